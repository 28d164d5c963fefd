/*
 * Binding for the study_dialog_repetition_login layout with no named views, so callers reach its
 * content only through getRoot(). Each inflate overload ends in DataBindingUtil.inflate with this
 * layout id, and the bind overloads wrap a view already inflated from it. Overloads without a
 * component pass the default one.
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

public abstract class StudyDialogRepetitionLoginBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, as there are no view fields to store.
   */
  protected StudyDialogRepetitionLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StudyDialogRepetitionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyDialogRepetitionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the view is added to root; otherwise root, when not null, only
    // supplies layout parameters.
    return (StudyDialogRepetitionLoginBinding)DataBindingUtil.<StudyDialogRepetitionLoginBinding>inflate(inflater, R.layout.study_dialog_repetition_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyDialogRepetitionLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyDialogRepetitionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller has to add getRoot() to a hierarchy.
    return (StudyDialogRepetitionLoginBinding)DataBindingUtil.<StudyDialogRepetitionLoginBinding>inflate(inflater, R.layout.study_dialog_repetition_login, null, false, bindingComponent);
  }

  public static StudyDialogRepetitionLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyDialogRepetitionLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of a tree inflated from this layout id.
    return (StudyDialogRepetitionLoginBinding)bind(bindingComponent, view, R.layout.study_dialog_repetition_login);
  }
}
