/*
 * Base binding for the live_playback_item layout, exposing its picture, time text and title text
 * as public final views supplied by the subclass. The static factories inflate or bind that layout
 * through DataBindingUtil or the inherited bind and cast the result to this type. Each overload
 * without a DataBindingComponent passes the default one to its fuller twin.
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
import android.widget.TextView;

import com.cydadex.live.R;

public abstract class LivePlaybackItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * The parameter order is imagePic, textTime, textTitle; the subclass has to cast its slots to
   * match.
   */
  protected LivePlaybackItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePic, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LivePlaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePlaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return (LivePlaybackItemBinding)DataBindingUtil.<LivePlaybackItemBinding>inflate(inflater, R.layout.live_playback_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LivePlaybackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePlaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent, so layout_ attributes on the root are not applied and the caller
    // must attach the view.
    return (LivePlaybackItemBinding)DataBindingUtil.<LivePlaybackItemBinding>inflate(inflater, R.layout.live_playback_item, null, false, _bindingComponent);
  }

  public static LivePlaybackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LivePlaybackItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Expects the root of a live_playback_item tree, since the result is cast to this binding
    // type.
    return (LivePlaybackItemBinding)bind(_bindingComponent, view, R.layout.live_playback_item);
  }
}
