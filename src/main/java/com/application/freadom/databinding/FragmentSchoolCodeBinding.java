/*
 * Exposes the views and bindable variables of layout fragment_school_code through an abstract
 * ViewDataBinding base; the views include a Guideline, a NestedScrollView and a com.mukesh
 * OtpView. The constructor fixes ten view references for the binding's lifetime. Four variables (a
 * boolean flag, a handler and two strings) change only through abstract setters that a concrete
 * subclass implements, and the getters simply return the stored fields. The inflate and bind
 * overloads without a component supply DataBindingUtil's default one and forward to deprecated
 * overloads, which call ViewDataBinding with R.layout.fragment_school_code.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.SchoolCodeHandler;
import com.mukesh.OtpView;

/**
 * Base type of the binding for R.layout.fragment_school_code; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentSchoolCodeBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llOtpView;

  @NonNull
  public final OtpView schoolCodeOtpView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final CustomTextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolNameTitle;

  /**
   * A primitive, so getIsOnBoardingFlow returns false until setIsOnBoardingFlow has stored true.
   */
  @Bindable
  protected boolean mIsOnBoardingFlow;

  /**
   * Null until setHandler runs. The two string variables below behave the same way and stay null
   * until their setters store a value.
   */
  @Bindable
  protected SchoolCodeHandler mHandler;

  @Bindable
  protected String mDescriptionText;

  @Bindable
  protected String mSchoolName;

  protected FragmentSchoolCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnContinue
      , CustomTextView customTextView3
      , Guideline guideLine
      , ImageView ivBack
      , ConstraintLayout llOtpView
      , OtpView schoolCodeOtpView
      , NestedScrollView scrollView
      , TextView tvInvalid
      , CustomTextView tvSchoolName
      , TextView tvSchoolNameTitle) {
    // Passing _localFieldCount lets ViewDataBinding size its tracking of observable variables
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.customTextView3 = customTextView3;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.llOtpView = llOtpView;
    this.schoolCodeOtpView = schoolCodeOtpView;
    this.scrollView = scrollView;
    this.tvInvalid = tvInvalid;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolNameTitle = tvSchoolNameTitle;
  }

  /**
   * Abstract, so storing the flag and deciding when the views refresh is left to the concrete
   * subclass. This class only reads the field back.
   */
  public abstract void setIsOnBoardingFlow(boolean isOnBoardingFlow);

  public boolean getIsOnBoardingFlow() {
    return mIsOnBoardingFlow;
  }

  public abstract void setHandler(@Nullable SchoolCodeHandler handler);

  @Nullable
  public SchoolCodeHandler getHandler() {
    return mHandler;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setSchoolName(@Nullable String schoolName);

  @Nullable
  public String getSchoolName() {
    return mSchoolName;
  }

  @NonNull
  public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root and attachToRoot exactly as given and returns the result typed as
    // FragmentSchoolCodeBinding.
    return ViewDataBinding.<FragmentSchoolCodeBinding>inflateInternal(inflater, R.layout.fragment_school_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the returned
    // root view to a container.
    return ViewDataBinding.<FragmentSchoolCodeBinding>inflateInternal(inflater, R.layout.fragment_school_code, null, false, component);
  }

  public static FragmentSchoolCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result for the given view and this layout id. Note that the
    // no-component bind above carries no @NonNull on its return.
    return (FragmentSchoolCodeBinding)bind(component, view, R.layout.fragment_school_code);
  }
}
