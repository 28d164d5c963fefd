/*
 * Typed holder for the one_btn_dialog layout, exposing its confirm and content text views and
 * offering static inflate and bind factories. All overloads reach DataBindingUtil with
 * R.layout.one_btn_dialog, and the forms without a component use the default DataBindingComponent.
 * The runtime builds the concrete subclass, which passes the two views in through the protected
 * constructor.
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
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class OneBtnDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contentView;

  /**
   * The argument order is confirm, then contentView, whatever their order in the layout, and
   * subclasses must pass them in that order.
   */
  protected OneBtnDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.contentView = contentView;
  }

  @NonNull
  public static OneBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view is added to root only when attachToRoot is true; otherwise root just lends layout
    // params.
    return DataBindingUtil.<OneBtnDialogBinding>inflate(inflater, R.layout.one_btn_dialog, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static OneBtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OneBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent is given, so the returned view is not attached anywhere.
    return DataBindingUtil.<OneBtnDialogBinding>inflate(inflater, R.layout.one_btn_dialog, null, false, _bindingComponent);
  }

  public static OneBtnDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OneBtnDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast relies on the view having been inflated from one_btn_dialog.
    return (OneBtnDialogBinding)bind(_bindingComponent, view, R.layout.one_btn_dialog);
  }
}
