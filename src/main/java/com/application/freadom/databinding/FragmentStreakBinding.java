/*
 * Holds typed references to the views of the fragment_streak layout, so callers reach them as
 * final fields instead of looking them up by id. The static inflate methods build that layout from
 * R.layout.fragment_streak, and the bind methods wrap a view that was already inflated. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated overloads that take
 * an explicit component. Those end in ViewDataBinding's inflateInternal or bind, which return an
 * instance of a concrete subclass whose constructor fills these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.utils.rating.StoryRatingBar;

/**
 * Abstract with a protected constructor, so instances come only from a subclass; each field is
 * final and assigned once there, so it refers to the same view for the whole life of the binding.
 */
public abstract class FragmentStreakBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivStreak;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llCorrectAns;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llIncorrectAns;

  @NonNull
  public final LinearLayout llLeaderBoard;

  @NonNull
  public final LinearLayout llMissedStreak;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llStreakPlus;

  @NonNull
  public final LinearLayout llStreakWon;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final StoryRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvCorrectAnsText;

  @NonNull
  public final CustomTextView tvCorrectAnsTitle;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvFreadMessageIncorrect;

  @NonNull
  public final CustomTextView tvMissedText;

  @NonNull
  public final CustomTextView tvStoryRate;

  @NonNull
  public final CustomTextView tvStreakCount;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then the
   * views in the same order the fields are declared. Many parameters share a type, so passing two
   * of them in the wrong order still compiles and silently swaps the views.
   */
  protected FragmentStreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivCancel, ImageView ivStreak, LinearLayout llBottomBar,
                                  LinearLayout llCorrectAns, LinearLayout llHome,
                                  LinearLayout llIncorrectAns, LinearLayout llLeaderBoard,
                                  LinearLayout llMissedStreak, LinearLayout llRating,
                                  LinearLayout llStreakPlus, LinearLayout llStreakWon,
                                  ProgressBar pgProgress, StoryRatingBar ratingBar,
                                  ConstraintLayout rlParent, ScrollView scrollView,
                                  CustomTextView tvCorrectAnsText, CustomTextView tvCorrectAnsTitle,
                                  CustomTextView tvCount, CustomTextView tvFreadMessageIncorrect,
                                  CustomTextView tvMissedText, CustomTextView tvStoryRate,
                                  CustomTextView tvStreakCount) {
    // The base state (component, root, field count) must be set up first, because Java requires
    // the super call before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivStreak = ivStreak;
    this.llBottomBar = llBottomBar;
    this.llCorrectAns = llCorrectAns;
    this.llHome = llHome;
    this.llIncorrectAns = llIncorrectAns;
    this.llLeaderBoard = llLeaderBoard;
    this.llMissedStreak = llMissedStreak;
    this.llRating = llRating;
    this.llStreakPlus = llStreakPlus;
    this.llStreakWon = llStreakWon;
    this.pgProgress = pgProgress;
    this.ratingBar = ratingBar;
    this.rlParent = rlParent;
    this.scrollView = scrollView;
    this.tvCorrectAnsText = tvCorrectAnsText;
    this.tvCorrectAnsTitle = tvCorrectAnsTitle;
    this.tvCount = tvCount;
    this.tvFreadMessageIncorrect = tvFreadMessageIncorrect;
    this.tvMissedText = tvMissedText;
    this.tvStoryRate = tvStoryRate;
    this.tvStreakCount = tvStreakCount;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the
   * returned view itself; with true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it
   * only if you are using custom component. DataBindingComponent must be
   * an instance of the generated DataBindingComponent class.
   */
  @Deprecated
  @NonNull
  public static FragmentStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id is fixed, so the inflated tree is always
    // fragment_streak.
    return ViewDataBinding.<FragmentStreakBinding>inflateInternal(inflater, R.layout.fragment_streak, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters from a container are applied to the inflated
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it
   * only if you are using custom component. DataBindingComponent must be
   * an instance of the generated DataBindingComponent class.
   */
  @Deprecated
  @NonNull
  public static FragmentStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned detached and the
    // caller must place it in a hierarchy.
    return ViewDataBinding.<FragmentStreakBinding>inflateInternal(inflater, R.layout.fragment_streak, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_streak rather than inflating it again, using the
   * default component.
   */
  public static FragmentStreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it
   * only if you are using custom component. DataBindingComponent must be
   * an instance of the generated DataBindingComponent class.
   */
  @Deprecated
  public static FragmentStreakBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id to the base bind, which uses it to choose the binding for this
    // layout; the result is then cast to this type.
    return (FragmentStreakBinding)bind(component, view, R.layout.fragment_streak);
  }
}
