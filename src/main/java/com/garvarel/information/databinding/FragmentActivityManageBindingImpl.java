/*
 * Maps the fragment_activity_manage layout into its ScrollView root and the linearMoreMenu view,
 * then passes that view to FragmentActivityManageBinding. One dirty bit records a pending rebind.
 * invalidateAll sets it and schedules executeBindings, which clears it and binds nothing else.
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.information.R;

public class FragmentActivityManageBindingImpl extends FragmentActivityManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id-bearing view takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.linearMoreMenu, 1);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentActivityManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentActivityManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to DynamicViewLayout throws ClassCastException if the view with id
        // linearMoreMenu has another type.
        super(bindingComponent, root, 0
            , (com.garvarel.information.views.DynamicViewLayout) bindings[1]
            );
        // The root must be a ScrollView, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer, so flag 0 alone remains and the first pass is
        // scheduled.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock so a concurrent invalidateAll still leaves work for the next
            // pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
