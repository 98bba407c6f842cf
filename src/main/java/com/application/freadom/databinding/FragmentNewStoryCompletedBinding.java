/*
 * Gives the story-completed screen typed handles on its seek bar, rating bar, like heart and
 * animation, share and quiz buttons, next-story card and two included tag layouts, along with two
 * bindable variables. The class is abstract, so any instance is a concrete subclass such as
 * FragmentNewStoryCompletedBindingImpl. That subclass maps each view id to a slot index, casts
 * each slot, and calls the protected constructor in this field order. Its setters store a value,
 * mark it dirty and request a rebind. The next executeBindings pass then attaches the click
 * listeners and sets the share button's visibility.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.fragments.stories.NewStoryCompletedHandler;
import com.application.freadom.utils.rating.StoryRatingBar;

/**
 * Data binding for layout fragment_new_story_completed.
 */
public abstract class FragmentNewStoryCompletedBinding extends ViewDataBinding {
  /**
   * Each field receives one slot of the subclass's bindings array, from bindings[1] for this field
   * through bindings[24] for btnTakeQuiz. Slot 0 is the root LinearLayout and is not exposed here.
   */
  @NonNull
  public final RelativeLayout rlSeekBarCancel;

  @NonNull
  public final ImageView cancelSeekBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAwesome;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final TextView tvActivityPoints;

  @NonNull
  public final TextView tvUserFreadomPoints;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final StoryRatingBar ratingBar;

  @NonNull
  public final ImageView ivLikeHeartState;

  @NonNull
  public final LottieAnimationView lottieHeartState;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final Button btnShareExperience;

  @NonNull
  public final TextView tvNextRecommendedStory;

  @NonNull
  public final LinearLayout llNextRecommendationStory;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPremiumCrown;

  @NonNull
  public final TextView tvNextStoryName;

  @NonNull
  public final TextView tvNextStoryAuthor;

  /**
   * recommendedStoryTag and incTagLayout fill slots 20 and 21 and are bindings of included
   * layouts; the subclass marks itself as their container and runs their bindings after its own.
   */
  @NonNull
  public final LayoutStoryTypeTagBinding recommendedStoryTag;

  @NonNull
  public final TagLayoutBinding incTagLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Button btnTakeQuiz;

  /**
   * The subclass's click dispatcher reads this at click time, so while it is null, clicks on the
   * six wired views do nothing.
   */
  @Bindable
  protected NewStoryCompletedHandler mHandler;

  /**
   * The subclass unboxes this with safeUnbox, so null hides btnShareExperience (GONE) exactly as
   * false does.
   */
  @Bindable
  protected Boolean mIsShareExperienceVisible;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each included binding. The view
   * arguments follow the order in which it casts bindings[1] to bindings[24].
   */
  protected FragmentNewStoryCompletedBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RelativeLayout rlSeekBarCancel,
      ImageView cancelSeekBar,
      SeekBar seekBar,
      TextView tvAwesome,
      TextView tvSubheading,
      TextView tvActivityPoints,
      TextView tvUserFreadomPoints,
      LinearLayout llRating,
      StoryRatingBar ratingBar,
      ImageView ivLikeHeartState,
      LottieAnimationView lottieHeartState,
      ProgressBar pgProgress,
      Button btnShareExperience,
      TextView tvNextRecommendedStory,
      LinearLayout llNextRecommendationStory,
      ImageView ivImage,
      ImageView ivPremiumCrown,
      TextView tvNextStoryName,
      TextView tvNextStoryAuthor,
      LayoutStoryTypeTagBinding recommendedStoryTag,
      TagLayoutBinding incTagLayout,
      ImageView ivClose,
      ImageView ivShare,
      Button btnTakeQuiz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSeekBarCancel = rlSeekBarCancel;
    this.cancelSeekBar = cancelSeekBar;
    this.seekBar = seekBar;
    this.tvAwesome = tvAwesome;
    this.tvSubheading = tvSubheading;
    this.tvActivityPoints = tvActivityPoints;
    this.tvUserFreadomPoints = tvUserFreadomPoints;
    this.llRating = llRating;
    this.ratingBar = ratingBar;
    this.ivLikeHeartState = ivLikeHeartState;
    this.lottieHeartState = lottieHeartState;
    this.pgProgress = pgProgress;
    this.btnShareExperience = btnShareExperience;
    this.tvNextRecommendedStory = tvNextRecommendedStory;
    this.llNextRecommendationStory = llNextRecommendationStory;
    this.ivImage = ivImage;
    this.ivPremiumCrown = ivPremiumCrown;
    this.tvNextStoryName = tvNextStoryName;
    this.tvNextStoryAuthor = tvNextStoryAuthor;
    this.recommendedStoryTag = recommendedStoryTag;
    this.incTagLayout = incTagLayout;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.btnTakeQuiz = btnTakeQuiz;
  }

  public abstract void setHandler(@Nullable NewStoryCompletedHandler handler);

  @Nullable
  public NewStoryCompletedHandler getHandler() {
    return mHandler;
  }

  /**
   * The button's visibility changes only on the next executeBindings pass, which the subclass
   * schedules through requestRebind.
   */
  public abstract void setIsShareExperienceVisible(@Nullable Boolean isShareExperienceVisible);

  @Nullable
  public Boolean getIsShareExperienceVisible() {
    return mIsShareExperienceVisible;
  }

  @NonNull
  public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for fragment_new_story_completed; the returned object is
    // always a concrete subclass, since this class is abstract.
    return ViewDataBinding.<FragmentNewStoryCompletedBinding>inflateInternal(inflater, R.layout.fragment_new_story_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewStoryCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so nothing is attached and the caller adds the root to a
    // container.
    return ViewDataBinding.<FragmentNewStoryCompletedBinding>inflateInternal(inflater, R.layout.fragment_new_story_completed, null, false, component);
  }

  public static FragmentNewStoryCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewStoryCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view that is the root of fragment_new_story_completed, because the lookup
    // is keyed by that layout id.
    return (FragmentNewStoryCompletedBinding)bind(component, view, R.layout.fragment_new_story_completed);
  }
}
