/*
 * Exposes the recycler list screen's refresh layout and recycler view as final fields. Its static
 * methods inflate activity_recycler_list, with or without a parent, or bind a view already
 * inflated from it. The short overloads add the default binding component and delegate, so each
 * path reaches DataBindingUtil or ViewDataBinding.bind with the same layout id.
 */
package com.cydadex.library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydadex.library.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mEmptyRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * The views come in already found and cast. _localFieldCount is how many observable fields the
   * base class tracks.
   */
  protected ActivityRecyclerListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mEmptyRecyclerView,
      SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmptyRecyclerView = mEmptyRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // also added to root.
    return DataBindingUtil.<ActivityRecyclerListBinding>inflate(inflater, R.layout.activity_recycler_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // There is no parent here, so the caller attaches the returned root itself.
    return DataBindingUtil.<ActivityRecyclerListBinding>inflate(inflater, R.layout.activity_recycler_list, null, false, _bindingComponent);
  }

  public static ActivityRecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecyclerListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast holds only when view is the root of an activity_recycler_list layout.
    return (ActivityRecyclerListBinding)bind(_bindingComponent, view, R.layout.activity_recycler_list);
  }
}
