/*
 * Gives typed access to the widgets of the activity_register2 layout: three edit texts, a
 * checkbox, a button and two text views. Each sits in a public final field set once by the
 * subclass constructor. The inflate overloads create the layout through DataBindingUtil, and the
 * bind overloads wrap an existing tree. Overloads without a component forward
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
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class ActivityRegister2Binding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText password;

  /**
   * Comes from the view with id password_re; the underscore id becomes this camel-case field name.
   */
  @NonNull
  public final EditText passwordRe;

  @NonNull
  public final Button registerPost;

  @NonNull
  public final TextView registerToLogin;

  @NonNull
  public final TextView tips;

  /**
   * Parameters run in field-name order: account first from slot 1, then checkbox from slot 4.
   * _localFieldCount is 0 from the subclass.
   */
  protected ActivityRegister2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText account, CheckBox checkbox, EditText password, EditText passwordRe, Button registerPost, TextView registerToLogin, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.checkbox = checkbox;
    this.password = password;
    this.passwordRe = passwordRe;
    this.registerPost = registerPost;
    this.registerToLogin = registerToLogin;
    this.tips = tips;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // attachToRoot true adds the tree to root; false lets root, which may be null, supply only
    // layout parameters.
    return DataBindingUtil.<ActivityRegister2Binding>inflate(inflater, R.layout.activity_register2, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates detached, so the caller adds getRoot() to a parent.
    return DataBindingUtil.<ActivityRegister2Binding>inflate(inflater, R.layout.activity_register2, null, false, _bindingComponent);
  }

  public static ActivityRegister2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegister2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Binds a view already inflated from activity_register2, creating no views; the cast narrows
    // the inherited result.
    return (ActivityRegister2Binding)bind(_bindingComponent, view, R.layout.activity_register2);
  }
}
