/*
 * Exposes the OTP screen's buttons, OtpView, invalid-code text, guideline and the other views with
 * ids. It also declares three bindable variables: the phone number, an OtpScreenHandler and the
 * error text. The layout's subclass receives the views through the constructor and implements the
 * three setters, and each getter only returns what its setter stored. All inflate and bind methods
 * end in ViewDataBinding with R.layout.fragment_otp.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.splashandonboard.OtpScreenHandler;
import com.mukesh.OtpView;

/**
 * Base type of the binding for R.layout.fragment_otp; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomButton btnReceiveCall;

  @NonNull
  public final CustomButton btnResendOtp;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOtpView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final CustomTextView tvOTPDigit;

  /**
   * Null until setPhoneNumber is called.
   */
  @Bindable
  protected String mPhoneNumber;

  /**
   * Null until setHandler is called; getHandler returns whatever was stored last.
   */
  @Bindable
  protected OtpScreenHandler mHandler;

  /**
   * Null until setOtpErrorText is called.
   */
  @Bindable
  protected String mOtpErrorText;

  /**
   * Views arrive in declaration order and are assigned once, since every field is final.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnContinue
      , CustomButton btnReceiveCall
      , CustomButton btnResendOtp
      , CustomTextView customTextView2
      , Guideline guideLine
      , ImageView ivBack
      , LinearLayout llOtpView
      , OtpView otpView
      , ScrollView scrollView
      , TextView tvInvalid
      , CustomTextView tvOTPDigit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnReceiveCall = btnReceiveCall;
    this.btnResendOtp = btnResendOtp;
    this.customTextView2 = customTextView2;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.llOtpView = llOtpView;
    this.otpView = otpView;
    this.scrollView = scrollView;
    this.tvInvalid = tvInvalid;
    this.tvOTPDigit = tvOTPDigit;
  }

  /**
   * Abstract: the subclass stores mPhoneNumber and decides how the views follow it.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  /**
   * Abstract: the subclass stores mHandler and decides how the views follow it.
   */
  public abstract void setHandler(@Nullable OtpScreenHandler handler);

  @Nullable
  public OtpScreenHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract: the subclass stores mOtpErrorText and decides how the views follow it.
   */
  public abstract void setOtpErrorText(@Nullable String otpErrorText);

  @Nullable
  public String getOtpErrorText() {
    return mOtpErrorText;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  /**
   * Only for a view inflated from fragment_otp, which is the layout id this passes on.
   */
  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type returned by ViewDataBinding.bind to this class.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
