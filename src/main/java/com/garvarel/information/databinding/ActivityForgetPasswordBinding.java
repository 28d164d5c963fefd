/*
 * Typed handle on the activity_forget_password layout, holding the same eleven views and types as
 * ActivityBundlePhoneBinding. The subclass assigns them once in the constructor. Every inflate and
 * bind overload ends in DataBindingUtil with this layout id, and the overloads without a
 * DataBindingComponent fall back to the default one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jungly.gridpasswordview.GridPasswordView;

import com.garvarel.information.R;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final Button btnSendVerificationCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView imageVerificationCode;

  @NonNull
  public final LinearLayout layoutImageVerificationCode;

  @NonNull
  public final LinearLayout linearEditVerificationCode;

  /**
   * The view at this id must be a GridPasswordView from the gridpasswordview library, since the
   * subclass casts it to that type.
   */
  @NonNull
  public final GridPasswordView mGridPasswordView;

  @NonNull
  public final TextView textAgainSend;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textReceivePhoneHint;

  /**
   * The parameters follow the alphabetical order of the field names rather than the layout order.
   * ActivityForgetPasswordBindingImpl passes each one from a matching bindings slot, so adding or
   * removing a view means updating both lists consistently.
   */
  protected ActivityForgetPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDetermine, Button btnSendVerificationCode, EditText editPhone, EditText editVerificationCode, ImageView imageVerificationCode, LinearLayout layoutImageVerificationCode, LinearLayout linearEditVerificationCode, GridPasswordView mGridPasswordView, TextView textAgainSend, TextView textProgress, TextView textReceivePhoneHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetermine = btnDetermine;
    this.btnSendVerificationCode = btnSendVerificationCode;
    this.editPhone = editPhone;
    this.editVerificationCode = editVerificationCode;
    this.imageVerificationCode = imageVerificationCode;
    this.layoutImageVerificationCode = layoutImageVerificationCode;
    this.linearEditVerificationCode = linearEditVerificationCode;
    this.mGridPasswordView = mGridPasswordView;
    this.textAgainSend = textAgainSend;
    this.textProgress = textProgress;
    this.textReceivePhoneHint = textReceivePhoneHint;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates without a parent, so the root's layout params are not applied and the caller
    // attaches the view.
    return DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, null, false, _bindingComponent);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Returns the binding for a view already inflated from activity_forget_password. The cast
    // assumes the view came from that layout.
    return (ActivityForgetPasswordBinding)bind(_bindingComponent, view, R.layout.activity_forget_password);
  }
}
