/*
 * Holds typed references to the seven id'd views of the fragment_choose_game_difficulty layout and
 * the bindable ChooseGameDifficultyHandlers variable. It also offers static entry points that
 * create the binding. The inflate overloads build the views from the layout, and the bind
 * overloads attach to views already inflated from it. Both routes end in the concrete subclass,
 * which fills the final view fields through the constructor. The handler is stored in mHandler,
 * read back through getHandler, and written only through the abstract setHandler, so the subclass
 * can mark the binding dirty and notify observers.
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
import com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers;

/**
 * Base type of the binding for R.layout.fragment_choose_game_difficulty; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentChooseGameDifficultyBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once by the constructor, so each keeps pointing at the same
   * view for as long as the binding lives.
   */
  @NonNull
  public final CustomButton btnEasy;

  @NonNull
  public final CustomButton btnHard;

  @NonNull
  public final CustomButton btnMedium;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSpeechChild;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvIntroMessage;

  @Bindable
  protected ChooseGameDifficultyHandlers mHandler;

  protected FragmentChooseGameDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnEasy
      , CustomButton btnHard
      , CustomButton btnMedium
      , ImageView ivCross
      , ImageView ivSpeechChild
      , CustomTextView tvHeading
      , CustomTextView tvIntroMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEasy = btnEasy;
    this.btnHard = btnHard;
    this.btnMedium = btnMedium;
    this.ivCross = ivCross;
    this.ivSpeechChild = ivSpeechChild;
    this.tvHeading = tvHeading;
    this.tvIntroMessage = tvIntroMessage;
  }

  public abstract void setHandler(@Nullable ChooseGameDifficultyHandlers handler);

  @Nullable
  public ChooseGameDifficultyHandlers getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so ordinary callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseGameDifficultyBinding>inflateInternal(inflater, R.layout.fragment_choose_game_difficulty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseGameDifficultyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is never attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentChooseGameDifficultyBinding>inflateInternal(inflater, R.layout.fragment_choose_game_difficulty, null, false, component);
  }

  public static FragmentChooseGameDifficultyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseGameDifficultyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseGameDifficultyBinding)bind(component, view, R.layout.fragment_choose_game_difficulty);
  }
}
