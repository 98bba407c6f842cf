/*
 * Holds typed references to the nine views of the assignments fragment layout and offers static
 * ways to create them. The inflate overloads build the view tree from fragment_assignments, and
 * bind wraps one that already exists. All of them pass this layout resource to ViewDataBinding,
 * which returns a concrete subclass such as FragmentAssignmentsBindingImpl. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

/**
 * Abstract, so a concrete subclass has to supply the views; callers normally go through the static
 * methods below.
 */
public abstract class FragmentAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout assignmentRefreshLay;

  @NonNull
  public final ConstraintLayout llAssignments;

  @NonNull
  public final ConstraintLayout noAssignmentsCl;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final RecyclerView rvAssignments;

  @NonNull
  public final CustomTextView tvAssignmentsCount;

  @NonNull
  public final CustomTextView tvBackBtn;

  @NonNull
  public final CustomTextView tvComingSoon;

  /**
   * Stores each view as given. The order is alphabetical by field name, so
   * FragmentAssignmentsBindingImpl must cast its slots to match; for example, slot 5, the
   * SwipeRefreshLayout, goes first.
   */
  protected FragmentAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout assignmentRefreshLay, ConstraintLayout llAssignments,
      ConstraintLayout noAssignmentsCl, ProgressBar pgLoader, ConstraintLayout rlHeader,
      RecyclerView rvAssignments, CustomTextView tvAssignmentsCount, CustomTextView tvBackBtn,
      CustomTextView tvComingSoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentRefreshLay = assignmentRefreshLay;
    this.llAssignments = llAssignments;
    this.noAssignmentsCl = noAssignmentsCl;
    this.pgLoader = pgLoader;
    this.rlHeader = rlHeader;
    this.rvAssignments = rvAssignments;
    this.tvAssignmentsCount = tvAssignmentsCount;
    this.tvBackBtn = tvBackBtn;
    this.tvComingSoon = tvComingSoon;
  }

  /**
   * With attachToRoot false, the returned root is not added to root, which then only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default; the other overloads funnel into this one
   * or its parentless twin.
   */
  @Deprecated
  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignmentsBinding>inflateInternal(inflater, R.layout.fragment_assignments, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent; the caller adds the root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignmentsBinding>inflateInternal(inflater, R.layout.fragment_assignments, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_assignments view instead of inflating a new one.
   */
  public static FragmentAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssignmentsBinding)bind(component, view, R.layout.fragment_assignments);
  }
}
