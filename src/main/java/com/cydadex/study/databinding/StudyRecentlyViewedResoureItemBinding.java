/*
 * Exposes the views of the study_recently_viewed_resoure_item layout: a ProgressBar and three
 * TextViews (progress text, resource name, resource type). Each inflate overload supplies the
 * default DataBindingComponent or the parent settings the caller left out and calls
 * DataBindingUtil.inflate with this layout id. The bind overloads work from an already inflated
 * view. Either way, a concrete subclass finds the four views and passes them to the protected
 * constructor.
 */
package com.cydadex.study.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydadex.study.R;

public abstract class StudyRecentlyViewedResoureItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textResoureName;

  @NonNull
  public final TextView textResoureType;

  /**
   * Assigns the views it is given; _localFieldCount is the number of observable fields for
   * ViewDataBinding to track.
   */
  protected StudyRecentlyViewedResoureItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, TextView textProgress, TextView textResoureName, TextView textResoureType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.textProgress = textProgress;
    this.textResoureName = textResoureName;
    this.textResoureType = textResoureType;
  }

  @NonNull
  public static StudyRecentlyViewedResoureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyRecentlyViewedResoureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters and the returned
    // root is not attached.
    return (StudyRecentlyViewedResoureItemBinding)DataBindingUtil.<StudyRecentlyViewedResoureItemBinding>inflate(inflater, R.layout.study_recently_viewed_resoure_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyRecentlyViewedResoureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyRecentlyViewedResoureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and false, so the caller must add the root to a container.
    return (StudyRecentlyViewedResoureItemBinding)DataBindingUtil.<StudyRecentlyViewedResoureItemBinding>inflate(inflater, R.layout.study_recently_viewed_resoure_item, null, false, bindingComponent);
  }

  public static StudyRecentlyViewedResoureItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyRecentlyViewedResoureItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding.bind which binding to create, so the view should be this
    // layout's root.
    return (StudyRecentlyViewedResoureItemBinding)bind(bindingComponent, view, R.layout.study_recently_viewed_resoure_item);
  }
}
