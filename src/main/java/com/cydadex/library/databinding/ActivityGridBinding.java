/*
 * Abstract typed binding for activity_grid; its three final fields are the layout's views, set
 * once by the constructor. Every inflate overload and both bind methods end in the data-binding
 * library, which resolves the layout through the library DataBinderMapperImpl. That mapper builds
 * an ActivityGridBindingImpl only when the root's tag matches activity_grid, and throws otherwise.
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
import android.widget.GridView;

import com.cydadex.library.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearGridBody;

  @NonNull
  public final GridView mGridView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Called by the implementation class with views already found in the root; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ActivityGridBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearGridBody, GridView mGridView,
      SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearGridBody = linearGridBody;
    this.mGridView = mGridView;
    this.mRefreshLayout = mRefreshLayout;
  }

  /**
   * The overloads without a component use DataBindingUtil's default one.
   */
  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ActivityGridBinding>inflate(inflater, R.layout.activity_grid, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root's own layout parameters from the XML are not applied.
   */
  @NonNull
  public static ActivityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<ActivityGridBinding>inflate(inflater, R.layout.activity_grid, null, false, _bindingComponent);
  }

  public static ActivityGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGridBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Binds a view already inflated from activity_grid; the cast holds because the mapper returns
    // only an ActivityGridBindingImpl for this layout id.
    return (ActivityGridBinding)bind(_bindingComponent, view, R.layout.activity_grid);
  }
}
