/*
 * Builds the concrete party-member-space binding. The public constructor lets mapBindings walk the
 * root tree and place the root plus 21 id-registered views into a 22-slot array. The private
 * constructor casts each slot to its widget type and passes it to the parent's fields. With no
 * variables and no observed fields, later rebind passes only clear a dirty flag and leave each
 * view as inflated.
 */
package com.garvarel.information.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvarel.information.R;

public class FragmentPartyMemberSpaceBindingImpl extends FragmentPartyMemberSpaceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 21, with party_scorll first and loding_tv last, and slot 0 is
        // reserved for the root. Adding an id here means the array size passed to mapBindings must
        // be raised to match.
        sViewsWithIds.put(R.id.party_scorll, 1);
        sViewsWithIds.put(R.id.imageBigSpecial, 2);
        sViewsWithIds.put(R.id.linearUserInfo, 3);
        sViewsWithIds.put(R.id.imageHead, 4);
        sViewsWithIds.put(R.id.textName, 5);
        sViewsWithIds.put(R.id.imageRoleIcon, 6);
        sViewsWithIds.put(R.id.textRole, 7);
        sViewsWithIds.put(R.id.imageUserInfoMore, 8);
        sViewsWithIds.put(R.id.linearLiveLayout, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.linearBannerIndication, 11);
        sViewsWithIds.put(R.id.textCurrentLiveTitle, 12);
        sViewsWithIds.put(R.id.layoutZhongYaoTongZhi, 13);
        sViewsWithIds.put(R.id.textBackNotice, 14);
        sViewsWithIds.put(R.id.layoutGuanXiZhuanJie, 15);
        sViewsWithIds.put(R.id.textGuanXiZhuanJie, 16);
        sViewsWithIds.put(R.id.layoutKunLanShengQing, 17);
        sViewsWithIds.put(R.id.linearLiuDongDangYuan, 18);
        sViewsWithIds.put(R.id.layoutCunGuan, 19);
        sViewsWithIds.put(R.id.rc_party, 20);
        sViewsWithIds.put(R.id.loding_tv, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so a pending-binding check made before the first pass answers
     * true.
     */
    private long mDirtyFlags = -1L;

    public FragmentPartyMemberSpaceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus the 21 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPartyMemberSpaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parent constructor's parameter order, which is
        // alphabetical by field name, not slot order: banner comes from slot 10, imageBigSpecial
        // from slot 2 and partyScorll from slot 1. Swapping two slots of the same widget type,
        // such as the ImageView slots 2, 6 and 8, would compile and run but hand the wrong view to
        // a field.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.cydadex.library.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (com.garmerix.icondottextview.IconDotTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.garmerix.icondottextview.IconDotTextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping has used it; setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with a local field count of 0, no field is ever registered for
        // change callbacks.
        return false;
    }
}
