/*
 * Declares the typed view references and the two bindable variables, a User and an
 * EditChildInfoHandler, for the fragment_edit_child_info layout. It also provides static factories
 * that inflate that layout or bind an existing view. The constructor takes every view from the
 * concrete subclass and stores it in a public final field. The subclass implements setUser and
 * setHandler, which write mUser and mHandler, and the getters here return those fields. Each
 * inflate overload without a component argument delegates to the matching overload that has one,
 * passing DataBindingUtil's default component.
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

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.childprofile.EditChildInfoHandler;

public abstract class FragmentEditChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final CustomEditText etChildAge;

  @NonNull
  public final CustomEditText etChildGrade;

  @NonNull
  public final CustomEditText etChildName;

  @NonNull
  public final CustomEditText etChildSection;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llProfilePic;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvEditInfo;

  @NonNull
  public final CustomTextView tvEditProfilePic;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvProfilePhoto;

  @NonNull
  public final CustomTextView tvSection;

  /**
   * Set through setUser; null is allowed, and getUser returns the stored value as is.
   */
  @Bindable
  protected User mUser;

  /**
   * Set through setHandler; it stays null until a handler is supplied.
   */
  @Bindable
  protected EditChildInfoHandler mHandler;

  protected FragmentEditChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSave, CustomEditText etChildAge, CustomEditText etChildGrade,
      CustomEditText etChildName, CustomEditText etChildSection, ImageView ivClose,
      ImageView ivProfilePic, LinearLayout llProfilePic, CustomTextView tvAge,
      CustomTextView tvEditInfo, CustomTextView tvEditProfilePic, CustomTextView tvGrade,
      CustomTextView tvName, CustomTextView tvProfilePhoto, CustomTextView tvSection) {
    // _localFieldCount is the number of observable fields the binding watches; the superclass
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etChildAge = etChildAge;
    this.etChildGrade = etChildGrade;
    this.etChildName = etChildName;
    this.etChildSection = etChildSection;
    this.ivClose = ivClose;
    this.ivProfilePic = ivProfilePic;
    this.llProfilePic = llProfilePic;
    this.tvAge = tvAge;
    this.tvEditInfo = tvEditInfo;
    this.tvEditProfilePic = tvEditProfilePic;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvProfilePhoto = tvProfilePhoto;
    this.tvSection = tvSection;
  }

  public abstract void setUser(@Nullable User User);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setHandler(@Nullable EditChildInfoHandler Handler);

  @Nullable
  public EditChildInfoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_child_info with an explicit component; the three-argument overload
    // ends here.
    return ViewDataBinding.<FragmentEditChildInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_child_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root takes no layout parameters from a parent and is
    // attached nowhere.
    return ViewDataBinding.<FragmentEditChildInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_child_info, null, false, component);
  }

  public static FragmentEditChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout's id and casts the result to this type.
    return (FragmentEditChildInfoBinding)bind(component, view, R.layout.fragment_edit_child_info);
  }
}
