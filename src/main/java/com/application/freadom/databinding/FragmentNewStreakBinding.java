/*
 * Exposes the streak screen's calendar, images, progress bar, scroll view and text views, plus two
 * bindable variables: a NewStreakHandler and a boolean for progress visibility. As with the other
 * bindings here, every inflate and bind method resolves to ViewDataBinding with
 * R.layout.fragment_new_streak. The layout's subclass supplies the views through the constructor
 * and implements both setters, while the getters only return what was stored.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.applandeo.materialcalendarview.CalendarView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.flashQuizFlow.NewStreakHandler;

/**
 * Base type of the binding for R.layout.fragment_new_streak; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentNewStreakBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivStreakBg;

  @NonNull
  public final ImageView ivStreakThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvDailyStreaks;

  @NonNull
  public final CustomTextView tvStreakMessage;

  @NonNull
  public final CustomTextView tvStreakScore;

  @Bindable
  protected NewStreakHandler mHandler;

  /**
   * This is a primitive, so it reads false until setIsProgressVisible is called and can never be
   * null.
   */
  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * Views arrive in declaration order and are stored once; because the fields are final, none can
   * be swapped later.
   */
  protected FragmentNewStreakBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CalendarView calendar
      , ImageView ivCross
      , ImageView ivStreakBg
      , ImageView ivStreakThumb
      , ProgressBar progressBar
      , ScrollView scrollView
      , CustomTextView tvDailyStreaks
      , CustomTextView tvStreakMessage
      , CustomTextView tvStreakScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.ivCross = ivCross;
    this.ivStreakBg = ivStreakBg;
    this.ivStreakThumb = ivStreakThumb;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvDailyStreaks = tvDailyStreaks;
    this.tvStreakMessage = tvStreakMessage;
    this.tvStreakScore = tvStreakScore;
  }

  /**
   * Abstract: the subclass stores mHandler and decides how the views follow it. getHandler returns
   * the stored value, which is null until a handler is set.
   */
  public abstract void setHandler(@Nullable NewStreakHandler handler);

  @Nullable
  public NewStreakHandler getHandler() {
    return mHandler;
  }

  /**
   * Implemented by the subclass, which writes mIsProgressVisible; getIsProgressVisible reports the
   * last value written.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static FragmentNewStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewStreakBinding>inflateInternal(inflater, R.layout.fragment_new_streak, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewStreakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewStreakBinding>inflateInternal(inflater, R.layout.fragment_new_streak, null, false, component);
  }

  /**
   * Only for a view inflated from fragment_new_streak; the layout id passed along selects which
   * binding is built.
   */
  public static FragmentNewStreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewStreakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type returned by ViewDataBinding.bind to this class.
    return (FragmentNewStreakBinding)bind(component, view, R.layout.fragment_new_streak);
  }
}
