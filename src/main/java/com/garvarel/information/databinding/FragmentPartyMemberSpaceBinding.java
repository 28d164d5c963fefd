/*
 * Declares the typed view handles for the party-member-space screen and the static entry points
 * that create them. Each inflate overload that takes no component fills in the default binding
 * component, and every inflate ends in DataBindingUtil.inflate with the
 * fragment_party_member_space layout. Each bind overload attaches to a view tree that already
 * exists. The concrete subclass supplies the views through the protected constructor, so callers
 * reach each widget through these final fields instead of looking it up by id.
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garmerix.icondottextview.IconDotTextView;
import com.cydadex.library.view.RoundImageView;

public abstract class FragmentPartyMemberSpaceBinding extends ViewDataBinding {
    /**
     * Each field is final and marked non-null and is set once in the constructor, so a holder of
     * the binding can use it for the binding's lifetime without checks.
     */
    @NonNull
    public final BGABanner banner;
    @NonNull
    public final ImageView imageBigSpecial;
    @NonNull
    public final RoundImageView imageHead;
    @NonNull
    public final ImageView imageRoleIcon;
    @NonNull
    public final ImageView imageUserInfoMore;
    @NonNull
    public final FrameLayout layoutCunGuan;
    @NonNull
    public final FrameLayout layoutGuanXiZhuanJie;
    @NonNull
    public final FrameLayout layoutKunLanShengQing;
    @NonNull
    public final FrameLayout layoutZhongYaoTongZhi;
    @NonNull
    public final LinearLayout linearBannerIndication;
    @NonNull
    public final FrameLayout linearLiuDongDangYuan;
    @NonNull
    public final LinearLayout linearLiveLayout;
    @NonNull
    public final LinearLayout linearUserInfo;
    @NonNull
    public final TextView lodingTv;
    @NonNull
    public final NestedScrollView partyScorll;
    @NonNull
    public final RecyclerView rcParty;
    @NonNull
    public final IconDotTextView textBackNotice;
    @NonNull
    public final TextView textCurrentLiveTitle;
    @NonNull
    public final IconDotTextView textGuanXiZhuanJie;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textRole;
    /**
     * Arguments arrive in field-name order, not slot order. The subclass picks each view from its
     * mapped slot, for example banner from slot 10 and partyScorll from slot 1. _localFieldCount
     * is passed on to ViewDataBinding, which sizes its observed-field tracking by it.
     */
    protected FragmentPartyMemberSpaceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BGABanner banner, ImageView imageBigSpecial, RoundImageView imageHead, ImageView imageRoleIcon, ImageView imageUserInfoMore, FrameLayout layoutCunGuan, FrameLayout layoutGuanXiZhuanJie, FrameLayout layoutKunLanShengQing, FrameLayout layoutZhongYaoTongZhi, LinearLayout linearBannerIndication, FrameLayout linearLiuDongDangYuan, LinearLayout linearLiveLayout, LinearLayout linearUserInfo, TextView lodingTv, NestedScrollView partyScorll, RecyclerView rcParty, IconDotTextView textBackNotice, TextView textCurrentLiveTitle, IconDotTextView textGuanXiZhuanJie, TextView textName, TextView textRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.imageBigSpecial = imageBigSpecial;
        this.imageHead = imageHead;
        this.imageRoleIcon = imageRoleIcon;
        this.imageUserInfoMore = imageUserInfoMore;
        this.layoutCunGuan = layoutCunGuan;
        this.layoutGuanXiZhuanJie = layoutGuanXiZhuanJie;
        this.layoutKunLanShengQing = layoutKunLanShengQing;
        this.layoutZhongYaoTongZhi = layoutZhongYaoTongZhi;
        this.linearBannerIndication = linearBannerIndication;
        this.linearLiuDongDangYuan = linearLiuDongDangYuan;
        this.linearLiveLayout = linearLiveLayout;
        this.linearUserInfo = linearUserInfo;
        this.lodingTv = lodingTv;
        this.partyScorll = partyScorll;
        this.rcParty = rcParty;
        this.textBackNotice = textBackNotice;
        this.textCurrentLiveTitle = textCurrentLiveTitle;
        this.textGuanXiZhuanJie = textGuanXiZhuanJie;
        this.textName = textName;
        this.textRole = textRole;
    }
    @NonNull
    public static FragmentPartyMemberSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set for the whole application, and
        // that may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPartyMemberSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPartyMemberSpaceBinding>inflate(inflater, com.garvarel.information.R.layout.fragment_party_member_space, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPartyMemberSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPartyMemberSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the tree is built without layout parameters from any
        // container and the caller must add it.
        return DataBindingUtil.<FragmentPartyMemberSpaceBinding>inflate(inflater, com.garvarel.information.R.layout.fragment_party_member_space, null, false, bindingComponent);
    }
    public static FragmentPartyMemberSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPartyMemberSpaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of a tree already inflated from this layout; the cast relies on
        // that layout id matching this binding type.
        return (FragmentPartyMemberSpaceBinding)bind(bindingComponent, view, com.garvarel.information.R.layout.fragment_party_member_space);
    }
}
