/*
 * Exposes sixteen views of the dialog_support layout and holds one bindable SupportDialogHandler.
 * The views form call, email and FAQ groups, each a layout with an image and a text view, plus a
 * close image, a booking-done image, two help texts and a separator. All static factories reduce
 * to ViewDataBinding inflation or binding with this layout's id. After getting the binding, a
 * caller passes the handler to setHandler, which the concrete subclass implements, and getHandler
 * returns the stored mHandler.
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
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.SupportDialogHandler;

/**
 * Base type of the binding for R.layout.dialog_support; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class DialogSupportBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final ImageView ivBookingDone;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFAQ;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFAQ;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTextView tvCall;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvFAQ;

  @NonNull
  public final CustomTextView tvHelp;

  @NonNull
  public final CustomTextView tvHelpMessage;

  @NonNull
  public final View viewSeparatorFirst;

  /**
   * No code here assigns it, so it remains null until the subclass setter runs.
   */
  @Bindable
  protected SupportDialogHandler mHandler;

  /**
   * The sixteen views arrive from the layout's BindingImpl already resolved, and the final fields
   * keep them fixed for the binding's life. Reordering these parameters requires the same change
   * in that subclass's super call, because the views are matched by position and several share a
   * type.
   */
  protected DialogSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cvSupport
      , ImageView ivBookingDone
      , ImageView ivCall
      , ImageView ivClose
      , ImageView ivEmail
      , ImageView ivFAQ
      , LinearLayout llCall
      , LinearLayout llEmail
      , LinearLayout llFAQ
      , LinearLayout llRoot
      , CustomTextView tvCall
      , CustomTextView tvEmail
      , CustomTextView tvFAQ
      , CustomTextView tvHelp
      , CustomTextView tvHelpMessage
      , View viewSeparatorFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSupport = cvSupport;
    this.ivBookingDone = ivBookingDone;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivEmail = ivEmail;
    this.ivFAQ = ivFAQ;
    this.llCall = llCall;
    this.llEmail = llEmail;
    this.llFAQ = llFAQ;
    this.llRoot = llRoot;
    this.tvCall = tvCall;
    this.tvEmail = tvEmail;
    this.tvFAQ = tvFAQ;
    this.tvHelp = tvHelp;
    this.tvHelpMessage = tvHelpMessage;
    this.viewSeparatorFirst = viewSeparatorFirst;
  }

  /**
   * The subclass implements this and must assign mHandler for getHandler to return the new value;
   * null is accepted.
   */
  public abstract void setHandler(@Nullable SupportDialogHandler handler);

  @Nullable
  public SupportDialogHandler getHandler() {
    // Returns the field as stored, or null before any setHandler call.
    return mHandler;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered, and
    // delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_support; root supplies layout params, and attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Form without a parent; supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view that has no layout params
    // from a parent.
    return ViewDataBinding.<DialogSupportBinding>inflateInternal(inflater, R.layout.dialog_support, null, false, component);
  }

  public static DialogSupportBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_support, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this class.
    return (DialogSupportBinding)bind(component, view, R.layout.dialog_support);
  }
}
