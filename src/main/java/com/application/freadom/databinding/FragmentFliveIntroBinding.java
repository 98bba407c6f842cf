/*
 * Declares the typed surface of the data-bound fragment_flive_intro layout: six view references,
 * three bindable variables and static factories. Storing the variables and reacting to them is
 * left to a subclass. Every inflate and bind overload funnels into ViewDataBinding with this
 * layout's id, and the library returns the concrete binding class it maps to that layout.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.fragments.trialclass.FliveIntroHandler;

/**
 * Data binding for layout fragment_flive_intro.
 */
public abstract class FragmentFliveIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFirstVideo;

  @NonNull
  public final LinearLayout llSecondVideo;

  @NonNull
  public final LinearLayout llThirdVideo;

  @NonNull
  public final Button btnBookFreeClass;

  @NonNull
  public final Button btnBookMoreClasses;

  /**
   * The three m-fields start as null and are set by the subclass setters. They are read by the
   * getters below and by the subclass when it applies bindings or handles clicks.
   */
  @Bindable
  protected FliveIntroHandler mHandler;

  @Bindable
  protected Boolean mIsBackButtonVisible;

  @Bindable
  protected Boolean mIsFliveClassAvailable;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already resolved by the subclass, so this constructor only stores them.
   */
  protected FragmentFliveIntroBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView ivBack,
      LinearLayout llFirstVideo,
      LinearLayout llSecondVideo,
      LinearLayout llThirdVideo,
      Button btnBookFreeClass,
      Button btnBookMoreClasses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llFirstVideo = llFirstVideo;
    this.llSecondVideo = llSecondVideo;
    this.llThirdVideo = llThirdVideo;
    this.btnBookFreeClass = btnBookFreeClass;
    this.btnBookMoreClasses = btnBookMoreClasses;
  }

  /**
   * Abstract so that the subclass can mark the variable dirty and schedule a rebind as well as
   * storing it.
   */
  public abstract void setHandler(@Nullable FliveIntroHandler handler);

  @Nullable
  public FliveIntroHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsBackButtonVisible(@Nullable Boolean isBackButtonVisible);

  @Nullable
  public Boolean getIsBackButtonVisible() {
    // Returns the stored Boolean as it is, so the result is null until the setter runs; a caller
    // that unboxes it directly would throw.
    return mIsBackButtonVisible;
  }

  public abstract void setIsFliveClassAvailable(@Nullable Boolean isFliveClassAvailable);

  @Nullable
  public Boolean getIsFliveClassAvailable() {
    return mIsFliveClassAvailable;
  }

  @NonNull
  public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFliveIntroBinding>inflateInternal(inflater, R.layout.fragment_flive_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFliveIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFliveIntroBinding>inflateInternal(inflater, R.layout.fragment_flive_intro, null, false, component);
  }

  public static FragmentFliveIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFliveIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated; the cast holds only when that view was
    // inflated from fragment_flive_intro.
    return (FragmentFliveIntroBinding)bind(component, view, R.layout.fragment_flive_intro);
  }
}
