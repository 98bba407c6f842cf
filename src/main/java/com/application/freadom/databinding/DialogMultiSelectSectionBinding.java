/*
 * Holds the typed view references and static factories for the multi-select section dialog layout.
 * Every inflate and bind overload ends at the dialog_multi_select_section layout. Each returns the
 * concrete binding, whose constructor fills the seven final view fields. The SelectSectionHandler
 * is the single bindable variable: the subclass's setHandler stores it in mHandler, and getHandler
 * reads it back.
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

public abstract class DialogMultiSelectSectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDone;

  @NonNull
  public final CardView cvSelectSection;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The section list is only exposed here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvSelectSection;

  /**
   * Null until setHandler runs; while it is null the implementation ignores dialog clicks.
   */
  @Bindable
  protected SelectSectionHandler mHandler;

  /**
   * Subclasses pass views in this parameter order. Swapping two views of the same type would still
   * compile but bind the wrong view.
   */
  protected DialogMultiSelectSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnDone, CardView cvSelectSection, ImageView ivClose,
      LinearLayout llRoot, RecyclerView rvSection, ScrollView scrollView,
      CustomTextView tvSelectSection) {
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
   * The shown implementation stores the handler, flags it dirty, notifies property listeners and
   * schedules a rebind.
   */
  public abstract void setHandler(@Nullable SelectSectionHandler Handler);

  @Nullable
  public SelectSectionHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component from DataBindingUtil and adds the tree to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogMultiSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMultiSelectSectionBinding>inflateInternal(inflater, R.layout.dialog_multi_select_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * returned root view.
   */
  @NonNull
  public static DialogMultiSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMultiSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the attaching form with root null and attachToRoot false.
    return ViewDataBinding.<DialogMultiSelectSectionBinding>inflateInternal(inflater, R.layout.dialog_multi_select_section, null, false, component);
  }

  /**
   * For a view already inflated from this layout; returns its binding using the default component.
   */
  public static DialogMultiSelectSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultiSelectSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMultiSelectSectionBinding)bind(component, view, R.layout.dialog_multi_select_section);
  }
}
