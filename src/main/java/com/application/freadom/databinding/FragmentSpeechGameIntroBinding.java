/*
 * Exposes the five views of layout fragment_speech_game_intro, plus its single bindable
 * SpeechGameIntroHandler, through an abstract ViewDataBinding base. View references are fixed by
 * the constructor. The handler is written only through the abstract setHandler, which a concrete
 * subclass implements, and is read back by getHandler. The inflate and bind overloads without a
 * component hand DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_speech_game_intro.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.speechgame.SpeechGameIntroHandler;

/**
 * Base type of the binding for R.layout.fragment_speech_game_intro; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentSpeechGameIntroBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAudioCheck;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSpeechChild;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvIntroMessage;

  /**
   * Null until setHandler stores a handler, and getHandler returns it unchanged, so callers must
   * allow for null.
   */
  @Bindable
  protected SpeechGameIntroHandler mHandler;

  protected FragmentSpeechGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnAudioCheck
      , ImageView ivCross
      , ImageView ivSpeechChild
      , CustomTextView tvHeading
      , CustomTextView tvIntroMessage) {
    // _localFieldCount is passed to ViewDataBinding before the views are stored, letting it size
    // its tracking of observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudioCheck = btnAudioCheck;
    this.ivCross = ivCross;
    this.ivSpeechChild = ivSpeechChild;
    this.tvHeading = tvHeading;
    this.tvIntroMessage = tvIntroMessage;
  }

  public abstract void setHandler(@Nullable SpeechGameIntroHandler handler);

  @Nullable
  public SpeechGameIntroHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSpeechGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSpeechGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root with attachToRoot as given and returns the binding typed as this class.
    return ViewDataBinding.<FragmentSpeechGameIntroBinding>inflateInternal(inflater, R.layout.fragment_speech_game_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeechGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeechGameIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentSpeechGameIntroBinding>inflateInternal(inflater, R.layout.fragment_speech_game_intro, null, false, component);
  }

  public static FragmentSpeechGameIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeechGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (FragmentSpeechGameIntroBinding)bind(component, view, R.layout.fragment_speech_game_intro);
  }
}
