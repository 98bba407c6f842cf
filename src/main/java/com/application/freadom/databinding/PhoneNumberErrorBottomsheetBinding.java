/*
 * Typed base for the phone_number_error_bottomsheet data binding: six final views and three
 * bindable properties, a BottomSheetButtonHandler, a description string and button text. Callers
 * inflate or bind through the static overloads, which default the component and go through
 * ViewDataBinding helpers keyed by this layout id, then push values through the three abstract
 * setters. Each getter only reads the matching protected field, so it reports null until a value
 * has been stored.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.miscellaneous.BottomSheetButtonHandler;

/**
 * Base type of the binding for R.layout.phone_number_error_bottomsheet; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class PhoneNumberErrorBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAction;

  @NonNull
  public final ConstraintLayout clDmLimitReachedBottomSheet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTextView textView3;

  @NonNull
  public final CustomTextView tvDescription;

  @Bindable
  protected BottomSheetButtonHandler mHandler;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mBtnText;

  /**
   * Called by the concrete subclass with the inflated views; the base stores the root and local
   * field count before the views are kept in final fields.
   */
  protected PhoneNumberErrorBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnAction
      , ConstraintLayout clDmLimitReachedBottomSheet
      , ImageView ivClose
      , LinearLayout llRoot
      , CustomTextView textView3
      , CustomTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clDmLimitReachedBottomSheet = clDmLimitReachedBottomSheet;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.textView3 = textView3;
    this.tvDescription = tvDescription;
  }

  public abstract void setHandler(@Nullable BottomSheetButtonHandler handler);

  @Nullable
  public BottomSheetButtonHandler getHandler() {
    return mHandler;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    // Returns whatever string was last stored, including null or an empty string.
    return mDescription;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  @NonNull
  public static PhoneNumberErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null, and delegates to the overload
    // that names it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PhoneNumberErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumberErrorBottomsheetBinding>inflateInternal(inflater, R.layout.phone_number_error_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no attach.
    return ViewDataBinding.<PhoneNumberErrorBottomsheetBinding>inflateInternal(inflater, R.layout.phone_number_error_bottomsheet, null, false, component);
  }

  public static PhoneNumberErrorBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberErrorBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for
    // phone_number_error_bottomsheet.
    return (PhoneNumberErrorBottomsheetBinding)bind(component, view, R.layout.phone_number_error_bottomsheet);
  }
}
