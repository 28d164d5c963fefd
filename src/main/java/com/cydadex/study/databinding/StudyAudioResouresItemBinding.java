/*
 * Gives typed access to the views of the study_audio_resoures_item layout: imagePic and the
 * TextViews textTitle, textIntroducation, textPeriod and textPlayerNum. The constructor stores, in
 * final fields, the views the concrete subclass finds. The inflate overloads all reach
 * DataBindingUtil.inflate with this layout id, and the bind overloads wrap a view inflated from
 * it. Any overload without a component uses the default one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cydadex.study.R;

public abstract class StudyAudioResouresItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final TextView textIntroducation;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textPlayerNum;

  @NonNull
  public final TextView textTitle;

  /**
   * Four parameters are TextViews, so passing them in the wrong order still compiles but fills the
   * wrong fields.
   */
  protected StudyAudioResouresItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePic, TextView textIntroducation, TextView textPeriod, TextView textPlayerNum, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.textIntroducation = textIntroducation;
    this.textPeriod = textPeriod;
    this.textPlayerNum = textPlayerNum;
    this.textTitle = textTitle;
  }

  @NonNull
  public static StudyAudioResouresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyAudioResouresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the view is added to root; otherwise root, when not null, only
    // supplies layout parameters.
    return (StudyAudioResouresItemBinding)DataBindingUtil.<StudyAudioResouresItemBinding>inflate(inflater, R.layout.study_audio_resoures_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyAudioResouresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyAudioResouresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller has to add getRoot() to a hierarchy.
    return (StudyAudioResouresItemBinding)DataBindingUtil.<StudyAudioResouresItemBinding>inflate(inflater, R.layout.study_audio_resoures_item, null, false, bindingComponent);
  }

  public static StudyAudioResouresItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyAudioResouresItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of a tree inflated from study_audio_resoures_item.
    return (StudyAudioResouresItemBinding)bind(bindingComponent, view, R.layout.study_audio_resoures_item);
  }
}
