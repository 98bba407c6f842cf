/*
 * Gives typed access to the views of layout fragment_select_grade, among them a RecyclerView and a
 * ConstraintLayout parent. It also holds two bindable variables: a BaseButtonHandler and an error
 * string. View fields are set once in the constructor, while the variables change only through
 * abstract setters that a concrete subclass implements and are read back unchanged by the getters.
 * Each inflate or bind overload without a component argument forwards DataBindingUtil's default
 * component to its deprecated twin, which passes R.layout.fragment_select_grade to
 * ViewDataBinding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.listeners.BaseButtonHandler;

/**
 * Base type of the binding for R.layout.fragment_select_grade; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentSelectGradeBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvHeading1;

  @NonNull
  public final CustomTextView tvSubHeading;

  /**
   * Null until setHandler stores a handler; getHandler returns it without any check.
   */
  @Bindable
  protected BaseButtonHandler mHandler;

  /**
   * Also null until its setter runs, so readers of getWowCodeErrorText must allow for null.
   */
  @Bindable
  protected String mWowCodeErrorText;

  protected FragmentSelectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnContinue
      , ConstraintLayout clParent
      , ImageView ivSlider
      , RecyclerView rvGrade
      , CustomTextView tvHeading
      , CustomTextView tvHeading1
      , CustomTextView tvSubHeading) {
    // _localFieldCount goes to ViewDataBinding first, which sizes its tracking of observable
    // variables from it; the view assignments follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clParent = clParent;
    this.ivSlider = ivSlider;
    this.rvGrade = rvGrade;
    this.tvHeading = tvHeading;
    this.tvHeading1 = tvHeading1;
    this.tvSubHeading = tvSubHeading;
  }

  public abstract void setHandler(@Nullable BaseButtonHandler handler);

  @Nullable
  public BaseButtonHandler getHandler() {
    return mHandler;
  }

  public abstract void setWowCodeErrorText(@Nullable String wowCodeErrorText);

  @Nullable
  public String getWowCodeErrorText() {
    return mWowCodeErrorText;
  }

  @NonNull
  public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root and attachToRoot exactly as given and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentSelectGradeBinding>inflateInternal(inflater, R.layout.fragment_select_grade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and never attaches, so the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentSelectGradeBinding>inflateInternal(inflater, R.layout.fragment_select_grade, null, false, component);
  }

  public static FragmentSelectGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (FragmentSelectGradeBinding)bind(component, view, R.layout.fragment_select_grade);
  }
}
