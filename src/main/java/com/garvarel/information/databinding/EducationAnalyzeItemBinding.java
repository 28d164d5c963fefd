/*
 * Exposes the four TextViews of the education_analyze_item layout as public final fields. Static
 * factories either inflate that layout or attach to a view already inflated from it. The inflate
 * overloads all reach DataBindingUtil.inflate with this layout id, and the bind overloads reach
 * the inherited bind. Forms without a component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class EducationAnalyzeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textIntroducation;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textType;

  /**
   * All four views are TextViews, so the compiler cannot catch a wrong order. The caller must pass
   * them as textIntroducation, textNum, textTime and then textType.
   */
  protected EducationAnalyzeItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textIntroducation, TextView textNum, TextView textTime,
      TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textIntroducation = textIntroducation;
    this.textNum = textNum;
    this.textTime = textTime;
    this.textType = textType;
  }

  @NonNull
  public static EducationAnalyzeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationAnalyzeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false only provides layout parameters, and the view is
    // returned unattached.
    return DataBindingUtil.<EducationAnalyzeItemBinding>inflate(inflater, R.layout.education_analyze_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EducationAnalyzeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EducationAnalyzeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view has no parent and no parent layout parameters.
    return DataBindingUtil.<EducationAnalyzeItemBinding>inflate(inflater, R.layout.education_analyze_item, null, false, bindingComponent);
  }

  public static EducationAnalyzeItemBinding bind(@NonNull View view) {
    // Uses the default component with the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EducationAnalyzeItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of education_analyze_item, because the result is cast to this
    // type.
    return (EducationAnalyzeItemBinding)bind(bindingComponent, view, R.layout.education_analyze_item);
  }
}
