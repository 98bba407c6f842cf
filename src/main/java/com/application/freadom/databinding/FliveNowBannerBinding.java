/*
 * Holds the views of the flive_now_banner layout, with no bindable variables, and offers static
 * factories to inflate or bind it. The three-argument and one-argument inflate overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.flive_now_banner. The one-argument forms inflate
 * with no parent and do not attach. bind works on a view already inflated from this layout.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

/**
 * Base type of the binding for R.layout.flive_now_banner; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FliveNowBannerBinding extends ViewDataBinding {
  /**
   * Seven final view references; the subclass constructor must supply each one in the parameter
   * order below.
   */
  @NonNull
  public final ConstraintLayout clSubRoot;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivSignUpFNow;

  @NonNull
  public final ImageView ivSpeechOlympiad;

  @NonNull
  public final LinearLayout llfliveNowBanner;

  @NonNull
  public final CustomTextView tvFliveNowDesc;

  @NonNull
  public final CustomTextView tvFliveNowTitle;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; it sizes the set of observable fields the
   * subclass can watch.
   */
  protected FliveNowBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clSubRoot
      , Guideline guideLine
      , ImageView ivSignUpFNow
      , ImageView ivSpeechOlympiad
      , LinearLayout llfliveNowBanner
      , CustomTextView tvFliveNowDesc
      , CustomTextView tvFliveNowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSubRoot = clSubRoot;
    this.guideLine = guideLine;
    this.ivSignUpFNow = ivSignUpFNow;
    this.ivSpeechOlympiad = ivSpeechOlympiad;
    this.llfliveNowBanner = llfliveNowBanner;
    this.tvFliveNowDesc = tvFliveNowDesc;
    this.tvFliveNowTitle = tvFliveNowTitle;
  }

  @NonNull
  public static FliveNowBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so call sites need not name
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FliveNowBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FliveNowBannerBinding>inflateInternal(inflater, R.layout.flive_now_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FliveNowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and the caller attaches the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FliveNowBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FliveNowBannerBinding>inflateInternal(inflater, R.layout.flive_now_banner, null, false, component);
  }

  public static FliveNowBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FliveNowBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (FliveNowBannerBinding)bind(component, view, R.layout.flive_now_banner);
  }
}
