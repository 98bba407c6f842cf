/*
 * Base binding for dialog_grade_select. It exposes seven views with ids, among them a
 * CustomButton, a RecyclerView inside a ScrollView's layout and a CustomTextView, plus one
 * bindable SelectGradeHandler. setHandler is abstract and left to the concrete subclass, which
 * stores the handler in mHandler for getHandler to return. The static inflate and bind overloads
 * pass either DataBindingUtil's default component or a given one to the base class with
 * R.layout.dialog_grade_select and cast the binding that comes back.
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
import com.application.freadom.dialog.SelectGradeHandler;

/**
 * Base type of the binding for R.layout.dialog_grade_select; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class DialogGradeSelectBinding extends ViewDataBinding {
  /**
   * Each field is final, non-null and fixed at construction, so callers can hold references to
   * these views for the binding's lifetime.
   */
  @NonNull
  public final CustomButton btnDone;

  @NonNull
  public final CardView cvSelectGrade;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The RecyclerView holds no adapter from this class; whoever inflates the dialog must attach
   * one.
   */
  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvSelectGrade;

  @Bindable
  protected SelectGradeHandler mHandler;

  protected DialogGradeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnDone
      , CardView cvSelectGrade
      , ImageView ivClose
      , LinearLayout llRoot
      , RecyclerView rvGrade
      , ScrollView scrollView
      , CustomTextView tvSelectGrade) {
    // The field assignments follow the constructor parameters in order; the subclass must pass
    // views in this same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cvSelectGrade = cvSelectGrade;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.rvGrade = rvGrade;
    this.scrollView = scrollView;
    this.tvSelectGrade = tvSelectGrade;
  }

  /**
   * The concrete subclass stores the handler and requests a rebind; a null handler is accepted.
   */
  public abstract void setHandler(@Nullable SelectGradeHandler handler);

  @Nullable
  public SelectGradeHandler getHandler() {
    // Returns null before setHandler runs.
    return mHandler;
  }

  @NonNull
  public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_grade_select; when attachToRoot is true, the view
    // is added to root.
    return ViewDataBinding.<DialogGradeSelectBinding>inflateInternal(inflater, R.layout.dialog_grade_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no container layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogGradeSelectBinding>inflateInternal(inflater, R.layout.dialog_grade_select, null, false, component);
  }

  public static DialogGradeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGradeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view is the root of a different data-binding layout.
    return (DialogGradeSelectBinding)bind(component, view, R.layout.dialog_grade_select);
  }
}
