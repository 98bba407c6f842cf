/*
 * Declares the view fields and the factory methods for the assignment_viewholder layout, and
 * leaves the binding logic to a subclass. The static inflate overloads build a new view tree from
 * that layout, while bind wraps a tree that is already inflated. In both cases the subclass
 * constructor fills every final view field before the binding is returned. The taskStatus string
 * is kept here as a bindable property that subclasses update through setTaskStatus.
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

public abstract class AssignmentViewholderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout dueDateCl;
    @NonNull
    public final CustomTextView dueDateTv;
    @NonNull
    public final CustomTextView dueTv;
    @NonNull
    public final CustomTextView tvCompleted;
    @NonNull
    public final CustomTextView tvTag;
    @NonNull
    public final CustomTextView tvTaskDesc;
    @NonNull
    public final CustomTextView tvTaskTitle;
    /**
     * This field is written only through setTaskStatus in a subclass; it is null until set, and
     * getTaskStatus returns it unchanged.
     */
    @Bindable
    protected String mTaskStatus;

    /**
     * Takes the views in field order and stores each one once; the local field count is passed to
     * ViewDataBinding unchanged.
     */
    protected AssignmentViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRoot, ConstraintLayout dueDateCl, CustomTextView dueDateTv,
        CustomTextView dueTv, CustomTextView tvCompleted, CustomTextView tvTag,
        CustomTextView tvTaskDesc, CustomTextView tvTaskTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.dueDateCl = dueDateCl;
        this.dueDateTv = dueDateTv;
        this.dueTv = dueTv;
        this.tvCompleted = tvCompleted;
        this.tvTag = tvTag;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTaskTitle = tvTaskTitle;
    }

    /**
     * The shown subclass stores the value, sets a dirty bit for it and requests a rebind, so the
     * views follow the new status.
     */
    public abstract void setTaskStatus(@Nullable String taskStatus);

    @Nullable
    public String getTaskStatus() {
        return mTaskStatus;
    }

    @NonNull
    public static AssignmentViewholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. With attachToRoot false, root only
        // supplies layout parameters and the caller must add the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssignmentViewholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AssignmentViewholderBinding>inflateInternal(inflater, R.layout.assignment_viewholder, root, attachToRoot, component);
    }

    @NonNull
    public static AssignmentViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssignmentViewholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout_ attributes on the layout's
        // root produce no layout parameters.
        return ViewDataBinding.<AssignmentViewholderBinding>inflateInternal(inflater, R.layout.assignment_viewholder, null, false, component);
    }

    public static AssignmentViewholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssignmentViewholderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated assignment_viewholder layout; the
        // cast relies on bind returning the binding registered for that layout id.
        return (AssignmentViewholderBinding)bind(component, view, R.layout.assignment_viewholder);
    }
}
