/*
 * Exposes the three views of the branch_other_item layout as public final fields, with static
 * factories that either inflate that layout or attach to a view already built from it. Each
 * inflate overload ends in DataBindingUtil.inflate with the same layout id, and each bind overload
 * ends in the inherited bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvarel.information.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class BranchOtherItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageUserInfoMore;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUnreadNum;

  /**
   * Takes views the subclass has already found. Two arguments are TextViews, so a swapped pair
   * would still compile but would wire the wrong views to the fields.
   */
  protected BranchOtherItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageUserInfoMore, TextView textName,
      TextView textUnreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserInfoMore = imageUserInfoMore;
    this.textName = textName;
    this.textUnreadNum = textUnreadNum;
  }

  @NonNull
  public static BranchOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BranchOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters and the view is
    // returned detached.
    return DataBindingUtil.<BranchOtherItemBinding>inflate(inflater, R.layout.branch_other_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BranchOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BranchOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the view comes back unattached and with no layout parameters
    // from any parent.
    return DataBindingUtil.<BranchOtherItemBinding>inflate(inflater, R.layout.branch_other_item, null, false, bindingComponent);
  }

  public static BranchOtherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BranchOtherItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a branch_other_item layout, since the result is cast to this
    // type.
    return (BranchOtherItemBinding)bind(bindingComponent, view, R.layout.branch_other_item);
  }
}
