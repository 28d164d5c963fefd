/*
 * Typed handle for one row of the audit list. It exposes the row container, a picture and a tag
 * image, the title, start time, end time and open-state texts, and a control strip with delete and
 * publish buttons. Static factories inflate live_audit_list_item through DataBindingUtil,
 * defaulting the binding component when none is supplied. bind wraps a view already inflated from
 * that layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.live.R;

public abstract class LiveAuditListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final LinearLayout linearControl;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textIsOpen;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters arrive in alphabetical name order, and the subclass must pass each view in exactly
   * that order because several share a type. Swapping two TextViews, such as textEndTime and
   * textIsOpen, would compile but attach each name to the other view.
   */
  protected LiveAuditListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnDel, TextView btnPublish, ImageView imagePic, ImageView imageTag, LinearLayout linearControl, LinearLayout linearItem, TextView textEndTime, TextView textIsOpen, TextView textStartTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnPublish = btnPublish;
    this.imagePic = imagePic;
    this.imageTag = imageTag;
    this.linearControl = linearControl;
    this.linearItem = linearItem;
    this.textEndTime = textEndTime;
    this.textIsOpen = textIsOpen;
    this.textStartTime = textStartTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LiveAuditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveAuditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the row is added to root at once; with false, root is used only for
    // layout params.
    return (LiveAuditListItemBinding)DataBindingUtil.<LiveAuditListItemBinding>inflate(inflater, R.layout.live_audit_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LiveAuditListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveAuditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent leaves the row detached, with no layout params from a parent.
    return (LiveAuditListItemBinding)DataBindingUtil.<LiveAuditListItemBinding>inflate(inflater, R.layout.live_audit_list_item, null, false, _bindingComponent);
  }

  public static LiveAuditListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveAuditListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The lookup is keyed on live_audit_list_item, so view must be the root of that layout.
    return (LiveAuditListItemBinding)bind(_bindingComponent, view, R.layout.live_audit_list_item);
  }
}
