/*
 * Exposes the four views of the study_fragment_media_resourse_search layout that carry ids as
 * typed final fields: a search EditText, two TextViews and a FrameLayout container. Each inflate
 * overload fills in whatever the caller left out (the default DataBindingComponent, no parent, no
 * attaching) and ends in DataBindingUtil.inflate with this layout id. The bind overloads wrap a
 * view that is already inflated instead. The class is abstract, so either path returns a concrete
 * subclass that finds the views and passes them to the protected constructor.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydadex.study.R;

public abstract class StudyFragmentMediaResourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView layoutCancel;

  @NonNull
  public final FrameLayout layoutFragmentContent;

  @NonNull
  public final TextView layoutSearch;

  /**
   * Only stores the views the subclass has already found; _localFieldCount goes to ViewDataBinding
   * as the number of observable local fields it should track.
   */
  protected StudyFragmentMediaResourseSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editSearch, TextView layoutCancel, FrameLayout layoutFragmentContent, TextView layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.layoutCancel = layoutCancel;
    this.layoutFragmentContent = layoutFragmentContent;
    this.layoutSearch = layoutSearch;
  }

  @NonNull
  public static StudyFragmentMediaResourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyFragmentMediaResourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent may be null; when attachToRoot is false the parent only supplies layout
    // parameters and the returned root is not added to it.
    return (StudyFragmentMediaResourseSearchBinding)DataBindingUtil.<StudyFragmentMediaResourseSearchBinding>inflate(inflater, R.layout.study_fragment_media_resourse_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyFragmentMediaResourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which gives the same result as the overload below when
    // the caller has no component of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyFragmentMediaResourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return (StudyFragmentMediaResourseSearchBinding)DataBindingUtil.<StudyFragmentMediaResourseSearchBinding>inflate(inflater, R.layout.study_fragment_media_resourse_search, null, false, bindingComponent);
  }

  public static StudyFragmentMediaResourseSearchBinding bind(@NonNull View view) {
    // Falls back to the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyFragmentMediaResourseSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of this layout, because the id passed here tells
    // ViewDataBinding.bind which binding to build; the result is cast to this type.
    return (StudyFragmentMediaResourseSearchBinding)bind(bindingComponent, view, R.layout.study_fragment_media_resourse_search);
  }
}
