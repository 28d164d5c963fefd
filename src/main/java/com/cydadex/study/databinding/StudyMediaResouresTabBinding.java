/*
 * Exposes the seven views of the study_media_resoures_tab layout that carry ids: five TextViews
 * (here editSearch is a TextView, not an EditText), a MultiLayout tab strip and a ViewPager. Each
 * inflate overload fills in the missing DataBindingComponent or parent settings and resolves
 * through DataBindingUtil.inflate with this layout id, while each bind overload wraps a view that
 * is already inflated. Because the class is abstract, both paths return a subclass that finds the
 * views and supplies them through the protected constructor.
 */
package com.cydadex.study.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixiaow.multilayout.MultiLayout;
import com.cydadex.study.R;

public abstract class StudyMediaResouresTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView editSearch;

  @NonNull
  public final TextView layoutCancel;

  @NonNull
  public final TextView layoutCollect;

  @NonNull
  public final TextView layoutTabClose;

  @NonNull
  public final TextView layoutTabExpand;

  /**
   * Comes from the com.ixiaow.multilayout library, not the platform widgets.
   */
  @NonNull
  public final MultiLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Only assigns the views it is given; _localFieldCount tells ViewDataBinding how many observable
   * local fields to track.
   */
  protected StudyMediaResouresTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView editSearch, TextView layoutCancel, TextView layoutCollect, TextView layoutTabClose, TextView layoutTabExpand, MultiLayout mTabLayout, ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.layoutCancel = layoutCancel;
    this.layoutCollect = layoutCollect;
    this.layoutTabClose = layoutTabClose;
    this.layoutTabExpand = layoutTabExpand;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static StudyMediaResouresTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyMediaResouresTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters and the root is
    // returned unattached.
    return (StudyMediaResouresTabBinding)DataBindingUtil.<StudyMediaResouresTabBinding>inflate(inflater, R.layout.study_media_resoures_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyMediaResouresTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyMediaResouresTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and false, so the root has no container layout parameters until it
    // is added somewhere.
    return (StudyMediaResouresTabBinding)DataBindingUtil.<StudyMediaResouresTabBinding>inflate(inflater, R.layout.study_media_resoures_tab, null, false, bindingComponent);
  }

  public static StudyMediaResouresTabBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyMediaResouresTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of this layout, because the layout id picks the binding that
    // ViewDataBinding.bind builds before the cast.
    return (StudyMediaResouresTabBinding)bind(bindingComponent, view, R.layout.study_media_resoures_tab);
  }
}
