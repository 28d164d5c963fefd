/*
 * Binds a list row made of a root linear layout, a check box and a title text, and tracks whether
 * a rebind is pending. The constructor maps the three views, clears the root tag and calls
 * invalidateAll, which sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears that bit, after which hasPendingBindings reports false. No variables or observed fields
 * exist, so the rebind cycle changes no view.
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.information.R;

public class SwitchAdminOrganizationItemBindingImpl extends SwitchAdminOrganizationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the array mapBindings returns: slot 0 is the root, 1 the
        // check box and 2 the title, which is why the constructor passes a count of 3.
        sViewsWithIds.put(R.id.mCheckBox, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
    }

    public SwitchAdminOrganizationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchAdminOrganizationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag the root carried from the layout, which mapBindings has already read.
        this.linearItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
