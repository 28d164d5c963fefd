/*
 * Typed handle on the web_h5_activity layout that exposes its single DWebView. Every static
 * factory ends in DataBindingUtil with that layout id, and the overloads that take no
 * DataBindingComponent pass the default one. Callers therefore obtain an instance through inflate
 * or bind, since the constructor is only reachable from a subclass.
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

import com.cydadex.web.R;

import wendu.dsbridge.DWebView;

public abstract class WebH5ActivityBinding extends ViewDataBinding {
  @NonNull
  public final DWebView mWebView;

  /**
   * Protected, so instances come only from a subclass. The subclass passes the web view it found
   * by id and its count of observed fields, which WebH5ActivityBindingImpl sets to 0.
   */
  protected WebH5ActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DWebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
  }

  @NonNull
  public static WebH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return DataBindingUtil.<WebH5ActivityBinding>inflate(inflater, R.layout.web_h5_activity, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static WebH5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return DataBindingUtil.<WebH5ActivityBinding>inflate(inflater, R.layout.web_h5_activity, null, false, _bindingComponent);
  }

  public static WebH5ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WebH5ActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Returns the binding for a view already inflated from web_h5_activity. The cast assumes the
    // view came from that layout.
    return (WebH5ActivityBinding)bind(_bindingComponent, view, R.layout.web_h5_activity);
  }
}
