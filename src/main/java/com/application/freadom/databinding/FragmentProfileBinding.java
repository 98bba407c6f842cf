/*
 * Holds typed references to the views of the profile screen and creates instances, either by
 * inflating R.layout.fragment_profile or by binding a view that was already inflated. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent(). A
 * layout-specific subclass supplies the view objects through the protected constructor, which only
 * stores them in public final fields, so callers read views from the fields instead of calling
 * findViewById. No bindable variables are declared, so this binding pushes no data into its views.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

/**
 * Base type of the binding for R.layout.fragment_profile; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor. A subclass must pass the views
   * in parameter order, because neighbouring parameters of the same type, such as the eleven
   * LinearLayouts, would swap silently if the order were wrong.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llAddChildContainer;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFreadomNewsletter;

  @NonNull
  public final LinearLayout llJoinFacebookGroup;

  @NonNull
  public final LinearLayout llParentBlog;

  @NonNull
  public final LinearLayout llReportIssue;

  @NonNull
  public final LinearLayout llTermsAndConditions;

  @NonNull
  public final RecyclerView recyclerViewChildProfileSelect;

  @NonNull
  public final RecyclerView rvChildFliveClass;

  @NonNull
  public final CustomTextView tvBackBtn;

  @NonNull
  public final CustomTextView tvEditUserProfile;

  @NonNull
  public final CustomTextView tvUserEmail;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final CustomTextView tvUserNumber;

  @NonNull
  public final LinearLayout verifyEmailBtn;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivFacebook
      , ImageView ivInstagram
      , ImageView ivTwitter
      , LinearLayout llAddChildContainer
      , LinearLayout llEdit
      , LinearLayout llFreadomNewsletter
      , LinearLayout llJoinFacebookGroup
      , LinearLayout llParentBlog
      , LinearLayout llReportIssue
      , LinearLayout llTermsAndConditions
      , RecyclerView recyclerViewChildProfileSelect
      , RecyclerView rvChildFliveClass
      , CustomTextView tvBackBtn
      , CustomTextView tvEditUserProfile
      , CustomTextView tvUserEmail
      , CustomTextView tvUserName
      , CustomTextView tvUserNumber
      , LinearLayout verifyEmailBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivTwitter = ivTwitter;
    this.llAddChildContainer = llAddChildContainer;
    this.llEdit = llEdit;
    this.llFreadomNewsletter = llFreadomNewsletter;
    this.llJoinFacebookGroup = llJoinFacebookGroup;
    this.llParentBlog = llParentBlog;
    this.llReportIssue = llReportIssue;
    this.llTermsAndConditions = llTermsAndConditions;
    this.recyclerViewChildProfileSelect = recyclerViewChildProfileSelect;
    this.rvChildFliveClass = rvChildFliveClass;
    this.tvBackBtn = tvBackBtn;
    this.tvEditUserProfile = tvEditUserProfile;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.verifyEmailBtn = verifyEmailBtn;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the returned binding's root view is not added to it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes through untyped and is forwarded as-is to inflateInternal together with
    // the profile layout id.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root is not attached anywhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.fragment_profile, using the default
   * component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind having produced a binding for the profile layout, so
    // the view must come from that layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
