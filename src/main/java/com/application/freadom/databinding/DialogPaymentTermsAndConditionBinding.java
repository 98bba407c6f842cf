/*
 * Base binding for dialog_payment_terms_and_condition. It exposes ten views with ids: a
 * CustomButton, a CardView, two ImageViews, a LinearLayout, a RecyclerView, three CustomTextViews
 * and a plain separator View. Its one bindable variable is a PaymentTermsAndConditionHandler, held
 * in mHandler, set through the abstract setHandler and read through getHandler. The inflate and
 * bind overloads without a component forward DataBindingUtil's default component to the overloads
 * that take one. Those overloads hand R.layout.dialog_payment_terms_and_condition to the base
 * class and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.PaymentTermsAndConditionHandler;

/**
 * Base type of the binding for R.layout.dialog_payment_terms_and_condition; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class DialogPaymentTermsAndConditionBinding extends ViewDataBinding {
  /**
   * Like every field here, this is final and non-null and refers to one view for the whole life of
   * the binding.
   */
  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CardView cvPaymentTermsAndCondition;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTermsAndCondition;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Nothing in this class fills the RecyclerView; an adapter has to be set on it from outside.
   */
  @NonNull
  public final RecyclerView rvTermsAndConditions;

  @NonNull
  public final CustomTextView tvTermsConditions;

  @NonNull
  public final CustomTextView tvTermsConditionsPrivacyPolicy;

  @NonNull
  public final CustomTextView tvTermsConditionsPrivacyPolicyMessage;

  /**
   * Typed only as View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View viewSeparatorFirst;

  @Bindable
  protected PaymentTermsAndConditionHandler mHandler;

  protected DialogPaymentTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnContinue
      , CardView cvPaymentTermsAndCondition
      , ImageView ivClose
      , ImageView ivTermsAndCondition
      , LinearLayout llRoot
      , RecyclerView rvTermsAndConditions
      , CustomTextView tvTermsConditions
      , CustomTextView tvTermsConditionsPrivacyPolicy
      , CustomTextView tvTermsConditionsPrivacyPolicyMessage
      , View viewSeparatorFirst) {
    // Views arrive in declaration order; three parameters are CustomTextViews, so an order mistake
    // by the subclass would compile and silently misassign them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cvPaymentTermsAndCondition = cvPaymentTermsAndCondition;
    this.ivClose = ivClose;
    this.ivTermsAndCondition = ivTermsAndCondition;
    this.llRoot = llRoot;
    this.rvTermsAndConditions = rvTermsAndConditions;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTermsConditionsPrivacyPolicy = tvTermsConditionsPrivacyPolicy;
    this.tvTermsConditionsPrivacyPolicyMessage = tvTermsConditionsPrivacyPolicyMessage;
    this.viewSeparatorFirst = viewSeparatorFirst;
  }

  /**
   * The subclass must assign mHandler and schedule a rebind; passing null clears the handler.
   */
  public abstract void setHandler(@Nullable PaymentTermsAndConditionHandler handler);

  @Nullable
  public PaymentTermsAndConditionHandler getHandler() {
    // Returns null until setHandler is called.
    return mHandler;
  }

  @NonNull
  public static DialogPaymentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPaymentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding is created; when attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<DialogPaymentTermsAndConditionBinding>inflateInternal(inflater, R.layout.dialog_payment_terms_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must place the returned root into a
    // container.
    return ViewDataBinding.<DialogPaymentTermsAndConditionBinding>inflateInternal(inflater, R.layout.dialog_payment_terms_and_condition, null, false, component);
  }

  public static DialogPaymentTermsAndConditionBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentTermsAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of dialog_payment_terms_and_condition.
    return (DialogPaymentTermsAndConditionBinding)bind(component, view, R.layout.dialog_payment_terms_and_condition);
  }
}
