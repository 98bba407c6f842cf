/*
 * Holds the payment screen's views as public final fields and three bindable variables: the
 * live-class eligibility flag, the school-code-linked flag and a PaymentHandler. The static
 * inflate overloads inflate R.layout.fragment_new_child_payment through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already exists. Both
 * return whichever subclass the data binding library maps to that layout. The variable setters are
 * abstract, so the subclass decides how a change is recorded and when views are refreshed. The
 * getters read the protected fields directly.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.PaymentHandler;

public abstract class FragmentNewChildPaymentBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once, in the constructor, from the array the subclass builds out
   * of the inflated layout. They are marked non-null, so callers can use them without checks for
   * as long as this binding lives.
   */
  @NonNull
  public final CustomButton btnBookTrialClass;

  @NonNull
  public final CustomButton btnViewPlans;

  @NonNull
  public final ConstraintLayout clBookTrialBanner;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cvSchoolCodeActiveBanner;

  @NonNull
  public final CardView cvSubscriptionActiveBanner;

  @NonNull
  public final CardView cvWowCodeActiveBanner;

  @NonNull
  public final ImageView ivPackStatus;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivTrialClass;

  @NonNull
  public final LinearLayout llPaymentBanner;

  @NonNull
  public final LinearLayout llSubscriptionInActive;

  @NonNull
  public final ConstraintLayout purchasePlanCl;

  @NonNull
  public final RecyclerView rvSubscriptionBenefits;

  @NonNull
  public final RecyclerView rvSubscriptionPlans;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout statusCl;

  @NonNull
  public final CustomTextView tvDaysLeft;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvPlanBenefit;

  @NonNull
  public final CustomTextView tvPlanHeading;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvSchoolCodeDaysLeft;

  @NonNull
  public final CustomTextView tvSchoolCodeDesc;

  @NonNull
  public final CustomTextView tvSchoolCodeText;

  @NonNull
  public final CustomTextView tvSchoolName;

  @NonNull
  public final CustomTextView tvStartDate;

  @NonNull
  public final CustomTextView tvSubscriptionDaysLeft;

  @NonNull
  public final CustomTextView tvSubscriptionDesc;

  @NonNull
  public final CustomTextView tvSubscriptionPlanDesc;

  @NonNull
  public final CustomTextView tvUnlockTrialClass;

  @NonNull
  public final CustomTextView tvWowCodeDaysLeft;

  @NonNull
  public final CustomTextView tvWowCodeGrade;

  @NonNull
  public final CustomTextView tvWowCodeSchoolName;

  @NonNull
  public final CustomTextView tvWowCodeText;

  @NonNull
  public final CustomTextView tvWowcodeDesc;

  @NonNull
  public final View viewSeparator;

  /**
   * These fields back the layout variables. The subclass's setters write them and its binding pass
   * reads them, while the getters below return them unchanged.
   */
  @Bindable
  protected boolean mIsLiveClassEligible;

  @Bindable
  protected boolean mIsSchoolCodeLinked;

  @Bindable
  protected PaymentHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. It is passed straight
   * to ViewDataBinding with the binding component and root view; the payment subclass passes 0.
   */
  protected FragmentNewChildPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnBookTrialClass, CustomButton btnViewPlans,
      ConstraintLayout clBookTrialBanner, ConstraintLayout constraintLayout2,
      CardView cvSchoolCodeActiveBanner, CardView cvSubscriptionActiveBanner,
      CardView cvWowCodeActiveBanner, ImageView ivPackStatus, ImageView ivPayment,
      ImageView ivTrialClass, LinearLayout llPaymentBanner, LinearLayout llSubscriptionInActive,
      ConstraintLayout purchasePlanCl, RecyclerView rvSubscriptionBenefits,
      RecyclerView rvSubscriptionPlans, NestedScrollView scrollView,
      ConstraintLayout statusCl, CustomTextView tvDaysLeft, CustomTextView tvGrade,
      CustomTextView tvPlanBenefit, CustomTextView tvPlanHeading, CustomTextView tvPrice,
      CustomTextView tvSchoolCodeDaysLeft, CustomTextView tvSchoolCodeDesc,
      CustomTextView tvSchoolCodeText, CustomTextView tvSchoolName, CustomTextView tvStartDate,
      CustomTextView tvSubscriptionDaysLeft, CustomTextView tvSubscriptionDesc,
      CustomTextView tvSubscriptionPlanDesc, CustomTextView tvUnlockTrialClass,
      CustomTextView tvWowCodeDaysLeft, CustomTextView tvWowCodeGrade,
      CustomTextView tvWowCodeSchoolName, CustomTextView tvWowCodeText,
      CustomTextView tvWowcodeDesc, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored in parameter order. The caller must pass them in exactly this order:
    // many parameters share a type (long runs of CustomTextView), so a swapped pair would still
    // compile and bind the wrong view.
    this.btnBookTrialClass = btnBookTrialClass;
    this.btnViewPlans = btnViewPlans;
    this.clBookTrialBanner = clBookTrialBanner;
    this.constraintLayout2 = constraintLayout2;
    this.cvSchoolCodeActiveBanner = cvSchoolCodeActiveBanner;
    this.cvSubscriptionActiveBanner = cvSubscriptionActiveBanner;
    this.cvWowCodeActiveBanner = cvWowCodeActiveBanner;
    this.ivPackStatus = ivPackStatus;
    this.ivPayment = ivPayment;
    this.ivTrialClass = ivTrialClass;
    this.llPaymentBanner = llPaymentBanner;
    this.llSubscriptionInActive = llSubscriptionInActive;
    this.purchasePlanCl = purchasePlanCl;
    this.rvSubscriptionBenefits = rvSubscriptionBenefits;
    this.rvSubscriptionPlans = rvSubscriptionPlans;
    this.scrollView = scrollView;
    this.statusCl = statusCl;
    this.tvDaysLeft = tvDaysLeft;
    this.tvGrade = tvGrade;
    this.tvPlanBenefit = tvPlanBenefit;
    this.tvPlanHeading = tvPlanHeading;
    this.tvPrice = tvPrice;
    this.tvSchoolCodeDaysLeft = tvSchoolCodeDaysLeft;
    this.tvSchoolCodeDesc = tvSchoolCodeDesc;
    this.tvSchoolCodeText = tvSchoolCodeText;
    this.tvSchoolName = tvSchoolName;
    this.tvStartDate = tvStartDate;
    this.tvSubscriptionDaysLeft = tvSubscriptionDaysLeft;
    this.tvSubscriptionDesc = tvSubscriptionDesc;
    this.tvSubscriptionPlanDesc = tvSubscriptionPlanDesc;
    this.tvUnlockTrialClass = tvUnlockTrialClass;
    this.tvWowCodeDaysLeft = tvWowCodeDaysLeft;
    this.tvWowCodeGrade = tvWowCodeGrade;
    this.tvWowCodeSchoolName = tvWowCodeSchoolName;
    this.tvWowCodeText = tvWowCodeText;
    this.tvWowcodeDesc = tvWowcodeDesc;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The setter is abstract, so the subclass can mark the value dirty and schedule a rebind, which
   * a plain field write here would not do.
   */
  public abstract void setIsLiveClassEligible(boolean IsLiveClassEligible);

  /**
   * Returns the last value stored by the setter, or false if it was never called, since boolean
   * fields start as false.
   */
  public boolean getIsLiveClassEligible() {
    return mIsLiveClassEligible;
  }

  public abstract void setIsSchoolCodeLinked(boolean IsSchoolCodeLinked);

  public boolean getIsSchoolCodeLinked() {
    return mIsSchoolCodeLinked;
  }

  /**
   * The handler may be null. The subclass's click path checks for null before calling it, so a
   * null handler turns clicks into no-ops.
   */
  public abstract void setHandler(@Nullable PaymentHandler Handler);

  @Nullable
  public PaymentHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentNewChildPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChildPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the payment layout under root, attaching it only when attachToRoot
    // is true. It returns the binding mapped to that layout, typed as this class.
    return ViewDataBinding.<FragmentNewChildPaymentBinding>inflateInternal(inflater, R.layout.fragment_new_child_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewChildPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChildPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentNewChildPaymentBinding>inflateInternal(inflater, R.layout.fragment_new_child_payment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_new_child_payment, using the default binding
   * component.
   */
  public static FragmentNewChildPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewChildPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout ID on the given view and casts the result to this type.
    return (FragmentNewChildPaymentBinding)bind(component, view, R.layout.fragment_new_child_payment);
  }
}
