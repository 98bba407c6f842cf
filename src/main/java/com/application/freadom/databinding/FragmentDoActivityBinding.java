/*
 * Declares the data-binding base type for the activity screen. It holds final references to a
 * reading challenge card, six LinearLayout containers and six RecyclerView lists. Unlike the other
 * bases here it has no bindable variables, so it has no handler or data setter, and callers work
 * with the views directly after inflate or bind. Those factories pass the fragment_do_activity
 * layout id to ViewDataBinding and return the subclass that fills the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;

/**
 * Base type of the binding for R.layout.fragment_do_activity; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentDoActivityBinding extends ViewDataBinding {
  /**
   * One of the reading challenge views, along with flReadingChallengeContainer,
   * ivReadingChallengeImage, llReadingChallenge and tvReadingChallengeName.
   */
  @NonNull
  public final CustomButton btnReadingChallenge;

  @NonNull
  public final FrameLayout flReadingChallengeContainer;

  @NonNull
  public final ImageView ivReadingChallengeImage;

  @NonNull
  public final LinearLayout llCompletedActivities;

  @NonNull
  public final LinearLayout llHardLockedActivities;

  @NonNull
  public final LinearLayout llIndividualActivities;

  @NonNull
  public final LinearLayout llLockedActivities;

  @NonNull
  public final LinearLayout llOngoingActivities;

  @NonNull
  public final LinearLayout llReadingChallenge;

  @NonNull
  public final LinearLayout llUnlockedActivities;

  @NonNull
  public final RecyclerView rvCompletedPacks;

  @NonNull
  public final RecyclerView rvHardLockedPacks;

  @NonNull
  public final RecyclerView rvIndividualActivities;

  @NonNull
  public final RecyclerView rvLockedPacks;

  @NonNull
  public final RecyclerView rvOngoingPacks;

  @NonNull
  public final RecyclerView rvUnlockedPacks;

  @NonNull
  public final CustomTextView tvReadingChallengeName;

  /**
   * Stores every view argument unchanged. _localFieldCount is the only value passed up to
   * ViewDataBinding besides the component and root.
   */
  protected FragmentDoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnReadingChallenge
      , FrameLayout flReadingChallengeContainer
      , ImageView ivReadingChallengeImage
      , LinearLayout llCompletedActivities
      , LinearLayout llHardLockedActivities
      , LinearLayout llIndividualActivities
      , LinearLayout llLockedActivities
      , LinearLayout llOngoingActivities
      , LinearLayout llReadingChallenge
      , LinearLayout llUnlockedActivities
      , RecyclerView rvCompletedPacks
      , RecyclerView rvHardLockedPacks
      , RecyclerView rvIndividualActivities
      , RecyclerView rvLockedPacks
      , RecyclerView rvOngoingPacks
      , RecyclerView rvUnlockedPacks
      , CustomTextView tvReadingChallengeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadingChallenge = btnReadingChallenge;
    this.flReadingChallengeContainer = flReadingChallengeContainer;
    this.ivReadingChallengeImage = ivReadingChallengeImage;
    this.llCompletedActivities = llCompletedActivities;
    this.llHardLockedActivities = llHardLockedActivities;
    this.llIndividualActivities = llIndividualActivities;
    this.llLockedActivities = llLockedActivities;
    this.llOngoingActivities = llOngoingActivities;
    this.llReadingChallenge = llReadingChallenge;
    this.llUnlockedActivities = llUnlockedActivities;
    this.rvCompletedPacks = rvCompletedPacks;
    this.rvHardLockedPacks = rvHardLockedPacks;
    this.rvIndividualActivities = rvIndividualActivities;
    this.rvLockedPacks = rvLockedPacks;
    this.rvOngoingPacks = rvOngoingPacks;
    this.rvUnlockedPacks = rvUnlockedPacks;
    this.tvReadingChallengeName = tvReadingChallengeName;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_do_activity and returns its binding typed as this class.
    return ViewDataBinding.<FragmentDoActivityBinding>inflateInternal(inflater, R.layout.fragment_do_activity, root, attachToRoot, component);
  }

  /**
   * Parentless overload, so the result is not attached and gets no container layout parameters.
   */
  @NonNull
  public static FragmentDoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDoActivityBinding>inflateInternal(inflater, R.layout.fragment_do_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_do_activity instead of inflating one.
   */
  public static FragmentDoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for fragment_do_activity.
    return (FragmentDoActivityBinding)bind(component, view, R.layout.fragment_do_activity);
  }
}
