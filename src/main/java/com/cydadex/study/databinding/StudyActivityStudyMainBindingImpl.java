/*
 * Concrete binding for the study main screen. The static id table gives each of the eight
 * identified views a slot, and the constructor fills a 9-slot array from the inflated tree before
 * handing the typed slots to the parent. With no variables or observed fields, the other methods
 * only manage a dirty flag. The flag is set on invalidation, reported by hasPendingBindings and
 * cleared by executeBindings under the object's lock.
 */
package com.cydadex.study.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydadex.study.R;

public class StudyActivityStudyMainBindingImpl extends StudyActivityStudyMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the eight ids take slots 1 to 8 and mapBindings
        // needs an array of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.layoutMenuVideo, 2);
        sViewsWithIds.put(R.id.layoutMenuAudio, 3);
        sViewsWithIds.put(R.id.layoutMenuFile, 4);
        sViewsWithIds.put(R.id.layoutMenuBook, 5);
        sViewsWithIds.put(R.id.layoutMenuNews, 6);
        sViewsWithIds.put(R.id.layoutMenuImage, 7);
        sViewsWithIds.put(R.id.mListView, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending until invalidateAll sets just 0x1.
     */
    private long mDirtyFlags = -1L;

    public StudyActivityStudyMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StudyActivityStudyMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. The audio entry is
        // slot 3 but the second view argument, and video is slot 2 but the seventh. A wrong index
        // fails the cast or wires the wrong view.
        super(bindingComponent, root, 0
            , (com.zhouwei.mzbanner.MZBannerView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.cydadex.library.view.MyListView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later binding lookups for root return it, then
        // invalidateAll schedules the first pass.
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
        // No variables exist, so nothing is kept and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags happen together under the lock, so an invalidation
            // racing with this pass is not lost. No view changes here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
