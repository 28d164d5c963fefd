/*
 * Gives access to the three views of the dialog_switch_role layout, two buttons and a text view,
 * as public final fields. Static factories either inflate that layout or bind a view already
 * inflated from it. Each inflate overload ends in DataBindingUtil.inflate with this layout id, and
 * each bind overload ends in the inherited bind. Overloads lacking a component use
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
import android.widget.Button;
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class DialogSwitchRoleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdminPartyOrganization;

  @NonNull
  public final Button btnPartySpace;

  @NonNull
  public final TextView textColse;

  /**
   * The two Button arguments share a type, so swapping them would compile but would bind each
   * field to the other button.
   */
  protected DialogSwitchRoleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAdminPartyOrganization, Button btnPartySpace,
      TextView textColse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdminPartyOrganization = btnAdminPartyOrganization;
    this.btnPartySpace = btnPartySpace;
    this.textColse = textColse;
  }

  @NonNull
  public static DialogSwitchRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwitchRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the view is added to root. With false, root only lends its layout
    // parameters.
    return DataBindingUtil.<DialogSwitchRoleBinding>inflate(inflater, R.layout.dialog_switch_role, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSwitchRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwitchRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the result is unattached and has no parent layout parameters.
    return DataBindingUtil.<DialogSwitchRoleBinding>inflate(inflater, R.layout.dialog_switch_role, null, false, bindingComponent);
  }

  public static DialogSwitchRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSwitchRoleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root view of a dialog_switch_role layout, because the result is cast to this
    // type.
    return (DialogSwitchRoleBinding)bind(bindingComponent, view, R.layout.dialog_switch_role);
  }
}
