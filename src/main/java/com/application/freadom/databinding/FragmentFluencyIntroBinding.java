/*
 * Declares the views and four bindable values of the fragment_fluency_intro layout: a toolbar,
 * three lists, several buttons, and an included tag_layout exposed as its own TagLayoutBinding.
 * FragmentFluencyIntroBindingImpl implements the setters. It turns the three Boolean flags into
 * visibility for the instructions list, the book-trial button, and the see-all and reports views,
 * and it routes seven click targets to the handler. The static inflate and bind methods resolve
 * the layout to this abstract type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.fragments.cmfluency.FluencyIntroHandler;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding for layout fragment_fluency_intro.
 */
public abstract class FragmentFluencyIntroBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * The included layout's binding rather than a View; its views are reached through it, and the
   * implementation forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final TagLayoutBinding incTagLayout;

  @NonNull
  public final RecyclerView rvFluencyPoints;

  @NonNull
  public final RecyclerView rvFluencyTestInstructions;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Button btnTakeTest;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final Button btnBookTrialClass;

  @NonNull
  public final Button btnViewReport;

  /**
   * Read at click time by the implementation; while it is null, all seven click targets do
   * nothing.
   */
  @Bindable
  protected FluencyIntroHandler mHandler;

  /**
   * The three Boolean flags are nullable; the implementation treats null like false and hides the
   * matching views.
   */
  @Bindable
  protected Boolean mIsInstructionVisible;

  @Bindable
  protected Boolean mIsLiveClassAvailable;

  /**
   * This single flag drives two views, tvSeeAll and rvReports.
   */
  @Bindable
  protected Boolean mIsTestReport;

  /**
   * Parameters follow the binding-array order used by the implementation, not alphabetical order:
   * appBarLayout is at index 1, btnViewReport at 14 and incTagLayout at 4. A swap among same-typed
   * views, such as the three RecyclerView, would compile and bind the wrong view.
   */
  protected FragmentFluencyIntroBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppBarLayout appBarLayout,
      Toolbar myToolBar,
      TextView tvToolBarTitle,
      TagLayoutBinding incTagLayout,
      RecyclerView rvFluencyPoints,
      RecyclerView rvFluencyTestInstructions,
      RecyclerView rvReports,
      ImageView ivBack,
      ImageView ivShare,
      Button btnTakeTest,
      TextView tvSeeAll,
      TextView tvInstructions,
      Button btnBookTrialClass,
      Button btnViewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.myToolBar = myToolBar;
    this.tvToolBarTitle = tvToolBarTitle;
    this.incTagLayout = incTagLayout;
    this.rvFluencyPoints = rvFluencyPoints;
    this.rvFluencyTestInstructions = rvFluencyTestInstructions;
    this.rvReports = rvReports;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.btnTakeTest = btnTakeTest;
    this.tvSeeAll = tvSeeAll;
    this.tvInstructions = tvInstructions;
    this.btnBookTrialClass = btnBookTrialClass;
    this.btnViewReport = btnViewReport;
  }

  public abstract void setHandler(@Nullable FluencyIntroHandler handler);

  @Nullable
  public FluencyIntroHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsInstructionVisible(@Nullable Boolean isInstructionVisible);

  @Nullable
  public Boolean getIsInstructionVisible() {
    return mIsInstructionVisible;
  }

  public abstract void setIsLiveClassAvailable(@Nullable Boolean isLiveClassAvailable);

  @Nullable
  public Boolean getIsLiveClassAvailable() {
    return mIsLiveClassAvailable;
  }

  public abstract void setIsTestReport(@Nullable Boolean isTestReport);

  @Nullable
  public Boolean getIsTestReport() {
    return mIsTestReport;
  }

  /**
   * Inflates with the default component and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFluencyIntroBinding>inflateInternal(inflater, R.layout.fragment_fluency_intro, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFluencyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFluencyIntroBinding>inflateInternal(inflater, R.layout.fragment_fluency_intro, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_fluency_intro view instead of creating one.
   */
  public static FragmentFluencyIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFluencyIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFluencyIntroBinding)bind(component, view, R.layout.fragment_fluency_intro);
  }
}
