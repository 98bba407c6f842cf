/*
 * Declares the typed view handles and bindable state for the fragment_flive_tab layout: a WebView,
 * a header row holding a back image, and a progress bar. The static inflate and bind methods
 * resolve the layout to this abstract type, and FragmentFliveTabBindingImpl supplies the setters
 * that store a value, mark it dirty and schedule a rebind. Callers change header and progress
 * visibility only through the setters, because writing the protected fields directly schedules
 * nothing.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.fragments.trialclass.FliveTabFragment;

/**
 * Data binding for layout fragment_flive_tab.
 */
public abstract class FragmentFliveTabBinding extends ViewDataBinding {
  @NonNull
  public final WebView wbFlive;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Read when the back image is clicked, not when bindings run, so it may be set or replaced at
   * any time after inflation; while it is null the click does nothing.
   */
  @Bindable
  protected FliveTabFragment mHandler;

  /**
   * Null and false both hide the header, because the implementation unboxes this value with
   * safeUnbox.
   */
  @Bindable
  protected Boolean mIsHeaderVisible;

  @Bindable
  protected Boolean mIsProgressVisible;

  /**
   * Views arrive already found in the inflated hierarchy, in the order the implementation passes
   * them; _localFieldCount is the number of observable fields the base class tracks, zero for this
   * layout.
   */
  protected FragmentFliveTabBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      WebView wbFlive,
      RelativeLayout rlHeader,
      ImageView ivBack,
      ProgressBar pbProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wbFlive = wbFlive;
    this.rlHeader = rlHeader;
    this.ivBack = ivBack;
    this.pbProgress = pbProgress;
  }

  public abstract void setHandler(@Nullable FliveTabFragment handler);

  @Nullable
  public FliveTabFragment getHandler() {
    return mHandler;
  }

  public abstract void setIsHeaderVisible(@Nullable Boolean isHeaderVisible);

  @Nullable
  public Boolean getIsHeaderVisible() {
    return mIsHeaderVisible;
  }

  public abstract void setIsProgressVisible(@Nullable Boolean isProgressVisible);

  @Nullable
  public Boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFliveTabBinding>inflateInternal(inflater, R.layout.fragment_flive_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFliveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFliveTabBinding>inflateInternal(inflater, R.layout.fragment_flive_tab, null, false, component);
  }

  public static FragmentFliveTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFliveTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFliveTabBinding)bind(component, view, R.layout.fragment_flive_tab);
  }
}
