/*
 * Declares the typed view fields and the bindable handler for the streak leaderboard layout, on
 * top of ViewDataBinding. Every inflate and bind overload funnels into ViewDataBinding with
 * R.layout.fragment_streak_leader_board, passing the default component when the caller gives none.
 * The subclass instance created there calls the protected constructor with the views it found.
 * Callers then set a StreakLeaderHandler through the abstract setter, and getHandler reads back
 * the field, so the two agree only as far as the subclass's setter writes that field.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.leaderboard.StreakLeaderHandler;

/**
 * Base type of the binding for R.layout.fragment_streak_leader_board; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentStreakLeaderBoardBinding extends ViewDataBinding {
  /**
   * The view fields below are final and set once by the constructor, so each refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final CustomButton btnPurchasePlan;

  @NonNull
  public final CustomButton btnRetry;

  @NonNull
  public final CustomTextView btnViewBy;

  @NonNull
  public final FrameLayout flPlaceHolder;

  /**
   * headerSeperator and seperator are typed as plain View, so only View methods such as visibility
   * or background are available on them without a cast.
   */
  @NonNull
  public final View headerSeperator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRank1Holder;

  @NonNull
  public final ImageView ivRank2Holder;

  @NonNull
  public final ImageView ivRank3Holder;

  @NonNull
  public final LinearLayout llRank1Holder;

  @NonNull
  public final LinearLayout llRank2Holder;

  @NonNull
  public final LinearLayout llRank3Holder;

  @NonNull
  public final LinearLayout llShowLeaderBoard;

  @NonNull
  public final LinearLayout llTopRanks;

  @NonNull
  public final LinearLayout llTrialExpiredPlaceHolder;

  @NonNull
  public final LinearLayout llUserRank;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final RelativeLayout rlLeaderBoardActiveState;

  @NonNull
  public final RecyclerView rvStreak;

  @NonNull
  public final View seperator;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvLeaderBoardType;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPosition;

  @NonNull
  public final CustomTextView tvRank1HolderName;

  @NonNull
  public final CustomTextView tvRank1HolderStreak;

  @NonNull
  public final CustomTextView tvRank2HolderName;

  @NonNull
  public final CustomTextView tvRank2HolderStreak;

  @NonNull
  public final CustomTextView tvRank3HolderName;

  @NonNull
  public final CustomTextView tvRank3HolderStreak;

  @NonNull
  public final CustomTextView tvStreakScore;

  @Bindable
  protected StreakLeaderHandler mHandler;

  /**
   * Takes the views in alphabetical order of their field names, so a caller passing them by
   * position must keep that order; _localFieldCount is handed to ViewDataBinding for the
   * observable fields it tracks.
   */
  protected FragmentStreakLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnPurchasePlan
      , CustomButton btnRetry
      , CustomTextView btnViewBy
      , FrameLayout flPlaceHolder
      , View headerSeperator
      , ImageView ivBack
      , ImageView ivRank1Holder
      , ImageView ivRank2Holder
      , ImageView ivRank3Holder
      , LinearLayout llRank1Holder
      , LinearLayout llRank2Holder
      , LinearLayout llRank3Holder
      , LinearLayout llShowLeaderBoard
      , LinearLayout llTopRanks
      , LinearLayout llTrialExpiredPlaceHolder
      , LinearLayout llUserRank
      , ProgressBar pgLoader
      , RelativeLayout rlLeaderBoardActiveState
      , RecyclerView rvStreak
      , View seperator
      , CustomTextView tvGrade
      , CustomTextView tvLeaderBoardType
      , CustomTextView tvName
      , CustomTextView tvPosition
      , CustomTextView tvRank1HolderName
      , CustomTextView tvRank1HolderStreak
      , CustomTextView tvRank2HolderName
      , CustomTextView tvRank2HolderStreak
      , CustomTextView tvRank3HolderName
      , CustomTextView tvRank3HolderStreak
      , CustomTextView tvStreakScore) {
    // Java requires the super call first, so ViewDataBinding is set up with the root before any
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchasePlan = btnPurchasePlan;
    this.btnRetry = btnRetry;
    this.btnViewBy = btnViewBy;
    this.flPlaceHolder = flPlaceHolder;
    this.headerSeperator = headerSeperator;
    this.ivBack = ivBack;
    this.ivRank1Holder = ivRank1Holder;
    this.ivRank2Holder = ivRank2Holder;
    this.ivRank3Holder = ivRank3Holder;
    this.llRank1Holder = llRank1Holder;
    this.llRank2Holder = llRank2Holder;
    this.llRank3Holder = llRank3Holder;
    this.llShowLeaderBoard = llShowLeaderBoard;
    this.llTopRanks = llTopRanks;
    this.llTrialExpiredPlaceHolder = llTrialExpiredPlaceHolder;
    this.llUserRank = llUserRank;
    this.pgLoader = pgLoader;
    this.rlLeaderBoardActiveState = rlLeaderBoardActiveState;
    this.rvStreak = rvStreak;
    this.seperator = seperator;
    this.tvGrade = tvGrade;
    this.tvLeaderBoardType = tvLeaderBoardType;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRank1HolderName = tvRank1HolderName;
    this.tvRank1HolderStreak = tvRank1HolderStreak;
    this.tvRank2HolderName = tvRank2HolderName;
    this.tvRank2HolderStreak = tvRank2HolderStreak;
    this.tvRank3HolderName = tvRank3HolderName;
    this.tvRank3HolderStreak = tvRank3HolderStreak;
    this.tvStreakScore = tvStreakScore;
  }

  /**
   * Left abstract; the layout's implementing subclass supplies the body, and getHandler reflects
   * the new handler only if that body writes mHandler.
   */
  public abstract void setHandler(@Nullable StreakLeaderHandler handler);

  @Nullable
  public StreakLeaderHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the process-wide default component, which is null unless one was registered with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentStreakLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStreakLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; the explicit type argument
    // fixes the generic return type, so no cast is needed.
    return ViewDataBinding.<FragmentStreakLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_streak_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreakLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStreakLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root is returned
    // unattached.
    return ViewDataBinding.<FragmentStreakLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_streak_leader_board, null, false, component);
  }

  public static FragmentStreakLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreakLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding by layout id for a view already inflated from this
    // layout, and the cast narrows the returned ViewDataBinding.
    return (FragmentStreakLeaderBoardBinding)bind(component, view, R.layout.fragment_streak_leader_board);
  }
}
