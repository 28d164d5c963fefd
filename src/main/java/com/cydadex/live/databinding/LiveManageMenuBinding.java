/*
 * Base binding for the live_manage_menu layout, holding its two LinearLayout views as public final
 * fields that are set once by the constructor. The static inflate and bind factories go through
 * DataBindingUtil and the inherited bind, which return the concrete binding for that layout. Each
 * overload without a DataBindingComponent supplies the default component and forwards to the full
 * overload beside it.
 */
package com.cydadex.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydadex.live.R;

public abstract class LiveManageMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLaunchLive;

  @NonNull
  public final LinearLayout linearLiveAudit;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The two views arrive
   * already found and cast by the subclass.
   */
  protected LiveManageMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLaunchLive, LinearLayout linearLiveAudit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLaunchLive = linearLaunchLive;
    this.linearLiveAudit = linearLiveAudit;
  }

  @NonNull
  public static LiveManageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this produces the same result as the four-argument overload
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveManageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return (LiveManageMenuBinding)DataBindingUtil.<LiveManageMenuBinding>inflate(inflater, R.layout.live_manage_menu, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LiveManageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveManageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no parent
    // to apply against and the caller adds the view itself.
    return (LiveManageMenuBinding)DataBindingUtil.<LiveManageMenuBinding>inflate(inflater, R.layout.live_manage_menu, null, false, _bindingComponent);
  }

  public static LiveManageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveManageMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view should be the root of a live_manage_menu tree, because the result is cast to this
    // type.
    return (LiveManageMenuBinding)bind(_bindingComponent, view, R.layout.live_manage_menu);
  }
}
