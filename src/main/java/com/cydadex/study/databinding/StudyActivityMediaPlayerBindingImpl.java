/*
 * Concrete binding for the media player screen. A static table maps each view id in the layout to
 * a slot, and the constructor walks the inflated tree once to fill a 26-slot array. It then hands
 * those slots to the parent as typed view references. With no variables or observed fields, the
 * remaining methods only track whether a rebind is pending, and executeBindings just clears that
 * state under the object's lock.
 */
package com.cydadex.study.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cydadex.study.R;

public class StudyActivityMediaPlayerBindingImpl extends StudyActivityMediaPlayerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // use 1 through 25 and the array passed to mapBindings must hold 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearPlayerMedia, 1);
        sViewsWithIds.put(R.id.mVideoPlayerView, 2);
        sViewsWithIds.put(R.id.linearAudio, 3);
        sViewsWithIds.put(R.id.textAudioTitle, 4);
        sViewsWithIds.put(R.id.imageAudioPic, 5);
        sViewsWithIds.put(R.id.mAudioSeekBar, 6);
        sViewsWithIds.put(R.id.textAudioProgress, 7);
        sViewsWithIds.put(R.id.mImagePlayControl, 8);
        sViewsWithIds.put(R.id.linearVideoInfo, 9);
        sViewsWithIds.put(R.id.linearIntroducation, 10);
        sViewsWithIds.put(R.id.layoutPeriodInfo1, 11);
        sViewsWithIds.put(R.id.textPlayNum, 12);
        sViewsWithIds.put(R.id.textPeriod, 13);
        sViewsWithIds.put(R.id.textName, 14);
        sViewsWithIds.put(R.id.layoutPeriodInfo2, 15);
        sViewsWithIds.put(R.id.textPlayNum2, 16);
        sViewsWithIds.put(R.id.textPeriod2, 17);
        sViewsWithIds.put(R.id.textExpand, 18);
        sViewsWithIds.put(R.id.textContent, 19);
        sViewsWithIds.put(R.id.PartyTypeGridView, 20);
        sViewsWithIds.put(R.id.mRecommendGridView, 21);
        sViewsWithIds.put(R.id.linearExpand, 22);
        sViewsWithIds.put(R.id.textExpanName, 23);
        sViewsWithIds.put(R.id.imageContentPackUp, 24);
        sViewsWithIds.put(R.id.textContent2, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public StudyActivityMediaPlayerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and its descendants, placing each view with a listed id at its
        // slot; the size 26 covers the root plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private StudyActivityMediaPlayerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each slot index must agree with
        // sViewsWithIds: slot 20 is PartyTypeGridView and slot 2 the player view. A wrong index
        // fails the cast at runtime or wires the wrong view.
        super(bindingComponent, root, 0
            , (com.cydadex.library.view.MyGridView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.cydadex.library.view.MyGridView) bindings[21]
            , (com.aliyun.vodplayerview.widget.AliyunVodPlayerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[19]
            , (android.webkit.WebView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag, and setRootTag then records this binding on root so later
        // lookups of that view's binding return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means bindings are pending; only executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, yet every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With zero observed fields no change is handled, and false is returned for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset share the lock with invalidateAll, so an invalidation arriving
            // during a pass is either taken now or left for the next one. No view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
