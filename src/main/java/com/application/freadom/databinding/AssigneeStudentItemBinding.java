/*
 * Base binding for assignee_student_item. It exposes a ConstraintLayout and a CustomTextView that
 * have ids, and one bindable String variable, taskStatus. The concrete subclass implements
 * setTaskStatus and stores the value in mTaskStatus, which getTaskStatus returns. The static
 * factories pass DataBindingUtil's default component, or a given one, to the base class together
 * with R.layout.assignee_student_item and cast the result.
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
import com.application.freadom.customviews.CustomTextView;

/**
 * Base type of the binding for R.layout.assignee_student_item; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class AssigneeStudentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvStudent;

  @NonNull
  public final CustomTextView tvStudentName;

  @Bindable
  protected String mTaskStatus;

  protected AssigneeStudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout cvStudent
      , CustomTextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvStudent = cvStudent;
    this.tvStudentName = tvStudentName;
  }

  /**
   * The subclass decides how the status reaches the views; null is accepted.
   */
  public abstract void setTaskStatus(@Nullable String taskStatus);

  @Nullable
  public String getTaskStatus() {
    // Returns null until setTaskStatus is first called.
    return mTaskStatus;
  }

  @NonNull
  public static AssigneeStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AssigneeStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must be non-null.
    return ViewDataBinding.<AssigneeStudentItemBinding>inflateInternal(inflater, R.layout.assignee_student_item, root, attachToRoot, component);
  }

  @NonNull
  public static AssigneeStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssigneeStudentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent layout params; the caller adds getRoot() itself.
    return ViewDataBinding.<AssigneeStudentItemBinding>inflateInternal(inflater, R.layout.assignee_student_item, null, false, component);
  }

  public static AssigneeStudentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssigneeStudentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of assignee_student_item.
    return (AssigneeStudentItemBinding)bind(component, view, R.layout.assignee_student_item);
  }
}
