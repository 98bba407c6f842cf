/*
 * Holds the views of the unit-list dialog layout and a bindable UnitListDialogHandler, and offers
 * static factories that inflate the layout or bind to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_unit_list, and the
 * overloads without a component pass DataBindingUtil's default one. The concrete subclass supplies
 * setHandler, which writes mHandler; getHandler only reads it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.UnitListDialogHandler;

/**
 * Base type of the binding for R.layout.dialog_unit_list; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class DialogUnitListBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so a subclass must pass every view
   * in this order.
   */
  @NonNull
  public final CustomButton btnStartUnit;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUnitLogo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTextView tvUnitDescription;

  @NonNull
  public final CustomTextView tvUnitTitle;

  /**
   * Read by getHandler and written only through the subclass's setHandler, so it stays null until
   * that is called.
   */
  @Bindable
  protected UnitListDialogHandler mHandler;

  protected DialogUnitListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnStartUnit
      , CardView cvSupport
      , ImageView ivClose
      , ImageView ivUnitLogo
      , LinearLayout llRoot
      , CustomTextView tvUnitDescription
      , CustomTextView tvUnitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartUnit = btnStartUnit;
    this.cvSupport = cvSupport;
    this.ivClose = ivClose;
    this.ivUnitLogo = ivUnitLogo;
    this.llRoot = llRoot;
    this.tvUnitDescription = tvUnitDescription;
    this.tvUnitTitle = tvUnitTitle;
  }

  /**
   * Abstract so the concrete binding can store the handler and schedule a rebind of the views that
   * depend on it.
   */
  public abstract void setHandler(@Nullable UnitListDialogHandler handler);

  @Nullable
  public UnitListDialogHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogUnitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so all three-argument inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUnitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnitListBinding>inflateInternal(inflater, R.layout.dialog_unit_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent and attachToRoot false, so the caller
    // must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnitListBinding>inflateInternal(inflater, R.layout.dialog_unit_list, null, false, component);
  }

  public static DialogUnitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind returns for
    // R.layout.dialog_unit_list being of this type.
    return (DialogUnitListBinding)bind(component, view, R.layout.dialog_unit_list);
  }
}
