/*
 * Typed holder for the study_dialog_tip layout, exposing five views: the cancel and confirm text
 * views, the contentStu container, the content text and the privacyBottom text. Its static inflate
 * and bind overloads all reach DataBindingUtil with R.layout.study_dialog_tip, and the shorter
 * ones supply the default DataBindingComponent. The runtime-built subclass fills the fields
 * through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class StudyDialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout contentStu;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView privacyBottom;

  /**
   * The parameter order is cancel, confirm, contentStu, contentView, privacyBottom, and subclasses
   * must keep it. Swapping two TextViews still compiles but wires the wrong view to each field.
   */
  protected StudyDialogTipBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, LinearLayout contentStu, TextView contentView, TextView privacyBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.contentStu = contentStu;
    this.contentView = contentView;
    this.privacyBottom = privacyBottom;
  }

  @NonNull
  public static StudyDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // The view joins root only when attachToRoot is true; otherwise root lends layout params.
    return DataBindingUtil.<StudyDialogTipBinding>inflate(inflater, R.layout.study_dialog_tip, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static StudyDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // There is no parent, so the caller must attach the returned root view.
    return DataBindingUtil.<StudyDialogTipBinding>inflate(inflater, R.layout.study_dialog_tip, null, false, _bindingComponent);
  }

  public static StudyDialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyDialogTipBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The cast assumes a view inflated from study_dialog_tip.
    return (StudyDialogTipBinding)bind(_bindingComponent, view, R.layout.study_dialog_tip);
  }
}
