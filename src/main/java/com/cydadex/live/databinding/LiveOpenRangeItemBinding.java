/*
 * Base binding for the live_open_range_item layout, holding its select image, item row and title
 * text as public final views that the subclass finds and passes in. Each static inflate and bind
 * overload either supplies the default DataBindingComponent and forwards, or calls DataBindingUtil
 * or the inherited bind with R.layout.live_open_range_item, whose result is cast to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.live.R;

public abstract class LiveOpenRangeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView textTitle;

  /**
   * The parameter order is imageSelect, linearItem, textTitle, and the subclass must cast its
   * slots in this same order.
   */
  protected LiveOpenRangeItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSelect, LinearLayout linearItem, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSelect = imageSelect;
    this.linearItem = linearItem;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LiveOpenRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveOpenRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the item view is added to root; the binding is returned either way.
    return (LiveOpenRangeItemBinding)DataBindingUtil.<LiveOpenRangeItemBinding>inflate(inflater, R.layout.live_open_range_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LiveOpenRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveOpenRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent is given, so layout_ attributes on the item root are not applied and the view is
    // left unattached.
    return (LiveOpenRangeItemBinding)DataBindingUtil.<LiveOpenRangeItemBinding>inflate(inflater, R.layout.live_open_range_item, null, false, _bindingComponent);
  }

  public static LiveOpenRangeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveOpenRangeItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Binds an already inflated item root; the cast means the view must come from
    // live_open_range_item.
    return (LiveOpenRangeItemBinding)bind(_bindingComponent, view, R.layout.live_open_range_item);
  }
}
