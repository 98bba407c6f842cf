/*
 * Declares the abstract binding for the fragment_tts_preference_bottom_sheet layout and exposes
 * its pitch, speed and typeface controls as final view fields. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores the views it receives. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind ends in
 * ViewDataBinding.bind with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class FragmentTtsPreferenceBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout pitchCl;

  @NonNull
  public final Button pitchMinusButton;

  @NonNull
  public final Button pitchPlusButton;

  @NonNull
  public final AppCompatImageView pitchResetBtn;

  @NonNull
  public final TextView pitchTv;

  @NonNull
  public final ConstraintLayout speedCl;

  @NonNull
  public final Button speedMinusButton;

  @NonNull
  public final Button speedPlusButton;

  @NonNull
  public final AppCompatImageView speedResetBtn;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final AppCompatImageView typeFaceResetBtn;

  @NonNull
  public final AppCompatSpinner typefaceSelectBtn;

  @NonNull
  public final ConstraintLayout voicecl;

  /**
   * The views arrive already located by a concrete subclass, and this constructor only assigns
   * them to the fields, with no checks.
   */
  protected FragmentTtsPreferenceBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout pitchCl, Button pitchMinusButton, Button pitchPlusButton,
      AppCompatImageView pitchResetBtn, TextView pitchTv, ConstraintLayout speedCl,
      Button speedMinusButton, Button speedPlusButton, AppCompatImageView speedResetBtn,
      TextView speedTv, AppCompatImageView typeFaceResetBtn, AppCompatSpinner typefaceSelectBtn,
      ConstraintLayout voicecl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pitchCl = pitchCl;
    this.pitchMinusButton = pitchMinusButton;
    this.pitchPlusButton = pitchPlusButton;
    this.pitchResetBtn = pitchResetBtn;
    this.pitchTv = pitchTv;
    this.speedCl = speedCl;
    this.speedMinusButton = speedMinusButton;
    this.speedPlusButton = speedPlusButton;
    this.speedResetBtn = speedResetBtn;
    this.speedTv = speedTv;
    this.typeFaceResetBtn = typeFaceResetBtn;
    this.typefaceSelectBtn = typefaceSelectBtn;
    this.voicecl = voicecl;
  }

  @NonNull
  public static FragmentTtsPreferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null when no default component has been set,
    // and the call passes that null on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the {@code DataBindingComponent} instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTtsPreferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params for the inflated view, following
    // LayoutInflater's rules. With true, the view is added to root.
    return ViewDataBinding.<FragmentTtsPreferenceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_tts_preference_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTtsPreferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the {@code DataBindingComponent} instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTtsPreferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentTtsPreferenceBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_tts_preference_bottom_sheet, null, false, component);
  }

  public static FragmentTtsPreferenceBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the {@code DataBindingComponent} instance as type Object.
   */
  @Deprecated
  public static FragmentTtsPreferenceBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for this layout id is cast to this type before it is returned.
    return (FragmentTtsPreferenceBottomSheetBinding)bind(component, view, R.layout.fragment_tts_preference_bottom_sheet);
  }
}
