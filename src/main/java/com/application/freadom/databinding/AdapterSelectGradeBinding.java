/*
 * Exposes the adapter_select_grade layout as a data binding with no variables and one view with an
 * id, tvGrade. Every inflate and bind factory reaches the library through this layout id, and the
 * shorter overloads pass the default component. The subclass binds no expressions, so callers set
 * the contents of tvGrade themselves.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;

/**
 * Data binding for layout adapter_select_grade.
 */
public abstract class AdapterSelectGradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGrade;

  protected AdapterSelectGradeBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies this from binding slot 1.
    this.tvGrade = tvGrade;
  }

  @NonNull
  public static AdapterSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params apply, and attachToRoot decides whether the row is
    // added to it.
    return ViewDataBinding.<AdapterSelectGradeBinding>inflateInternal(inflater, R.layout.adapter_select_grade, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is detached and gets no parent layout params.
    return ViewDataBinding.<AdapterSelectGradeBinding>inflateInternal(inflater, R.layout.adapter_select_grade, null, false, component);
  }

  public static AdapterSelectGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout.
    return (AdapterSelectGradeBinding)bind(component, view, R.layout.adapter_select_grade);
  }
}
