/*
 * Declares the binding type for the podcast episodes listing layout: a public final field for each
 * view with an id, a bindable handler of type StoryDescriptionCallBack, and static factories that
 * inflate or bind the layout. The constructor only stores views that the subclass has already
 * looked up. setHandler is left abstract, so storing the handler and scheduling the rebind happen
 * in the implementation. Callers obtain an instance through inflate or bind, then set the handler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentPodcastEpisodesListingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Root CoordinatorLayout of the layout; the implementation reads it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout epiListRoot;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLikeHeartState;

  @NonNull
  public final ImageView ivPodcastImage;

  @NonNull
  public final ImageView ivToolBarBack;

  @NonNull
  public final LottieAnimationView lottieHeartState;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final LinearLayoutCompat nsvPodcastScroll;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvPodcastsEpisode;

  @NonNull
  public final CustomTextView tvAuthor;

  @NonNull
  public final CustomTextView tvPodcastEpisodes;

  @NonNull
  public final CustomTextView tvPodcastName;

  @NonNull
  public final CustomTextView tvToolBarPodcastName;

  @NonNull
  public final CustomTextView tvToolbarAuthor;

  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * Called only from a subclass with views already looked up. _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected FragmentPodcastEpisodesListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsing,
      CoordinatorLayout epiListRoot, FrameLayout flLike, FrameLayout flShare, ImageView ivBack,
      ImageView ivLikeHeartState, ImageView ivPodcastImage, ImageView ivToolBarBack,
      LottieAnimationView lottieHeartState, Toolbar myToolBar, LinearLayoutCompat nsvPodcastScroll,
      ProgressBar pgProgress, RecyclerView rvPodcastsEpisode, CustomTextView tvAuthor,
      CustomTextView tvPodcastEpisodes, CustomTextView tvPodcastName,
      CustomTextView tvToolBarPodcastName, CustomTextView tvToolbarAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.epiListRoot = epiListRoot;
    this.flLike = flLike;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.ivLikeHeartState = ivLikeHeartState;
    this.ivPodcastImage = ivPodcastImage;
    this.ivToolBarBack = ivToolBarBack;
    this.lottieHeartState = lottieHeartState;
    this.myToolBar = myToolBar;
    this.nsvPodcastScroll = nsvPodcastScroll;
    this.pgProgress = pgProgress;
    this.rvPodcastsEpisode = rvPodcastsEpisode;
    this.tvAuthor = tvAuthor;
    this.tvPodcastEpisodes = tvPodcastEpisodes;
    this.tvPodcastName = tvPodcastName;
    this.tvToolBarPodcastName = tvToolBarPodcastName;
    this.tvToolbarAuthor = tvToolbarAuthor;
  }

  /**
   * The implementation stores the value, sets the handler dirty bit, notifies observers and
   * requests a rebind.
   */
  public abstract void setHandler(@Nullable StoryDescriptionCallBack Handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentPodcastEpisodesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPodcastEpisodesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_podcast_episodes_listing and builds the matching binding;
    // with attachToRoot true the new view is added to root.
    return ViewDataBinding.<FragmentPodcastEpisodesListingBinding>inflateInternal(inflater, R.layout.fragment_podcast_episodes_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastEpisodesListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, again with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPodcastEpisodesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastEpisodesListingBinding>inflateInternal(inflater, R.layout.fragment_podcast_episodes_listing, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPodcastEpisodesListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastEpisodesListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to create for view.
    return (FragmentPodcastEpisodesListingBinding)bind(component, view, R.layout.fragment_podcast_episodes_listing);
  }
}
