/*
 * Gives typed access to twenty-two views of the dialog_trial_class_booking_details layout,
 * including cancel, done and reschedule buttons, a progress loader, link and id texts, and four
 * separators. It also holds five bindable variables: booking date and time strings, a
 * TrialClassBookingDetailsListener, a BookedTrialClassData object and a Boolean progress flag.
 * Every static factory resolves to ViewDataBinding with this layout's id. Callers fill the
 * variables through the abstract setters that the concrete subclass implements, and each getter
 * returns the matching protected field.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.TrialClassBookingDetailsListener;
import com.application.freadom.modals.response.trialclass.BookedTrialClassData;

/**
 * Base type of the binding for R.layout.dialog_trial_class_booking_details; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class DialogTrialClassBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnDone;

  @NonNull
  public final CustomButton btnReschedule;

  @NonNull
  public final CardView cvTrialClassDetails;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final CustomTextView tvAnnouncedTopicSoon;

  @NonNull
  public final CustomTextView tvBookingDate;

  @NonNull
  public final CustomTextView tvBookingTime;

  @NonNull
  public final CustomTextView tvClassLink;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvLink;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTrialClassDetails;

  @NonNull
  public final CustomTextView tvTrialClassId;

  @NonNull
  public final View viewSeparatorFirst;

  @NonNull
  public final View viewSeparatorFourth;

  @NonNull
  public final View viewSeparatorSecond;

  @NonNull
  public final View viewSeparatorThird;

  /**
   * Like the other four variables, this is written only by the subclass setter and is null until
   * then.
   */
  @Bindable
  protected String mBookingDate;

  /**
   * The listener is kept as its own variable, separate from the data fields.
   */
  @Bindable
  protected TrialClassBookingDetailsListener mHandler;

  /**
   * One object carries the booked-class data, with the booking date and time held as their own
   * String variables alongside it.
   */
  @Bindable
  protected BookedTrialClassData mBookedTrialClassData;

  /**
   * A boxed Boolean, so the getter can return true, false or null; it returns null before
   * setShowProgress runs or after null is passed.
   */
  @Bindable
  protected Boolean mShowProgress;

  /**
   * Stored apart from mBookingDate; nothing in this class combines them.
   */
  @Bindable
  protected String mBookingTime;

  /**
   * Twenty-two views arrive already resolved by the layout's BindingImpl. Many share a type and
   * are matched by position only, so reordering these parameters must be mirrored in that
   * subclass's super call.
   */
  protected DialogTrialClassBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnCancel
      , CustomButton btnDone
      , CustomButton btnReschedule
      , CardView cvTrialClassDetails
      , LinearLayout llDate
      , LinearLayout llRoot
      , LinearLayout llTime
      , ProgressBar pgLoader
      , CustomTextView tvAnnouncedTopicSoon
      , CustomTextView tvBookingDate
      , CustomTextView tvBookingTime
      , CustomTextView tvClassLink
      , CustomTextView tvDate
      , CustomTextView tvLink
      , CustomTextView tvName
      , CustomTextView tvTime
      , CustomTextView tvTrialClassDetails
      , CustomTextView tvTrialClassId
      , View viewSeparatorFirst
      , View viewSeparatorFourth
      , View viewSeparatorSecond
      , View viewSeparatorThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnReschedule = btnReschedule;
    this.cvTrialClassDetails = cvTrialClassDetails;
    this.llDate = llDate;
    this.llRoot = llRoot;
    this.llTime = llTime;
    this.pgLoader = pgLoader;
    this.tvAnnouncedTopicSoon = tvAnnouncedTopicSoon;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingTime = tvBookingTime;
    this.tvClassLink = tvClassLink;
    this.tvDate = tvDate;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTrialClassDetails = tvTrialClassDetails;
    this.tvTrialClassId = tvTrialClassId;
    this.viewSeparatorFirst = viewSeparatorFirst;
    this.viewSeparatorFourth = viewSeparatorFourth;
    this.viewSeparatorSecond = viewSeparatorSecond;
    this.viewSeparatorThird = viewSeparatorThird;
  }

  /**
   * The subclass must assign mBookingDate for getBookingDate to reflect the call; null is
   * accepted.
   */
  public abstract void setBookingDate(@Nullable String bookingDate);

  @Nullable
  public String getBookingDate() {
    // Returns the string exactly as the subclass stored it, or null.
    return mBookingDate;
  }

  /**
   * Null is accepted; the subclass decides what the buttons do with the listener.
   */
  public abstract void setHandler(@Nullable TrialClassBookingDetailsListener handler);

  @Nullable
  public TrialClassBookingDetailsListener getHandler() {
    // Null before any setHandler call.
    return mHandler;
  }

  /**
   * Accepts a null data object; how its contents reach the views is decided by the subclass.
   */
  public abstract void setBookedTrialClassData(@Nullable BookedTrialClassData bookedTrialClassData);

  @Nullable
  public BookedTrialClassData getBookedTrialClassData() {
    // Returns the same reference that was last stored.
    return mBookedTrialClassData;
  }

  /**
   * Accepts null as well as true and false; getShowProgress returns the same boxed value.
   */
  public abstract void setShowProgress(@Nullable Boolean showProgress);

  @Nullable
  public Boolean getShowProgress() {
    // Callers that unbox this value must handle null first, or a NullPointerException follows.
    return mShowProgress;
  }

  /**
   * Independent of setBookingDate; each setter updates only its own variable.
   */
  public abstract void setBookingTime(@Nullable String bookingTime);

  @Nullable
  public String getBookingTime() {
    return mBookingTime;
  }

  @NonNull
  public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_trial_class_booking_details; root supplies layout params, and attachToRoot
    // true also adds the view to root.
    return ViewDataBinding.<DialogTrialClassBookingDetailsBinding>inflateInternal(inflater, R.layout.dialog_trial_class_booking_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller places the returned root view itself.
    return ViewDataBinding.<DialogTrialClassBookingDetailsBinding>inflateInternal(inflater, R.layout.dialog_trial_class_booking_details, null, false, component);
  }

  public static DialogTrialClassBookingDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrialClassBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to this binding class.
    return (DialogTrialClassBookingDetailsBinding)bind(component, view, R.layout.dialog_trial_class_booking_details);
  }
}
