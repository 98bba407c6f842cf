/*
 * Declares view references and two bindable variables for the podcast-episode-completed layout,
 * plus static factories that inflate or bind that layout. The protected constructor stores each
 * named view, and the bindings of two included layouts, in final fields; a concrete subclass
 * supplies them after mapping the layout. The handler and the share-experience flag live here but
 * change only through abstract setters, so the subclass decides how a change reaches the views.
 * Each inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_podcast_episode_completed, and the shorter overloads fill in the default
 * binding component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CircularSeekBar;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.PodcastEpisodeCompletedHandler;
import com.application.freadom.utils.rating.StoryRatingBar;

/**
 * Callers get instances only through inflate or bind, since the class is abstract and its
 * constructor is protected.
 */
public abstract class FragmentPodcastEpisodeCompletedBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull: the constructor sets it once, and it is not
   * reassigned for the life of the binding.
   */
  @NonNull
  public final CustomButton btnRead;

  @NonNull
  public final CustomTextView btnShareExperience;

  @NonNull
  public final ImageView cancelSeekBar;

  @NonNull
  public final ConstraintLayout clRecommendedStory;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvNextStory;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flShare;

  /**
   * Holds the binding of an included layout rather than a view; the included views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final TagLayoutBinding incTagLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFiveStars;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLikeHeartState;

  @NonNull
  public final ImageView ivPremiumCrown;

  @NonNull
  public final ImageView ivShareStory;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNextRecommendationStory;

  @NonNull
  public final LinearLayout llPodcastAction;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final LottieAnimationView lottieHeartState;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final StoryRatingBar ratingBar;

  /**
   * Like incTagLayout, this is the binding of an included layout, not a view.
   */
  @NonNull
  public final LayoutStoryTypeTagBinding recommendedStoryTag;

  @NonNull
  public final RelativeLayout rlSeekBarCancel;

  @NonNull
  public final CircularSeekBar seekBar;

  @NonNull
  public final CustomTextView tvAwesome;

  @NonNull
  public final CustomTextView tvLike;

  @NonNull
  public final CustomTextView tvNextPodcastName;

  @NonNull
  public final CustomTextView tvNextRecommendedStory;

  @NonNull
  public final CustomTextView tvNextStoryAuthor;

  @NonNull
  public final CustomTextView tvPodcastPoints;

  @NonNull
  public final CustomTextView tvShare;

  @NonNull
  public final CustomTextView tvStoryRate;

  @NonNull
  public final CustomTextView tvSubheading;

  @NonNull
  public final CustomTextView tvUserFreadomPoints;

  @Bindable
  protected PodcastEpisodeCompletedHandler mHandler;

  /**
   * Stays false, the Java default, until setIsShareExperienceVisible runs.
   */
  @Bindable
  protected boolean mIsShareExperienceVisible;

  protected FragmentPodcastEpisodeCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnRead, CustomTextView btnShareExperience,
      ImageView cancelSeekBar, ConstraintLayout clRecommendedStory, ConstraintLayout clRoot,
      CardView cvNextStory, FrameLayout flLike, FrameLayout flShare,
      TagLayoutBinding incTagLayout, ImageView ivClose, ImageView ivFiveStars, ImageView ivImage,
      ImageView ivLikeHeartState, ImageView ivPremiumCrown, ImageView ivShareStory,
      LinearLayout llLike, LinearLayout llNextRecommendationStory, LinearLayout llPodcastAction,
      LinearLayout llRating, LinearLayout llShare, LottieAnimationView lottieConfetti,
      LottieAnimationView lottieHeartState, ProgressBar pgProgress, StoryRatingBar ratingBar,
      LayoutStoryTypeTagBinding recommendedStoryTag, RelativeLayout rlSeekBarCancel,
      CircularSeekBar seekBar, CustomTextView tvAwesome, CustomTextView tvLike,
      CustomTextView tvNextPodcastName, CustomTextView tvNextRecommendedStory,
      CustomTextView tvNextStoryAuthor, CustomTextView tvPodcastPoints, CustomTextView tvShare,
      CustomTextView tvStoryRate, CustomTextView tvSubheading,
      CustomTextView tvUserFreadomPoints) {
    // _localFieldCount sizes the base class's tracking of observable fields; the other arguments
    // are stored unchanged, so the subclass must pass each view in the parameter's position and
    // type.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead = btnRead;
    this.btnShareExperience = btnShareExperience;
    this.cancelSeekBar = cancelSeekBar;
    this.clRecommendedStory = clRecommendedStory;
    this.clRoot = clRoot;
    this.cvNextStory = cvNextStory;
    this.flLike = flLike;
    this.flShare = flShare;
    this.incTagLayout = incTagLayout;
    this.ivClose = ivClose;
    this.ivFiveStars = ivFiveStars;
    this.ivImage = ivImage;
    this.ivLikeHeartState = ivLikeHeartState;
    this.ivPremiumCrown = ivPremiumCrown;
    this.ivShareStory = ivShareStory;
    this.llLike = llLike;
    this.llNextRecommendationStory = llNextRecommendationStory;
    this.llPodcastAction = llPodcastAction;
    this.llRating = llRating;
    this.llShare = llShare;
    this.lottieConfetti = lottieConfetti;
    this.lottieHeartState = lottieHeartState;
    this.pgProgress = pgProgress;
    this.ratingBar = ratingBar;
    this.recommendedStoryTag = recommendedStoryTag;
    this.rlSeekBarCancel = rlSeekBarCancel;
    this.seekBar = seekBar;
    this.tvAwesome = tvAwesome;
    this.tvLike = tvLike;
    this.tvNextPodcastName = tvNextPodcastName;
    this.tvNextRecommendedStory = tvNextRecommendedStory;
    this.tvNextStoryAuthor = tvNextStoryAuthor;
    this.tvPodcastPoints = tvPodcastPoints;
    this.tvShare = tvShare;
    this.tvStoryRate = tvStoryRate;
    this.tvSubheading = tvSubheading;
    this.tvUserFreadomPoints = tvUserFreadomPoints;
  }

  /**
   * Abstract, so the layout-specific subclass decides how storing a new handler triggers a rebind.
   */
  public abstract void setHandler(@Nullable PodcastEpisodeCompletedHandler handler);

  @Nullable
  public PodcastEpisodeCompletedHandler getHandler() {
    // Returns whatever is stored in mHandler, which is null until a handler is set.
    return mHandler;
  }

  public abstract void setIsShareExperienceVisible(boolean isShareExperienceVisible);

  public boolean getIsShareExperienceVisible() {
    return mIsShareExperienceVisible;
  }

  @NonNull
  public static FragmentPodcastEpisodeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
    // added to root, otherwise root only informs its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastEpisodeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_podcast_episode_completed and returns its
    // binding, cast to this type.
    return ViewDataBinding.<FragmentPodcastEpisodeCompletedBinding>inflateInternal(inflater, R.layout.fragment_podcast_episode_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastEpisodeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastEpisodeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means parent-dependent layout params from the layout's root
    // element are not applied.
    return ViewDataBinding.<FragmentPodcastEpisodeCompletedBinding>inflateInternal(inflater, R.layout.fragment_podcast_episode_completed, null, false, component);
  }

  public static FragmentPodcastEpisodeCompletedBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastEpisodeCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_podcast_episode_completed.
    return (FragmentPodcastEpisodeCompletedBinding)bind(component, view, R.layout.fragment_podcast_episode_completed);
  }
}
