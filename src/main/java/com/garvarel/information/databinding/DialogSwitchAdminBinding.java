/*
 * Holds the four views of the dialog_switch_admin layout as public final fields: a button, a list
 * and two text views. Static factories either inflate this layout or wrap a view already inflated
 * from it. The inflate overloads all end in DataBindingUtil.inflate with this layout id, and the
 * bind overloads end in the inherited bind. Forms without a component argument pass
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
import android.widget.ListView;
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class DialogSwitchAdminBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final TextView textColse;

  @NonNull
  public final TextView textHint;

  /**
   * Receives views already found by the subclass. textColse and textHint share a type, so their
   * order must match the caller's.
   */
  protected DialogSwitchAdminBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDetermine, ListView mListView, TextView textColse,
      TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetermine = btnDetermine;
    this.mListView = mListView;
    this.textColse = textColse;
    this.textHint = textHint;
  }

  @NonNull
  public static DialogSwitchAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwitchAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the view is
    // not added to it.
    return DataBindingUtil.<DialogSwitchAdminBinding>inflate(inflater, R.layout.dialog_switch_admin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSwitchAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwitchAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Gives no parent, so the returned view is detached and carries no parent layout parameters.
    return DataBindingUtil.<DialogSwitchAdminBinding>inflate(inflater, R.layout.dialog_switch_admin, null, false, bindingComponent);
  }

  public static DialogSwitchAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSwitchAdminBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of dialog_switch_admin, because the result is cast to
    // this type.
    return (DialogSwitchAdminBinding)bind(bindingComponent, view, R.layout.dialog_switch_admin);
  }
}
