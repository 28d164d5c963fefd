/*
 * Builds the tab-layout binding: it resolves seven id-bearing views into a slot array, passes them
 * to the parent constructor, tags the root and marks itself dirty. No variables or observed fields
 * exist, so each rebind only clears the dirty flag. The flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings, each under the binding's lock.
 */
package com.cydadex.study.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydadex.study.R;

public class StudyMediaResouresTabBindingImpl extends StudyMediaResouresTabBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Passed to mapBindings as null, so no included layouts are resolved.
        sIncludes = null;
        // Maps each view id to its slot; slot 0 is the root LinearLayout, so the ids use 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCancel, 1);
        sViewsWithIds.put(R.id.editSearch, 2);
        sViewsWithIds.put(R.id.layoutCollect, 3);
        sViewsWithIds.put(R.id.mTabLayout, 4);
        sViewsWithIds.put(R.id.layoutTabExpand, 5);
        sViewsWithIds.put(R.id.layoutTabClose, 6);
        sViewsWithIds.put(R.id.mViewPager, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public StudyMediaResouresTabBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StudyMediaResouresTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: editSearch 2, layoutCancel 1,
        // layoutCollect 3, layoutTabClose 6, layoutTabExpand 5, mTabLayout 4, mViewPager 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.ixiaow.multilayout.MultiLayout) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, so app code sees null from getTag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so the binding can be looked up again from that view.
        setRootTag(root);
        // Sets the flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the lock so the write cannot interleave with executeBindings reading
                // and zeroing the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, since the constructor declared 0 observable fields; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step; with no expressions to apply, clearing
        // them is all this does.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
