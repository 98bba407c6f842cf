/*
 * Declares the to-do activity screen's binding: a reading challenge button, video-ask title and
 * see-all texts, the individual activities include as its own binding, and five lists. Two
 * bindable variables drive it. The ActivityDataList supplies the visibility flags that
 * FragmentNewToDoActivityBindingImpl reads to show or hide sections. The
 * NewToDoActivityBaseFragment receives the clicks. That subclass finds these views and implements
 * both setters, and the static inflate and bind methods return it through ViewDataBinding and the
 * layout id.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.fragments.mainhomeflow.NewToDoActivityBaseFragment;
import com.application.freadom.modals.ActivityDataList;

/**
 * Data binding for layout fragment_new_to_do_activity.
 */
public abstract class FragmentNewToDoActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReadingChallenge;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView videoAskTitle;

  @NonNull
  public final TextView videoAskSeeAll;

  /**
   * This is the included layout's binding, built by the subclass from that layout's root view; the
   * subclass shows or hides the whole section through its getRoot().
   */
  @NonNull
  public final HomeFeedIndividualActivitiesLayoutBinding incIndividualActivities;

  @NonNull
  public final RecyclerView rvVideoAsk;

  @NonNull
  public final RecyclerView rvOngoingPacks;

  @NonNull
  public final RecyclerView rvPacksActivities;

  @NonNull
  public final RecyclerView rvCompletedActivities;

  @NonNull
  public final RecyclerView rvLikedActivities;

  /**
   * Read by the subclass on each binding pass; when it is null, every section it controls is set
   * to GONE.
   */
  @Bindable
  protected ActivityDataList mActivityDataList;

  /**
   * The fragment itself serves as the click target; clicks reach its methods only while this field
   * is non-null.
   */
  @Bindable
  protected NewToDoActivityBaseFragment mHandler;

  /**
   * The subclass passes 6 as _localFieldCount, one slot for each LiveData visibility flag it
   * observes.
   */
  protected FragmentNewToDoActivityBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button btnReadingChallenge,
      TextView tvComingSoon,
      TextView videoAskTitle,
      TextView videoAskSeeAll,
      HomeFeedIndividualActivitiesLayoutBinding incIndividualActivities,
      RecyclerView rvVideoAsk,
      RecyclerView rvOngoingPacks,
      RecyclerView rvPacksActivities,
      RecyclerView rvCompletedActivities,
      RecyclerView rvLikedActivities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadingChallenge = btnReadingChallenge;
    this.tvComingSoon = tvComingSoon;
    this.videoAskTitle = videoAskTitle;
    this.videoAskSeeAll = videoAskSeeAll;
    this.incIndividualActivities = incIndividualActivities;
    this.rvVideoAsk = rvVideoAsk;
    this.rvOngoingPacks = rvOngoingPacks;
    this.rvPacksActivities = rvPacksActivities;
    this.rvCompletedActivities = rvCompletedActivities;
    this.rvLikedActivities = rvLikedActivities;
  }

  /**
   * The subclass stores the list, marks its dirty bit and requests a rebind.
   */
  public abstract void setActivityDataList(@Nullable ActivityDataList activityDataList);

  @Nullable
  public ActivityDataList getActivityDataList() {
    return mActivityDataList;
  }

  /**
   * The subclass stores the handler and requests a rebind; click routing reads this field at the
   * moment of each click.
   */
  public abstract void setHandler(@Nullable NewToDoActivityBaseFragment handler);

  @Nullable
  public NewToDoActivityBaseFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewToDoActivityBinding>inflateInternal(inflater, R.layout.fragment_new_to_do_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewToDoActivityBinding>inflateInternal(inflater, R.layout.fragment_new_to_do_activity, null, false, component);
  }

  /**
   * Only for a view inflated from fragment_new_to_do_activity, which is the layout id this passes
   * on.
   */
  public static FragmentNewToDoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewToDoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewToDoActivityBinding)bind(component, view, R.layout.fragment_new_to_do_activity);
  }
}
