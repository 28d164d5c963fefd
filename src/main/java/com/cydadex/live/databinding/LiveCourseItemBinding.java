/*
 * Typed handle for one course entry, exposing a cover frame with its picture plus the title,
 * introduction, name and unit-name texts. Static factories inflate live_course_item through
 * DataBindingUtil, filling in the default binding component when the caller gives none. bind wraps
 * a view already inflated from that layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cydadex.live.R;

public abstract class LiveCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final FrameLayout layoutLiveCover;

  @NonNull
  public final TextView textIntroduction;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUnitName;

  /**
   * Four of the six views are TextViews, so the subclass must keep the order textIntroduction,
   * textName, textTitle, textUnitName. A swap would compile but expose the wrong view under each
   * name.
   */
  protected LiveCourseItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePic, FrameLayout layoutLiveCover, TextView textIntroduction, TextView textName, TextView textTitle, TextView textUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.layoutLiveCover = layoutLiveCover;
    this.textIntroduction = textIntroduction;
    this.textName = textName;
    this.textTitle = textTitle;
    this.textUnitName = textUnitName;
  }

  @NonNull
  public static LiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the item to root, while false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return (LiveCourseItemBinding)DataBindingUtil.<LiveCourseItemBinding>inflate(inflater, R.layout.live_course_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent, so the item is left detached and callers must attach it themselves.
    return (LiveCourseItemBinding)DataBindingUtil.<LiveCourseItemBinding>inflate(inflater, R.layout.live_course_item, null, false, _bindingComponent);
  }

  public static LiveCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveCourseItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The lookup is keyed on live_course_item, so view must be the root of that layout.
    return (LiveCourseItemBinding)bind(_bindingComponent, view, R.layout.live_course_item);
  }
}
