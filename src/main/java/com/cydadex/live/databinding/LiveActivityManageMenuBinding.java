/*
 * Typed handle for the manage-menu layout that exposes its FrameLayout content holder and offers
 * static factories. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.live_activity_manage_menu, filling in the default binding component when none is given.
 * bind attaches to a view already inflated from that layout.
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
import android.widget.FrameLayout;

import com.cydadex.live.R;

public abstract class LiveActivityManageMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFragmentContent;

  /**
   * Subclasses pass the view they found for layoutFragmentContent; it is stored once and never
   * reassigned.
   */
  protected LiveActivityManageMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutFragmentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFragmentContent = layoutFragmentContent;
  }

  @NonNull
  public static LiveActivityManageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveActivityManageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return (LiveActivityManageMenuBinding)DataBindingUtil.<LiveActivityManageMenuBinding>inflate(inflater, R.layout.live_activity_manage_menu, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LiveActivityManageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveActivityManageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return (LiveActivityManageMenuBinding)DataBindingUtil.<LiveActivityManageMenuBinding>inflate(inflater, R.layout.live_activity_manage_menu, null, false, _bindingComponent);
  }

  public static LiveActivityManageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveActivityManageMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The lookup is keyed on the live_activity_manage_menu layout id, so view must be the root of
    // that layout.
    return (LiveActivityManageMenuBinding)bind(_bindingComponent, view, R.layout.live_activity_manage_menu);
  }
}
