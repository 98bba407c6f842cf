/*
 * Declares the typed view handles for the fragment_child_switch layout and the static inflate and
 * bind entry points that produce a binding for it. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_child_switch, and the subclass
 * built there fills each final view field through the protected constructor. The single bindable
 * variable, mHandler, holds a SwitchChildHandler. setHandler is left abstract so the subclass can
 * flag the change and schedule a rebind, while getHandler only reads the field.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.SwitchChildHandler;

public abstract class FragmentChildSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fcmToken;

  @NonNull
  public final LinearLayout installionId;

  @NonNull
  public final ImageView ivSchoolDone;

  @NonNull
  public final LinearLayout llAppInbox;

  @NonNull
  public final LinearLayout llBlog;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llParentProfile;

  @NonNull
  public final LinearLayout llPictionary;

  @NonNull
  public final LinearLayout llRecordingOption;

  @NonNull
  public final LinearLayout llReleaseNotes;

  @NonNull
  public final LinearLayout llSchoolCode;

  @NonNull
  public final LinearLayout llTeacherDashboard;

  @NonNull
  public final LinearLayout llWalkthrough;

  @NonNull
  public final LinearLayout llWordGame;

  @NonNull
  public final ImageView nextChildBtn;

  @NonNull
  public final CustomTextView parentProfileTv;

  @NonNull
  public final ImageView prevChildBtn;

  @NonNull
  public final RecyclerView rvSwitchChild;

  @NonNull
  public final CustomTextView selectChildTv;

  @NonNull
  public final CustomTextView tvBlog;

  @NonNull
  public final CustomTextView tvFreadHeading;

  @NonNull
  public final CustomTextView tvPictionary;

  @NonNull
  public final CustomTextView tvReleaseNotes;

  @NonNull
  public final CustomTextView tvSchoolHeading;

  @NonNull
  public final CustomTextView tvSchoolName;

  @NonNull
  public final CustomTextView tvWalkthrough;

  @NonNull
  public final CustomTextView tvWordGame;

  @NonNull
  public final CustomTextView version;

  @NonNull
  public final LinearLayout zeeApp;

  /**
   * Shared with the subclass, which reads it when a click arrives; it stays null until setHandler
   * runs, and getHandler then returns null.
   */
  @Bindable
  protected SwitchChildHandler mHandler;

  /**
   * Every view is a positional parameter, so the subclass must pass them in exactly this order;
   * swapping two LinearLayout arguments would still compile but put the wrong view behind a field.
   */
  protected FragmentChildSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fcmToken, LinearLayout installionId, ImageView ivSchoolDone,
      LinearLayout llAppInbox, LinearLayout llBlog, LinearLayout llHelp, LinearLayout llLogout,
      LinearLayout llNotification, LinearLayout llParentProfile, LinearLayout llPictionary,
      LinearLayout llRecordingOption, LinearLayout llReleaseNotes, LinearLayout llSchoolCode,
      LinearLayout llTeacherDashboard, LinearLayout llWalkthrough, LinearLayout llWordGame,
      ImageView nextChildBtn, CustomTextView parentProfileTv, ImageView prevChildBtn,
      RecyclerView rvSwitchChild, CustomTextView selectChildTv, CustomTextView tvBlog,
      CustomTextView tvFreadHeading, CustomTextView tvPictionary, CustomTextView tvReleaseNotes,
      CustomTextView tvSchoolHeading, CustomTextView tvSchoolName, CustomTextView tvWalkthrough,
      CustomTextView tvWordGame, CustomTextView version, LinearLayout zeeApp) {
    // The count tells the base class how many observable local fields this binding tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fcmToken = fcmToken;
    this.installionId = installionId;
    this.ivSchoolDone = ivSchoolDone;
    this.llAppInbox = llAppInbox;
    this.llBlog = llBlog;
    this.llHelp = llHelp;
    this.llLogout = llLogout;
    this.llNotification = llNotification;
    this.llParentProfile = llParentProfile;
    this.llPictionary = llPictionary;
    this.llRecordingOption = llRecordingOption;
    this.llReleaseNotes = llReleaseNotes;
    this.llSchoolCode = llSchoolCode;
    this.llTeacherDashboard = llTeacherDashboard;
    this.llWalkthrough = llWalkthrough;
    this.llWordGame = llWordGame;
    this.nextChildBtn = nextChildBtn;
    this.parentProfileTv = parentProfileTv;
    this.prevChildBtn = prevChildBtn;
    this.rvSwitchChild = rvSwitchChild;
    this.selectChildTv = selectChildTv;
    this.tvBlog = tvBlog;
    this.tvFreadHeading = tvFreadHeading;
    this.tvPictionary = tvPictionary;
    this.tvReleaseNotes = tvReleaseNotes;
    this.tvSchoolHeading = tvSchoolHeading;
    this.tvSchoolName = tvSchoolName;
    this.tvWalkthrough = tvWalkthrough;
    this.tvWordGame = tvWordGame;
    this.version = version;
    this.zeeApp = zeeApp;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind; null is accepted, and
   * clicks are then ignored.
   */
  public abstract void setHandler(@Nullable SwitchChildHandler Handler);

  @Nullable
  public SwitchChildHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; with attachToRoot true the
   * inflated tree is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentChildSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks fragment_child_switch, so the returned binding always matches these
    // fields.
    return (FragmentChildSwitchBinding)ViewDataBinding.<FragmentChildSwitchBinding>inflateInternal(inflater, R.layout.fragment_child_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the overload below passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentChildSwitchBinding)ViewDataBinding.<FragmentChildSwitchBinding>inflateInternal(inflater, R.layout.fragment_child_switch, null, false, component);
  }

  @NonNull
  public static FragmentChildSwitchBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_child_switch; it uses the default component, like
    // the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding.bind with the same layout id that the inflate paths use.
    return (FragmentChildSwitchBinding)bind(component, view, R.layout.fragment_child_switch);
  }
}
