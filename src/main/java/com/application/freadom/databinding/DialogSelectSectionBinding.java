/*
 * Holds typed references to the seven views of the dialog_select_section layout, among them a
 * RecyclerView, a close image and a done button, together with a bindable SelectSectionHandler.
 * Instances come only from the static inflate and bind methods, which pass this layout's resource
 * id to ViewDataBinding. The caller then supplies the handler through setHandler, which the
 * concrete subclass implements, and reads it back from the shared mHandler field through
 * getHandler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.SelectSectionHandler;

/**
 * Base type of the binding for R.layout.dialog_select_section; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class DialogSelectSectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDone;

  @NonNull
  public final CardView cvSelectSection;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvSelectSection;

  /**
   * Nothing in this class assigns it, so it is null until the subclass's setHandler writes it.
   */
  @Bindable
  protected SelectSectionHandler mHandler;

  /**
   * Called by the layout's BindingImpl with each view already located; because the fields are
   * final, the views stay fixed for the binding's lifetime. _localFieldCount is forwarded so the
   * base class can size its tracking of observable variables.
   */
  protected DialogSelectSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnDone
      , CardView cvSelectSection
      , ImageView ivClose
      , LinearLayout llRoot
      , RecyclerView rvSection
      , ScrollView scrollView
      , CustomTextView tvSelectSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cvSelectSection = cvSelectSection;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.rvSection = rvSection;
    this.scrollView = scrollView;
    this.tvSelectSection = tvSelectSection;
  }

  /**
   * Accepts null; the subclass decides how the views use the value.
   */
  public abstract void setHandler(@Nullable SelectSectionHandler handler);

  @Nullable
  public SelectSectionHandler getHandler() {
    // Plain read of the field, so it reflects the latest setHandler call, or null.
    return mHandler;
  }

  @NonNull
  public static DialogSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, null unless one was registered, then
    // delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the inflated root view
    // without becoming its parent.
    return ViewDataBinding.<DialogSelectSectionBinding>inflateInternal(inflater, R.layout.dialog_select_section, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no layout params from a
    // parent.
    return ViewDataBinding.<DialogSelectSectionBinding>inflateInternal(inflater, R.layout.dialog_select_section, null, false, component);
  }

  public static DialogSelectSectionBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_select_section; the default component is supplied
    // the same way as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that ViewDataBinding maps this layout id to this class.
    return (DialogSelectSectionBinding)bind(component, view, R.layout.dialog_select_section);
  }
}
