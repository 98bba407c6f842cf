/*
 * Exposes the four text views of the dialog_read_india layout as final fields and holds one
 * bindable variable, a ReadIndiaDialogHandler. Every static inflate or bind overload ends in a
 * ViewDataBinding call keyed by this layout's resource id. The caller then passes the handler to
 * setHandler, whose body is in the concrete subclass, and getHandler reads back the shared
 * mHandler field.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.ReadIndiaDialogHandler;

/**
 * Base type of the binding for R.layout.dialog_read_india; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class DialogReadIndiaBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDialogMsg;

  @NonNull
  public final CustomTextView tvDialogTitle;

  @NonNull
  public final CustomTextView tvTakeToMyStory;

  @NonNull
  public final CustomTextView tvTakeToStory;

  /**
   * Only the subclass's setHandler writes this field, so it stays null until that setter runs.
   */
  @Bindable
  protected ReadIndiaDialogHandler mHandler;

  /**
   * Only the layout's BindingImpl calls this, passing text views it has already found in the
   * inflated tree; _localFieldCount tells the ViewDataBinding base how many observable variables
   * it must track.
   */
  protected DialogReadIndiaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomTextView tvDialogMsg
      , CustomTextView tvDialogTitle
      , CustomTextView tvTakeToMyStory
      , CustomTextView tvTakeToStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTakeToMyStory = tvTakeToMyStory;
    this.tvTakeToStory = tvTakeToStory;
  }

  /**
   * Abstract because the subclass decides how the handler is stored and applied to the views; null
   * is accepted.
   */
  public abstract void setHandler(@Nullable ReadIndiaDialogHandler handler);

  @Nullable
  public ReadIndiaDialogHandler getHandler() {
    // Returns what the subclass last stored, or null if setHandler was never called.
    return mHandler;
  }

  @NonNull
  public static DialogReadIndiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has registered
    // one, and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogReadIndiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true and a non-null root, the
    // new view is also added to root.
    return ViewDataBinding.<DialogReadIndiaBinding>inflateInternal(inflater, R.layout.dialog_read_india, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadIndiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadIndiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and no parent supplies
    // layout params for it.
    return ViewDataBinding.<DialogReadIndiaBinding>inflateInternal(inflater, R.layout.dialog_read_india, null, false, component);
  }

  public static DialogReadIndiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadIndiaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from dialog_read_india; the cast relies on that
    // layout id mapping to this class.
    return (DialogReadIndiaBinding)bind(component, view, R.layout.dialog_read_india);
  }
}
