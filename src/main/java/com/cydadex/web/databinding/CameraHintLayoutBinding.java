/*
 * Abstract binding for the camera hint layout that holds four TextView references, which a
 * subclass constructor supplies. Its static factories inflate or bind that layout through
 * DataBindingUtil. Overloads that take no binding component pass in the default component.
 * Overloads that take no root inflate the layout detached, with a null root and attachToRoot set
 * to false. The bind methods attach a binding to a view that was already inflated from the same
 * layout.
 */
package com.cydadex.web.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydadex.web.R;

public abstract class CameraHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraCancel;

  @NonNull
  public final TextView cameraKnown;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The views arrive in the order cancel, known, content, title, and each is stored in the field
   * of that position, so a subclass must pass them in this exact order.
   */
  protected CameraHintLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cameraCancel, TextView cameraKnown, TextView contentView,
      TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCancel = cameraCancel;
    this.cameraKnown = cameraKnown;
    this.contentView = contentView;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static CameraHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // DataBindingUtil picks the concrete binding class from the layout id and returns it typed as
    // this abstract class.
    return DataBindingUtil.<CameraHintLayoutBinding>inflate(inflater, R.layout.camera_hint_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static CameraHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<CameraHintLayoutBinding>inflate(inflater, R.layout.camera_hint_layout, null, false, _bindingComponent);
  }

  public static CameraHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CameraHintLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The inherited bind lookup is keyed on camera_hint_layout and its result is cast to this
    // type, so the view should come from that layout.
    return (CameraHintLayoutBinding)bind(_bindingComponent, view, R.layout.camera_hint_layout);
  }
}
