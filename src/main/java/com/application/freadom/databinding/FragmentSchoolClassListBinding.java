/*
 * Declares the typed view references and bindable variables of layout fragment_school_class_list
 * as a ViewDataBinding base, with static inflate and bind entry points that return it. The view
 * fields are fixed once by the constructor. The handler and grade detail variables are written
 * only through the abstract setters, which a concrete subclass implements, and are read back
 * through the plain getters. Every overload without a component argument passes DataBindingUtil's
 * default component to its deprecated counterpart, which calls ViewDataBinding to do the actual
 * inflation or binding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.school.SectionHandler;

/**
 * Base type of the binding for R.layout.fragment_school_class_list; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentSchoolClassListBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final LinearLayout llSelectedGrade;

  @NonNull
  public final RecyclerView rvSectionList;

  @NonNull
  public final CustomTextView tvGrade;

  @NonNull
  public final CustomTextView tvGradeAge;

  @NonNull
  public final CustomTextView tvHeading;

  @NonNull
  public final CustomTextView tvHeading1;

  /**
   * Null until the subclass's setHandler stores one, and getHandler returns it as is, so callers
   * must allow for null.
   */
  @Bindable
  protected SectionHandler mHandler;

  /**
   * Likewise null until setGradeDetail runs, and returned unchanged by getGradeDetail.
   */
  @Bindable
  protected GradeDetail mGradeDetail;

  protected FragmentSchoolClassListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnContinue
      , LinearLayout llSelectedGrade
      , RecyclerView rvSectionList
      , CustomTextView tvGrade
      , CustomTextView tvGradeAge
      , CustomTextView tvHeading
      , CustomTextView tvHeading1) {
    // _localFieldCount is passed through so ViewDataBinding can size its tracking of the
    // observable variables used by the layout expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.llSelectedGrade = llSelectedGrade;
    this.rvSectionList = rvSectionList;
    this.tvGrade = tvGrade;
    this.tvGradeAge = tvGradeAge;
    this.tvHeading = tvHeading;
    this.tvHeading1 = tvHeading1;
  }

  public abstract void setHandler(@Nullable SectionHandler handler);

  @Nullable
  public SectionHandler getHandler() {
    return mHandler;
  }

  public abstract void setGradeDetail(@Nullable GradeDetail gradeDetail);

  @Nullable
  public GradeDetail getGradeDetail() {
    return mGradeDetail;
  }

  @NonNull
  public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding inflates fragment_school_class_list under root,
    // honouring attachToRoot, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentSchoolClassListBinding>inflateInternal(inflater, R.layout.fragment_school_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the deprecated inflate above, but always with no parent and never attached, so the
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentSchoolClassListBinding>inflateInternal(inflater, R.layout.fragment_school_class_list, null, false, component);
  }

  public static FragmentSchoolClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolClassListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSchoolClassListBinding)bind(component, view, R.layout.fragment_school_class_list);
  }
}
