/*
 * Typed handle for a form layout with sixteen views: title and introduction inputs, an image frame
 * with its picture, an add-file icon and an attachment container, and rows for type, start time,
 * end time, openness and open range. Four of those rows have text labels, and there is also a
 * submit button. Static factories inflate live_create_apply_activity through DataBindingUtil,
 * using the default binding component unless one is passed. bind wraps a view already inflated
 * from that layout.
 */
package com.cydadex.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.live.R;

public abstract class LiveCreateApplyActivityBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null, set once by the constructor from views the subclass
   * located.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editActivityTitle;

  @NonNull
  public final EditText editIntroduction;

  @NonNull
  public final ImageView imageAddFile;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final FrameLayout layoutAddImage;

  @NonNull
  public final LinearLayout linearAttachmentItem;

  @NonNull
  public final LinearLayout linearEndTime;

  @NonNull
  public final LinearLayout linearIsOpen;

  @NonNull
  public final LinearLayout linearOpenRange;

  @NonNull
  public final LinearLayout linearStartTime;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textIsOpen;

  @NonNull
  public final TextView textStateTime;

  @NonNull
  public final TextView textType;

  /**
   * The sixteen views arrive in alphabetical name order. Six are LinearLayouts and four are
   * TextViews, so the subclass must keep this exact order. Swapping linearEndTime and
   * linearStartTime, for example, would compile but attach each name to the other row.
   */
  protected LiveCreateApplyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText editActivityTitle, EditText editIntroduction, ImageView imageAddFile, ImageView imagePic, FrameLayout layoutAddImage, LinearLayout linearAttachmentItem, LinearLayout linearEndTime, LinearLayout linearIsOpen, LinearLayout linearOpenRange, LinearLayout linearStartTime, LinearLayout linearType, TextView textEndTime, TextView textIsOpen, TextView textStateTime, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editActivityTitle = editActivityTitle;
    this.editIntroduction = editIntroduction;
    this.imageAddFile = imageAddFile;
    this.imagePic = imagePic;
    this.layoutAddImage = layoutAddImage;
    this.linearAttachmentItem = linearAttachmentItem;
    this.linearEndTime = linearEndTime;
    this.linearIsOpen = linearIsOpen;
    this.linearOpenRange = linearOpenRange;
    this.linearStartTime = linearStartTime;
    this.linearType = linearType;
    this.textEndTime = textEndTime;
    this.textIsOpen = textIsOpen;
    this.textStateTime = textStateTime;
    this.textType = textType;
  }

  @NonNull
  public static LiveCreateApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the form to root at once; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveCreateApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return (LiveCreateApplyActivityBinding)DataBindingUtil.<LiveCreateApplyActivityBinding>inflate(inflater, R.layout.live_create_apply_activity, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LiveCreateApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveCreateApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent leaves the inflated form detached, with no layout params from a parent.
    return (LiveCreateApplyActivityBinding)DataBindingUtil.<LiveCreateApplyActivityBinding>inflate(inflater, R.layout.live_create_apply_activity, null, false, _bindingComponent);
  }

  public static LiveCreateApplyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveCreateApplyActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The lookup is keyed on live_create_apply_activity, so view must be the root of that layout.
    return (LiveCreateApplyActivityBinding)bind(_bindingComponent, view, R.layout.live_create_apply_activity);
  }
}
