/*
 * Holds typed, final references to the views of the study main screen layout: a banner, six
 * FrameLayout menu entries for video, audio, file, book, news and image, and a list. The static
 * inflate overloads build the layout and its binding together, and bind wraps an existing view
 * from that layout. Overloads without a DataBindingComponent delegate using DataBindingUtil's
 * default component. StudyActivityStudyMainBindingImpl fills the fields through the protected
 * constructor.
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

import com.cydadex.library.view.MyListView;
import com.cydadex.study.R;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class StudyActivityStudyMainBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final FrameLayout layoutMenuAudio;

  @NonNull
  public final FrameLayout layoutMenuBook;

  @NonNull
  public final FrameLayout layoutMenuFile;

  @NonNull
  public final FrameLayout layoutMenuImage;

  @NonNull
  public final FrameLayout layoutMenuNews;

  @NonNull
  public final FrameLayout layoutMenuVideo;

  @NonNull
  public final MyListView mListView;

  /**
   * Stores each view as given. The subclass must pass the views in this parameter order, which is
   * alphabetical by field name, not the layout's order.
   */
  protected StudyActivityStudyMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MZBannerView banner, FrameLayout layoutMenuAudio,
      FrameLayout layoutMenuBook, FrameLayout layoutMenuFile, FrameLayout layoutMenuImage,
      FrameLayout layoutMenuNews, FrameLayout layoutMenuVideo, MyListView mListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutMenuAudio = layoutMenuAudio;
    this.layoutMenuBook = layoutMenuBook;
    this.layoutMenuFile = layoutMenuFile;
    this.layoutMenuImage = layoutMenuImage;
    this.layoutMenuNews = layoutMenuNews;
    this.layoutMenuVideo = layoutMenuVideo;
    this.mListView = mListView;
  }

  @NonNull
  public static StudyActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates study_activity_study_main under root, attaching only when attachToRoot is true, and
    // casts the result to this type.
    return (StudyActivityStudyMainBinding)DataBindingUtil.<StudyActivityStudyMainBinding>inflate(inflater, R.layout.study_activity_study_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return (StudyActivityStudyMainBinding)DataBindingUtil.<StudyActivityStudyMainBinding>inflate(inflater, R.layout.study_activity_study_main, null, false, bindingComponent);
  }

  public static StudyActivityStudyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyActivityStudyMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from study_activity_study_main; the layout id tells
    // ViewDataBinding which binding to create.
    return (StudyActivityStudyMainBinding)bind(bindingComponent, view, R.layout.study_activity_study_main);
  }
}
