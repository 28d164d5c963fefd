/*
 * Builds FragmentMyPracticeBinding. mapBindings fills a fifteen-slot array with the root
 * ScrollView at index 0 and fourteen views with ids at indexes 1 to 14. The constructor then feeds
 * those slots to the parent in the parent's own argument order. No variables or observed fields
 * exist, so the flag set by invalidateAll is cleared by executeBindings without touching any view.
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.information.R;

public class FragmentMyPracticeBindingImpl extends FragmentMyPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number after each id is its index in the array from mapBindings; these run from 1 to
        // 14 and leave 0 for the root.
        sViewsWithIds.put(R.id.imageSpecialPic, 1);
        sViewsWithIds.put(R.id.imageRatingProgress, 2);
        sViewsWithIds.put(R.id.layoutZhiYuanZeFufu, 3);
        sViewsWithIds.put(R.id.layoutLife, 4);
        sViewsWithIds.put(R.id.textShiFanGang, 5);
        sViewsWithIds.put(R.id.textShiFanGangContent, 6);
        sViewsWithIds.put(R.id.btnApply, 7);
        sViewsWithIds.put(R.id.btnModifyApply, 8);
        sViewsWithIds.put(R.id.btnModifyPost, 9);
        sViewsWithIds.put(R.id.textAreaResponsibility, 10);
        sViewsWithIds.put(R.id.textAreaResponsibilityContent, 11);
        sViewsWithIds.put(R.id.btnAreaResponsibilityApply, 12);
        sViewsWithIds.put(R.id.btnAreaResponsibilityModifyApply, 13);
        sViewsWithIds.put(R.id.btnModifyAreaResponsibility, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen equals the highest index, 14, plus one; adding an id to the table without
        // raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentMyPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes follow the parent's argument order, not the table's. Slot 7 feeds
        // btnApply and slot 12 feeds btnAreaResponsibilityApply, and slot 2 comes before slot 1
        // because imageRatingProgress sorts ahead of imageSpecialPic.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the root's tag after mapBindings has used it; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so one binding pass follows construction.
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
        // Ignores the id and value and returns true in every case.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change exists to react to, so false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a binding pass is resetting the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
