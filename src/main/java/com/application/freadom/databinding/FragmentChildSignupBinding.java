/*
 * Declares the child signup screen's binding: fixed references to its views, a bindable
 * AddNewChildHandler, and static helpers that inflate or bind the fragment_child_signup layout. A
 * subclass supplies setHandler and the binding logic. Callers get an instance through inflate or
 * bind, set a handler, and then use the public view fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.parentloginsignup.AddNewChildHandler;

public abstract class FragmentChildSignupBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnChildDetailsSubmit;

  @NonNull
  public final CustomEditText etChildAge;

  @NonNull
  public final CustomEditText etChildName;

  @NonNull
  public final CustomEditText etChildSchool;

  @NonNull
  public final ImageView ivEditableChildImage;

  @NonNull
  public final LinearLayout llChildImage;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llSigninButtonContainer;

  @NonNull
  public final LinearLayout llSignupDetailsContainer;

  @NonNull
  public final LinearLayout sectionll;

  @NonNull
  public final CustomTextView tvChildGrade;

  @NonNull
  public final CustomTextView tvSection;

  @NonNull
  public final CustomTextView tvSignIn;

  @NonNull
  public final CustomTextView tvSignupText;

  @Bindable
  protected AddNewChildHandler mHandler;

  /**
   * Called by the subclass with views cast from its bindings array. Each field is final, so the
   * view references cannot change after construction.
   */
  protected FragmentChildSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnChildDetailsSubmit, CustomEditText etChildAge, CustomEditText etChildName,
      CustomEditText etChildSchool, ImageView ivEditableChildImage, LinearLayout llChildImage,
      LinearLayout llSchool, LinearLayout llSigninButtonContainer,
      LinearLayout llSignupDetailsContainer, LinearLayout sectionll, CustomTextView tvChildGrade,
      CustomTextView tvSection, CustomTextView tvSignIn, CustomTextView tvSignupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChildDetailsSubmit = btnChildDetailsSubmit;
    this.etChildAge = etChildAge;
    this.etChildName = etChildName;
    this.etChildSchool = etChildSchool;
    this.ivEditableChildImage = ivEditableChildImage;
    this.llChildImage = llChildImage;
    this.llSchool = llSchool;
    this.llSigninButtonContainer = llSigninButtonContainer;
    this.llSignupDetailsContainer = llSignupDetailsContainer;
    this.sectionll = sectionll;
    this.tvChildGrade = tvChildGrade;
    this.tvSection = tvSection;
    this.tvSignIn = tvSignIn;
    this.tvSignupText = tvSignupText;
  }

  public abstract void setHandler(@Nullable AddNewChildHandler Handler);

  @Nullable
  public AddNewChildHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentChildSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChildSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing the fixed layout resource fragment_child_signup to
    // inflateInternal.
    return ViewDataBinding.<FragmentChildSignupBinding>inflateInternal(inflater, R.layout.fragment_child_signup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChildSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument overload apart from the
    // explicit component.
    return ViewDataBinding.<FragmentChildSignupBinding>inflateInternal(inflater, R.layout.fragment_child_signup, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_child_signup, using the default binding component.
   */
  public static FragmentChildSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view must come from the
    // fragment_child_signup layout.
    return (FragmentChildSignupBinding)bind(component, view, R.layout.fragment_child_signup);
  }
}
