/*
 * Holds final references to the nine id-bearing views of the activity_rudang layout, including
 * three EditText fields, a CheckBox and a Button. The static inflate overloads create the layout
 * through DataBindingUtil, and the bind overloads wrap an existing view. Each overload without a
 * component argument uses DataBindingUtil.getDefaultComponent(). ActivityRudangBindingImpl maps
 * the tree and calls the protected constructor with the views in parameter order.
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

public abstract class ActivityRudangBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView imageVerificationCode;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView quit;

  @NonNull
  public final Button registerPost;

  @NonNull
  public final TextView registerToLogin;

  @NonNull
  public final TextView tips;

  /**
   * Stores each view once; _localFieldCount goes to ViewDataBinding as the number of observable
   * fields to watch.
   */
  protected ActivityRudangBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText account, CheckBox checkbox, EditText editVerificationCode, ImageView imageVerificationCode, EditText phone, TextView quit, Button registerPost, TextView registerToLogin, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.checkbox = checkbox;
    this.editVerificationCode = editVerificationCode;
    this.imageVerificationCode = imageVerificationCode;
    this.phone = phone;
    this.quit = quit;
    this.registerPost = registerPost;
    this.registerToLogin = registerToLogin;
    this.tips = tips;
  }

  @NonNull
  public static ActivityRudangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRudangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<ActivityRudangBinding>inflate(inflater, R.layout.activity_rudang, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityRudangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRudangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent means the root element's XML layout parameters are not applied until the view
    // is placed in a container.
    return DataBindingUtil.<ActivityRudangBinding>inflate(inflater, R.layout.activity_rudang, null, false, _bindingComponent);
  }

  public static ActivityRudangBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, for example by setContentView, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRudangBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The base bind returns a ViewDataBinding chosen by layout id; the cast narrows it to this
    // type.
    return (ActivityRudangBinding)bind(_bindingComponent, view, R.layout.activity_rudang);
  }
}
