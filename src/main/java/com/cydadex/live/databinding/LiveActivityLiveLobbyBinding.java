/*
 * Holds the live lobby screen's seven views that have ids as final fields. Its static methods
 * inflate live_activity_live_lobby, with or without a parent, or bind a view already inflated from
 * it. Each short overload supplies the default binding component and delegates to the fuller one,
 * so every path reaches DataBindingUtil or ViewDataBinding.bind with the same layout id.
 */
package com.cydadex.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydadex.library.view.MyGridView;
import com.cydadex.live.R;

public abstract class LiveActivityLiveLobbyBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout linearBannerIndication;

  @NonNull
  public final LinearLayout linearLiveLayout;

  /**
   * Typed as MyGridView, which measures its height from all its rows rather than a scrolling
   * window.
   */
  @NonNull
  public final MyGridView mPlaybackGridView;

  @NonNull
  public final TextView textCurrentLiveTitle;

  @NonNull
  public final TextView textLiveNum;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Subclasses pass the views already found, in this fixed order. _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected LiveActivityLiveLobbyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BGABanner banner, LinearLayout linearBannerIndication, LinearLayout linearLiveLayout, MyGridView mPlaybackGridView, TextView textCurrentLiveTitle, TextView textLiveNum, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.linearBannerIndication = linearBannerIndication;
    this.linearLiveLayout = linearLiveLayout;
    this.mPlaybackGridView = mPlaybackGridView;
    this.textCurrentLiveTitle = textCurrentLiveTitle;
    this.textLiveNum = textLiveNum;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static LiveActivityLiveLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent stored, or null if
    // nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveActivityLiveLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot false, root only lends layout params. With true, the inflated tree is also
    // added to root.
    return (LiveActivityLiveLobbyBinding)DataBindingUtil.<LiveActivityLiveLobbyBinding>inflate(inflater, R.layout.live_activity_live_lobby, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LiveActivityLiveLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveActivityLiveLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // There is no parent here, so the root comes back unattached and the caller adds it.
    return (LiveActivityLiveLobbyBinding)DataBindingUtil.<LiveActivityLiveLobbyBinding>inflate(inflater, R.layout.live_activity_live_lobby, null, false, _bindingComponent);
  }

  public static LiveActivityLiveLobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveActivityLiveLobbyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast holds only when view is the root of a live_activity_live_lobby layout.
    return (LiveActivityLiveLobbyBinding)bind(_bindingComponent, view, R.layout.live_activity_live_lobby);
  }
}
