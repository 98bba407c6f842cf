/*
 * Base binding for bottom_sheet_hint_dialog. It exposes six views with ids: two CardViews, two
 * ImageViews, a LinearLayout and a CustomTextView. Its single bindable variable is a
 * HintDialogHandler, set through the abstract setHandler and read back through getHandler from
 * mHandler. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, which resolve the binding for
 * R.layout.bottom_sheet_hint_dialog through the base class and cast it.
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
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.HintDialogHandler;

/**
 * Base type of the binding for R.layout.bottom_sheet_hint_dialog; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class BottomSheetHintDialogBinding extends ViewDataBinding {
  /**
   * The fields are final and filled once through the constructor, so each one refers to the same
   * view for the life of the binding.
   */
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

  /**
   * Typed as CardView even though the name begins with tv.
   */
  @NonNull
  public final CardView tvFluencyStoryCompleteMessage;

  @Bindable
  protected HintDialogHandler mHandler;

  protected BottomSheetHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cvSupport
      , ImageView ivClose
      , ImageView ivFluencyStoryComplete
      , LinearLayout llRoot
      , CustomTextView tvAllDone
      , CardView tvFluencyStoryCompleteMessage) {
    // The subclass supplies each view in constructor order; swapping two arguments of the same
    // type, such as the two CardViews, would compile but misassign them.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSupport = cvSupport;
    this.ivClose = ivClose;
    this.ivFluencyStoryComplete = ivFluencyStoryComplete;
    this.llRoot = llRoot;
    this.tvAllDone = tvAllDone;
    this.tvFluencyStoryCompleteMessage = tvFluencyStoryCompleteMessage;
  }

  /**
   * The subclass must store the handler in mHandler and schedule a rebind so the layout picks it
   * up.
   */
  public abstract void setHandler(@Nullable HintDialogHandler handler);

  @Nullable
  public HintDialogHandler getHandler() {
    // Returns null until a handler has been set.
    return mHandler;
  }

  @NonNull
  public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base class with this layout's id; the returned binding is cast to this
    // type.
    return ViewDataBinding.<BottomSheetHintDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_hint_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHintDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the dialog's root view is returned detached.
    return ViewDataBinding.<BottomSheetHintDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_hint_dialog, null, false, component);
  }

  public static BottomSheetHintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHintDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of bottom_sheet_hint_dialog for the cast to succeed.
    return (BottomSheetHintDialogBinding)bind(component, view, R.layout.bottom_sheet_hint_dialog);
  }
}
