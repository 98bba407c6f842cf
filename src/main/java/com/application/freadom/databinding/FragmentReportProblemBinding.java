/*
 * Abstract data binding for fragment_report_problem. It exposes nine views with ids as final
 * fields and two bindable variables, a ReportProblemHandler and the isDetailPageVisible flag.
 * Their setters are abstract so the concrete subclass can mark them dirty and rebind. The static
 * inflate and bind methods all pass this layout's resource id to ViewDataBinding and cast the
 * result to this type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.fragments.report.ReportProblemHandler;
import com.google.android.material.chip.ChipGroup;

/**
 * Data binding for layout fragment_report_problem.
 */
public abstract class FragmentReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final EditText etIssueDetail;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChoices;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvMcq;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * Receives the five clicks wired by the subclass: ivBack, tvText, tvRead, tvMcq and btnSubmit;
   * null means clicks are ignored.
   */
  @Bindable
  protected ReportProblemHandler mHandler;

  /**
   * Chooses which of llDetail and llChoices the subclass shows; null counts as false, which shows
   * llChoices.
   */
  @Bindable
  protected Boolean mIsDetailPageVisible;

  /**
   * The nine views arrive in the order of the subclass's bindings array, slots 1 to 9;
   * _localFieldCount is 0 there.
   */
  protected FragmentReportProblemBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ChipGroup chipGroup,
      EditText etIssueDetail,
      Button btnSubmit,
      ImageView ivBack,
      LinearLayout llChoices,
      TextView tvText,
      TextView tvRead,
      TextView tvMcq,
      LinearLayout llDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.etIssueDetail = etIssueDetail;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.llChoices = llChoices;
    this.tvText = tvText;
    this.tvRead = tvRead;
    this.tvMcq = tvMcq;
    this.llDetail = llDetail;
  }

  /**
   * Abstract so the subclass can mark its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setHandler(@Nullable ReportProblemHandler handler);

  @Nullable
  public ReportProblemHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsDetailPageVisible(@Nullable Boolean isDetailPageVisible);

  @Nullable
  public Boolean getIsDetailPageVisible() {
    return mIsDetailPageVisible;
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_report_problem and returns its binding cast to this type;
    // attachToRoot decides whether the view joins root.
    return ViewDataBinding.<FragmentReportProblemBinding>inflateInternal(inflater, R.layout.fragment_report_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportProblemBinding>inflateInternal(inflater, R.layout.fragment_report_problem, null, false, component);
  }

  public static FragmentReportProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_report_problem layout for the cast to hold.
    return (FragmentReportProblemBinding)bind(component, view, R.layout.fragment_report_problem);
  }
}
