/*
 * Wraps the study_party_member_label_item layout, whose only id-bearing view is the textLabel
 * TextView. The inflate overloads fill in the default DataBindingComponent and parent settings
 * before calling DataBindingUtil.inflate with this layout id, and the bind overloads attach to a
 * view that is already inflated. Both return a concrete subclass that finds the TextView and
 * passes it to the protected constructor.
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

public abstract class StudyPartyMemberLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textLabel;

  /**
   * Stores the view supplied by the subclass; _localFieldCount is the number of observable fields
   * ViewDataBinding will track.
   */
  protected StudyPartyMemberLabelItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel = textLabel;
  }

  @NonNull
  public static StudyPartyMemberLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component in place of one from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyPartyMemberLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent is accepted; with attachToRoot false the parent only supplies layout
    // parameters.
    return (StudyPartyMemberLabelItemBinding)DataBindingUtil.<StudyPartyMemberLabelItemBinding>inflate(inflater, R.layout.study_party_member_label_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyPartyMemberLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyPartyMemberLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the root stays detached and gets no container layout parameters.
    return (StudyPartyMemberLabelItemBinding)DataBindingUtil.<StudyPartyMemberLabelItemBinding>inflate(inflater, R.layout.study_party_member_label_item, null, false, bindingComponent);
  }

  public static StudyPartyMemberLabelItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyPartyMemberLabelItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding ViewDataBinding.bind builds for the view, so the view
    // should be this layout's root.
    return (StudyPartyMemberLabelItemBinding)bind(bindingComponent, view, R.layout.study_party_member_label_item);
  }
}
