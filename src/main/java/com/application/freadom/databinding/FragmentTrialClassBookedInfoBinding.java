/*
 * Types the views and the five bound variables of the trial-class-booked layout, on top of
 * ViewDataBinding: child name, booking date, booking time, class link and a
 * TrialClassBookedInfoHandler. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_trial_class_booked_info, filling in the default component when none is given.
 * Each variable pairs an abstract setter, left to the implementing subclass, with a concrete
 * getter that reads the protected field. Values therefore go in through the setters, and the
 * getters report whatever those setters stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler;

/**
 * Base type of the binding for R.layout.fragment_trial_class_booked_info; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentTrialClassBookedInfoBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned only in the constructor.
   */
  @NonNull
  public final CustomButton btnBackToHome;

  @NonNull
  public final ConstraintLayout clFliveSectionFirst;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookingDone;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ScrollView scrollView;

  /**
   * separator and the four viewSeparator fields are plain View, so only base View methods apply to
   * them without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final CustomTextView tvBookingDate;

  @NonNull
  public final CustomTextView tvBookingTime;

  @NonNull
  public final CustomTextView tvChildName;

  @NonNull
  public final CustomTextView tvClassLink;

  @NonNull
  public final CustomTextView tvClassMessage;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvLink;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTrialClassBooked;

  @NonNull
  public final View viewSeparatorFirst;

  @NonNull
  public final View viewSeparatorFourth;

  @NonNull
  public final View viewSeparatorSecond;

  @NonNull
  public final View viewSeparatorThird;

  @Bindable
  protected String mName;

  @Bindable
  protected String mBookingDate;

  @Bindable
  protected String mClassLink;

  @Bindable
  protected TrialClassBookedInfoHandler mHandler;

  @Bindable
  protected String mBookingTime;

  /**
   * Views arrive in alphabetical order of field name; _localFieldCount goes to ViewDataBinding for
   * the observable fields it tracks.
   */
  protected FragmentTrialClassBookedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnBackToHome
      , ConstraintLayout clFliveSectionFirst
      , ImageView ivBack
      , ImageView ivBookingDone
      , ImageView ivHomeLogo
      , LinearLayout llDate
      , LinearLayout llTime
      , ScrollView scrollView
      , View separator
      , CustomTextView tvBookingDate
      , CustomTextView tvBookingTime
      , CustomTextView tvChildName
      , CustomTextView tvClassLink
      , CustomTextView tvClassMessage
      , CustomTextView tvDate
      , CustomTextView tvLink
      , CustomTextView tvTime
      , CustomTextView tvTrialClassBooked
      , View viewSeparatorFirst
      , View viewSeparatorFourth
      , View viewSeparatorSecond
      , View viewSeparatorThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.clFliveSectionFirst = clFliveSectionFirst;
    this.ivBack = ivBack;
    this.ivBookingDone = ivBookingDone;
    this.ivHomeLogo = ivHomeLogo;
    this.llDate = llDate;
    this.llTime = llTime;
    this.scrollView = scrollView;
    this.separator = separator;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingTime = tvBookingTime;
    this.tvChildName = tvChildName;
    this.tvClassLink = tvClassLink;
    this.tvClassMessage = tvClassMessage;
    this.tvDate = tvDate;
    this.tvLink = tvLink;
    this.tvTime = tvTime;
    this.tvTrialClassBooked = tvTrialClassBooked;
    this.viewSeparatorFirst = viewSeparatorFirst;
    this.viewSeparatorFourth = viewSeparatorFourth;
    this.viewSeparatorSecond = viewSeparatorSecond;
    this.viewSeparatorThird = viewSeparatorThird;
  }

  /**
   * The abstract setters leave it to the subclass how a value is stored and pushed to the views;
   * each matching getter returns the protected field as it stands.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    // Null until setName is given a non-null value.
    return mName;
  }

  public abstract void setBookingDate(@Nullable String bookingDate);

  @Nullable
  public String getBookingDate() {
    return mBookingDate;
  }

  public abstract void setClassLink(@Nullable String classLink);

  @Nullable
  public String getClassLink() {
    return mClassLink;
  }

  public abstract void setHandler(@Nullable TrialClassBookedInfoHandler handler);

  @Nullable
  public TrialClassBookedInfoHandler getHandler() {
    // Returns null before any handler is set, so callers that read it must check for null.
    return mHandler;
  }

  public abstract void setBookingTime(@Nullable String bookingTime);

  @Nullable
  public String getBookingTime() {
    return mBookingTime;
  }

  @NonNull
  public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was registered
    // via DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given the layout id and the attach flag; the type argument fixes the
    // return type, so no cast is needed here.
    return ViewDataBinding.<FragmentTrialClassBookedInfoBinding>inflateInternal(inflater, R.layout.fragment_trial_class_booked_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrialClassBookedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the inflated root is returned loose, and its layout_
    // attributes are not applied against any parent.
    return ViewDataBinding.<FragmentTrialClassBookedInfoBinding>inflateInternal(inflater, R.layout.fragment_trial_class_booked_info, null, false, component);
  }

  public static FragmentTrialClassBookedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrialClassBookedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout id and narrows the
    // returned ViewDataBinding to this type.
    return (FragmentTrialClassBookedInfoBinding)bind(component, view, R.layout.fragment_trial_class_booked_info);
  }
}
