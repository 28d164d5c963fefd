/*
 * Holds typed, final references to every identified view of the media player screen layout, so
 * callers reach the player, audio controls, content views and grids without findViewById. The
 * static inflate overloads create the layout and its binding together, while the bind overloads
 * wrap a view that already holds that layout. Overloads without a DataBindingComponent fall
 * through to the ones that take it, passing DataBindingUtil's default component.
 * StudyActivityMediaPlayerBindingImpl supplies the view references through the protected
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
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.cydadex.library.view.MyGridView;
import com.cydadex.study.R;

/**
 * Abstract: the view references arrive through the constructor from a subclass that locates them
 * in the inflated view tree.
 */
public abstract class StudyActivityMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final MyGridView PartyTypeGridView;

  @NonNull
  public final ImageView imageAudioPic;

  @NonNull
  public final ImageView imageContentPackUp;

  @NonNull
  public final LinearLayout layoutPeriodInfo1;

  @NonNull
  public final LinearLayout layoutPeriodInfo2;

  @NonNull
  public final LinearLayout linearAudio;

  @NonNull
  public final LinearLayout linearExpand;

  @NonNull
  public final LinearLayout linearIntroducation;

  @NonNull
  public final LinearLayout linearPlayerMedia;

  /**
   * Declared as a FrameLayout despite its linear prefix, so code that casts it to LinearLayout
   * would fail.
   */
  @NonNull
  public final FrameLayout linearVideoInfo;

  @NonNull
  public final SeekBar mAudioSeekBar;

  @NonNull
  public final ImageView mImagePlayControl;

  @NonNull
  public final MyGridView mRecommendGridView;

  @NonNull
  public final AliyunVodPlayerView mVideoPlayerView;

  @NonNull
  public final TextView textAudioProgress;

  @NonNull
  public final TextView textAudioTitle;

  /**
   * This is a WebView, not a TextView, so its content is loaded as web content rather than set as
   * text; the same holds for textContent2.
   */
  @NonNull
  public final WebView textContent;

  @NonNull
  public final WebView textContent2;

  @NonNull
  public final TextView textExpanName;

  @NonNull
  public final TextView textExpand;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textPeriod2;

  @NonNull
  public final TextView textPlayNum;

  @NonNull
  public final TextView textPlayNum2;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed on to
   * ViewDataBinding. Each view argument is stored as given in the matching final field, so the
   * subclass must pass them in exactly this order.
   */
  protected StudyActivityMediaPlayerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyGridView PartyTypeGridView, ImageView imageAudioPic,
      ImageView imageContentPackUp, LinearLayout layoutPeriodInfo1, LinearLayout layoutPeriodInfo2,
      LinearLayout linearAudio, LinearLayout linearExpand, LinearLayout linearIntroducation,
      LinearLayout linearPlayerMedia, FrameLayout linearVideoInfo, SeekBar mAudioSeekBar,
      ImageView mImagePlayControl, MyGridView mRecommendGridView, AliyunVodPlayerView mVideoPlayerView,
      TextView textAudioProgress, TextView textAudioTitle, WebView textContent, WebView textContent2,
      TextView textExpanName, TextView textExpand, TextView textName, TextView textPeriod,
      TextView textPeriod2, TextView textPlayNum, TextView textPlayNum2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PartyTypeGridView = PartyTypeGridView;
    this.imageAudioPic = imageAudioPic;
    this.imageContentPackUp = imageContentPackUp;
    this.layoutPeriodInfo1 = layoutPeriodInfo1;
    this.layoutPeriodInfo2 = layoutPeriodInfo2;
    this.linearAudio = linearAudio;
    this.linearExpand = linearExpand;
    this.linearIntroducation = linearIntroducation;
    this.linearPlayerMedia = linearPlayerMedia;
    this.linearVideoInfo = linearVideoInfo;
    this.mAudioSeekBar = mAudioSeekBar;
    this.mImagePlayControl = mImagePlayControl;
    this.mRecommendGridView = mRecommendGridView;
    this.mVideoPlayerView = mVideoPlayerView;
    this.textAudioProgress = textAudioProgress;
    this.textAudioTitle = textAudioTitle;
    this.textContent = textContent;
    this.textContent2 = textContent2;
    this.textExpanName = textExpanName;
    this.textExpand = textExpand;
    this.textName = textName;
    this.textPeriod = textPeriod;
    this.textPeriod2 = textPeriod2;
    this.textPlayNum = textPlayNum;
    this.textPlayNum2 = textPlayNum2;
  }

  @NonNull
  public static StudyActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one has been set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates study_activity_media_player under root, attaching only when attachToRoot is true,
    // and casts the result to this type.
    return (StudyActivityMediaPlayerBinding)DataBindingUtil.<StudyActivityMediaPlayerBinding>inflate(inflater, R.layout.study_activity_media_player, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StudyActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the returned root stands alone until the
    // caller adds it to a hierarchy.
    return (StudyActivityMediaPlayerBinding)DataBindingUtil.<StudyActivityMediaPlayerBinding>inflate(inflater, R.layout.study_activity_media_player, null, false, bindingComponent);
  }

  public static StudyActivityMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StudyActivityMediaPlayerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view that must come from study_activity_media_player; the layout id tells
    // ViewDataBinding which binding to create for it.
    return (StudyActivityMediaPlayerBinding)bind(bindingComponent, view, R.layout.study_activity_media_player);
  }
}
