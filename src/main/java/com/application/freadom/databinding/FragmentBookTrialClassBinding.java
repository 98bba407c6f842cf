/*
 * Abstract base of the fragment_book_trial_class data binding. It exposes the form's text fields,
 * labels, slot date list, slot spinner, confirm button and back icon as typed fields. It also
 * carries four bindable variables: email, phone number, handler and user. Their setters are
 * implemented by the BindingImpl subclass so each change can be flagged and rebound, and the
 * getters just return what was stored. The inflate and bind overloads all pass this layout's id to
 * ViewDataBinding, using the default component when none is given.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.trialclass.BookTrialClassHandler;

/**
 * Base type of the binding for R.layout.fragment_book_trial_class; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentBookTrialClassBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnConfirm;

  @NonNull
  public final ConstraintLayout clFliveSectionFirst;

  @NonNull
  public final CustomEditText etEmailId;

  @NonNull
  public final CustomEditText etGrade;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etPhoneNumber;

  @NonNull
  public final FrameLayout flSlotsSelection;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final RecyclerView rvClassSlotsDates;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final Spinner spSlot;

  @NonNull
  public final CustomTextView tvChooseTime;

  @NonNull
  public final CustomTextView tvClassMessage;

  @NonNull
  public final CustomTextView tvEmailId;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvPhoneNumber;

  @NonNull
  public final CustomTextView tvSelectDate;

  /**
   * The four bindable variables start as null. The BindingImpl subclass writes them in its
   * setters, and the getters below return them as stored.
   */
  @Bindable
  protected String mEmail;

  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected BookTrialClassHandler mHandler;

  @Bindable
  protected User mUser;

  /**
   * Called only by the BindingImpl subclass, which passes the views it found plus
   * _localFieldCount, the number of observed fields the base class tracks.
   */
  protected FragmentBookTrialClassBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnConfirm
      , ConstraintLayout clFliveSectionFirst
      , CustomEditText etEmailId
      , CustomEditText etGrade
      , CustomEditText etName
      , CustomEditText etPhoneNumber
      , FrameLayout flSlotsSelection
      , ImageView ivBack
      , ImageView ivHomeLogo
      , RecyclerView rvClassSlotsDates
      , ScrollView scrollView
      , View separator
      , Spinner spSlot
      , CustomTextView tvChooseTime
      , CustomTextView tvClassMessage
      , CustomTextView tvEmailId
      , CustomTextView tvGrade
      , CustomTextView tvName
      , CustomTextView tvPhoneNumber
      , CustomTextView tvSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clFliveSectionFirst = clFliveSectionFirst;
    this.etEmailId = etEmailId;
    this.etGrade = etGrade;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.flSlotsSelection = flSlotsSelection;
    this.ivBack = ivBack;
    this.ivHomeLogo = ivHomeLogo;
    this.rvClassSlotsDates = rvClassSlotsDates;
    this.scrollView = scrollView;
    this.separator = separator;
    this.spSlot = spSlot;
    this.tvChooseTime = tvChooseTime;
    this.tvClassMessage = tvClassMessage;
    this.tvEmailId = tvEmailId;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSelectDate = tvSelectDate;
  }

  /**
   * Each abstract setter is implemented by the BindingImpl subclass; the matching field above
   * holds the last value passed in.
   */
  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setHandler(@Nullable BookTrialClassHandler handler);

  @Nullable
  public BookTrialClassHandler getHandler() {
    return mHandler;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_book_trial_class under root and returns the binding for
    // it, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBookTrialClassBinding>inflateInternal(inflater, R.layout.fragment_book_trial_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookTrialClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the result is never attached.
    return ViewDataBinding.<FragmentBookTrialClassBinding>inflateInternal(inflater, R.layout.fragment_book_trial_class, null, false, component);
  }

  public static FragmentBookTrialClassBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookTrialClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding class registered for this layout id extending this base.
    return (FragmentBookTrialClassBinding)bind(component, view, R.layout.fragment_book_trial_class);
  }
}
