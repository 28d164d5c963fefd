/*
 * Gives typed access to seven widgets of the activity_register layout: an edit text, a radio
 * group, a button and four text views. Each sits in a public final field set once by the subclass
 * constructor. The inflate overloads create the layout through DataBindingUtil, and the bind
 * overloads wrap a tree that already holds it. Overloads without a component forward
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
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText name;

  @NonNull
  public final TextView organName;

  @NonNull
  public final Button register;

  @NonNull
  public final RadioGroup registerSex;

  @NonNull
  public final TextView registerToLogin;

  @NonNull
  public final TextView rudangDate;

  @NonNull
  public final TextView rudangType;

  /**
   * Arguments come in field-name order, from name to rudangType. _localFieldCount sets how many
   * observable fields the base class watches.
   */
  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText name, TextView organName, Button register, RadioGroup registerSex, TextView registerToLogin, TextView rudangDate, TextView rudangType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.organName = organName;
    this.register = register;
    this.registerSex = registerSex;
    this.registerToLogin = registerToLogin;
    this.rudangDate = rudangDate;
    this.rudangType = rudangType;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false uses root, if given, only for layout
    // parameters.
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent, so the caller must attach getRoot().
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, _bindingComponent);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Wraps views already inflated from activity_register without creating any; the cast narrows
    // the inherited bind result.
    return (ActivityRegisterBinding)bind(_bindingComponent, view, R.layout.activity_register);
  }
}
