/*
 * Declares the typed view fields and the handler variable for the grade-verification dialog
 * layout, plus static factories that inflate or bind that layout. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Those overloads delegate to ViewDataBinding.inflateInternal with
 * R.layout.dialog_verify_grade_section. The concrete subclass supplies setHandler and the binding
 * logic.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.dialog.SelectGradeHandler;

public abstract class DialogVerifyGradeSectionBinding extends ViewDataBinding {
  /**
   * The five view fields are final and assigned only in the constructor, from views that the
   * subclass has already located in the inflated layout.
   */
  @NonNull
  public final CustomTextView description;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final CustomButton verifyBtn;

  /**
   * The subclass's setHandler writes this field; getHandler returns null until a handler has been
   * set.
   */
  @Bindable
  protected SelectGradeHandler mHandler;

  protected DialogVerifyGradeSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView description, ImageView ivClose, LinearLayout llRoot,
      ImageView logoIv, CustomButton verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.logoIv = logoIv;
    this.verifyBtn = verifyBtn;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setHandler(@Nullable SelectGradeHandler Handler);

  @Nullable
  public SelectGradeHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogVerifyGradeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyGradeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerifyGradeSectionBinding>inflateInternal(inflater, R.layout.dialog_verify_grade_section, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerifyGradeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifyGradeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<DialogVerifyGradeSectionBinding>inflateInternal(inflater, R.layout.dialog_verify_grade_section, null, false, component);
  }

  public static DialogVerifyGradeSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyGradeSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_verify_grade_section; bind then reuses
    // the existing views rather than inflating new ones.
    return (DialogVerifyGradeSectionBinding)bind(component, view, R.layout.dialog_verify_grade_section);
  }
}
