/*
 * Wraps the dialog_story_completed_flive layout. Its eight views, among them a book-trial-class
 * button, a dismiss button, a close image and two text views, become final fields. Two bindable
 * variables are kept: a StoryCompleteFliveDialogHandler and a child name string. Callers get the
 * binding from an inflate or bind overload, all of which go through ViewDataBinding with this
 * layout's id, then supply each variable through its abstract setter and read it back through a
 * plain getter.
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
import com.application.freadom.dialog.StoryCompleteFliveDialogHandler;

/**
 * Base type of the binding for R.layout.dialog_story_completed_flive; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class DialogStoryCompletedFliveBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnBookTrialClass;

  @NonNull
  public final CustomButton btnDismiss;

  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFluencyStoryComplete;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CustomTextView tvAllDone;

  @NonNull
  public final CustomTextView tvFluencyStoryCompleteMessage;

  /**
   * Null until setHandler stores a value; only the subclass writes it.
   */
  @Bindable
  protected StoryCompleteFliveDialogHandler mHandler;

  /**
   * A bindable String that may be null; getChildName returns it unchanged.
   */
  @Bindable
  protected String mChildName;

  /**
   * The layout's BindingImpl supplies every view; _localFieldCount goes to the base class for
   * tracking observable variables.
   */
  protected DialogStoryCompletedFliveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnBookTrialClass
      , CustomButton btnDismiss
      , CardView cvSupport
      , ImageView ivClose
      , ImageView ivFluencyStoryComplete
      , LinearLayout llRoot
      , CustomTextView tvAllDone
      , CustomTextView tvFluencyStoryCompleteMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookTrialClass = btnBookTrialClass;
    this.btnDismiss = btnDismiss;
    this.cvSupport = cvSupport;
    this.ivClose = ivClose;
    this.ivFluencyStoryComplete = ivFluencyStoryComplete;
    this.llRoot = llRoot;
    this.tvAllDone = tvAllDone;
    this.tvFluencyStoryCompleteMessage = tvFluencyStoryCompleteMessage;
  }

  /**
   * The subclass must write mHandler here, or getHandler will not reflect the call.
   */
  public abstract void setHandler(@Nullable StoryCompleteFliveDialogHandler handler);

  @Nullable
  public StoryCompleteFliveDialogHandler getHandler() {
    // Null if setHandler has not run or was given null.
    return mHandler;
  }

  /**
   * Same contract as setHandler: the subclass must store into mChildName for getChildName to see
   * the value.
   */
  public abstract void setChildName(@Nullable String childName);

  @Nullable
  public String getChildName() {
    // Null if setChildName has not run or was given null.
    return mChildName;
  }

  @NonNull
  public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, root supplies layout params; attachToRoot true also adds the view to
    // root.
    return ViewDataBinding.<DialogStoryCompletedFliveBinding>inflateInternal(inflater, R.layout.dialog_story_completed_flive, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStoryCompletedFliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<DialogStoryCompletedFliveBinding>inflateInternal(inflater, R.layout.dialog_story_completed_flive, null, false, component);
  }

  public static DialogStoryCompletedFliveBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStoryCompletedFliveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to this binding type.
    return (DialogStoryCompletedFliveBinding)bind(component, view, R.layout.dialog_story_completed_flive);
  }
}
