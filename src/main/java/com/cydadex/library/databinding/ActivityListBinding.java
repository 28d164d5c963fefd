/*
 * Exposes the list screen's three views that have ids as final fields. Its static methods give a
 * binding in two ways: inflate activity_list, with or without a parent and attach flag, or bind a
 * view already inflated from it. Each short overload fills in the default binding component and
 * delegates to the fuller one, so every path reaches DataBindingUtil or ViewDataBinding.bind with
 * the same layout id.
 */
package com.cydadex.library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cydadex.library.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearHeaderContent;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * The views arrive already found and cast. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected ActivityListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearHeaderContent, ListView mListView,
      SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearHeaderContent = linearHeaderContent;
    this.mListView = mListView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent stored, or null if
    // nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // also added to root.
    return DataBindingUtil.<ActivityListBinding>inflate(inflater, R.layout.activity_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // There is no parent here, so the caller attaches the returned root itself.
    return DataBindingUtil.<ActivityListBinding>inflate(inflater, R.layout.activity_list, null, false, _bindingComponent);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast holds only when view is the root of an activity_list layout.
    return (ActivityListBinding)bind(_bindingComponent, view, R.layout.activity_list);
  }
}
