/*
 * Declares the data-binding base type for the congratulations screen. It holds final references to
 * the screen's buttons, images, rating panels and accuracy texts, plus two bindable variables: a
 * handler and an availability flag. Callers get an instance from inflate or bind, which pass the
 * fragment_congratulations layout id to ViewDataBinding. The subclass that fills the fields also
 * supplies both setters. Only the getters here read the variables, so how they affect the views is
 * decided entirely in that subclass.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.speechgame.CongratulationHandler;

/**
 * Base type of the binding for R.layout.fragment_congratulations; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnBookTrialClass;

  @NonNull
  public final CustomButton btnNextDifficulty;

  @NonNull
  public final CustomButton btnPlayAgain;

  @NonNull
  public final ConstraintLayout clGameRating;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSpeechChild;

  @NonNull
  public final ImageView ivTrialClass;

  @NonNull
  public final ConstraintLayout llGameRating;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvIntroMessage;

  @NonNull
  public final CustomTextView tvOverallAccuracy;

  @NonNull
  public final CustomTextView tvOverallAccuracyCount;

  @NonNull
  public final CustomTextView tvUnlockTrialClass;

  /**
   * Null until setHandler is called.
   */
  @Bindable
  protected CongratulationHandler mHandler;

  /**
   * A primitive, so it reads false until setIsLiveClassAvailable is called.
   */
  @Bindable
  protected boolean mIsLiveClassAvailable;

  /**
   * Stores each view argument as given and passes _localFieldCount to ViewDataBinding, which uses
   * it for the fields it observes.
   */
  protected FragmentCongratulationsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnBookTrialClass
      , CustomButton btnNextDifficulty
      , CustomButton btnPlayAgain
      , ConstraintLayout clGameRating
      , ImageView ivCross
      , ImageView ivSpeechChild
      , ImageView ivTrialClass
      , ConstraintLayout llGameRating
      , ScrollView scrollView
      , CustomTextView tvHeading
      , CustomTextView tvIntroMessage
      , CustomTextView tvOverallAccuracy
      , CustomTextView tvOverallAccuracyCount
      , CustomTextView tvUnlockTrialClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookTrialClass = btnBookTrialClass;
    this.btnNextDifficulty = btnNextDifficulty;
    this.btnPlayAgain = btnPlayAgain;
    this.clGameRating = clGameRating;
    this.ivCross = ivCross;
    this.ivSpeechChild = ivSpeechChild;
    this.ivTrialClass = ivTrialClass;
    this.llGameRating = llGameRating;
    this.scrollView = scrollView;
    this.tvHeading = tvHeading;
    this.tvIntroMessage = tvIntroMessage;
    this.tvOverallAccuracy = tvOverallAccuracy;
    this.tvOverallAccuracyCount = tvOverallAccuracyCount;
    this.tvUnlockTrialClass = tvUnlockTrialClass;
  }

  /**
   * The subclass both stores the value and marks the binding for rebinding.
   */
  public abstract void setHandler(@Nullable CongratulationHandler handler);

  @Nullable
  public CongratulationHandler getHandler() {
    return mHandler;
  }

  /**
   * As with setHandler, the subclass stores the flag and handles the rebind; this class only
   * declares the contract.
   */
  public abstract void setIsLiveClassAvailable(boolean isLiveClassAvailable);

  /**
   * Returns the stored flag, which is false before any call to the setter.
   */
  public boolean getIsLiveClassAvailable() {
    return mIsLiveClassAvailable;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and with attachToRoot
   * true the result is also added to it.
   */
  @NonNull
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, typed as this
    // class.
    return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_congratulations, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given a container's layout parameters.
   */
  @NonNull
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCongratulationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_congratulations, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The view must be the root of
   * fragment_congratulations.
   */
  public static FragmentCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCongratulationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding's bind, which chooses the binding for that layout
    // and returns it cast to this type.
    return (FragmentCongratulationsBinding)bind(component, view, R.layout.fragment_congratulations);
  }
}
