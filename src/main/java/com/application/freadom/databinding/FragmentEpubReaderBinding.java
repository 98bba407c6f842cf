/*
 * Holds final, typed references to the views of the fragment_epub_reader layout, from the toolbar
 * and search views through the read-along recording views to the tts controls. It also holds three
 * bindable variables: an EpubStoryEventHandler, a StoryDataList and a Boolean search-visibility
 * flag. Static inflate and bind methods build the binding from a fresh inflation or from an
 * existing view tree, and both go through ViewDataBinding, which creates the concrete subclass.
 * That subclass implements the three abstract setters, while the getters here read the protected
 * fields behind them.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.customviews.VisualizerView;
import com.application.freadom.fragments.epub.EpubStoryEventHandler;
import com.application.freadom.modals.StoryDataList;

/**
 * Abstract because the setters and the rebinding logic live in a concrete subclass; callers work
 * only with this type.
 */
public abstract class FragmentEpubReaderBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final: the constructor receives it once and the reference
   * never changes afterwards.
   */
  @NonNull
  public final LinearLayout afterRecordingPauseButton;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final CustomButton btnFinish;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout controlsCl;

  @NonNull
  public final FragmentContainerView fragmentReaderContainer;

  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final ImageView ivClosePdf;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivPreviousPage;

  @NonNull
  public final LinearLayout llAfterRecording;

  /**
   * Declared as a RelativeLayout even though it shares the ll prefix of the LinearLayout fields
   * around it, so code using it must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llBottomActionPdf;

  @NonNull
  public final LinearLayout llPauseButton;

  @NonNull
  public final LinearLayout llPlayButton;

  @NonNull
  public final LinearLayout llReRecordButton;

  @NonNull
  public final LinearLayout llSubmitButton;

  @NonNull
  public final LinearLayoutCompat myToolBar;

  @NonNull
  public final TextView noResultLabel;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final LinearLayout playButton;

  @NonNull
  public final ImageView playingRedCircle;

  @NonNull
  public final AppCompatImageView prefBtn;

  @NonNull
  public final LinearLayout reRecordButton;

  @NonNull
  public final AppCompatImageView readAlongBtn;

  @NonNull
  public final AppCompatImageButton readAlongCancelBtn;

  @NonNull
  public final Chronometer readAlongChronometer;

  @NonNull
  public final ConstraintLayout readAlongControls;

  @NonNull
  public final ConstraintLayout readAlongDataCl;

  @NonNull
  public final AppCompatButton readAlongRecordBtn;

  @NonNull
  public final ConstraintLayout recordBtnLay;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final LinearLayout submitButton;

  @NonNull
  public final ConstraintLayout timerLay;

  @NonNull
  public final AppCompatImageView tocBtn;

  @NonNull
  public final ConstraintLayout toolBarWrapperCl;

  @NonNull
  public final ImageView touchViewIv;

  @NonNull
  public final AppCompatImageView ttsBtn;

  @NonNull
  public final ConstraintLayout ttsControls;

  @NonNull
  public final ProgressBar ttsControlsPb;

  @NonNull
  public final AppCompatImageView ttsNextBtn;

  @NonNull
  public final AppCompatImageView ttsPlayPauseBtn;

  @NonNull
  public final AppCompatImageView ttsPrevBtn;

  @NonNull
  public final AppCompatImageView ttsSettingBtn;

  @NonNull
  public final AppCompatImageView ttsStopBtn;

  @NonNull
  public final CustomTextView tvPageCount;

  @NonNull
  public final CustomTextView tvPause;

  @NonNull
  public final CustomTextView tvPlay;

  @NonNull
  public final CustomTextView tvRetry;

  @NonNull
  public final CustomTextView tvSubmit;

  @NonNull
  public final VisualizerView visualizer;

  /**
   * Null until the subclass's setHandler runs, so getHandler can return null and callers must
   * check.
   */
  @Bindable
  protected EpubStoryEventHandler mHandler;

  /**
   * Follows the same pattern as mHandler: getStoryDataList returns null until setStoryDataList has
   * been called.
   */
  @Bindable
  protected StoryDataList mStoryDataList;

  /**
   * A boxed Boolean has three states: null before any value is set, then true or false. Code that
   * reads getIsSearchViewVisible must check for null before unboxing, or it throws a
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsSearchViewVisible;

  /**
   * Parameters follow the same order as the fields. Several AppCompatImageView, LinearLayout and
   * ConstraintLayout parameters sit side by side, so swapping two of them would still compile but
   * would wire the wrong view to a field.
   */
  protected FragmentEpubReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout afterRecordingPauseButton, AppCompatImageView backBtn, CustomButton btnFinish,
      Chronometer chronometer, ConstraintLayout controlsCl,
      FragmentContainerView fragmentReaderContainer, ConstraintLayout headCl, ImageView ivClosePdf,
      ImageView ivNextPage, ImageView ivPreviousPage, LinearLayout llAfterRecording,
      RelativeLayout llBottomActionPdf, LinearLayout llPauseButton, LinearLayout llPlayButton,
      LinearLayout llReRecordButton, LinearLayout llSubmitButton,
      LinearLayoutCompat myToolBar, TextView noResultLabel, ProgressBar pgProgress,
      LinearLayout playButton, ImageView playingRedCircle, AppCompatImageView prefBtn,
      LinearLayout reRecordButton, AppCompatImageView readAlongBtn,
      AppCompatImageButton readAlongCancelBtn, Chronometer readAlongChronometer,
      ConstraintLayout readAlongControls, ConstraintLayout readAlongDataCl,
      AppCompatButton readAlongRecordBtn, ConstraintLayout recordBtnLay, ConstraintLayout rootCl,
      AppCompatImageView searchBtn, EditText searchEt, RecyclerView searchRecyclerView,
      LinearLayout submitButton, ConstraintLayout timerLay, AppCompatImageView tocBtn,
      ConstraintLayout toolBarWrapperCl, ImageView touchViewIv, AppCompatImageView ttsBtn,
      ConstraintLayout ttsControls, ProgressBar ttsControlsPb, AppCompatImageView ttsNextBtn,
      AppCompatImageView ttsPlayPauseBtn, AppCompatImageView ttsPrevBtn,
      AppCompatImageView ttsSettingBtn, AppCompatImageView ttsStopBtn, CustomTextView tvPageCount,
      CustomTextView tvPause, CustomTextView tvPlay, CustomTextView tvRetry,
      CustomTextView tvSubmit, VisualizerView visualizer) {
    // The base class is set up first; _localFieldCount tells it how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterRecordingPauseButton = afterRecordingPauseButton;
    this.backBtn = backBtn;
    this.btnFinish = btnFinish;
    this.chronometer = chronometer;
    this.controlsCl = controlsCl;
    this.fragmentReaderContainer = fragmentReaderContainer;
    this.headCl = headCl;
    this.ivClosePdf = ivClosePdf;
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.llAfterRecording = llAfterRecording;
    this.llBottomActionPdf = llBottomActionPdf;
    this.llPauseButton = llPauseButton;
    this.llPlayButton = llPlayButton;
    this.llReRecordButton = llReRecordButton;
    this.llSubmitButton = llSubmitButton;
    this.myToolBar = myToolBar;
    this.noResultLabel = noResultLabel;
    this.pgProgress = pgProgress;
    this.playButton = playButton;
    this.playingRedCircle = playingRedCircle;
    this.prefBtn = prefBtn;
    this.reRecordButton = reRecordButton;
    this.readAlongBtn = readAlongBtn;
    this.readAlongCancelBtn = readAlongCancelBtn;
    this.readAlongChronometer = readAlongChronometer;
    this.readAlongControls = readAlongControls;
    this.readAlongDataCl = readAlongDataCl;
    this.readAlongRecordBtn = readAlongRecordBtn;
    this.recordBtnLay = recordBtnLay;
    this.rootCl = rootCl;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchRecyclerView = searchRecyclerView;
    this.submitButton = submitButton;
    this.timerLay = timerLay;
    this.tocBtn = tocBtn;
    this.toolBarWrapperCl = toolBarWrapperCl;
    this.touchViewIv = touchViewIv;
    this.ttsBtn = ttsBtn;
    this.ttsControls = ttsControls;
    this.ttsControlsPb = ttsControlsPb;
    this.ttsNextBtn = ttsNextBtn;
    this.ttsPlayPauseBtn = ttsPlayPauseBtn;
    this.ttsPrevBtn = ttsPrevBtn;
    this.ttsSettingBtn = ttsSettingBtn;
    this.ttsStopBtn = ttsStopBtn;
    this.tvPageCount = tvPageCount;
    this.tvPause = tvPause;
    this.tvPlay = tvPlay;
    this.tvRetry = tvRetry;
    this.tvSubmit = tvSubmit;
    this.visualizer = visualizer;
  }

  /**
   * Implemented by the concrete subclass. getHandler below reads mHandler, so the value must end
   * up in that field.
   */
  public abstract void setHandler(@Nullable EpubStoryEventHandler Handler);

  @Nullable
  public EpubStoryEventHandler getHandler() {
    return mHandler;
  }

  /**
   * Implemented by the subclass; getStoryDataList reads mStoryDataList, so a null argument makes
   * that getter return null.
   */
  public abstract void setStoryDataList(@Nullable StoryDataList StoryDataList);

  @Nullable
  public StoryDataList getStoryDataList() {
    return mStoryDataList;
  }

  /**
   * Implemented by the subclass. Passing null is allowed by the annotation and leaves the flag in
   * its null state.
   */
  public abstract void setIsSearchViewVisible(@Nullable Boolean IsSearchViewVisible);

  @Nullable
  public Boolean getIsSearchViewVisible() {
    return mIsSearchViewVisible;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters for the root view.
   */
  @NonNull
  public static FragmentEpubReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_epub_reader resource id so the shared inflate path builds that layout
    // and returns it typed as this binding.
    return ViewDataBinding.<FragmentEpubReaderBinding>inflateInternal(inflater, R.layout.fragment_epub_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpubReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is neither attached nor given
    // layout parameters from a container.
    return ViewDataBinding.<FragmentEpubReaderBinding>inflateInternal(inflater, R.layout.fragment_epub_reader, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_epub_reader, using the default binding
   * component.
   */
  public static FragmentEpubReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpubReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind returns a ViewDataBinding keyed by the fragment_epub_reader layout id, so
    // the cast to this type relies on that layout.
    return (FragmentEpubReaderBinding)bind(component, view, R.layout.fragment_epub_reader);
  }
}
