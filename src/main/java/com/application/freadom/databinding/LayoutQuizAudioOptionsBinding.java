/*
 * Declares the typed handle for the audio-option quiz layout: four option slots, each with a row
 * container, a play/pause container and icon, a progress bar, a text and a correct-or-wrong icon,
 * all inside llAudioOptions. The views are fixed at construction, while the CurrentQuestionHandler
 * is a layout variable held in mHandler and set through the abstract setHandler. The static
 * inflate and bind methods hand the layout id to the data binding runtime, which builds the
 * concrete subclass. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler;

/**
 * Base type of the binding for R.layout.layout_quiz_audio_options; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class LayoutQuizAudioOptionsBinding extends ViewDataBinding {
  /**
   * The numeric suffix ties each view to one of four options, and the same suffix across fields
   * marks views of the same option. For example, rlAudioOption2, ivPlayPauseAudioOption2,
   * pbAudioOption2, tvAudioOption2 and ivAudioCorrectOrWrongOption2 all belong to the second
   * option.
   */
  @NonNull
  public final ImageView ivAudioCorrectOrWrongOption1;

  @NonNull
  public final ImageView ivAudioCorrectOrWrongOption2;

  @NonNull
  public final ImageView ivAudioCorrectOrWrongOption3;

  @NonNull
  public final ImageView ivAudioCorrectOrWrongOption4;

  @NonNull
  public final ImageView ivPlayPauseAudioOption1;

  @NonNull
  public final ImageView ivPlayPauseAudioOption2;

  @NonNull
  public final ImageView ivPlayPauseAudioOption3;

  @NonNull
  public final ImageView ivPlayPauseAudioOption4;

  /**
   * The container of all four option rows.
   */
  @NonNull
  public final LinearLayout llAudioOptions;

  @NonNull
  public final ProgressBar pbAudioOption1;

  @NonNull
  public final ProgressBar pbAudioOption2;

  @NonNull
  public final ProgressBar pbAudioOption3;

  @NonNull
  public final ProgressBar pbAudioOption4;

  /**
   * The row containers for options 1 to 4, separate from the play/pause containers below.
   */
  @NonNull
  public final RelativeLayout rlAudioOption1;

  @NonNull
  public final RelativeLayout rlAudioOption2;

  @NonNull
  public final RelativeLayout rlAudioOption3;

  @NonNull
  public final RelativeLayout rlAudioOption4;

  /**
   * The play/pause container for each option, which holds the icon with the same index.
   */
  @NonNull
  public final RelativeLayout rlPlayPauseOption1;

  @NonNull
  public final RelativeLayout rlPlayPauseOption2;

  @NonNull
  public final RelativeLayout rlPlayPauseOption3;

  @NonNull
  public final RelativeLayout rlPlayPauseOption4;

  /**
   * These use the project's CustomTextView and not a plain TextView, so code that reads them needs
   * that type.
   */
  @NonNull
  public final CustomTextView tvAudioOption1;

  @NonNull
  public final CustomTextView tvAudioOption2;

  @NonNull
  public final CustomTextView tvAudioOption3;

  @NonNull
  public final CustomTextView tvAudioOption4;

  @Bindable
  protected CurrentQuestionHandler mHandler;

  /**
   * The concrete binding passes the views by position. Many parameters share a type, so reordering
   * them would still compile but would assign the wrong view to a field, for example swapping
   * option 1 and option 2 icons.
   */
  protected LayoutQuizAudioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivAudioCorrectOrWrongOption1
      , ImageView ivAudioCorrectOrWrongOption2
      , ImageView ivAudioCorrectOrWrongOption3
      , ImageView ivAudioCorrectOrWrongOption4
      , ImageView ivPlayPauseAudioOption1
      , ImageView ivPlayPauseAudioOption2
      , ImageView ivPlayPauseAudioOption3
      , ImageView ivPlayPauseAudioOption4
      , LinearLayout llAudioOptions
      , ProgressBar pbAudioOption1
      , ProgressBar pbAudioOption2
      , ProgressBar pbAudioOption3
      , ProgressBar pbAudioOption4
      , RelativeLayout rlAudioOption1
      , RelativeLayout rlAudioOption2
      , RelativeLayout rlAudioOption3
      , RelativeLayout rlAudioOption4
      , RelativeLayout rlPlayPauseOption1
      , RelativeLayout rlPlayPauseOption2
      , RelativeLayout rlPlayPauseOption3
      , RelativeLayout rlPlayPauseOption4
      , CustomTextView tvAudioOption1
      , CustomTextView tvAudioOption2
      , CustomTextView tvAudioOption3
      , CustomTextView tvAudioOption4) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioCorrectOrWrongOption1 = ivAudioCorrectOrWrongOption1;
    this.ivAudioCorrectOrWrongOption2 = ivAudioCorrectOrWrongOption2;
    this.ivAudioCorrectOrWrongOption3 = ivAudioCorrectOrWrongOption3;
    this.ivAudioCorrectOrWrongOption4 = ivAudioCorrectOrWrongOption4;
    this.ivPlayPauseAudioOption1 = ivPlayPauseAudioOption1;
    this.ivPlayPauseAudioOption2 = ivPlayPauseAudioOption2;
    this.ivPlayPauseAudioOption3 = ivPlayPauseAudioOption3;
    this.ivPlayPauseAudioOption4 = ivPlayPauseAudioOption4;
    this.llAudioOptions = llAudioOptions;
    this.pbAudioOption1 = pbAudioOption1;
    this.pbAudioOption2 = pbAudioOption2;
    this.pbAudioOption3 = pbAudioOption3;
    this.pbAudioOption4 = pbAudioOption4;
    this.rlAudioOption1 = rlAudioOption1;
    this.rlAudioOption2 = rlAudioOption2;
    this.rlAudioOption3 = rlAudioOption3;
    this.rlAudioOption4 = rlAudioOption4;
    this.rlPlayPauseOption1 = rlPlayPauseOption1;
    this.rlPlayPauseOption2 = rlPlayPauseOption2;
    this.rlPlayPauseOption3 = rlPlayPauseOption3;
    this.rlPlayPauseOption4 = rlPlayPauseOption4;
    this.tvAudioOption1 = tvAudioOption1;
    this.tvAudioOption2 = tvAudioOption2;
    this.tvAudioOption3 = tvAudioOption3;
    this.tvAudioOption4 = tvAudioOption4;
  }

  /**
   * Implemented by the concrete binding. getHandler only reads mHandler and never calls this
   * method.
   */
  public abstract void setHandler(@Nullable CurrentQuestionHandler handler);

  @Nullable
  public CurrentQuestionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. The returned binding always
    // belongs to the layout's own root view.
    return ViewDataBinding.<LayoutQuizAudioOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_audio_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuizAudioOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is never attached here.
    return ViewDataBinding.<LayoutQuizAudioOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_audio_options, null, false, component);
  }

  public static LayoutQuizAudioOptionsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuizAudioOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime resolving layout_quiz_audio_options to a subclass of this
    // type, so the view must be the root of that layout.
    return (LayoutQuizAudioOptionsBinding)bind(component, view, R.layout.layout_quiz_audio_options);
  }
}
