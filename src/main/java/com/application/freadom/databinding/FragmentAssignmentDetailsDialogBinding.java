/*
 * Declares the typed view holder for the assignment details dialog layout and the static entry
 * points that create one. Callers either inflate the layout through one of the inflate overloads
 * or wrap an existing view through bind. Both paths pass the fragment_assignment_details_dialog
 * resource to ViewDataBinding, which returns an instance of a concrete subclass; two such
 * subclasses appear alongside this class. Overloads without a component argument supply
 * DataBindingUtil's default component, while the deprecated ones take it explicitly. The
 * twenty-one public view fields are final and set once in the constructor, so they keep pointing
 * at the same views for the life of the binding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;

/**
 * Abstract, so instances come from a concrete subclass, normally reached through the static
 * inflate and bind methods rather than the protected constructor.
 */
public abstract class FragmentAssignmentDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat assignmentDetailsll;

  @NonNull
  public final ConstraintLayout assignmentNameCl;

  @NonNull
  public final CustomTextView assignmentNameTv;

  @NonNull
  public final Switch assignmentStatusSwitch;

  @NonNull
  public final CustomTextView completed;

  @NonNull
  public final ConstraintLayout completedCl;

  @NonNull
  public final CustomTextView completedTv;

  @NonNull
  public final CustomEditText etAssignmentAssignedDate;

  @NonNull
  public final CustomEditText etAssignmentDesc;

  @NonNull
  public final CustomEditText etAssignmentDueDate;

  @NonNull
  public final CustomTextView inProgress;

  @NonNull
  public final ConstraintLayout inProgressCl;

  @NonNull
  public final CustomTextView inProgressTv;

  @NonNull
  public final CustomTextView notStarted;

  @NonNull
  public final ConstraintLayout notStartedCl;

  @NonNull
  public final CustomTextView notStartedTv;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final CustomTextView tvAssignedDate;

  @NonNull
  public final CustomTextView tvAssignmentDesc;

  @NonNull
  public final CustomTextView tvDueDate;

  @NonNull
  public final CustomButton viewContentBtn;

  /**
   * Stores each view exactly as passed. The parameters run in alphabetical order of field name,
   * not layout order, so a subclass must cast its mapped slots into this order. _localFieldCount
   * is the number of observable fields the binding tracks; the subclasses here pass 0.
   */
  protected FragmentAssignmentDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat assignmentDetailsll,
      ConstraintLayout assignmentNameCl, CustomTextView assignmentNameTv, Switch assignmentStatusSwitch,
      CustomTextView completed, ConstraintLayout completedCl, CustomTextView completedTv,
      CustomEditText etAssignmentAssignedDate, CustomEditText etAssignmentDesc,
      CustomEditText etAssignmentDueDate, CustomTextView inProgress, ConstraintLayout inProgressCl,
      CustomTextView inProgressTv, CustomTextView notStarted, ConstraintLayout notStartedCl,
      CustomTextView notStartedTv, ConstraintLayout rootCl, CustomTextView tvAssignedDate,
      CustomTextView tvAssignmentDesc, CustomTextView tvDueDate, CustomButton viewContentBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentDetailsll = assignmentDetailsll;
    this.assignmentNameCl = assignmentNameCl;
    this.assignmentNameTv = assignmentNameTv;
    this.assignmentStatusSwitch = assignmentStatusSwitch;
    this.completed = completed;
    this.completedCl = completedCl;
    this.completedTv = completedTv;
    this.etAssignmentAssignedDate = etAssignmentAssignedDate;
    this.etAssignmentDesc = etAssignmentDesc;
    this.etAssignmentDueDate = etAssignmentDueDate;
    this.inProgress = inProgress;
    this.inProgressCl = inProgressCl;
    this.inProgressTv = inProgressTv;
    this.notStarted = notStarted;
    this.notStartedCl = notStartedCl;
    this.notStartedTv = notStartedTv;
    this.rootCl = rootCl;
    this.tvAssignedDate = tvAssignedDate;
    this.tvAssignmentDesc = tvAssignmentDesc;
    this.tvDueDate = tvDueDate;
    this.viewContentBtn = viewContentBtn;
  }

  /**
   * Inflates fragment_assignment_details_dialog with the default component. With attachToRoot true
   * the inflated view is added to root; with false, root only supplies layout parameters and may
   * be null.
   */
  @NonNull
  public static FragmentAssignmentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a caller-chosen component in place of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static FragmentAssignmentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignmentDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_assignment_details_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentAssignmentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignmentDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignmentDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_assignment_details_dialog, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from fragment_assignment_details_dialog, using
   * the default component, instead of inflating a new tree.
   */
  public static FragmentAssignmentDetailsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignmentDetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches because the layout resource passed is this class's own, so the returned
    // binding is one of its subclasses.
    return (FragmentAssignmentDetailsDialogBinding)bind(component, view, R.layout.fragment_assignment_details_dialog);
  }
}
