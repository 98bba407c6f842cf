/*
 * Declares the typed view fields and three bindable values for the fragment_quiz_game layout, and
 * leaves their setters abstract for a subclass to implement. The constructor only stores the views
 * it is handed, so the subclass decides which inflated view fills each field through the order of
 * its arguments. The static inflate and bind methods all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_quiz_game. When
 * the caller passes no component they use DataBindingUtil's default one, and they cast the result
 * to this type.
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

public abstract class FragmentQuizGameBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline bgContentTop;

  @NonNull
  public final ConstraintLayout clBottomButtom;

  @NonNull
  public final ConstraintLayout clFirstBucket;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clQuizNotFound;

  @NonNull
  public final ConstraintLayout clSecondBucket;

  @NonNull
  public final FrameLayout flBottomButton;

  @NonNull
  public final ConstraintLayout flCount1;

  @NonNull
  public final ConstraintLayout flCount2;

  /**
   * The six flStone containers are declared alphabetically (Fifth, First, Fourth, Second, Sixth,
   * Third), not by number, and the ivEmptyStone and ivFillStone groups below follow the same
   * order; keep this in mind when matching constructor arguments.
   */
  @NonNull
  public final ConstraintLayout flStoneFifth;

  @NonNull
  public final ConstraintLayout flStoneFirst;

  @NonNull
  public final ConstraintLayout flStoneFourth;

  @NonNull
  public final ConstraintLayout flStoneSecond;

  @NonNull
  public final ConstraintLayout flStoneSixth;

  @NonNull
  public final ConstraintLayout flStoneThird;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivBottomButton;

  /**
   * ivCross, ivHint, ivNext and ivPrevious are the four views that FragmentQuizGameBindingImpl
   * gives click listeners routed to mHandler.
   */
  @NonNull
  public final ImageView ivCross;

  /**
   * Each stone has an empty and a fill image view, six of each; FragmentQuizGameBindingImpl
   * locates all twelve by layout tag in slots 2 to 13 rather than by id.
   */
  @NonNull
  public final ImageView ivEmptyStoneFifth;

  @NonNull
  public final ImageView ivEmptyStoneFirst;

  @NonNull
  public final ImageView ivEmptyStoneFourth;

  @NonNull
  public final ImageView ivEmptyStoneSecond;

  @NonNull
  public final ImageView ivEmptyStoneSixth;

  @NonNull
  public final ImageView ivEmptyStoneThird;

  @NonNull
  public final ImageView ivFillStoneFifth;

  @NonNull
  public final ImageView ivFillStoneFirst;

  @NonNull
  public final ImageView ivFillStoneFourth;

  @NonNull
  public final ImageView ivFillStoneSecond;

  @NonNull
  public final ImageView ivFillStoneSixth;

  @NonNull
  public final ImageView ivFillStoneThird;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ConstraintLayout rrBottomBtn;

  @NonNull
  public final AppCompatSeekBar sbAccuracyBar;

  @NonNull
  public final ImageView timerIv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final CustomTextView tvFifthWord;

  @NonNull
  public final CustomTextView tvFirstCount;

  @NonNull
  public final CustomTextView tvFirstWord;

  @NonNull
  public final CustomTextView tvFourthWord;

  @NonNull
  public final CustomTextView tvProgress;

  @NonNull
  public final CustomTextView tvQuestionText;

  @NonNull
  public final CustomTextView tvSecondCount;

  @NonNull
  public final CustomTextView tvSecondWord;

  @NonNull
  public final CustomTextView tvSixthWord;

  @NonNull
  public final CustomTextView tvThirdWord;

  @NonNull
  public final CustomTextView txtFirstBucket;

  @NonNull
  public final CustomTextView txtSecondBucket;

  /**
   * Holds the value last passed to setIsProgressVisible; FragmentQuizGameBindingImpl stores it
   * without marking anything dirty, so changing it alone triggers no rebind.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * Holds the last value passed to setSpeechWord, which may be null; like mIsProgressVisible it is
   * stored only and read back through its getter.
   */
  @Bindable
  protected String mSpeechWord;

  /**
   * Receives the four click callbacks; it is read at click time, so while it is null those clicks
   * do nothing.
   */
  @Bindable
  protected QuizGameHandler mHandler;

  /**
   * Stores each view unchanged and forwards _localFieldCount to ViewDataBinding;
   * FragmentQuizGameBindingImpl passes 0 because it tracks no observable fields. Arguments are
   * positional, so the subclass's bindings indices must line up with this list entry for entry.
   */
  protected FragmentQuizGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bgContentTop, ConstraintLayout clBottomButtom, ConstraintLayout clFirstBucket,
      ConstraintLayout clMain, ConstraintLayout clQuizNotFound, ConstraintLayout clSecondBucket,
      FrameLayout flBottomButton, ConstraintLayout flCount1, ConstraintLayout flCount2,
      ConstraintLayout flStoneFifth, ConstraintLayout flStoneFirst,
      ConstraintLayout flStoneFourth, ConstraintLayout flStoneSecond,
      ConstraintLayout flStoneSixth, ConstraintLayout flStoneThird, Guideline guidelineHorizontal,
      Guideline guidelineVertical, ImageView ivBottomButton, ImageView ivCross,
      ImageView ivEmptyStoneFifth, ImageView ivEmptyStoneFirst, ImageView ivEmptyStoneFourth,
      ImageView ivEmptyStoneSecond, ImageView ivEmptyStoneSixth, ImageView ivEmptyStoneThird,
      ImageView ivFillStoneFifth, ImageView ivFillStoneFirst, ImageView ivFillStoneFourth,
      ImageView ivFillStoneSecond, ImageView ivFillStoneSixth, ImageView ivFillStoneThird,
      ImageView ivHint, ImageView ivNext, ImageView ivPrevious, ConstraintLayout rrBottomBtn,
      AppCompatSeekBar sbAccuracyBar, ImageView timerIv, TextView timerTv,
      CustomTextView tvFifthWord, CustomTextView tvFirstCount, CustomTextView tvFirstWord,
      CustomTextView tvFourthWord, CustomTextView tvProgress, CustomTextView tvQuestionText,
      CustomTextView tvSecondCount, CustomTextView tvSecondWord, CustomTextView tvSixthWord,
      CustomTextView tvThirdWord, CustomTextView txtFirstBucket, CustomTextView txtSecondBucket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContentTop = bgContentTop;
    this.clBottomButtom = clBottomButtom;
    this.clFirstBucket = clFirstBucket;
    this.clMain = clMain;
    this.clQuizNotFound = clQuizNotFound;
    this.clSecondBucket = clSecondBucket;
    this.flBottomButton = flBottomButton;
    this.flCount1 = flCount1;
    this.flCount2 = flCount2;
    this.flStoneFifth = flStoneFifth;
    this.flStoneFirst = flStoneFirst;
    this.flStoneFourth = flStoneFourth;
    this.flStoneSecond = flStoneSecond;
    this.flStoneSixth = flStoneSixth;
    this.flStoneThird = flStoneThird;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivBottomButton = ivBottomButton;
    this.ivCross = ivCross;
    this.ivEmptyStoneFifth = ivEmptyStoneFifth;
    this.ivEmptyStoneFirst = ivEmptyStoneFirst;
    this.ivEmptyStoneFourth = ivEmptyStoneFourth;
    this.ivEmptyStoneSecond = ivEmptyStoneSecond;
    this.ivEmptyStoneSixth = ivEmptyStoneSixth;
    this.ivEmptyStoneThird = ivEmptyStoneThird;
    this.ivFillStoneFifth = ivFillStoneFifth;
    this.ivFillStoneFirst = ivFillStoneFirst;
    this.ivFillStoneFourth = ivFillStoneFourth;
    this.ivFillStoneSecond = ivFillStoneSecond;
    this.ivFillStoneSixth = ivFillStoneSixth;
    this.ivFillStoneThird = ivFillStoneThird;
    this.ivHint = ivHint;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.rrBottomBtn = rrBottomBtn;
    this.sbAccuracyBar = sbAccuracyBar;
    this.timerIv = timerIv;
    this.timerTv = timerTv;
    this.tvFifthWord = tvFifthWord;
    this.tvFirstCount = tvFirstCount;
    this.tvFirstWord = tvFirstWord;
    this.tvFourthWord = tvFourthWord;
    this.tvProgress = tvProgress;
    this.tvQuestionText = tvQuestionText;
    this.tvSecondCount = tvSecondCount;
    this.tvSecondWord = tvSecondWord;
    this.tvSixthWord = tvSixthWord;
    this.tvThirdWord = tvThirdWord;
    this.txtFirstBucket = txtFirstBucket;
    this.txtSecondBucket = txtSecondBucket;
  }

  /**
   * FragmentQuizGameBindingImpl implements this and also reaches it through setVariable.
   */
  public abstract void setIsProgressVisible(boolean IsProgressVisible);

  /**
   * Returns the stored field, not anything read back from a view.
   */
  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setSpeechWord(String SpeechWord);

  public String getSpeechWord() {
    return mSpeechWord;
  }

  /**
   * FragmentQuizGameBindingImpl's version also sets a dirty bit, notifies property 24 and requests
   * a rebind.
   */
  public abstract void setHandler(QuizGameHandler Handler);

  public QuizGameHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component; as with LayoutInflater, attachToRoot true adds the
   * inflated layout to root.
   */
  @NonNull
  public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces a binding for
    // fragment_quiz_game.
    return (FragmentQuizGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentQuizGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return (FragmentQuizGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_game, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one; R.layout.fragment_quiz_game is passed
   * along with it, so the view is expected to come from that layout.
   */
  public static FragmentQuizGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentQuizGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind does the lookup, and the cast narrows its result to this
    // type.
    return (FragmentQuizGameBinding)bind(component, view, R.layout.fragment_quiz_game);
  }
}
