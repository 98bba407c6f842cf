/*
 * Defines the typed base for the leaderboard_type_bottomsheet data binding: nine final view
 * references and one bindable handler property of type LeaderBoardBottomSheetButtonHandler.
 * Callers inflate or bind through the static overloads, which default the component through
 * DataBindingUtil and route into ViewDataBinding helpers keyed by this layout id, then supply the
 * handler through setHandler. The view fields are final, so only the handler state can change
 * after construction.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler;

/**
 * Base type of the binding for R.layout.leaderboard_type_bottomsheet; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class LeaderboardTypeBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDmLimitReachedBottomSheet;

  @NonNull
  public final LinearLayout llLeaderBoardGlobal;

  @NonNull
  public final LinearLayout llLeaderBoardMyGrade;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvLeaderBoardType1;

  @NonNull
  public final CustomTextView tvLeaderBoardType2;

  @Bindable
  protected LeaderBoardBottomSheetButtonHandler mHandler;

  /**
   * The subclass passes the inflated views in; each is stored unchanged in its final field.
   */
  protected LeaderboardTypeBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout clDmLimitReachedBottomSheet
      , LinearLayout llLeaderBoardGlobal
      , LinearLayout llLeaderBoardMyGrade
      , LinearLayout llRoot
      , ImageView tick1
      , ImageView tick2
      , CustomTextView tvDescription
      , CustomTextView tvLeaderBoardType1
      , CustomTextView tvLeaderBoardType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDmLimitReachedBottomSheet = clDmLimitReachedBottomSheet;
    this.llLeaderBoardGlobal = llLeaderBoardGlobal;
    this.llLeaderBoardMyGrade = llLeaderBoardMyGrade;
    this.llRoot = llRoot;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tvDescription = tvDescription;
    this.tvLeaderBoardType1 = tvLeaderBoardType1;
    this.tvLeaderBoardType2 = tvLeaderBoardType2;
  }

  public abstract void setHandler(@Nullable LeaderBoardBottomSheetButtonHandler handler);

  @Nullable
  public LeaderBoardBottomSheetButtonHandler getHandler() {
    // Returns the handler last stored in mHandler, or null if none was set.
    return mHandler;
  }

  @NonNull
  public static LeaderboardTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null if none was ever set, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LeaderboardTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaderboardTypeBottomsheetBinding>inflateInternal(inflater, R.layout.leaderboard_type_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static LeaderboardTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaderboardTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LeaderboardTypeBottomsheetBinding>inflateInternal(inflater, R.layout.leaderboard_type_bottomsheet, null, false, component);
  }

  public static LeaderboardTypeBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaderboardTypeBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the mapper resolves this layout id
    // to a subclass of this type.
    return (LeaderboardTypeBottomsheetBinding)bind(component, view, R.layout.leaderboard_type_bottomsheet);
  }
}
