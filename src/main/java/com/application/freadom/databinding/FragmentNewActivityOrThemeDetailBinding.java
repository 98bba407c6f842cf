/*
 * Holds typed references to every view in the activity-or-theme detail screen, plus four bindable
 * variables, so callers reach views as fields instead of calling findViewById. Callers get an
 * instance only from the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding. The concrete subclass then hands each view to the protected constructor, which
 * stores it once. The variables isLikeVisible, isReadingChallenge, handler and isActivity are
 * written by that subclass's setters and only read back here, so how they change the views is
 * decided there, not in this class.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler;

/**
 * Base type of the binding for R.layout.fragment_new_activity_or_theme_detail; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentNewActivityOrThemeDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the binding's whole life. The NonNull marking means the subclass must supply every one of
   * these views from the layout.
   */
  @NonNull
  public final CustomButton btnActivityDone;

  @NonNull
  public final CustomButton btnActivityReview;

  @NonNull
  public final ConstraintLayout clReadingChallenge;

  @NonNull
  public final ConstraintLayout clRewardBanner;

  @NonNull
  public final CardView cvReading;

  @NonNull
  public final CardView cvReadingChallenge;

  @NonNull
  public final FrameLayout flActivityImgHeader;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flShare;

  /**
   * Included layouts are kept as their own binding objects rather than views, so reach their child
   * views through incActivityFreadosPoints and incTagLayout instead of searching this root.
   */
  @NonNull
  public final LayoutActivityFreadosTagBinding incActivityFreadosPoints;

  @NonNull
  public final TagLayoutBinding incTagLayout;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreadomChallenge;

  @NonNull
  public final ImageView ivLikeHeartState;

  @NonNull
  public final ImageView ivReadingChallengeImage;

  @NonNull
  public final LinearLayout llActivityDetailContent;

  @NonNull
  public final LinearLayout llDoneBtnContainer;

  @NonNull
  public final LinearLayout llUnlockPack;

  @NonNull
  public final LottieAnimationView lottieHeartState;

  @NonNull
  public final RecyclerView rvCompletedActivityPack;

  @NonNull
  public final RecyclerView rvSectionsContainer;

  @NonNull
  public final CustomTextView tvActivityCount;

  @NonNull
  public final CustomTextView tvActivityDescription;

  @NonNull
  public final CustomTextView tvActivityTitle;

  @NonNull
  public final CustomTextView tvFreadomChallenge;

  @NonNull
  public final CustomTextView tvReadingChallengeMessage;

  @NonNull
  public final CustomTextView tvReadingChallengeName;

  @NonNull
  public final CustomTextView tvReportProfile;

  @NonNull
  public final CustomTextView tvReward;

  @NonNull
  public final CustomTextView tvUnlockPack;

  @NonNull
  public final CustomTextView tvUnlockPoints;

  /**
   * Boxed Boolean, so it is null until setIsLikeVisible runs; anyone unboxing the result of
   * getIsLikeVisible must handle null first.
   */
  @Bindable
  protected Boolean mIsLikeVisible;

  /**
   * Same rule as mIsLikeVisible: null until setIsReadingChallenge is called.
   */
  @Bindable
  protected Boolean mIsReadingChallenge;

  /**
   * Null until setHandler is called; getHandler returns whatever the subclass last stored.
   */
  @Bindable
  protected NewActivityOrThemeDetailHandler mHandler;

  /**
   * Primitive, unlike the other three variables, so it reads false before setIsActivity is ever
   * called and can never be null.
   */
  @Bindable
  protected boolean mIsActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the set of observed objects the
   * subclass tracks. The remaining arguments are the layout's views in the order the subclass
   * passes them; swapping two arguments of the same type would compile but bind the wrong view to
   * a field.
   */
  protected FragmentNewActivityOrThemeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnActivityDone
      , CustomButton btnActivityReview
      , ConstraintLayout clReadingChallenge
      , ConstraintLayout clRewardBanner
      , CardView cvReading
      , CardView cvReadingChallenge
      , FrameLayout flActivityImgHeader
      , FrameLayout flAdd
      , FrameLayout flLike
      , FrameLayout flShare
      , LayoutActivityFreadosTagBinding incActivityFreadosPoints
      , TagLayoutBinding incTagLayout
      , ImageView ivActivity
      , ImageView ivBack
      , ImageView ivFreadomChallenge
      , ImageView ivLikeHeartState
      , ImageView ivReadingChallengeImage
      , LinearLayout llActivityDetailContent
      , LinearLayout llDoneBtnContainer
      , LinearLayout llUnlockPack
      , LottieAnimationView lottieHeartState
      , RecyclerView rvCompletedActivityPack
      , RecyclerView rvSectionsContainer
      , CustomTextView tvActivityCount
      , CustomTextView tvActivityDescription
      , CustomTextView tvActivityTitle
      , CustomTextView tvFreadomChallenge
      , CustomTextView tvReadingChallengeMessage
      , CustomTextView tvReadingChallengeName
      , CustomTextView tvReportProfile
      , CustomTextView tvReward
      , CustomTextView tvUnlockPack
      , CustomTextView tvUnlockPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityDone = btnActivityDone;
    this.btnActivityReview = btnActivityReview;
    this.clReadingChallenge = clReadingChallenge;
    this.clRewardBanner = clRewardBanner;
    this.cvReading = cvReading;
    this.cvReadingChallenge = cvReadingChallenge;
    this.flActivityImgHeader = flActivityImgHeader;
    this.flAdd = flAdd;
    this.flLike = flLike;
    this.flShare = flShare;
    this.incActivityFreadosPoints = incActivityFreadosPoints;
    this.incTagLayout = incTagLayout;
    this.ivActivity = ivActivity;
    this.ivBack = ivBack;
    this.ivFreadomChallenge = ivFreadomChallenge;
    this.ivLikeHeartState = ivLikeHeartState;
    this.ivReadingChallengeImage = ivReadingChallengeImage;
    this.llActivityDetailContent = llActivityDetailContent;
    this.llDoneBtnContainer = llDoneBtnContainer;
    this.llUnlockPack = llUnlockPack;
    this.lottieHeartState = lottieHeartState;
    this.rvCompletedActivityPack = rvCompletedActivityPack;
    this.rvSectionsContainer = rvSectionsContainer;
    this.tvActivityCount = tvActivityCount;
    this.tvActivityDescription = tvActivityDescription;
    this.tvActivityTitle = tvActivityTitle;
    this.tvFreadomChallenge = tvFreadomChallenge;
    this.tvReadingChallengeMessage = tvReadingChallengeMessage;
    this.tvReadingChallengeName = tvReadingChallengeName;
    this.tvReportProfile = tvReportProfile;
    this.tvReward = tvReward;
    this.tvUnlockPack = tvUnlockPack;
    this.tvUnlockPoints = tvUnlockPoints;
  }

  /**
   * Implemented by the subclass, which writes mIsLikeVisible and decides which views react; the
   * getter below only reads back that stored value.
   */
  public abstract void setIsLikeVisible(@Nullable Boolean isLikeVisible);

  @Nullable
  public Boolean getIsLikeVisible() {
    return mIsLikeVisible;
  }

  public abstract void setIsReadingChallenge(@Nullable Boolean isReadingChallenge);

  @Nullable
  public Boolean getIsReadingChallenge() {
    return mIsReadingChallenge;
  }

  public abstract void setHandler(@Nullable NewActivityOrThemeDetailHandler handler);

  @Nullable
  public NewActivityOrThemeDetailHandler getHandler() {
    return mHandler;
  }

  /**
   * Takes a primitive, so a caller holding a null Boolean gets a NullPointerException while
   * unboxing before this method runs.
   */
  public abstract void setIsActivity(boolean isActivity);

  public boolean getIsActivity() {
    return mIsActivity;
  }

  /**
   * Looks up the process-wide default component from DataBindingUtil, then forwards to the
   * four-argument overload. Passing attachToRoot true needs a non-null root; otherwise the
   * inflated tree comes back unattached.
   */
  @NonNull
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_activity_or_theme_detail and returns the binding made
    // for it; the result is cast to this type, so the layout id and the class must stay matched.
    return ViewDataBinding.<FragmentNewActivityOrThemeDetailBinding>inflateInternal(inflater, R.layout.fragment_new_activity_or_theme_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into LayoutParams, and
    // the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewActivityOrThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so this overload never attaches the
    // inflated view anywhere.
    return ViewDataBinding.<FragmentNewActivityOrThemeDetailBinding>inflateInternal(inflater, R.layout.fragment_new_activity_or_theme_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an existing fragment root; it uses the
   * same default component as the inflate overloads.
   */
  public static FragmentNewActivityOrThemeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewActivityOrThemeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by fragment_new_activity_or_theme_detail, and the cast assumes the view
    // really is the root of that layout.
    return (FragmentNewActivityOrThemeDetailBinding)bind(component, view, R.layout.fragment_new_activity_or_theme_detail);
  }
}
