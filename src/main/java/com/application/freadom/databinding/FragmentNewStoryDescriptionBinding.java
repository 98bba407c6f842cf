/*
 * Holds typed references to every view with an id in the story description layout, plus the
 * included tag layout's own binding, and one bindable callback variable. Every static inflate and
 * bind method ends in ViewDataBinding, which inflates or takes the layout, builds the concrete
 * subclass and returns it cast to this type. The forms that take no component pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills the final view fields once through the
 * protected constructor and implements setHandler, which stores the mHandler value that getHandler
 * reads back.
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
import com.application.freadom.fragments.stories.StoryDescriptionCallBack;
import com.application.freadom.utils.rating.StoryRatingBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base type of the binding for R.layout.fragment_new_story_description; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentNewStoryDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomButton btnFinish;

  @NonNull
  public final CustomButton btnRead;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FrameLayout flTags;

  /**
   * This is a binding of its own for the included layout, not a view; the included section's root
   * view is reached through its getRoot().
   */
  @NonNull
  public final TagLayoutBinding incTagLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLikeHeartState;

  @NonNull
  public final ImageView ivStoryImage;

  @NonNull
  public final ImageView ivToolBarBack;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llSimilarStories;

  @NonNull
  public final LinearLayout llSkills;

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
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvSimilarStories;

  @NonNull
  public final RecyclerView rvStoryUserExperience;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final CustomTextView tvAuthor;

  @NonNull
  public final CustomTextView tvNoTags;

  @NonNull
  public final CustomTextView tvPartnerName;

  @NonNull
  public final CustomTextView tvReportProfile;

  @NonNull
  public final CustomTextView tvSimilarStoriesHeader;

  @NonNull
  public final CustomTextView tvStoryDescription;

  @NonNull
  public final CustomTextView tvStoryMins;

  @NonNull
  public final CustomTextView tvStoryName;

  @NonNull
  public final CustomTextView tvStoryRate;

  @NonNull
  public final CustomTextView tvToolBarStoryName;

  @NonNull
  public final CustomTextView tvToolbarAuthor;

  @NonNull
  public final CustomTextView tvUserExperienceHeading;

  /**
   * Stays null until the subclass's setHandler stores a value; getHandler returns it unchanged.
   */
  @Bindable
  protected StoryDescriptionCallBack mHandler;

  /**
   * The subclass passes the views it found in the inflated layout in this fixed parameter order.
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate for this binding.
   * Every view field is final, so it is set here once and can never point at another view.
   */
  protected FragmentNewStoryDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout
      , CustomButton btnFinish
      , CustomButton btnRead
      , CollapsingToolbarLayout collapsing
      , FrameLayout flAdd
      , FrameLayout flLike
      , FrameLayout flShare
      , FrameLayout flTags
      , TagLayoutBinding incTagLayout
      , ImageView ivBack
      , ImageView ivLikeHeartState
      , ImageView ivStoryImage
      , ImageView ivToolBarBack
      , LinearLayout llCollection
      , LinearLayout llExperience
      , LinearLayout llRating
      , LinearLayout llSimilarStories
      , LinearLayout llSkills
      , LinearLayout llStoryBtn
      , LottieAnimationView lottieHeartState
      , Toolbar myToolBar
      , NestedScrollView nsvStoryScroll
      , ProgressBar pgProgress
      , StoryRatingBar ratingBar
      , RecyclerView rvCollection
      , RecyclerView rvSimilarStories
      , RecyclerView rvStoryUserExperience
      , ShimmerFrameLayout shimmerContainer
      , CustomTextView tvAuthor
      , CustomTextView tvNoTags
      , CustomTextView tvPartnerName
      , CustomTextView tvReportProfile
      , CustomTextView tvSimilarStoriesHeader
      , CustomTextView tvStoryDescription
      , CustomTextView tvStoryMins
      , CustomTextView tvStoryName
      , CustomTextView tvStoryRate
      , CustomTextView tvToolBarStoryName
      , CustomTextView tvToolbarAuthor
      , CustomTextView tvUserExperienceHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnFinish = btnFinish;
    this.btnRead = btnRead;
    this.collapsing = collapsing;
    this.flAdd = flAdd;
    this.flLike = flLike;
    this.flShare = flShare;
    this.flTags = flTags;
    this.incTagLayout = incTagLayout;
    this.ivBack = ivBack;
    this.ivLikeHeartState = ivLikeHeartState;
    this.ivStoryImage = ivStoryImage;
    this.ivToolBarBack = ivToolBarBack;
    this.llCollection = llCollection;
    this.llExperience = llExperience;
    this.llRating = llRating;
    this.llSimilarStories = llSimilarStories;
    this.llSkills = llSkills;
    this.llStoryBtn = llStoryBtn;
    this.lottieHeartState = lottieHeartState;
    this.myToolBar = myToolBar;
    this.nsvStoryScroll = nsvStoryScroll;
    this.pgProgress = pgProgress;
    this.ratingBar = ratingBar;
    this.rvCollection = rvCollection;
    this.rvSimilarStories = rvSimilarStories;
    this.rvStoryUserExperience = rvStoryUserExperience;
    this.shimmerContainer = shimmerContainer;
    this.tvAuthor = tvAuthor;
    this.tvNoTags = tvNoTags;
    this.tvPartnerName = tvPartnerName;
    this.tvReportProfile = tvReportProfile;
    this.tvSimilarStoriesHeader = tvSimilarStoriesHeader;
    this.tvStoryDescription = tvStoryDescription;
    this.tvStoryMins = tvStoryMins;
    this.tvStoryName = tvStoryName;
    this.tvStoryRate = tvStoryRate;
    this.tvToolBarStoryName = tvToolBarStoryName;
    this.tvToolbarAuthor = tvToolbarAuthor;
    this.tvUserExperienceHeading = tvUserExperienceHeading;
  }

  /**
   * Abstract: the layout's subclass decides how storing the handler affects the views; this class
   * only keeps the field that getHandler reads.
   */
  public abstract void setHandler(@Nullable StoryDescriptionCallBack handler);

  @Nullable
  public StoryDescriptionCallBack getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot true adds the new views to
   * root, while a non-null root with false still supplies layout params.
   */
  @NonNull
  public static FragmentNewStoryDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewStoryDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_story_description and returns its binding,
    // already typed as this class through the explicit type argument.
    return ViewDataBinding.<FragmentNewStoryDescriptionBinding>inflateInternal(inflater, R.layout.fragment_new_story_description, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view has no parent layout
   * params until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNewStoryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewStoryDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false gives the same result as the one-argument form, but with the
    // component the caller chose.
    return ViewDataBinding.<FragmentNewStoryDescriptionBinding>inflateInternal(inflater, R.layout.fragment_new_story_description, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; it uses the default component.
   */
  public static FragmentNewStoryDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewStoryDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type. The layout
    // id tells it which binding to build for the view.
    return (FragmentNewStoryDescriptionBinding)bind(component, view, R.layout.fragment_new_story_description);
  }
}
