/*
 * Wraps the activity_switch_identity layout, whose binding exposes no view fields, so only the
 * root view is reachable through it. The inflate overloads create the layout through
 * DataBindingUtil, and the bind overloads wrap an existing view. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). ActivitySwitchIdentityBindingImpl calls the
 * protected constructor after mapping the root.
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

import com.garvarel.information.R;

public abstract class ActivitySwitchIdentityBinding extends ViewDataBinding {
  protected ActivitySwitchIdentityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields ViewDataBinding must watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and a null root supplies
    // none.
    return DataBindingUtil.<ActivitySwitchIdentityBinding>inflate(inflater, R.layout.activity_switch_identity, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // With no parent, the root's XML layout parameters are ignored until the view is added to a
    // container.
    return DataBindingUtil.<ActivitySwitchIdentityBinding>inflate(inflater, R.layout.activity_switch_identity, null, false, _bindingComponent);
  }

  public static ActivitySwitchIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySwitchIdentityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The base bind returns a ViewDataBinding found by layout id, so the cast narrows it.
    return (ActivitySwitchIdentityBinding)bind(_bindingComponent, view, R.layout.activity_switch_identity);
  }
}
