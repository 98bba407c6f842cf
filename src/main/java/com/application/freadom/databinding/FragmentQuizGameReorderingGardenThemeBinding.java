/*
 * Declares the typed view references and three bindable variables for the layout
 * fragment_quiz_game_reordering_garden_theme: a progress visibility flag, a QuizGameHandler and a
 * speech word string. The variable setters are abstract, so a concrete subclass stores each value
 * in its protected field and drives the rebinding. The getters here only return what those setters
 * last stored. The static inflate and bind methods build an instance either from a new inflation
 * of that layout or from an existing view, using the default DataBindingUtil component unless one
 * is passed in.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.gameQuiz.QuizGameHandler;

/**
 * Every view field is final and non-null, and each is assigned exactly once by the constructor
 * from the values the subclass supplies.
 */
public abstract class FragmentQuizGameReorderingGardenThemeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View answersConstraintGuideView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout clBottomButtom;

  @NonNull
  public final ConstraintLayout clFillAns;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clQuizNotFound;

  @NonNull
  public final FrameLayout flBottomButton;

  /**
   * The fields from flLogFifth to flLogThird are declared as ConstraintLayout, not as FrameLayout.
   */
  @NonNull
  public final ConstraintLayout flLogFifth;

  @NonNull
  public final ConstraintLayout flLogFirst;

  @NonNull
  public final ConstraintLayout flLogFourth;

  @NonNull
  public final ConstraintLayout flLogSecond;

  @NonNull
  public final ConstraintLayout flLogSixth;

  @NonNull
  public final ConstraintLayout flLogThird;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivBottomButton;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivEmptyLogFifth;

  @NonNull
  public final ImageView ivEmptyLogFirst;

  @NonNull
  public final ImageView ivEmptyLogFourth;

  @NonNull
  public final ImageView ivEmptyLogSixth;

  @NonNull
  public final ImageView ivEmptyLogThird;

  @NonNull
  public final ImageView ivEmptySecondLog;

  @NonNull
  public final ImageView ivFillCloudFifth;

  @NonNull
  public final ImageView ivFillCloudFourth;

  @NonNull
  public final ImageView ivFillCloudSecond;

  @NonNull
  public final ImageView ivFillCloudSixth;

  @NonNull
  public final ImageView ivFillCloudThird;

  @NonNull
  public final ImageView ivFillLogFirst;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * A ConstraintLayout, despite its prefix.
   */
  @NonNull
  public final ConstraintLayout rrBottomBtn;

  @NonNull
  public final AppCompatSeekBar sbAccuracyBar;

  @NonNull
  public final ImageView timerIv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final CustomTextView tvFifthOption;

  @NonNull
  public final CustomTextView tvFillQues;

  @NonNull
  public final CustomTextView tvFirstOption;

  @NonNull
  public final CustomTextView tvFourthOption;

  @NonNull
  public final CustomTextView tvProgress;

  @NonNull
  public final CustomTextView tvQuestionText;

  @NonNull
  public final CustomTextView tvSecondOption;

  @NonNull
  public final CustomTextView tvSixthOption;

  @NonNull
  public final CustomTextView tvThirdOption;

  /**
   * Written only by subclass setters; it stays false until setIsProgressVisible is called.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * Null until setHandler is called, and it may be set back to null.
   */
  @Bindable
  protected QuizGameHandler mHandler;

  /**
   * Null until setSpeechWord is called.
   */
  @Bindable
  protected String mSpeechWord;

  /**
   * Protected, so only a subclass can create an instance. It must pass the views in exactly this
   * parameter order, and _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentQuizGameReorderingGardenThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View answersConstraintGuideView, View centerLine,
      ConstraintLayout clBottomButtom, ConstraintLayout clFillAns, ConstraintLayout clMain,
      ConstraintLayout clQuizNotFound, FrameLayout flBottomButton, ConstraintLayout flLogFifth,
      ConstraintLayout flLogFirst, ConstraintLayout flLogFourth, ConstraintLayout flLogSecond,
      ConstraintLayout flLogSixth, ConstraintLayout flLogThird, Guideline guidelineHorizontal,
      Guideline guidelineVertical, ImageView ivBottomButton, ImageView ivCross,
      ImageView ivEmptyLogFifth, ImageView ivEmptyLogFirst, ImageView ivEmptyLogFourth,
      ImageView ivEmptyLogSixth, ImageView ivEmptyLogThird, ImageView ivEmptySecondLog,
      ImageView ivFillCloudFifth, ImageView ivFillCloudFourth, ImageView ivFillCloudSecond,
      ImageView ivFillCloudSixth, ImageView ivFillCloudThird, ImageView ivFillLogFirst,
      ImageView ivHint, ImageView ivNext, ImageView ivPrevious, ConstraintLayout rrBottomBtn,
      AppCompatSeekBar sbAccuracyBar, ImageView timerIv, TextView timerTv,
      CustomTextView tvFifthOption, CustomTextView tvFillQues, CustomTextView tvFirstOption,
      CustomTextView tvFourthOption, CustomTextView tvProgress, CustomTextView tvQuestionText,
      CustomTextView tvSecondOption, CustomTextView tvSixthOption, CustomTextView tvThirdOption) {
    // The base state has to be set up first; only then are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.answersConstraintGuideView = answersConstraintGuideView;
    this.centerLine = centerLine;
    this.clBottomButtom = clBottomButtom;
    this.clFillAns = clFillAns;
    this.clMain = clMain;
    this.clQuizNotFound = clQuizNotFound;
    this.flBottomButton = flBottomButton;
    this.flLogFifth = flLogFifth;
    this.flLogFirst = flLogFirst;
    this.flLogFourth = flLogFourth;
    this.flLogSecond = flLogSecond;
    this.flLogSixth = flLogSixth;
    this.flLogThird = flLogThird;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivBottomButton = ivBottomButton;
    this.ivCross = ivCross;
    this.ivEmptyLogFifth = ivEmptyLogFifth;
    this.ivEmptyLogFirst = ivEmptyLogFirst;
    this.ivEmptyLogFourth = ivEmptyLogFourth;
    this.ivEmptyLogSixth = ivEmptyLogSixth;
    this.ivEmptyLogThird = ivEmptyLogThird;
    this.ivEmptySecondLog = ivEmptySecondLog;
    this.ivFillCloudFifth = ivFillCloudFifth;
    this.ivFillCloudFourth = ivFillCloudFourth;
    this.ivFillCloudSecond = ivFillCloudSecond;
    this.ivFillCloudSixth = ivFillCloudSixth;
    this.ivFillCloudThird = ivFillCloudThird;
    this.ivFillLogFirst = ivFillLogFirst;
    this.ivHint = ivHint;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.rrBottomBtn = rrBottomBtn;
    this.sbAccuracyBar = sbAccuracyBar;
    this.timerIv = timerIv;
    this.timerTv = timerTv;
    this.tvFifthOption = tvFifthOption;
    this.tvFillQues = tvFillQues;
    this.tvFirstOption = tvFirstOption;
    this.tvFourthOption = tvFourthOption;
    this.tvProgress = tvProgress;
    this.tvQuestionText = tvQuestionText;
    this.tvSecondOption = tvSecondOption;
    this.tvSixthOption = tvSixthOption;
    this.tvThirdOption = tvThirdOption;
  }

  /**
   * Implementations store the flag in mIsProgressVisible, which is what getIsProgressVisible
   * returns.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  /**
   * Implementations store the handler in mHandler; a null argument is permitted.
   */
  public abstract void setHandler(@Nullable QuizGameHandler handler);

  @Nullable
  public QuizGameHandler getHandler() {
    return mHandler;
  }

  /**
   * Implementations store the string in mSpeechWord; a null argument is permitted.
   */
  public abstract void setSpeechWord(@Nullable String speechWord);

  @Nullable
  public String getSpeechWord() {
    return mSpeechWord;
  }

  /**
   * Uses the default component. Passing attachToRoot true with a null root follows the usual
   * LayoutInflater rules.
   */
  @NonNull
  public static FragmentQuizGameReorderingGardenThemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. Both parent-aware inflate variants end
   * here and call inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentQuizGameReorderingGardenThemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizGameReorderingGardenThemeBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_reordering_garden_theme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it, using the default component.
   */
  @NonNull
  public static FragmentQuizGameReorderingGardenThemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the returned root is unattached and gets
   * no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentQuizGameReorderingGardenThemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizGameReorderingGardenThemeBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_reordering_garden_theme, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from this layout, using the default component.
   */
  public static FragmentQuizGameReorderingGardenThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizGameReorderingGardenThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout; a different layout
    // gives a binding of some other class.
    return (FragmentQuizGameReorderingGardenThemeBinding)bind(component, view, R.layout.fragment_quiz_game_reordering_garden_theme);
  }
}
