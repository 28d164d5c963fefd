/*
 * Gives typed access to the single button of the activity_permission layout. The inflate overloads
 * create the layout through DataBindingUtil, and the bind overloads wrap an existing tree.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent().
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
import android.widget.Button;

import com.garvarel.information.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetting;

  /**
   * btnSetting comes from slot 1 of the subclass's bindings array, and that subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityPermissionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and
    // root may be null.
    return DataBindingUtil.<ActivityPermissionBinding>inflate(inflater, R.layout.activity_permission, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates without a parent, so the caller must attach getRoot().
    return DataBindingUtil.<ActivityPermissionBinding>inflate(inflater, R.layout.activity_permission, null, false, _bindingComponent);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPermissionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Builds the binding on a view already inflated from activity_permission instead of inflating
    // anew.
    return (ActivityPermissionBinding)bind(_bindingComponent, view, R.layout.activity_permission);
  }
}
