/*
 * Wires up the lobby screen's views for data binding. A static table pairs seven view ids with
 * slots 1 to 7, the public constructor asks mapBindings to fill an eight-slot array from the
 * inflated root, and the private constructor casts each slot into the parent's typed fields.
 * Rebinding is tracked by one dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. No variables or observable fields
 * are bound, so nothing else changes on a rebind.
 */
package com.cydadex.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.cydadex.live.R;

public class LiveActivityLiveLobbyBindingImpl extends LiveActivityLiveLobbyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root ScrollView, so the ids take 1 through 7. For example,
    // R.id.banner maps to 3, and the private constructor reads it back as bindings[3] and casts it
    // to BGABanner.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLiveLayout, 1);
    sViewsWithIds.put(R.id.textCurrentLiveTitle, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.linearBannerIndication, 4);
    sViewsWithIds.put(R.id.textLiveNum, 5);
    sViewsWithIds.put(R.id.viewFlipper, 6);
    sViewsWithIds.put(R.id.mPlaybackGridView, 7);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public LiveActivityLiveLobbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 8 is the slot count: seven mapped ids plus the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LiveActivityLiveLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent constructor's parameter order, not slot order, so slot 3 comes
      // first. A local field count of zero means no observables are watched.
      super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cydadex.library.view.MyGridView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewFlipper) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
