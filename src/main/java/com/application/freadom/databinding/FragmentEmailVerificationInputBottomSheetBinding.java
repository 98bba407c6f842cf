/*
 * Gives typed, final references to the email verification bottom sheet's views, and declares five
 * bindable inputs: a handler, two Boolean flags, a parent User and an Integer step number. Its
 * three step layouts are exposed as their own bindings rather than as views. Each input has an
 * abstract setter for the concrete subclass and a plain getter that returns the stored field.
 * Inflation and binding all go through ViewDataBinding with this layout's id, and the subclass
 * passes the found views up through the protected constructor.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler;

/**
 * Data binding for layout fragment_email_verification_input_bottom_sheet.
 */
public abstract class FragmentEmailVerificationInputBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmailVerification;

  /**
   * The three step fields are bindings, not views. Their getRoot() is what the subclass shows or
   * hides depending on the step number.
   */
  @NonNull
  public final LayoutEmailVerificationFirstStepBinding incEmailVerificationFirstStep;

  @NonNull
  public final LayoutEmailVerificationSecondStepBinding incEmailVerificationSecondStep;

  @NonNull
  public final LayoutEmailVerificationThirdStepBinding incEmailVerificationThirdStep;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnCommunity;

  /**
   * The subclass reads this at click time rather than during binding, so a click with no handler
   * set is simply ignored there.
   */
  @Bindable
  protected EmailVerificationInputHandler mHandler;

  /**
   * Boxed Boolean, so it may be null. The subclass unboxes null as false, which shows btnContinue
   * and hides btnCommunity.
   */
  @Bindable
  protected Boolean mIsFromFreadomCommunity;

  /**
   * The subclass unboxes null as false, so the progress bar stays hidden until this is set to
   * true.
   */
  @Bindable
  protected Boolean mIsProgressVisible;

  @Bindable
  protected User mParentUser;

  /**
   * In the subclass only the values 1, 2 and 3 show a step layout. Null unboxes to 0, so any other
   * value, null included, hides all three.
   */
  @Bindable
  protected Integer mStepNo;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the concrete binding
   * passes 0 here.
   */
  protected FragmentEmailVerificationInputBottomSheetBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout llEmailVerification,
      LayoutEmailVerificationFirstStepBinding incEmailVerificationFirstStep,
      LayoutEmailVerificationSecondStepBinding incEmailVerificationSecondStep,
      LayoutEmailVerificationThirdStepBinding incEmailVerificationThirdStep,
      ImageView ivClose,
      ProgressBar pbProgress,
      Button btnContinue,
      Button btnCommunity) {
    // Must come first in Java. The final view fields are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmailVerification = llEmailVerification;
    this.incEmailVerificationFirstStep = incEmailVerificationFirstStep;
    this.incEmailVerificationSecondStep = incEmailVerificationSecondStep;
    this.incEmailVerificationThirdStep = incEmailVerificationThirdStep;
    this.ivClose = ivClose;
    this.pbProgress = pbProgress;
    this.btnContinue = btnContinue;
    this.btnCommunity = btnCommunity;
  }

  public abstract void setHandler(@Nullable EmailVerificationInputHandler handler);

  @Nullable
  public EmailVerificationInputHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsFromFreadomCommunity(@Nullable Boolean isFromFreadomCommunity);

  @Nullable
  public Boolean getIsFromFreadomCommunity() {
    return mIsFromFreadomCommunity;
  }

  public abstract void setIsProgressVisible(@Nullable Boolean isProgressVisible);

  @Nullable
  public Boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setParentUser(@Nullable User parentUser);

  @Nullable
  public User getParentUser() {
    return mParentUser;
  }

  /**
   * The subclass both stores the value and schedules a rebind, so the step layouts switch on the
   * next binding pass rather than at once.
   */
  public abstract void setStepNo(@Nullable Integer stepNo);

  @Nullable
  public Integer getStepNo() {
    return mStepNo;
  }

  @NonNull
  public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both what is inflated and which concrete binding is built.
    return ViewDataBinding.<FragmentEmailVerificationInputBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_email_verification_input_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerificationInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentEmailVerificationInputBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_email_verification_input_bottom_sheet, null, false, component);
  }

  public static FragmentEmailVerificationInputBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailVerificationInputBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns to this type.
    return (FragmentEmailVerificationInputBottomSheetBinding)bind(component, view, R.layout.fragment_email_verification_input_bottom_sheet);
  }
}
