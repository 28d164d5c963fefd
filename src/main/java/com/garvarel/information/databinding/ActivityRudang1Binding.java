/*
 * Holds one final reference to each of the ten id-bearing views of the activity_rudang1 layout, so
 * screen code can reach them without findViewById. The inflate overloads create the layout through
 * DataBindingUtil, and the bind overloads wrap a view that is already inflated. Overloads without
 * a component argument fill one in from DataBindingUtil.getDefaultComponent().
 * ActivityRudang1BindingImpl supplies the views to the protected constructor after mapping the
 * tree.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.information.R;

public abstract class ActivityRudang1Binding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final TextView change;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView imageStatus;

  @NonNull
  public final TextView organName;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView registerToLogin;

  @NonNull
  public final ImageView rudangImg;

  @NonNull
  public final Button rudangNext;

  /**
   * Each view arrives already cast to its type and is stored once; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it must watch.
   */
  protected ActivityRudang1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView back, ImageView bigImage, TextView change, LinearLayout imageLayout, TextView imageStatus, TextView organName, TextView quit, TextView registerToLogin, ImageView rudangImg, Button rudangNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bigImage = bigImage;
    this.change = change;
    this.imageLayout = imageLayout;
    this.imageStatus = imageStatus;
    this.organName = organName;
    this.quit = quit;
    this.registerToLogin = registerToLogin;
    this.rudangImg = rudangImg;
    this.rudangNext = rudangNext;
  }

  @NonNull
  public static ActivityRudang1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRudang1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, and a null root supplies none.
    return DataBindingUtil.<ActivityRudang1Binding>inflate(inflater, R.layout.activity_rudang1, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityRudang1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRudang1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // With no parent, the root element's XML layout parameters are not applied until the caller
    // adds the view to a container.
    return DataBindingUtil.<ActivityRudang1Binding>inflate(inflater, R.layout.activity_rudang1, null, false, _bindingComponent);
  }

  public static ActivityRudang1Binding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as by setContentView, this wraps it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRudang1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The base bind call returns a ViewDataBinding looked up by layout id, so the cast narrows it
    // to this type.
    return (ActivityRudang1Binding)bind(_bindingComponent, view, R.layout.activity_rudang1);
  }
}
