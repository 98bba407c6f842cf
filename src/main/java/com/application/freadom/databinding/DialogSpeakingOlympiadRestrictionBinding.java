/*
 * Binds the dialog_speaking_olympiad_restriction layout. Eight views, including dismiss and
 * play-game buttons, a close image, a logo and two message text views, are exposed as final
 * fields, and one bindable SpeakingOlympiadRestrictionHandler is held in mHandler. A caller first
 * gets the binding through an inflate or bind overload, each of which reaches ViewDataBinding with
 * this layout's id. It then calls setHandler on the concrete subclass, and getHandler only reads
 * back what that setter stored.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler;

/**
 * Base type of the binding for R.layout.dialog_speaking_olympiad_restriction; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class DialogSpeakingOlympiadRestrictionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDismiss;

  @NonNull
  public final CustomButton btnPlayGame;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTextView tvFluencyStoryCompleteMessage;

  @NonNull
  public final CustomTextView tvMessage;

  @Bindable
  protected SpeakingOlympiadRestrictionHandler mHandler;

  /**
   * Receives views that the layout's BindingImpl has already found by id; each is stored once and
   * never reassigned.
   */
  protected DialogSpeakingOlympiadRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnDismiss
      , CustomButton btnPlayGame
      , CardView cvSupport
      , ImageView ivClose
      , ImageView ivLogo
      , LinearLayout llRoot
      , CustomTextView tvFluencyStoryCompleteMessage
      , CustomTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnPlayGame = btnPlayGame;
    this.cvSupport = cvSupport;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llRoot = llRoot;
    this.tvFluencyStoryCompleteMessage = tvFluencyStoryCompleteMessage;
    this.tvMessage = tvMessage;
  }

  /**
   * Implemented by the subclass, which decides when the new value reaches the views; null is
   * allowed.
   */
  public abstract void setHandler(@Nullable SpeakingOlympiadRestrictionHandler handler);

  @Nullable
  public SpeakingOlympiadRestrictionHandler getHandler() {
    // May be null before setHandler runs, or after setHandler is given null.
    return mHandler;
  }

  @NonNull
  public static DialogSpeakingOlympiadRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the form that takes a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSpeakingOlympiadRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_speaking_olympiad_restriction; root supplies layout params, and attachToRoot
    // true also adds the view to root.
    return ViewDataBinding.<DialogSpeakingOlympiadRestrictionBinding>inflateInternal(inflater, R.layout.dialog_speaking_olympiad_restriction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeakingOlympiadRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut that supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeakingOlympiadRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogSpeakingOlympiadRestrictionBinding>inflateInternal(inflater, R.layout.dialog_speaking_olympiad_restriction, null, false, component);
  }

  public static DialogSpeakingOlympiadRestrictionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeakingOlympiadRestrictionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id returns this type.
    return (DialogSpeakingOlympiadRestrictionBinding)bind(component, view, R.layout.dialog_speaking_olympiad_restriction);
  }
}
