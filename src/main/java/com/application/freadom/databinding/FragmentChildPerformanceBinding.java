/*
 * Holds typed, final references to the 17 id'd views of the fragment_child_performance layout, set
 * once by the constructor. The layout declares no bindable variables, so this class only exposes
 * views. Each factory ends in ViewDataBinding's inflateInternal or bind with that layout id. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;

public abstract class FragmentChildPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnPurchasePlan;

  @NonNull
  public final CustomButton btnRetry;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llLeaderBoard;

  @NonNull
  public final LinearLayout llTrialExpiredPlaceHolder;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final ConstraintLayout premiumcl;

  @NonNull
  public final RecyclerView rvSkillsAnalytics;

  @NonNull
  public final ConstraintLayout skillsLay;

  @NonNull
  public final ConstraintLayout skillsll;

  @NonNull
  public final NestedScrollView svPerformanceData;

  @NonNull
  public final CustomTextView tvAccurateAnswers;

  @NonNull
  public final CustomTextView tvFreadosRank;

  @NonNull
  public final CustomTextView tvQuestionAnswered;

  @NonNull
  public final CustomTextView tvStreakRank;

  /**
   * Parameters arrive in the order the generated subclass casts its bindings array, and this order
   * differs from the slot order. _localFieldCount is the number of observed fields, and the
   * subclass passes 0.
   */
  protected FragmentChildPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnPurchasePlan, CustomButton btnRetry,
      CustomTextView customTextView4, LinearLayout linearLayout2, LinearLayout llEmptyState,
      LinearLayout llLeaderBoard, LinearLayout llTrialExpiredPlaceHolder, ProgressBar pgLoader,
      ConstraintLayout premiumcl, RecyclerView rvSkillsAnalytics, ConstraintLayout skillsLay,
      ConstraintLayout skillsll, NestedScrollView svPerformanceData,
      CustomTextView tvAccurateAnswers, CustomTextView tvFreadosRank,
      CustomTextView tvQuestionAnswered, CustomTextView tvStreakRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchasePlan = btnPurchasePlan;
    this.btnRetry = btnRetry;
    this.customTextView4 = customTextView4;
    this.linearLayout2 = linearLayout2;
    this.llEmptyState = llEmptyState;
    this.llLeaderBoard = llLeaderBoard;
    this.llTrialExpiredPlaceHolder = llTrialExpiredPlaceHolder;
    this.pgLoader = pgLoader;
    this.premiumcl = premiumcl;
    this.rvSkillsAnalytics = rvSkillsAnalytics;
    this.skillsLay = skillsLay;
    this.skillsll = skillsll;
    this.svPerformanceData = svPerformanceData;
    this.tvAccurateAnswers = tvAccurateAnswers;
    this.tvFreadosRank = tvFreadosRank;
    this.tvQuestionAnswered = tvQuestionAnswered;
    this.tvStreakRank = tvStreakRank;
  }

  @NonNull
  public static FragmentChildPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with an explicit component ends here, and the result is cast to this binding
    // type.
    return ViewDataBinding.<FragmentChildPerformanceBinding>inflateInternal(inflater, R.layout.fragment_child_performance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from a parent container are not applied to the root
    // view.
    return ViewDataBinding.<FragmentChildPerformanceBinding>inflateInternal(inflater, R.layout.fragment_child_performance, null, false, component);
  }

  @NonNull
  public static FragmentChildPerformanceBinding bind(@NonNull View view) {
    // This wraps a view that has already been inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given the layout id, and its result is narrowed to this class.
    return (FragmentChildPerformanceBinding)bind(component, view, R.layout.fragment_child_performance);
  }
}
