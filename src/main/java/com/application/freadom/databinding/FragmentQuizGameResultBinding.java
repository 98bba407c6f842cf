/*
 * Declares the views of the quiz result layout, from clResult and its progress and count texts to
 * clUhOH, rrRetry and ivClose, along with a single bindable QuizGameResultHandler. The subclass
 * setter stores the handler in mHandler and getHandler reads it back. The subclass consults the
 * handler when the close and retry views are clicked. Static factories inflate
 * R.layout.fragment_quiz_game_result or bind an existing view through ViewDataBinding, using the
 * default component unless one is given.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.fragments.gameQuiz.QuizGameResultHandler;

/**
 * Data binding for layout fragment_quiz_game_result.
 */
public abstract class FragmentQuizGameResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final TextView tvLeftProgress;

  @NonNull
  public final TextView tvRightProgress;

  /**
   * viewPerformance and viewReward are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewPerformance;

  @NonNull
  public final TextView tvCorrectAns;

  @NonNull
  public final TextView tvCorrectAnsVal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalVal;

  @NonNull
  public final View viewReward;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final ConstraintLayout clUhOH;

  @NonNull
  public final RelativeLayout rrRetry;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field may stay null. In that case the subclass's click dispatch skips the call instead of
   * failing.
   */
  @Bindable
  protected QuizGameResultHandler mHandler;

  protected FragmentQuizGameResultBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout clResult,
      ProgressBar pbProgressBar,
      TextView tvLeftProgress,
      TextView tvRightProgress,
      View viewPerformance,
      TextView tvCorrectAns,
      TextView tvCorrectAnsVal,
      TextView tvTotal,
      TextView tvTotalVal,
      View viewReward,
      TextView tvRewards,
      ConstraintLayout clUhOH,
      RelativeLayout rrRetry,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clResult = clResult;
    this.pbProgressBar = pbProgressBar;
    this.tvLeftProgress = tvLeftProgress;
    this.tvRightProgress = tvRightProgress;
    this.viewPerformance = viewPerformance;
    this.tvCorrectAns = tvCorrectAns;
    this.tvCorrectAnsVal = tvCorrectAnsVal;
    this.tvTotal = tvTotal;
    this.tvTotalVal = tvTotalVal;
    this.viewReward = viewReward;
    this.tvRewards = tvRewards;
    this.clUhOH = clUhOH;
    this.rrRetry = rrRetry;
    this.ivClose = ivClose;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and notifies observers of the handler
   * property. Assigning mHandler directly would skip the notification.
   */
  public abstract void setHandler(@Nullable QuizGameResultHandler handler);

  @Nullable
  public QuizGameResultHandler getHandler() {
    return mHandler;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the inflated root becomes a
   * child of root.
   */
  @NonNull
  public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizGameResultBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizGameResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizGameResultBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_result, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_quiz_game_result, because the cast in the
   * two-argument form relies on that.
   */
  public static FragmentQuizGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuizGameResultBinding)bind(component, view, R.layout.fragment_quiz_game_result);
  }
}
