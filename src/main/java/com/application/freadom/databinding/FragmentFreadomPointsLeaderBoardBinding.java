/*
 * Binds the points-leaderboard layout: a LinearLayout root and twenty-five child views looked up
 * by id. Callers get an instance through inflate, which inflates the layout and then calls bind,
 * or through bind on a view that is already inflated. bind looks up every child in a fixed order
 * and builds the object only when all of them are present. The first missing one stops the lookups
 * and raises a NullPointerException that names its resource. The binding keeps no state of its own
 * and never changes a view.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout fragment_freadom_points_leader_board.
 */
public final class FragmentFreadomPointsLeaderBoardBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the view it is given to LinearLayout, so binding a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * After a successful bind, every public view field is non-null, because the constructor is
   * reached only when all lookups found a view.
   */
  @NonNull
  public final Button btnPurchasePlan;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnViewBy;

  @NonNull
  public final FrameLayout flPlaceHolder;

  /**
   * The rank 1, 2 and 3 holders come as matching sets: a LinearLayout, an ImageView and name and
   * streak TextViews. Each view is looked up on its own, so a layout missing any one of them fails
   * bind.
   */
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
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRank1HolderName;

  @NonNull
  public final TextView tvRank1HolderStreak;

  @NonNull
  public final TextView tvRank2HolderName;

  @NonNull
  public final TextView tvRank2HolderStreak;

  @NonNull
  public final TextView tvRank3HolderName;

  @NonNull
  public final TextView tvRank3HolderStreak;

  @NonNull
  public final TextView tvStreakScore;

  /**
   * The constructor is private, so bind is the only way to build an instance, and no instance can
   * exist with a missing view.
   */
  private FragmentFreadomPointsLeaderBoardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPurchasePlan,
      @NonNull Button btnRetry,
      @NonNull Button btnViewBy,
      @NonNull FrameLayout flPlaceHolder,
      @NonNull ImageView ivRank1Holder,
      @NonNull ImageView ivRank2Holder,
      @NonNull ImageView ivRank3Holder,
      @NonNull LinearLayout llRank1Holder,
      @NonNull LinearLayout llRank2Holder,
      @NonNull LinearLayout llRank3Holder,
      @NonNull LinearLayout llTrialExpiredPlaceHolder,
      @NonNull LinearLayout llUserRank,
      @NonNull ProgressBar pgLoader,
      @NonNull RelativeLayout rlLeaderBoardActiveState,
      @NonNull RecyclerView rvStreak,
      @NonNull TextView tvGrade,
      @NonNull TextView tvName,
      @NonNull TextView tvPosition,
      @NonNull TextView tvRank1HolderName,
      @NonNull TextView tvRank1HolderStreak,
      @NonNull TextView tvRank2HolderName,
      @NonNull TextView tvRank2HolderStreak,
      @NonNull TextView tvRank3HolderName,
      @NonNull TextView tvRank3HolderStreak,
      @NonNull TextView tvStreakScore) {
    this.rootView = rootView;
    this.btnPurchasePlan = btnPurchasePlan;
    this.btnRetry = btnRetry;
    this.btnViewBy = btnViewBy;
    this.flPlaceHolder = flPlaceHolder;
    this.ivRank1Holder = ivRank1Holder;
    this.ivRank2Holder = ivRank2Holder;
    this.ivRank3Holder = ivRank3Holder;
    this.llRank1Holder = llRank1Holder;
    this.llRank2Holder = llRank2Holder;
    this.llRank3Holder = llRank3Holder;
    this.llTrialExpiredPlaceHolder = llTrialExpiredPlaceHolder;
    this.llUserRank = llUserRank;
    this.pgLoader = pgLoader;
    this.rlLeaderBoardActiveState = rlLeaderBoardActiveState;
    this.rvStreak = rvStreak;
    this.tvGrade = tvGrade;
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
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentFreadomPointsLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreadomPointsLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the root afterwards. With true, LayoutInflater would
    // return parent instead of the layout's own root, and bind would then search the wrong view.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_freadom_points_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required view fails here too.
    return bind(root);
  }

  /**
   * Each lookup's result is assigned to a variable of the field's type. If the view under an id
   * has a different class, the assignment throws ClassCastException rather than returning null.
   */
  @NonNull
  public static FragmentFreadomPointsLeaderBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup breaks out of missingId on null, and only when all twenty-five succeed does
    // control reach the return. For example, if tvGrade is absent, every lookup through rvStreak
    // succeeds, id is then set to R.id.tvGrade, the lookup returns null, and control jumps to the
    // throw with that id.
    missingId: {
      id = R.id.btnPurchasePlan;
      // findChildViewById searches only below rootView. An id that belongs to rootView itself is
      // not matched.
      Button btnPurchasePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePlan == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnViewBy;
      Button btnViewBy = ViewBindings.findChildViewById(rootView, id);
      if (btnViewBy == null) {
        break missingId;
      }

      id = R.id.flPlaceHolder;
      FrameLayout flPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivRank1Holder;
      ImageView ivRank1Holder = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1Holder == null) {
        break missingId;
      }

      id = R.id.ivRank2Holder;
      ImageView ivRank2Holder = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2Holder == null) {
        break missingId;
      }

      id = R.id.ivRank3Holder;
      ImageView ivRank3Holder = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3Holder == null) {
        break missingId;
      }

      id = R.id.llRank1Holder;
      LinearLayout llRank1Holder = ViewBindings.findChildViewById(rootView, id);
      if (llRank1Holder == null) {
        break missingId;
      }

      id = R.id.llRank2Holder;
      LinearLayout llRank2Holder = ViewBindings.findChildViewById(rootView, id);
      if (llRank2Holder == null) {
        break missingId;
      }

      id = R.id.llRank3Holder;
      LinearLayout llRank3Holder = ViewBindings.findChildViewById(rootView, id);
      if (llRank3Holder == null) {
        break missingId;
      }

      id = R.id.llTrialExpiredPlaceHolder;
      LinearLayout llTrialExpiredPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTrialExpiredPlaceHolder == null) {
        break missingId;
      }

      id = R.id.llUserRank;
      LinearLayout llUserRank = ViewBindings.findChildViewById(rootView, id);
      if (llUserRank == null) {
        break missingId;
      }

      id = R.id.pgLoader;
      ProgressBar pgLoader = ViewBindings.findChildViewById(rootView, id);
      if (pgLoader == null) {
        break missingId;
      }

      id = R.id.rlLeaderBoardActiveState;
      RelativeLayout rlLeaderBoardActiveState = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaderBoardActiveState == null) {
        break missingId;
      }

      id = R.id.rvStreak;
      RecyclerView rvStreak = ViewBindings.findChildViewById(rootView, id);
      if (rvStreak == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRank1HolderName;
      TextView tvRank1HolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1HolderName == null) {
        break missingId;
      }

      id = R.id.tvRank1HolderStreak;
      TextView tvRank1HolderStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1HolderStreak == null) {
        break missingId;
      }

      id = R.id.tvRank2HolderName;
      TextView tvRank2HolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2HolderName == null) {
        break missingId;
      }

      id = R.id.tvRank2HolderStreak;
      TextView tvRank2HolderStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2HolderStreak == null) {
        break missingId;
      }

      id = R.id.tvRank3HolderName;
      TextView tvRank3HolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3HolderName == null) {
        break missingId;
      }

      id = R.id.tvRank3HolderStreak;
      TextView tvRank3HolderStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3HolderStreak == null) {
        break missingId;
      }

      id = R.id.tvStreakScore;
      TextView tvStreakScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakScore == null) {
        break missingId;
      }

      // The cast is reached only after all views are found, so a non-LinearLayout root fails after
      // the lookups rather than before.
      return new FragmentFreadomPointsLeaderBoardBinding((LinearLayout) rootView, btnPurchasePlan, btnRetry, btnViewBy, flPlaceHolder, ivRank1Holder, ivRank2Holder, ivRank3Holder, llRank1Holder, llRank2Holder, llRank3Holder, llTrialExpiredPlaceHolder, llUserRank, pgLoader, rlLeaderBoardActiveState, rvStreak, tvGrade, tvName, tvPosition, tvRank1HolderName, tvRank1HolderStreak, tvRank2HolderName, tvRank2HolderStreak, tvRank3HolderName, tvRank3HolderStreak, tvStreakScore);
    }
    // id still holds the failed lookup's id because it is declared outside the labeled block.
    // getResourceName turns it into a name of the form package:id/btnRetry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers of bind and inflate are not forced to handle it,
    // and it surfaces as soon as the view is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
