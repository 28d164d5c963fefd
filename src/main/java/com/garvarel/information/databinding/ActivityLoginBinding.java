/*
 * Gives typed access to the widgets of the activity_login layout. Each public final field holds
 * one view and is set once by the subclass constructor. The inflate overloads create the layout
 * through DataBindingUtil and return its binding. The bind overloads wrap a view tree that already
 * holds this layout. Every overload without a DataBindingComponent forwards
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarel.information.R;

/**
 * Abstract: ActivityLoginBindingImpl fills the fields from the mapped view tree, and callers get
 * an instance through inflate or bind.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView imageVerificationCode;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextView loginRudang;

  @NonNull
  public final TextView loginWechat;

  @NonNull
  public final CheckBox mPasswordCheck;

  @NonNull
  public final TextView textForgetPassword;

  @NonNull
  public final TextView tips;

  /**
   * Widgets arrive in field-name order, which differs from slot order. _localFieldCount tells the
   * base class how many observable fields to track, and the subclass passes 0.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, CheckBox checkbox, EditText editName, EditText editPassword, EditText editVerificationCode, ImageView imageVerificationCode, TextView loginRegister, TextView loginRudang, TextView loginWechat, CheckBox mPasswordCheck, TextView textForgetPassword, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editVerificationCode = editVerificationCode;
    this.imageVerificationCode = imageVerificationCode;
    this.loginRegister = loginRegister;
    this.loginRudang = loginRudang;
    this.loginWechat = loginWechat;
    this.mPasswordCheck = mPasswordCheck;
    this.textForgetPassword = textForgetPassword;
    this.tips = tips;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root; when false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null root with attachToRoot false inflates a detached tree, so the caller must add
    // getRoot() to a parent itself.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, _bindingComponent);
  }

  /**
   * For a view tree already built from activity_login; no views are created.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The inherited static bind looks up the binding for this layout id and builds it on the
    // existing view; the cast narrows its ViewDataBinding result.
    return (ActivityLoginBinding)bind(_bindingComponent, view, R.layout.activity_login);
  }
}
