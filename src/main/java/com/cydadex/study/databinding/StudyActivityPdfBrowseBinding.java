/*
 * Gives typed access to the views of the study_activity_pdf_browse layout: two FrameLayout panes,
 * one holding an ImageView and one a PDFView, plus a TextView for the page text. The concrete
 * subclass finds the views and passes them to the constructor, which stores each in a final field.
 * Every inflate overload ends in DataBindingUtil.inflate with this layout id, and bind wraps a
 * view already inflated from it. Overloads without a component pass the default one.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.cydadex.study.R;

public abstract class StudyActivityPdfBrowseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final FrameLayout layoutImageBody;

  @NonNull
  public final FrameLayout layoutPDFBody;

  @NonNull
  public final PDFView mPDFView;

  @NonNull
  public final TextView textPager;

  /**
   * _localFieldCount is how many observable fields the subclass watches; each view argument is
   * stored once and cannot be reassigned.
   */
  protected StudyActivityPdfBrowseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePic, FrameLayout layoutImageBody, FrameLayout layoutPDFBody, PDFView mPDFView, TextView textPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.layoutImageBody = layoutImageBody;
    this.layoutPDFBody = layoutPDFBody;
    this.mPDFView = mPDFView;
    this.textPager = textPager;
  }

  @NonNull
  public static StudyActivityPdfBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyActivityPdfBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return (StudyActivityPdfBrowseBinding)DataBindingUtil.<StudyActivityPdfBrowseBinding>inflate(inflater, R.layout.study_activity_pdf_browse, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyActivityPdfBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyActivityPdfBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (StudyActivityPdfBrowseBinding)DataBindingUtil.<StudyActivityPdfBrowseBinding>inflate(inflater, R.layout.study_activity_pdf_browse, null, false, bindingComponent);
  }

  public static StudyActivityPdfBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyActivityPdfBrowseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view is expected to be the root of a tree inflated from study_activity_pdf_browse, since the
    // lookup is made for that layout id.
    return (StudyActivityPdfBrowseBinding)bind(bindingComponent, view, R.layout.study_activity_pdf_browse);
  }
}
