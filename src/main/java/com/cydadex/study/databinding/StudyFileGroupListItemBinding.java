/*
 * Binding for the study_file_group_list_item layout that exposes no named views; the content is
 * reached only through getRoot(). The inflate overloads resolve to DataBindingUtil.inflate with
 * this layout id, and the bind overloads wrap a view already inflated from it. Each overload
 * without a component passes the default one.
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

import com.cydadex.study.R;

public abstract class StudyFileGroupListItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since no view fields exist.
   */
  protected StudyFileGroupListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StudyFileGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyFileGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with false, a non-null root only supplies
    // layout parameters.
    return (StudyFileGroupListItemBinding)DataBindingUtil.<StudyFileGroupListItemBinding>inflate(inflater, R.layout.study_file_group_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyFileGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyFileGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy.
    return (StudyFileGroupListItemBinding)DataBindingUtil.<StudyFileGroupListItemBinding>inflate(inflater, R.layout.study_file_group_list_item, null, false, bindingComponent);
  }

  public static StudyFileGroupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyFileGroupListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of a tree inflated from study_file_group_list_item.
    return (StudyFileGroupListItemBinding)bind(bindingComponent, view, R.layout.study_file_group_list_item);
  }
}
