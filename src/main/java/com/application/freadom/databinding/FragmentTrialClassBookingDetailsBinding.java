/*
 * Types the views and six bound variables of the trial-class booking details layout: customer
 * name, booking date and time, class link, a Boolean progress flag and a
 * TrialClassBookingDetailsListener. Each inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_trial_class_booking_details, supplying the default component when the caller
 * gives none. Variables flow in through abstract setters that the implementing subclass fills. The
 * concrete getters read back the protected fields, which this class itself never writes.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.TrialClassBookingDetailsListener;

/**
 * Base type of the binding for R.layout.fragment_trial_class_booking_details; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentTrialClassBookingDetailsBinding extends ViewDataBinding {
  /**
   * View fields are final and set only by the constructor, so each refers to one view for the life
   * of the binding.
   */
  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnDone;

  @NonNull
  public final CustomButton btnReschedule;

  @NonNull
  public final ConstraintLayout clFliveSectionFirst;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final ScrollView scrollView;

  /**
   * separator and the viewSeparator fields are typed as plain View, so only base View methods
   * apply without a cast.
   */
  @NonNull
  public final View separator;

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
   * The bindable fields stay null until their setter runs; nothing in this class assigns them.
   */
  @Bindable
  protected String mBookingDate;

  @Bindable
  protected String mCustomerName;

  @Bindable
  protected String mClassLink;

  @Bindable
  protected TrialClassBookingDetailsListener mHandler;

  /**
   * This is a boxed Boolean, so it has three states: null before any call or after
   * setShowProgress(null), TRUE, and FALSE. Unboxing a null read from getShowProgress throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mShowProgress;

  @Bindable
  protected String mBookingTime;

  /**
   * Views arrive in alphabetical order of field name; _localFieldCount is handed to
   * ViewDataBinding for the observable fields it tracks.
   */
  protected FragmentTrialClassBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnCancel
      , CustomButton btnDone
      , CustomButton btnReschedule
      , ConstraintLayout clFliveSectionFirst
      , ImageView ivBack
      , ImageView ivHomeLogo
      , LinearLayout llDate
      , LinearLayout llTime
      , ProgressBar pgLoader
      , ScrollView scrollView
      , View separator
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
    // The super call comes first, as Java requires, so the base is set up with the root before the
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnReschedule = btnReschedule;
    this.clFliveSectionFirst = clFliveSectionFirst;
    this.ivBack = ivBack;
    this.ivHomeLogo = ivHomeLogo;
    this.llDate = llDate;
    this.llTime = llTime;
    this.pgLoader = pgLoader;
    this.scrollView = scrollView;
    this.separator = separator;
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
   * Abstract; the subclass decides how bookingDate is stored and shown in the views, and
   * getBookingDate only returns mBookingDate as that subclass left it.
   */
  public abstract void setBookingDate(@Nullable String bookingDate);

  @Nullable
  public String getBookingDate() {
    return mBookingDate;
  }

  public abstract void setCustomerName(@Nullable String customerName);

  @Nullable
  public String getCustomerName() {
    return mCustomerName;
  }

  public abstract void setClassLink(@Nullable String classLink);

  @Nullable
  public String getClassLink() {
    return mClassLink;
  }

  /**
   * Takes the listener supplied by the caller; getHandler returns null until one is set.
   */
  public abstract void setHandler(@Nullable TrialClassBookingDetailsListener handler);

  @Nullable
  public TrialClassBookingDetailsListener getHandler() {
    return mHandler;
  }

  public abstract void setShowProgress(@Nullable Boolean showProgress);

  @Nullable
  public Boolean getShowProgress() {
    // May return null, which is distinct from FALSE; Boolean.TRUE.equals(getShowProgress()) tests
    // it without risking unboxing.
    return mShowProgress;
  }

  public abstract void setBookingTime(@Nullable String bookingTime);

  @Nullable
  public String getBookingTime() {
    return mBookingTime;
  }

  @NonNull
  public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal takes the layout id, the parent and the attach flag; the explicit type
    // argument sets its generic return type.
    return ViewDataBinding.<FragmentTrialClassBookingDetailsBinding>inflateInternal(inflater, R.layout.fragment_trial_class_booking_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrialClassBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent form with a null parent and attach set to false, so the root is returned
    // unattached.
    return ViewDataBinding.<FragmentTrialClassBookingDetailsBinding>inflateInternal(inflater, R.layout.fragment_trial_class_booking_details, null, false, component);
  }

  public static FragmentTrialClassBookingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrialClassBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout id and narrows the result to
    // this type.
    return (FragmentTrialClassBookingDetailsBinding)bind(component, view, R.layout.fragment_trial_class_booking_details);
  }
}
