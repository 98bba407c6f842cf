/*
 * Holds typed references to the five id'd views of the fragment_cm_fluency_test_report layout and
 * three bindable variables: a CmFluencyTestHandler and two Boolean flags. The inflate overloads
 * build the views from the layout, and the bind overloads wrap views already inflated. In both
 * cases the concrete subclass passes the views to the protected constructor. Each variable is
 * stored in a protected field, read through its getter and written only through an abstract
 * setter, so the subclass can mark that variable dirty and schedule the matching view update.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.fragments.cmfluency.CmFluencyTestHandler;

/**
 * Data binding for layout fragment_cm_fluency_test_report.
 */
public abstract class FragmentCmFluencyTestReportBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTestReports;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button btnBackToFeed;

  @NonNull
  public final Button btnBookTrialClass;

  @Bindable
  protected CmFluencyTestHandler mHandler;

  /**
   * A Boolean object rather than boolean, so it can be null; the subclass treats null like false
   * when it sets btnBackToFeed's visibility.
   */
  @Bindable
  protected Boolean mIsFromTestCompletion;

  /**
   * Also nullable; the subclass shows btnBookTrialClass only when this unboxes to true, hiding it
   * for false or null.
   */
  @Bindable
  protected Boolean mIsLiveClassEligible;

  protected FragmentCmFluencyTestReportBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ProgressBar progressBar,
      RecyclerView rvTestReports,
      ImageView ivBack,
      Button btnBackToFeed,
      Button btnBookTrialClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvTestReports = rvTestReports;
    this.ivBack = ivBack;
    this.btnBackToFeed = btnBackToFeed;
    this.btnBookTrialClass = btnBookTrialClass;
  }

  public abstract void setHandler(@Nullable CmFluencyTestHandler handler);

  @Nullable
  public CmFluencyTestHandler getHandler() {
    return mHandler;
  }

  /**
   * Takes effect on btnBackToFeed at the next binding pass, not at once.
   */
  public abstract void setIsFromTestCompletion(@Nullable Boolean isFromTestCompletion);

  @Nullable
  public Boolean getIsFromTestCompletion() {
    return mIsFromTestCompletion;
  }

  public abstract void setIsLiveClassEligible(@Nullable Boolean isLiveClassEligible);

  @Nullable
  public Boolean getIsLiveClassEligible() {
    return mIsLiveClassEligible;
  }

  @NonNull
  public static FragmentCmFluencyTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so typical callers supply none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmFluencyTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmFluencyTestReportBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_test_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmFluencyTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmFluencyTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<FragmentCmFluencyTestReportBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_test_report, null, false, component);
  }

  public static FragmentCmFluencyTestReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmFluencyTestReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cm_fluency_test_report.
    return (FragmentCmFluencyTestReportBinding)bind(component, view, R.layout.fragment_cm_fluency_test_report);
  }
}
