/*
 * Defines the binding type for the fragment_child_registration layout. It holds 16 final view
 * references plus six bindable values: a handler, two booleans and three error strings. Setters
 * for those values are abstract and left to the generated subclass, which writes the protected
 * fields. The getters return those fields as last stored. The static factories inflate or bind
 * that layout, with the default component when none is given.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler;

public abstract class FragmentChildRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnStartLearning;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvGradeError;

  @NonNull
  public final CustomTextView tvGradeSelect;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNameError;

  @NonNull
  public final CustomTextView tvPickSection;

  @NonNull
  public final CustomTextView tvPickState;

  @NonNull
  public final CustomTextView tvSection;

  @NonNull
  public final CustomTextView tvSectionError;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvWelcome;

  /**
   * This field is protected so the subclass's setHandler can store into it; getHandler returns it
   * unchanged.
   */
  @Bindable
  protected ChildRegistrationHandler mHandler;

  /**
   * Both booleans stay false until their setters run.
   */
  @Bindable
  protected boolean mIsSchoolCodeFlow;

  @Bindable
  protected boolean mIsSectionVisible;

  /**
   * The three error strings are null until set.
   */
  @Bindable
  protected String mNameError;

  @Bindable
  protected String mGradeError;

  @Bindable
  protected String mSectionError;

  /**
   * Only the view references are assigned here; the bindable values keep their defaults.
   */
  protected FragmentChildRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnStartLearning, CustomEditText etName,
      Guideline guideLine, ImageView ivBack, ScrollView scrollView, CustomTextView tvGrade,
      CustomTextView tvGradeError, CustomTextView tvGradeSelect, CustomTextView tvName,
      CustomTextView tvNameError, CustomTextView tvPickSection, CustomTextView tvPickState,
      CustomTextView tvSection, CustomTextView tvSectionError, CustomTextView tvState,
      CustomTextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartLearning = btnStartLearning;
    this.etName = etName;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.tvGrade = tvGrade;
    this.tvGradeError = tvGradeError;
    this.tvGradeSelect = tvGradeSelect;
    this.tvName = tvName;
    this.tvNameError = tvNameError;
    this.tvPickSection = tvPickSection;
    this.tvPickState = tvPickState;
    this.tvSection = tvSection;
    this.tvSectionError = tvSectionError;
    this.tvState = tvState;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Whether a call marks a dirty flag or requests a rebind is decided by the implementing
   * subclass.
   */
  public abstract void setHandler(@Nullable ChildRegistrationHandler handler);

  @Nullable
  public ChildRegistrationHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsSchoolCodeFlow(boolean isSchoolCodeFlow);

  /**
   * This reads the field without locking.
   */
  public boolean getIsSchoolCodeFlow() {
    return mIsSchoolCodeFlow;
  }

  public abstract void setIsSectionVisible(boolean isSectionVisible);

  public boolean getIsSectionVisible() {
    return mIsSectionVisible;
  }

  /**
   * The error setters accept null.
   */
  public abstract void setNameError(@Nullable String nameError);

  @Nullable
  public String getNameError() {
    return mNameError;
  }

  public abstract void setGradeError(@Nullable String gradeError);

  @Nullable
  public String getGradeError() {
    return mGradeError;
  }

  public abstract void setSectionError(@Nullable String sectionError);

  @Nullable
  public String getSectionError() {
    return mSectionError;
  }

  @NonNull
  public static FragmentChildRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentChildRegistrationBinding>inflateInternal(inflater, R.layout.fragment_child_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, no parent layout parameters are applied.
    return ViewDataBinding.<FragmentChildRegistrationBinding>inflateInternal(inflater, R.layout.fragment_child_registration, null, false, component);
  }

  @NonNull
  public static FragmentChildRegistrationBinding bind(@NonNull View view) {
    // This wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this binding type, using the layout id to select the binding.
    return (FragmentChildRegistrationBinding)bind(component, view, R.layout.fragment_child_registration);
  }
}
