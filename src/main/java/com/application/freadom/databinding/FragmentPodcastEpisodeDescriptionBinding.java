/*
 * Abstract binding for the podcast episode description layout. It holds references to the layout's
 * views, one bindable PodcastEpisodeDescriptionCallBack handler, and static factories that inflate
 * or bind the layout. The constructor only stores the views it is given; setHandler is left to a
 * subclass, while getHandler reads the shared mHandler field. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_podcast_episode_description, so
 * that layout id decides which concrete binding comes back.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack;
import com.application.freadom.utils.rating.StoryRatingBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Views are exposed as final public fields set once in the constructor, so callers reach them
 * directly without calling findViewById.
 */
public abstract class FragmentPodcastEpisodeDescriptionBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomButton btnFinish;

  @NonNull
  public final CustomButton btnRead;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLikeHeartState;

  @NonNull
  public final ImageView ivPodcastEpisodeImage;

  @NonNull
  public final ImageView ivToolBarBack;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llSimilarStories;

  @NonNull
  public final LinearLayout llStoryBtn;

  @NonNull
  public final LottieAnimationView lottieHeartState;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final NestedScrollView nsvStoryScroll;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final StoryRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvSimilarStories;

  @NonNull
  public final RecyclerView rvStoryUserExperience;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final CustomTextView tvAuthor;

  @NonNull
  public final CustomTextView tvPodcastDescription;

  @NonNull
  public final CustomTextView tvPodcastEpisodeMins;

  @NonNull
  public final CustomTextView tvPodcastEpisodeName;

  @NonNull
  public final CustomTextView tvReportProfile;

  @NonNull
  public final CustomTextView tvSimilarStoriesHeader;

  @NonNull
  public final CustomTextView tvStoryRate;

  @NonNull
  public final CustomTextView tvToolBarPodcastEpisodeName;

  @NonNull
  public final CustomTextView tvToolbarAuthor;

  @NonNull
  public final CustomTextView tvUserExperienceHeading;

  @Bindable
  protected PodcastEpisodeDescriptionCallBack mHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored exactly as given, each into the field of the same name.
   */
  protected FragmentPodcastEpisodeDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CustomButton btnFinish, CustomButton btnRead,
      CollapsingToolbarLayout collapsing, FrameLayout flLike, FrameLayout flShare, ImageView ivBack,
      ImageView ivLikeHeartState, ImageView ivPodcastEpisodeImage, ImageView ivToolBarBack,
      LinearLayout llExperience, LinearLayout llRating, LinearLayout llSimilarStories,
      LinearLayout llStoryBtn, LottieAnimationView lottieHeartState, Toolbar myToolBar,
      NestedScrollView nsvStoryScroll, ProgressBar pgProgress, StoryRatingBar ratingBar,
      RecyclerView rvSimilarStories, RecyclerView rvStoryUserExperience,
      ShimmerFrameLayout shimmerContainer, CustomTextView tvAuthor, CustomTextView tvPodcastDescription,
      CustomTextView tvPodcastEpisodeMins, CustomTextView tvPodcastEpisodeName,
      CustomTextView tvReportProfile, CustomTextView tvSimilarStoriesHeader,
      CustomTextView tvStoryRate, CustomTextView tvToolBarPodcastEpisodeName,
      CustomTextView tvToolbarAuthor, CustomTextView tvUserExperienceHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnFinish = btnFinish;
    this.btnRead = btnRead;
    this.collapsing = collapsing;
    this.flLike = flLike;
    this.flShare = flShare;
    this.ivBack = ivBack;
    this.ivLikeHeartState = ivLikeHeartState;
    this.ivPodcastEpisodeImage = ivPodcastEpisodeImage;
    this.ivToolBarBack = ivToolBarBack;
    this.llExperience = llExperience;
    this.llRating = llRating;
    this.llSimilarStories = llSimilarStories;
    this.llStoryBtn = llStoryBtn;
    this.lottieHeartState = lottieHeartState;
    this.myToolBar = myToolBar;
    this.nsvStoryScroll = nsvStoryScroll;
    this.pgProgress = pgProgress;
    this.ratingBar = ratingBar;
    this.rvSimilarStories = rvSimilarStories;
    this.rvStoryUserExperience = rvStoryUserExperience;
    this.shimmerContainer = shimmerContainer;
    this.tvAuthor = tvAuthor;
    this.tvPodcastDescription = tvPodcastDescription;
    this.tvPodcastEpisodeMins = tvPodcastEpisodeMins;
    this.tvPodcastEpisodeName = tvPodcastEpisodeName;
    this.tvReportProfile = tvReportProfile;
    this.tvSimilarStoriesHeader = tvSimilarStoriesHeader;
    this.tvStoryRate = tvStoryRate;
    this.tvToolBarPodcastEpisodeName = tvToolBarPodcastEpisodeName;
    this.tvToolbarAuthor = tvToolbarAuthor;
    this.tvUserExperienceHeading = tvUserExperienceHeading;
  }

  /**
   * Abstract so that the concrete binding can store the handler and schedule a rebind itself.
   */
  public abstract void setHandler(@Nullable PodcastEpisodeDescriptionCallBack handler);

  @Nullable
  public PodcastEpisodeDescriptionCallBack getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot works as in LayoutInflater.inflate: when
   * true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentPodcastEpisodeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates the fixed
   * layout and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastEpisodeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastEpisodeDescriptionBinding>inflateInternal(inflater, R.layout.fragment_podcast_episode_description, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root view is not attached anywhere.
   */
  @NonNull
  public static FragmentPodcastEpisodeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of the parentless inflate. It passes a null root and false directly to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastEpisodeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastEpisodeDescriptionBinding>inflateInternal(inflater, R.layout.fragment_podcast_episode_description, null, false, component);
  }

  /**
   * Binds a view that already exists. bind resolves the binding through this layout id, so the
   * view should be the root of fragment_podcast_episode_description.
   */
  public static FragmentPodcastEpisodeDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. The cast relies on the layout id selecting a
   * concrete subclass of this binding.
   */
  @Deprecated
  public static FragmentPodcastEpisodeDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPodcastEpisodeDescriptionBinding)bind(component, view, R.layout.fragment_podcast_episode_description);
  }
}
