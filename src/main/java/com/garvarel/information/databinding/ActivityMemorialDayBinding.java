/*
 * Gives typed access to four widgets of the activity_memorial_day layout, one button and three
 * text views. Each is held in a public final field set once by the subclass constructor. The
 * inflate overloads create the layout through DataBindingUtil, and the bind overloads wrap an
 * existing tree. Every overload without a component forwards
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.Button;
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class ActivityMemorialDayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEntityBranch;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textEnterPartyOath;

  @NonNull
  public final TextView textIntroducation;

  /**
   * Arguments arrive in field-name order. The subclass passes 0 for _localFieldCount since it
   * watches no observable fields.
   */
  protected ActivityMemorialDayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnEntityBranch, TextView textDay, TextView textEnterPartyOath, TextView textIntroducation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEntityBranch = btnEntityBranch;
    this.textDay = textDay;
    this.textEnterPartyOath = textEnterPartyOath;
    this.textIntroducation = textIntroducation;
  }

  @NonNull
  public static ActivityMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // When attachToRoot is true the tree joins root; otherwise root only shapes layout parameters
    // and may be null.
    return DataBindingUtil.<ActivityMemorialDayBinding>inflate(inflater, R.layout.activity_memorial_day, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityMemorialDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Detached inflation: the caller places getRoot() into a parent.
    return DataBindingUtil.<ActivityMemorialDayBinding>inflate(inflater, R.layout.activity_memorial_day, null, false, _bindingComponent);
  }

  public static ActivityMemorialDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMemorialDayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Wraps views already inflated from activity_memorial_day without creating new ones; the cast
    // narrows the inherited result.
    return (ActivityMemorialDayBinding)bind(_bindingComponent, view, R.layout.activity_memorial_day);
  }
}
