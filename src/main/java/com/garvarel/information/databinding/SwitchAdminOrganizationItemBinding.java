/*
 * Typed holder for the switch_admin_organization_item layout, exposing a LinearLayout item, a
 * CheckBox and a title TextView. Its inflate and bind overloads all reach DataBindingUtil with
 * R.layout.switch_admin_organization_item. The overloads without a component use the default
 * DataBindingComponent. A subclass made by the data binding runtime passes the three views in
 * through the protected constructor.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class SwitchAdminOrganizationItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final TextView textTitle;

  /**
   * Views arrive in the order linearItem, mCheckBox, textTitle. Each field is final and set once
   * here, so the binding can never point at other views later.
   */
  protected SwitchAdminOrganizationItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearItem, CheckBox mCheckBox, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItem = linearItem;
    this.mCheckBox = mCheckBox;
    this.textTitle = textTitle;
  }

  @NonNull
  public static SwitchAdminOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchAdminOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // The root receives the view only if attachToRoot is true; otherwise it only lends layout
    // params.
    return DataBindingUtil.<SwitchAdminOrganizationItemBinding>inflate(inflater, R.layout.switch_admin_organization_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SwitchAdminOrganizationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchAdminOrganizationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflated with no parent, so the caller has to attach the view.
    return DataBindingUtil.<SwitchAdminOrganizationItemBinding>inflate(inflater, R.layout.switch_admin_organization_item, null, false, _bindingComponent);
  }

  public static SwitchAdminOrganizationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SwitchAdminOrganizationItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast assumes the view was inflated from switch_admin_organization_item.
    return (SwitchAdminOrganizationItemBinding)bind(_bindingComponent, view, R.layout.switch_admin_organization_item);
  }
}
