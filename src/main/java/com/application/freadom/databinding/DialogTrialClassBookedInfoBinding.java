/*
 * Backs the dialog_trial_class_booked_info layout with seventeen view fields: date and time rows,
 * name, grade, a confirmation message, a back-to-home button and three separators. It also holds
 * five bindable variables: name, booking date, booking time, grade and a
 * TrialClassBackToHomeListener. The static inflate and bind overloads all end in ViewDataBinding
 * with this layout's id. After getting the binding, a caller fills the variables through the
 * abstract setters that the concrete subclass implements, and each getter returns the matching
 * protected field.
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
import com.application.freadom.dialog.TrialClassBackToHomeListener;

/**
 * Base type of the binding for R.layout.dialog_trial_class_booked_info; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class DialogTrialClassBookedInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnBackToHome;

  @NonNull
  public final CardView cvTrialClassBooked;

  @NonNull
  public final ImageView ivBookingDone;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final CustomTextView tvBookedConfirmationMessage;

  @NonNull
  public final CustomTextView tvBookingDate;

  @NonNull
  public final CustomTextView tvBookingTime;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTrialClassBooked;

  @NonNull
  public final View viewSeparatorFirst;

  @NonNull
  public final View viewSeparatorSecond;

  @NonNull
  public final View viewSeparatorThird;

  /**
   * Each of these five fields is written only by its subclass setter and is null until then, so
   * getName returns null before setName is called.
   */
  @Bindable
  protected String mName;

  /**
   * The booking date is held as a ready-made String; nothing in this class parses or formats it.
   */
  @Bindable
  protected String mBookingDate;

  /**
   * The listener sits alongside the four strings as a separate variable.
   */
  @Bindable
  protected TrialClassBackToHomeListener mHandler;

  /**
   * The time is stored apart from the date; nothing here combines the two.
   */
  @Bindable
  protected String mBookingTime;

  /**
   * Grade is likewise a nullable String.
   */
  @Bindable
  protected String mGrade;

  /**
   * Seventeen views arrive already found by the layout's BindingImpl. Several share a type, so
   * they are matched by position only, and any reordering must match that subclass's super call.
   * _localFieldCount is forwarded to the base class.
   */
  protected DialogTrialClassBookedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnBackToHome
      , CardView cvTrialClassBooked
      , ImageView ivBookingDone
      , LinearLayout llDate
      , LinearLayout llRoot
      , LinearLayout llTime
      , CustomTextView tvBookedConfirmationMessage
      , CustomTextView tvBookingDate
      , CustomTextView tvBookingTime
      , CustomTextView tvDate
      , CustomTextView tvGrade
      , CustomTextView tvName
      , CustomTextView tvTime
      , CustomTextView tvTrialClassBooked
      , View viewSeparatorFirst
      , View viewSeparatorSecond
      , View viewSeparatorThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.cvTrialClassBooked = cvTrialClassBooked;
    this.ivBookingDone = ivBookingDone;
    this.llDate = llDate;
    this.llRoot = llRoot;
    this.llTime = llTime;
    this.tvBookedConfirmationMessage = tvBookedConfirmationMessage;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingTime = tvBookingTime;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTrialClassBooked = tvTrialClassBooked;
    this.viewSeparatorFirst = viewSeparatorFirst;
    this.viewSeparatorSecond = viewSeparatorSecond;
    this.viewSeparatorThird = viewSeparatorThird;
  }

  /**
   * The subclass implements each setter and must assign the matching protected field for the
   * getter here to reflect the call.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Returns mName as last stored by the subclass, or null.
    return mName;
  }

  /**
   * Accepts null; no date validation happens in this class.
   */
  public abstract void setBookingDate(@Nullable String bookingDate);

  @Nullable
  public String getBookingDate() {
    // Returns the string exactly as it was passed in.
    return mBookingDate;
  }

  /**
   * Null is accepted; the subclass decides how the button uses the listener.
   */
  public abstract void setHandler(@Nullable TrialClassBackToHomeListener handler);

  @Nullable
  public TrialClassBackToHomeListener getHandler() {
    return mHandler;
  }

  /**
   * Independent of setBookingDate; each updates only its own variable.
   */
  public abstract void setBookingTime(@Nullable String bookingTime);

  @Nullable
  public String getBookingTime() {
    return mBookingTime;
  }

  /**
   * Same pattern: the subclass must store the grade into mGrade.
   */
  public abstract void setGrade(@Nullable String grade);

  @Nullable
  public String getGrade() {
    return mGrade;
  }

  @NonNull
  public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_trial_class_booked_info; root supplies layout params, and attachToRoot true
    // also adds the view to root.
    return ViewDataBinding.<DialogTrialClassBookedInfoBinding>inflateInternal(inflater, R.layout.dialog_trial_class_booked_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller places the returned root view itself.
    return ViewDataBinding.<DialogTrialClassBookedInfoBinding>inflateInternal(inflater, R.layout.dialog_trial_class_booked_info, null, false, component);
  }

  public static DialogTrialClassBookedInfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrialClassBookedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to this binding class.
    return (DialogTrialClassBookedInfoBinding)bind(component, view, R.layout.dialog_trial_class_booked_info);
  }
}
