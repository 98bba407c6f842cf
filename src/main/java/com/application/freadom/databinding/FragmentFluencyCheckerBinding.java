/*
 * Holds the views and two bindable values for the fragment_fluency_checker layout. The views form
 * a scrollable screen with three step rows, each pairing a RelativeLayout, an ImageView and a
 * CustomTextView, plus linear sections and a reports RecyclerView. The static inflate and bind
 * methods resolve that layout to this abstract type. The subclass implementing setIsTestReport and
 * setHandler stores each value and decides how the views respond, and the getters return the
 * protected fields those setters fill.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.cmfluency.CmfCheckerHandler;

/**
 * Base type of the binding for R.layout.fragment_fluency_checker; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentFluencyCheckerBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so a binding always refers to the
   * views of the hierarchy it was inflated or bound with.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivFirstStep;

  @NonNull
  public final ImageView ivSecondStep;

  @NonNull
  public final ImageView ivThirdStep;

  @NonNull
  public final LinearLayout llQuizAbility;

  @NonNull
  public final LinearLayout llReports;

  @NonNull
  public final LinearLayout llSpeakingOlympiad;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final RelativeLayout rrFirstStep;

  @NonNull
  public final RelativeLayout rrSecondStep;

  @NonNull
  public final RelativeLayout rrThirdStep;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvSeeAll;

  @NonNull
  public final CustomTextView tvTooltip;

  @NonNull
  public final CustomTextView tvYourReports;

  @NonNull
  public final CustomTextView txtFirstStep;

  @NonNull
  public final CustomTextView txtSecondStep;

  @NonNull
  public final CustomTextView txtThirdStep;

  /**
   * A primitive, so it reads false until setIsTestReport is first called, and null cannot be
   * stored.
   */
  @Bindable
  protected boolean mIsTestReport;

  /**
   * May be null; this class only stores it, and any use of it lies with the implementing subclass.
   */
  @Bindable
  protected CmfCheckerHandler mHandler;

  /**
   * Parameters follow the alphabetical order of the field declarations. A subclass must pass each
   * view in the matching position, because swapped views of the same type, such as the six
   * CustomTextView or the three ImageView, would compile and be assigned to the wrong fields.
   */
  protected FragmentFluencyCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clRoot
      , FrameLayout flContainer
      , ImageView ivFirstStep
      , ImageView ivSecondStep
      , ImageView ivThirdStep
      , LinearLayout llQuizAbility
      , LinearLayout llReports
      , LinearLayout llSpeakingOlympiad
      , LinearLayout llStepOne
      , RelativeLayout rrFirstStep
      , RelativeLayout rrSecondStep
      , RelativeLayout rrThirdStep
      , RecyclerView rvReports
      , ScrollView scrollView
      , CustomTextView tvSeeAll
      , CustomTextView tvTooltip
      , CustomTextView tvYourReports
      , CustomTextView txtFirstStep
      , CustomTextView txtSecondStep
      , CustomTextView txtThirdStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flContainer = flContainer;
    this.ivFirstStep = ivFirstStep;
    this.ivSecondStep = ivSecondStep;
    this.ivThirdStep = ivThirdStep;
    this.llQuizAbility = llQuizAbility;
    this.llReports = llReports;
    this.llSpeakingOlympiad = llSpeakingOlympiad;
    this.llStepOne = llStepOne;
    this.rrFirstStep = rrFirstStep;
    this.rrSecondStep = rrSecondStep;
    this.rrThirdStep = rrThirdStep;
    this.rvReports = rvReports;
    this.scrollView = scrollView;
    this.tvSeeAll = tvSeeAll;
    this.tvTooltip = tvTooltip;
    this.tvYourReports = tvYourReports;
    this.txtFirstStep = txtFirstStep;
    this.txtSecondStep = txtSecondStep;
    this.txtThirdStep = txtThirdStep;
  }

  /**
   * Abstract so the implementing subclass can store the value and act on it; assigning
   * mIsTestReport directly skips whatever the subclass does on set.
   */
  public abstract void setIsTestReport(boolean isTestReport);

  public boolean getIsTestReport() {
    return mIsTestReport;
  }

  public abstract void setHandler(@Nullable CmfCheckerHandler handler);

  @Nullable
  public CmfCheckerHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root still supplies layout
   * parameters for the inflated view but does not receive it.
   */
  @NonNull
  public static FragmentFluencyCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFluencyCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFluencyCheckerBinding>inflateInternal(inflater, R.layout.fragment_fluency_checker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back unattached and its root layout parameters are
   * not applied until it is added to a container.
   */
  @NonNull
  public static FragmentFluencyCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFluencyCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFluencyCheckerBinding>inflateInternal(inflater, R.layout.fragment_fluency_checker, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_fluency_checker instead of inflating a new one;
   * the cast expects the binding found for that layout.
   */
  public static FragmentFluencyCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFluencyCheckerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFluencyCheckerBinding)bind(component, view, R.layout.fragment_fluency_checker);
  }
}
