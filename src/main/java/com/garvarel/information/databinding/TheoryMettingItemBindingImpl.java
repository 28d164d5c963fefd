/*
 * Concrete binding for the theory item layout. It locates the root linear layout, two text views
 * and an image view, hands the three child views to the parent's fields, and tracks a
 * pending-rebind flag. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it under the same lock. No variables or observed fields exist,
 * so rebinding alters no view.
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.information.R;

public class TheoryMettingItemBindingImpl extends TheoryMettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the array mapBindings returns; slot 0 is the root, and the
        // highest slot, 3, is why the constructor passes a count of 4.
        sViewsWithIds.put(R.id.textName, 1);
        sViewsWithIds.put(R.id.textTime, 2);
        sViewsWithIds.put(R.id.imagePic, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TheoryMettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TheoryMettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order (image, name, time), not slot order: the image comes
        // from slot 3, the name from 1 and the time from 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag, which mapBindings has already read.
        this.mboundView0.setTag(null);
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
        // Reading and zeroing under one lock keeps an invalidateAll from another thread from being
        // lost between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
