/*
 * Gives typed access to the textFileName TextView of the study_file_child_list_item layout, the
 * row that FileListAdapter binds through DataBindingUtil.bind. The constructor stores the view the
 * concrete subclass finds. The inflate overloads all end in DataBindingUtil.inflate with this
 * layout id, and the bind overloads wrap an already inflated view. Overloads without a component
 * use the default one.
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
import android.widget.TextView;

import com.cydadex.study.R;

public abstract class StudyFileChildListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFileName;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass here passes
   * 0.
   */
  protected StudyFileChildListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFileName = textFileName;
  }

  @NonNull
  public static StudyFileChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyFileChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the row is added to root; otherwise root, when not null, only
    // supplies layout parameters.
    return (StudyFileChildListItemBinding)DataBindingUtil.<StudyFileChildListItemBinding>inflate(inflater, R.layout.study_file_child_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyFileChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyFileChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller has to add getRoot() to a hierarchy.
    return (StudyFileChildListItemBinding)DataBindingUtil.<StudyFileChildListItemBinding>inflate(inflater, R.layout.study_file_child_list_item, null, false, bindingComponent);
  }

  public static StudyFileChildListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyFileChildListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of a tree inflated from study_file_child_list_item.
    return (StudyFileChildListItemBinding)bind(bindingComponent, view, R.layout.study_file_child_list_item);
  }
}
