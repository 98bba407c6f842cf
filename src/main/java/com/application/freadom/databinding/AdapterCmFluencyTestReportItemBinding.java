/*
 * Exposes the adapter_cm_fluency_test_report_item layout as a data binding with one bound
 * variable, a TestReport, and one view with an id, clRoot. Every inflate and bind factory ends in
 * the library's inflateInternal or bind call with this layout id, and the library picks the
 * concrete subclass. The shorter overloads pass the default component. setTestReport is abstract
 * so that the subclass can mark itself dirty and schedule a rebind when the report changes.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.modals.response.cmfluency.TestReport;

/**
 * Data binding for layout adapter_cm_fluency_test_report_item.
 */
public abstract class AdapterCmFluencyTestReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Holds the last value given to setTestReport, and getTestReport returns it unchanged, including
   * null before any report is set.
   */
  @Bindable
  protected TestReport mTestReport;

  protected AdapterCmFluencyTestReportItemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  public abstract void setTestReport(@Nullable TestReport testReport);

  @Nullable
  public TestReport getTestReport() {
    return mTestReport;
  }

  @NonNull
  public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params are applied to the row even if attachToRoot is false;
    // attachToRoot only decides whether the row is added to root.
    return ViewDataBinding.<AdapterCmFluencyTestReportItemBinding>inflateInternal(inflater, R.layout.adapter_cm_fluency_test_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCmFluencyTestReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and gets no parent layout params.
    return ViewDataBinding.<AdapterCmFluencyTestReportItemBinding>inflateInternal(inflater, R.layout.adapter_cm_fluency_test_report_item, null, false, component);
  }

  public static AdapterCmFluencyTestReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCmFluencyTestReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the library chooses the
    // binding class from the layout id.
    return (AdapterCmFluencyTestReportItemBinding)bind(component, view, R.layout.adapter_cm_fluency_test_report_item);
  }
}
