/*
 * Declares the base binding for the quiz game detail layout. It holds the layout's views as final
 * fields, keeps three bindable values and offers static methods that inflate or bind the layout
 * fragment_quiz_game_detail. A subclass passes the views to the constructor and supplies the
 * abstract setters, which are left to store the values and schedule a rebind, while the getters
 * here only read the protected fields. Every factory ends in inflateInternal or the library bind
 * call with this layout id, and the overloads without a component pass the default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler;

/**
 * Callers get instances of a concrete subclass through inflate or bind, since this class cannot be
 * built directly.
 */
public abstract class FragmentQuizGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnActivityReview;

  @NonNull
  public final AppCompatImageView flAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGameBackgroundMusic;

  @NonNull
  public final ImageView ivGameMusic;

  @NonNull
  public final ImageView ivQuizBanner;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTextView tvCorrectAns;

  @NonNull
  public final CustomTextView tvCorrectAnsFreado;

  @NonNull
  public final CustomTextView tvEarlyAns;

  @NonNull
  public final CustomTextView tvEarlyAnsFreado;

  @NonNull
  public final CustomTextView tvQuizDesc;

  @NonNull
  public final CustomTextView tvQuizTag;

  @NonNull
  public final CustomTextView tvQuizTitle;

  @NonNull
  public final CustomTextView tvRewards;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparatorFirst;

  /**
   * These fields are written only by the subclass setters, and the getters below return whatever
   * was last stored. The defaults are false, false and null.
   */
  @Bindable
  protected boolean mIsGameMusicMute;

  @Bindable
  protected boolean mIsGameBackgroundMusicMute;

  @Bindable
  protected QuizGameDetailHandler mHandler;

  /**
   * The views are assigned once here and never replaced, so they stay tied to the root they were
   * found in.
   */
  protected FragmentQuizGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnActivityReview, AppCompatImageView flAdd, ImageView ivBack,
      ImageView ivGameBackgroundMusic, ImageView ivGameMusic, ImageView ivQuizBanner,
      LinearLayout llRoot, CustomTextView tvCorrectAns, CustomTextView tvCorrectAnsFreado,
      CustomTextView tvEarlyAns, CustomTextView tvEarlyAnsFreado, CustomTextView tvQuizDesc,
      CustomTextView tvQuizTag, CustomTextView tvQuizTitle, CustomTextView tvRewards,
      View viewSeparator, View viewSeparatorFirst) {
    // The local field count is passed on unchanged so the parent can size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivityReview = btnActivityReview;
    this.flAdd = flAdd;
    this.ivBack = ivBack;
    this.ivGameBackgroundMusic = ivGameBackgroundMusic;
    this.ivGameMusic = ivGameMusic;
    this.ivQuizBanner = ivQuizBanner;
    this.llRoot = llRoot;
    this.tvCorrectAns = tvCorrectAns;
    this.tvCorrectAnsFreado = tvCorrectAnsFreado;
    this.tvEarlyAns = tvEarlyAns;
    this.tvEarlyAnsFreado = tvEarlyAnsFreado;
    this.tvQuizDesc = tvQuizDesc;
    this.tvQuizTag = tvQuizTag;
    this.tvQuizTitle = tvQuizTitle;
    this.tvRewards = tvRewards;
    this.viewSeparator = viewSeparator;
    this.viewSeparatorFirst = viewSeparatorFirst;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value also refreshes the views.
   */
  public abstract void setIsGameMusicMute(boolean isGameMusicMute);

  public boolean getIsGameMusicMute() {
    return mIsGameMusicMute;
  }

  public abstract void setIsGameBackgroundMusicMute(boolean isGameBackgroundMusicMute);

  public boolean getIsGameBackgroundMusicMute() {
    return mIsGameBackgroundMusicMute;
  }

  public abstract void setHandler(@Nullable QuizGameDetailHandler handler);

  @Nullable
  public QuizGameDetailHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is still used when attachToRoot is false, and it shapes the inflated layout's
   * parameters.
   */
  @NonNull
  public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type, so no cast is needed at the call site.
    return ViewDataBinding.<FragmentQuizGameDetailBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuizGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentQuizGameDetailBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentQuizGameDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_quiz_game_detail. A view from another layout
    // does not give a binding of this type.
    return (FragmentQuizGameDetailBinding)bind(component, view, R.layout.fragment_quiz_game_detail);
  }
}
