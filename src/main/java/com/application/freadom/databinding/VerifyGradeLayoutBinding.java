/*
 * Gives typed access to the single grade list of verify_grade_layout through a data binding that
 * declares no variables. Every inflate and bind factory goes through ViewDataBinding with this
 * layout id. The overloads without a component supply DataBindingUtil's default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;

/**
 * Data binding for layout verify_grade_layout.
 */
public abstract class VerifyGradeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGrade;

  protected VerifyGradeLayoutBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvGrade) {
    // The local field count is passed through; the concrete subclass passes 0 because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGrade = rvGrade;
  }

  @NonNull
  public static VerifyGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<VerifyGradeLayoutBinding>inflateInternal(inflater, R.layout.verify_grade_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyGradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyGradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<VerifyGradeLayoutBinding>inflateInternal(inflater, R.layout.verify_grade_layout, null, false, component);
  }

  public static VerifyGradeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyGradeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a verify_grade_layout layout.
    return (VerifyGradeLayoutBinding)bind(component, view, R.layout.verify_grade_layout);
  }
}
