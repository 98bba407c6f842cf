/*
 * Typed base for the list_item_score_leaderboard data binding, holding five views, four
 * CustomTextViews and a plain View named viewOrange, with no bindable variables. All static
 * factories route through ViewDataBinding.inflateInternal or bind with this layout id,
 * substituting DataBindingUtil's default component when none is passed, and cast the result back
 * to this type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

/**
 * Base type of the binding for R.layout.list_item_score_leaderboard; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class ListItemScoreLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPosition;

  @NonNull
  public final CustomTextView tvStreakScore;

  @NonNull
  public final View viewOrange;

  protected ListItemScoreLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomTextView tvGrade
      , CustomTextView tvName
      , CustomTextView tvPosition
      , CustomTextView tvStreakScore
      , View viewOrange) {
    // The base class keeps the root and local field count; the five views are then fixed in final
    // fields for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvStreakScore = tvStreakScore;
    this.viewOrange = viewOrange;
  }

  @NonNull
  public static ListItemScoreLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component; when
    // attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemScoreLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemScoreLeaderboardBinding>inflateInternal(inflater, R.layout.list_item_score_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemScoreLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemScoreLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached.
    return ViewDataBinding.<ListItemScoreLeaderboardBinding>inflateInternal(inflater, R.layout.list_item_score_leaderboard, null, false, component);
  }

  public static ListItemScoreLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemScoreLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for this already inflated row view, found by layout id.
    return (ListItemScoreLeaderboardBinding)bind(component, view, R.layout.list_item_score_leaderboard);
  }
}
