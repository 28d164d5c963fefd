/*
 * Builds FragmentBranchBinding in two steps. First, mapBindings collects the root ScrollView and
 * ten views with ids into an eleven-slot array. Then the slots go to the parent constructor in the
 * parent's parameter order. A binding pass has no data to apply: invalidateAll sets the dirty
 * flag, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.information.R;

public class FragmentBranchBindingImpl extends FragmentBranchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its index in the array that mapBindings returns; slot 0 is the root,
        // so these ids run from 1 to 10.
        sViewsWithIds.put(R.id.imageHead, 1);
        sViewsWithIds.put(R.id.textName, 2);
        sViewsWithIds.put(R.id.textPhone, 3);
        sViewsWithIds.put(R.id.textAddress, 4);
        sViewsWithIds.put(R.id.textSuperiorOrganization, 5);
        sViewsWithIds.put(R.id.linearDangWuGongKai, 6);
        sViewsWithIds.put(R.id.linearDangFei, 7);
        sViewsWithIds.put(R.id.imageDangJianDiTu, 8);
        sViewsWithIds.put(R.id.textOrganizationLifeMore, 9);
        sViewsWithIds.put(R.id.mTheoryMettingListView, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is one past the largest slot, 10, which leaves index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to fit the parent's alphabetical parameters: slot 8 feeds
        // imageDangJianDiTu and slot 1 feeds imageHead. A wrong index would pass the wrong view or
        // throw ClassCastException when the widget types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.cydadex.library.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cydadex.library.view.MyListView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty and requests a rebind, so one binding pass runs after
        // construction.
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
        // Stores nothing and returns true for any variableId or value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero local fields, so no change can
        // call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a binding pass does; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
