/*
 * Typed handle for one attachment row, holding the row container, its file-name text and a
 * download area. Static factories inflate live_attachment_download_list_item through
 * DataBindingUtil, using the default binding component unless one is passed. bind wraps a row view
 * that already exists.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydadex.live.R;

public abstract class LiveAttachmentDownloadListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView textFileName;

  /**
   * The subclass supplies the three views in this parameter order: download area, row container,
   * file name. The fields are final and are set only here.
   */
  protected LiveAttachmentDownloadListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutDownload, LinearLayout linearItem, TextView textFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDownload = layoutDownload;
    this.linearItem = linearItem;
    this.textFileName = textFileName;
  }

  @NonNull
  public static LiveAttachmentDownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveAttachmentDownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return (LiveAttachmentDownloadListItemBinding)DataBindingUtil.<LiveAttachmentDownloadListItemBinding>inflate(inflater, R.layout.live_attachment_download_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LiveAttachmentDownloadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveAttachmentDownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Without a parent the row is created detached, so a caller that adds it later must supply its
    // own layout params.
    return (LiveAttachmentDownloadListItemBinding)DataBindingUtil.<LiveAttachmentDownloadListItemBinding>inflate(inflater, R.layout.live_attachment_download_list_item, null, false, _bindingComponent);
  }

  public static LiveAttachmentDownloadListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveAttachmentDownloadListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The lookup is keyed on the row layout id, so view must be the root of that layout.
    return (LiveAttachmentDownloadListItemBinding)bind(_bindingComponent, view, R.layout.live_attachment_download_list_item);
  }
}
