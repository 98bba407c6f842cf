/*
 * Declares the typed view fields and the bindable SplashHandler of the fragment_splash_new layout,
 * plus static factories that inflate or bind that layout. The concrete subclasses shown here fill
 * the fields from their mapped view arrays and implement setHandler. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_splash_new. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.fragments.splashandonboard.SplashHandler;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSplashNewBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnStudent;

  @NonNull
  public final CustomButton btnTeacher;

  @NonNull
  public final ConstraintLayout cLFooter;

  @NonNull
  public final ConstraintLayout cLViewPager;

  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final TextView iamTv;

  @NonNull
  public final ImageView ivIndiaEmblem;

  @NonNull
  public final ImageView ivPadheBharat;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclasses' setHandler and returned unchanged by getHandler, so it is null
   * until a handler is set.
   */
  @Bindable
  protected SplashHandler mHandler;

  /**
   * Each view argument is stored as given in its final field. Which mapped view goes into which
   * parameter is decided by the subclass constructor.
   */
  protected FragmentSplashNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnStudent, CustomButton btnTeacher, ConstraintLayout cLFooter,
      ConstraintLayout cLViewPager, MotionLayout constraintLayout, TextView iamTv,
      ImageView ivIndiaEmblem, ImageView ivPadheBharat, ImageView ivSplash, TabLayout tabLayout,
      VideoView videoView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStudent = btnStudent;
    this.btnTeacher = btnTeacher;
    this.cLFooter = cLFooter;
    this.cLViewPager = cLViewPager;
    this.constraintLayout = constraintLayout;
    this.iamTv = iamTv;
    this.ivIndiaEmblem = ivIndiaEmblem;
    this.ivPadheBharat = ivPadheBharat;
    this.ivSplash = ivSplash;
    this.tabLayout = tabLayout;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the handler, raise a dirty bit and request a rebind.
   */
  public abstract void setHandler(@Nullable SplashHandler handler);

  @Nullable
  public SplashHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only serves
    // as the parent for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In this deprecated form the component is typed Object and is passed through unchanged.
    return ViewDataBinding.<FragmentSplashNewBinding>inflateInternal(inflater, R.layout.fragment_splash_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashNewBinding>inflateInternal(inflater, R.layout.fragment_splash_new, null, false, component);
  }

  public static FragmentSplashNewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of
    // fragment_splash_new.
    return (FragmentSplashNewBinding)bind(component, view, R.layout.fragment_splash_new);
  }
}
