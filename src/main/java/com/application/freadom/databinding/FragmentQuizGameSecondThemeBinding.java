/*
 * Declares the views of the second quiz theme layout, three bindable values, and the static
 * factories that inflate R.layout.fragment_quiz_game_second_theme or bind an existing view. The
 * view fields come in six ordinal groups, First to Sixth, each with an flCloud container, an
 * ivEmptyCloud and an ivFillCloud image, and a word text. Alongside these are navigation images, a
 * seek bar, a timer and progress texts. The protected constructor stores the views passed by the
 * subclass and also finds tvQuestionText by id under the root. The progress flag, speech word and
 * QuizGameHandler are kept in protected fields; the subclass implements their abstract setters,
 * and the getters here return the stored values.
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
 * Base type of the binding for R.layout.fragment_quiz_game_second_theme; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentQuizGameSecondThemeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomButtom;

  @NonNull
  public final ConstraintLayout clFillAns;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clQuizNotFound;

  /**
   * flBottomButton is a FrameLayout, while every other fl-prefixed field is a ConstraintLayout, so
   * the prefix does not tell the type.
   */
  @NonNull
  public final FrameLayout flBottomButton;

  @NonNull
  public final ConstraintLayout flCloudFifth;

  @NonNull
  public final ConstraintLayout flCloudFirst;

  @NonNull
  public final ConstraintLayout flCloudFourth;

  @NonNull
  public final ConstraintLayout flCloudSecond;

  @NonNull
  public final ConstraintLayout flCloudSixth;

  @NonNull
  public final ConstraintLayout flCloudThird;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivBottomButton;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivEmptyCloudFifth;

  @NonNull
  public final ImageView ivEmptyCloudFirst;

  @NonNull
  public final ImageView ivEmptyCloudFourth;

  @NonNull
  public final ImageView ivEmptyCloudSecond;

  @NonNull
  public final ImageView ivEmptyCloudSixth;

  @NonNull
  public final ImageView ivEmptyCloudThird;

  @NonNull
  public final ImageView ivFillCloudFifth;

  @NonNull
  public final ImageView ivFillCloudFirst;

  @NonNull
  public final ImageView ivFillCloudFourth;

  @NonNull
  public final ImageView ivFillCloudSecond;

  @NonNull
  public final ImageView ivFillCloudSixth;

  @NonNull
  public final ImageView ivFillCloudThird;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * rrBottomBtn is a ConstraintLayout despite its prefix, so code that needs RelativeLayout
   * methods cannot use it.
   */
  @NonNull
  public final ConstraintLayout rrBottomBtn;

  @NonNull
  public final AppCompatSeekBar sbAccuracyBar;

  @NonNull
  public final ImageView timerIv;

  /**
   * timerTv is a plain TextView, while the other text fields are CustomTextView.
   */
  @NonNull
  public final TextView timerTv;

  @NonNull
  public final CustomTextView tvFifthWord;

  @NonNull
  public final CustomTextView tvFillQues;

  @NonNull
  public final CustomTextView tvFirstWord;

  @NonNull
  public final CustomTextView tvFourthWord;

  @NonNull
  public final CustomTextView tvProgress;

  @NonNull
  public final CustomTextView tvProgressText;

  @NonNull
  public final CustomTextView tvSecondWord;

  @NonNull
  public final CustomTextView tvSixthWord;

  @NonNull
  public final CustomTextView tvThirdWord;

  /**
   * The question text of the quiz screen. The layout's Impl binds no such view, so it is looked
   * up by id from the root when the binding is created.
   */
  @NonNull
  public final CustomTextView tvQuestionText;

  /**
   * This is a primitive boolean, so it defaults to false until the setter runs and can never be
   * null.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * This is null until setSpeechWord is called, and getSpeechWord returns it unchanged.
   */
  @Bindable
  protected String mSpeechWord;

  /**
   * This stays null until setHandler is called.
   */
  @Bindable
  protected QuizGameHandler mHandler;

  /**
   * The parameters are in alphabetical order, not numeric order: the cloud containers arrive as
   * Fifth, First, Fourth, Second, Sixth, Third, and the ImageView and word groups follow the same
   * pattern. A subclass must pass them exactly in this order, because same-typed neighbours would
   * swap silently.
   */
  protected FragmentQuizGameSecondThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clBottomButtom
      , ConstraintLayout clFillAns
      , ConstraintLayout clMain
      , ConstraintLayout clQuizNotFound
      , FrameLayout flBottomButton
      , ConstraintLayout flCloudFifth
      , ConstraintLayout flCloudFirst
      , ConstraintLayout flCloudFourth
      , ConstraintLayout flCloudSecond
      , ConstraintLayout flCloudSixth
      , ConstraintLayout flCloudThird
      , Guideline guidelineHorizontal
      , Guideline guidelineVertical
      , ImageView ivBottomButton
      , ImageView ivCross
      , ImageView ivEmptyCloudFifth
      , ImageView ivEmptyCloudFirst
      , ImageView ivEmptyCloudFourth
      , ImageView ivEmptyCloudSecond
      , ImageView ivEmptyCloudSixth
      , ImageView ivEmptyCloudThird
      , ImageView ivFillCloudFifth
      , ImageView ivFillCloudFirst
      , ImageView ivFillCloudFourth
      , ImageView ivFillCloudSecond
      , ImageView ivFillCloudSixth
      , ImageView ivFillCloudThird
      , ImageView ivHint
      , ImageView ivNext
      , ImageView ivPrevious
      , ConstraintLayout rrBottomBtn
      , AppCompatSeekBar sbAccuracyBar
      , ImageView timerIv
      , TextView timerTv
      , CustomTextView tvFifthWord
      , CustomTextView tvFillQues
      , CustomTextView tvFirstWord
      , CustomTextView tvFourthWord
      , CustomTextView tvProgress
      , CustomTextView tvProgressText
      , CustomTextView tvSecondWord
      , CustomTextView tvSixthWord
      , CustomTextView tvThirdWord) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches _root and all its descendants and returns the first view with that id.
    // This lookup does not depend on the fields assigned after it.
    this.tvQuestionText = _root.findViewById(R.id.tvQuestionText);
    this.clBottomButtom = clBottomButtom;
    this.clFillAns = clFillAns;
    this.clMain = clMain;
    this.clQuizNotFound = clQuizNotFound;
    this.flBottomButton = flBottomButton;
    this.flCloudFifth = flCloudFifth;
    this.flCloudFirst = flCloudFirst;
    this.flCloudFourth = flCloudFourth;
    this.flCloudSecond = flCloudSecond;
    this.flCloudSixth = flCloudSixth;
    this.flCloudThird = flCloudThird;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivBottomButton = ivBottomButton;
    this.ivCross = ivCross;
    this.ivEmptyCloudFifth = ivEmptyCloudFifth;
    this.ivEmptyCloudFirst = ivEmptyCloudFirst;
    this.ivEmptyCloudFourth = ivEmptyCloudFourth;
    this.ivEmptyCloudSecond = ivEmptyCloudSecond;
    this.ivEmptyCloudSixth = ivEmptyCloudSixth;
    this.ivEmptyCloudThird = ivEmptyCloudThird;
    this.ivFillCloudFifth = ivFillCloudFifth;
    this.ivFillCloudFirst = ivFillCloudFirst;
    this.ivFillCloudFourth = ivFillCloudFourth;
    this.ivFillCloudSecond = ivFillCloudSecond;
    this.ivFillCloudSixth = ivFillCloudSixth;
    this.ivFillCloudThird = ivFillCloudThird;
    this.ivHint = ivHint;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.rrBottomBtn = rrBottomBtn;
    this.sbAccuracyBar = sbAccuracyBar;
    this.timerIv = timerIv;
    this.timerTv = timerTv;
    this.tvFifthWord = tvFifthWord;
    this.tvFillQues = tvFillQues;
    this.tvFirstWord = tvFirstWord;
    this.tvFourthWord = tvFourthWord;
    this.tvProgress = tvProgress;
    this.tvProgressText = tvProgressText;
    this.tvSecondWord = tvSecondWord;
    this.tvSixthWord = tvSixthWord;
    this.tvThirdWord = tvThirdWord;
  }

  /**
   * The subclass implements this setter, and that is where the value reaches the views. Setting
   * mIsProgressVisible directly would not update them.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  /**
   * The subclass stores the word and handles its propagation. A null word is accepted.
   */
  public abstract void setSpeechWord(@Nullable String speechWord);

  @Nullable
  public String getSpeechWord() {
    return mSpeechWord;
  }

  /**
   * The subclass stores the handler and handles its propagation. A null handler is accepted.
   */
  public abstract void setHandler(@Nullable QuizGameHandler handler);

  @Nullable
  public QuizGameHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentQuizGameSecondThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQuizGameSecondThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizGameSecondThemeBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_second_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizGameSecondThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so the view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizGameSecondThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached, with a null parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentQuizGameSecondThemeBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_second_theme, null, false, component);
  }

  /**
   * Wraps an already inflated view of fragment_quiz_game_second_theme, using the default
   * component.
   */
  public static FragmentQuizGameSecondThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizGameSecondThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the second theme layout.
    return (FragmentQuizGameSecondThemeBinding)bind(component, view, R.layout.fragment_quiz_game_second_theme);
  }
}
