/*
 * Holds typed references to the views of layout fragment_speech_game, plus its three bindable
 * variables, in an abstract ViewDataBinding base that inflate and bind return. The constructor
 * fixes thirty view references. These include two Lottie animation views, a seek bar, and three
 * parallel sets of container, result image, progress bar and word text, one set each for the
 * first, second and third slots. The progress flag, word string and SpeechGameHandler change only
 * through abstract setters implemented by a concrete subclass and are read back unchanged by their
 * getters.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.speechgame.SpeechGameHandler;

/**
 * Base type of the binding for R.layout.fragment_speech_game; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentSpeechGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ImageView ivCross;

  /**
   * ivFirstSpeechWordResult, ivSecondSpeechWordResult and ivThirdSpeechWordResult give one result
   * image per slot. They line up with llFirstSpeech to llThirdSpeech, pbFirstWord to pbThirdWord,
   * and tvFirstSpeechWord to tvThirdSpeechWord.
   */
  @NonNull
  public final ImageView ivFirstSpeechWordResult;

  @NonNull
  public final ImageView ivSecondSpeechWordResult;

  @NonNull
  public final ImageView ivSpeechChild;

  @NonNull
  public final ImageView ivThirdSpeechWordResult;

  @NonNull
  public final LinearLayout llFirstSpeech;

  @NonNull
  public final LinearLayout llSecondSpeech;

  @NonNull
  public final LinearLayout llThirdSpeech;

  /**
   * This and lottieTimerAnimation are separate view instances, so starting or stopping one
   * animation leaves the other as it is.
   */
  @NonNull
  public final LottieAnimationView lottieProgressAnimation;

  @NonNull
  public final LottieAnimationView lottieTimerAnimation;

  @NonNull
  public final ProgressBar pbFirstWord;

  @NonNull
  public final ProgressBar pbSecondWord;

  @NonNull
  public final ProgressBar pbThirdWord;

  /**
   * An AppCompatSeekBar rather than a ProgressBar, unlike the three per-word bars above.
   */
  @NonNull
  public final AppCompatSeekBar sbAccuracyBar;

  @NonNull
  public final ScrollView scr;

  @NonNull
  public final CustomTextView tvAccuracyBar;

  @NonNull
  public final CustomTextView tvAccuracyCalculateMessage;

  @NonNull
  public final CustomTextView tvAudioCheckMessage;

  @NonNull
  public final CustomTextView tvFirstSpeechWord;

  @NonNull
  public final CustomTextView tvGoodJob;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvSecondSpeechWord;

  @NonNull
  public final CustomTextView tvSpeechWord;

  @NonNull
  public final CustomTextView tvTapAudio;

  @NonNull
  public final CustomTextView tvThirdSpeechWord;

  @NonNull
  public final CustomTextView tvTimer;

  @NonNull
  public final CustomTextView tvTimerCounts;

  @NonNull
  public final CustomTextView tvTryAgain;

  /**
   * A primitive, so getIsProgressVisible returns false until setIsProgressVisible stores true.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * Null until setSpeechWord runs; getSpeechWord returns it without any check.
   */
  @Bindable
  protected String mSpeechWord;

  /**
   * Null until setHandler runs, so code reading getHandler must allow for null.
   */
  @Bindable
  protected SpeechGameHandler mHandler;

  protected FragmentSpeechGameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clProgress
      , ConstraintLayout clTimer
      , ImageView ivCross
      , ImageView ivFirstSpeechWordResult
      , ImageView ivSecondSpeechWordResult
      , ImageView ivSpeechChild
      , ImageView ivThirdSpeechWordResult
      , LinearLayout llFirstSpeech
      , LinearLayout llSecondSpeech
      , LinearLayout llThirdSpeech
      , LottieAnimationView lottieProgressAnimation
      , LottieAnimationView lottieTimerAnimation
      , ProgressBar pbFirstWord
      , ProgressBar pbSecondWord
      , ProgressBar pbThirdWord
      , AppCompatSeekBar sbAccuracyBar
      , ScrollView scr
      , CustomTextView tvAccuracyBar
      , CustomTextView tvAccuracyCalculateMessage
      , CustomTextView tvAudioCheckMessage
      , CustomTextView tvFirstSpeechWord
      , CustomTextView tvGoodJob
      , CustomTextView tvHeading
      , CustomTextView tvSecondSpeechWord
      , CustomTextView tvSpeechWord
      , CustomTextView tvTapAudio
      , CustomTextView tvThirdSpeechWord
      , CustomTextView tvTimer
      , CustomTextView tvTimerCounts
      , CustomTextView tvTryAgain) {
    // _localFieldCount goes to ViewDataBinding first, which sizes its tracking of observable
    // variables from it. The thirty assignments follow in constructor parameter order, so a
    // subclass must pass the views in exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.clTimer = clTimer;
    this.ivCross = ivCross;
    this.ivFirstSpeechWordResult = ivFirstSpeechWordResult;
    this.ivSecondSpeechWordResult = ivSecondSpeechWordResult;
    this.ivSpeechChild = ivSpeechChild;
    this.ivThirdSpeechWordResult = ivThirdSpeechWordResult;
    this.llFirstSpeech = llFirstSpeech;
    this.llSecondSpeech = llSecondSpeech;
    this.llThirdSpeech = llThirdSpeech;
    this.lottieProgressAnimation = lottieProgressAnimation;
    this.lottieTimerAnimation = lottieTimerAnimation;
    this.pbFirstWord = pbFirstWord;
    this.pbSecondWord = pbSecondWord;
    this.pbThirdWord = pbThirdWord;
    this.sbAccuracyBar = sbAccuracyBar;
    this.scr = scr;
    this.tvAccuracyBar = tvAccuracyBar;
    this.tvAccuracyCalculateMessage = tvAccuracyCalculateMessage;
    this.tvAudioCheckMessage = tvAudioCheckMessage;
    this.tvFirstSpeechWord = tvFirstSpeechWord;
    this.tvGoodJob = tvGoodJob;
    this.tvHeading = tvHeading;
    this.tvSecondSpeechWord = tvSecondSpeechWord;
    this.tvSpeechWord = tvSpeechWord;
    this.tvTapAudio = tvTapAudio;
    this.tvThirdSpeechWord = tvThirdSpeechWord;
    this.tvTimer = tvTimer;
    this.tvTimerCounts = tvTimerCounts;
    this.tvTryAgain = tvTryAgain;
  }

  /**
   * Abstract, so storing the flag and refreshing the views is left to the concrete subclass. This
   * class only reads the field back.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  /**
   * Takes a nullable String; how a null word is shown is up to the concrete subclass.
   */
  public abstract void setSpeechWord(@Nullable String speechWord);

  @Nullable
  public String getSpeechWord() {
    return mSpeechWord;
  }

  public abstract void setHandler(@Nullable SpeechGameHandler handler);

  @Nullable
  public SpeechGameHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root with attachToRoot as given and returns the result typed as this class.
    return ViewDataBinding.<FragmentSpeechGameBinding>inflateInternal(inflater, R.layout.fragment_speech_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeechGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and unattached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentSpeechGameBinding>inflateInternal(inflater, R.layout.fragment_speech_game, null, false, component);
  }

  public static FragmentSpeechGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeechGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result. Note that
    // bind(View) above carries no @NonNull on its return.
    return (FragmentSpeechGameBinding)bind(component, view, R.layout.fragment_speech_game);
  }
}
