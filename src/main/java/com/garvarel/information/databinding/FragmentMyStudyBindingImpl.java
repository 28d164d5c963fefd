/*
 * Builds FragmentMyStudyBinding by having mapBindings collect the views of the inflated tree into
 * an eleven-slot array. The root NestedScrollView sits at index 0 and becomes the public
 * studyScroll field, so there is no private root field here. The other ten views fill indexes 1 to
 * 10. With no variables or observed fields, a binding pass only clears the dirty flag that
 * invalidateAll sets.
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.information.R;

public class FragmentMyStudyBindingImpl extends FragmentMyStudyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ten non-root views are listed here; the root still lands at index 0 of the
        // array from mapBindings.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.layoutDangYuanSuJia, 2);
        sViewsWithIds.put(R.id.layoutXueXiPingGu, 3);
        sViewsWithIds.put(R.id.layoutZhiBoDaTing, 4);
        sViewsWithIds.put(R.id.layoutForum, 5);
        sViewsWithIds.put(R.id.layoutZhuanTiZhuanLan, 6);
        sViewsWithIds.put(R.id.layoutJiZongLunXun, 7);
        sViewsWithIds.put(R.id.linearBenDiDongTai, 8);
        sViewsWithIds.put(R.id.linearShangJiDongTai, 9);
        // The resource id is rc_study, while the field it feeds is named rcStudy.
        sViewsWithIds.put(R.id.rc_study, 10);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the ten registered ids at indexes 1 to 10 plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMyStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order: slot 5 goes to layoutForum and slot 7
        // to layoutJiZongLunXun, and the last argument, slot 0, becomes studyScroll.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            );
        // Clears the tag on studyScroll, which is the root here, once mapBindings no longer needs
        // it; setRootTag then records this binding on the root.
        this.studyScroll.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and requests a rebind so one pass runs after construction.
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
            // Any nonzero flag value, including the 0x1 set by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A binding pass only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
