/*
 * Declares the typed view fields and static entry points for the get-user-location dialog layout.
 * Every inflate and bind factory resolves to the dialog_get_user_location layout. Each returns the
 * concrete binding the data binding library creates, whose constructor fills the final view fields
 * once. The handler is the one bindable variable: subclasses store it in mHandler through
 * setHandler, and getHandler reads it back.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.GetUserLocationHandler;

public abstract class DialogGetUserLocationBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once in the constructor from views found in
   * the inflated layout.
   */
  @NonNull
  public final CustomButton btnDone;

  @NonNull
  public final CardView cvSelectGrade;

  @NonNull
  public final CustomEditText etUserState;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvEnterState;

  @NonNull
  public final CustomTextView tvInvalidEntry;

  /**
   * Stays null until setHandler is called; while it is null the implementation ignores taps on the
   * close icon and done button.
   */
  @Bindable
  protected GetUserLocationHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view parameters
   * must arrive in this order, because two views of the same type swapped would still compile but
   * bind the wrong widget.
   */
  protected DialogGetUserLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnDone, CardView cvSelectGrade, CustomEditText etUserState, ImageView ivClose,
      LinearLayout llRoot, ScrollView scrollView, CustomTextView tvEnterState,
      CustomTextView tvInvalidEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cvSelectGrade = cvSelectGrade;
    this.etUserState = etUserState;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.scrollView = scrollView;
    this.tvEnterState = tvEnterState;
    this.tvInvalidEntry = tvInvalidEntry;
  }

  /**
   * The shown implementation stores the value in mHandler, flags it dirty, notifies property
   * listeners and schedules a rebind.
   */
  public abstract void setHandler(@Nullable GetUserLocationHandler Handler);

  @Nullable
  public GetUserLocationHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true the inflated tree is
   * added to root.
   */
  @NonNull
  public static DialogGetUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, which fixes the layout resource. The generic cast relies on that
    // layout being bound to this class.
    return ViewDataBinding.<DialogGetUserLocationBinding>inflateInternal(inflater, R.layout.dialog_get_user_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself, for example as a dialog's content.
   */
  @NonNull
  public static DialogGetUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGetUserLocationBinding>inflateInternal(inflater, R.layout.dialog_get_user_location, null, false, component);
  }

  /**
   * For a view already inflated from this layout; returns the binding for that root using the
   * default component.
   */
  public static DialogGetUserLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetUserLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast holds only
    // when the view's layout is dialog_get_user_location.
    return (DialogGetUserLocationBinding)bind(component, view, R.layout.dialog_get_user_location);
  }
}
