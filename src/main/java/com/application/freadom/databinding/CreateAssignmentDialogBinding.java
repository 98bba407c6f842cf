/*
 * Declares the views of the create_assignment_dialog layout as public final fields and provides
 * static ways to obtain them; the class has no bindable variables. The inflate overloads build a
 * new view tree from the layout, using the default binding component unless one is given. bind
 * wraps a tree that was already inflated from that layout. In each case a subclass constructor
 * receives the found views and stores every one before the binding is returned, so callers read
 * the views straight from the fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;

public abstract class CreateAssignmentDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView assigneeRv;
    @NonNull
    public final LinearLayoutCompat assignmentDetailsll;
    @NonNull
    public final AppCompatImageView backIv;
    @NonNull
    public final CustomButton btnSave;
    @NonNull
    public final CustomTextView contentName;
    @NonNull
    public final CustomTextView createAssignmentTv;
    @NonNull
    public final CustomEditText etAssignmentDesc;
    @NonNull
    public final CustomEditText etAssignmentDueDate;
    @NonNull
    public final CustomEditText etAssignmentName;
    @NonNull
    public final CustomEditText etContentName;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final LinearLayoutCompat rootCl;
    @NonNull
    public final ConstraintLayout sectionAssigneeTypeBtn;
    @NonNull
    public final AppCompatImageView sectionIv;
    @NonNull
    public final AppCompatImageView sectionSelectedMarkIv;
    @NonNull
    public final ConstraintLayout selectAssigneeTypeCl;
    @NonNull
    public final ConstraintLayout selectAssigneesCl;
    @NonNull
    public final ConstraintLayout studentAsssigneeTypeBtn;
    @NonNull
    public final AppCompatImageView studentsIv;
    @NonNull
    public final AppCompatImageView studentsSelectedMarkIv;
    @NonNull
    public final CustomTextView tvAssignee;
    @NonNull
    public final CustomTextView tvAssigneeType;
    @NonNull
    public final CustomTextView tvAssignmentDesc;
    @NonNull
    public final CustomTextView tvDueDate;
    @NonNull
    public final CustomTextView tvName;

    /**
     * Takes the 25 views in the same order as the fields, which is alphabetical by name. Many of
     * them share a type, so arguments passed in the wrong order would still compile but would bind
     * the wrong view to a field.
     */
    protected CreateAssignmentDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView assigneeRv, LinearLayoutCompat assignmentDetailsll,
        AppCompatImageView backIv, CustomButton btnSave, CustomTextView contentName,
        CustomTextView createAssignmentTv, CustomEditText etAssignmentDesc,
        CustomEditText etAssignmentDueDate, CustomEditText etAssignmentName,
        CustomEditText etContentName, ProgressBar loading, LinearLayoutCompat rootCl,
        ConstraintLayout sectionAssigneeTypeBtn, AppCompatImageView sectionIv,
        AppCompatImageView sectionSelectedMarkIv, ConstraintLayout selectAssigneeTypeCl,
        ConstraintLayout selectAssigneesCl, ConstraintLayout studentAsssigneeTypeBtn,
        AppCompatImageView studentsIv, AppCompatImageView studentsSelectedMarkIv,
        CustomTextView tvAssignee, CustomTextView tvAssigneeType, CustomTextView tvAssignmentDesc,
        CustomTextView tvDueDate, CustomTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assigneeRv = assigneeRv;
        this.assignmentDetailsll = assignmentDetailsll;
        this.backIv = backIv;
        this.btnSave = btnSave;
        this.contentName = contentName;
        this.createAssignmentTv = createAssignmentTv;
        this.etAssignmentDesc = etAssignmentDesc;
        this.etAssignmentDueDate = etAssignmentDueDate;
        this.etAssignmentName = etAssignmentName;
        this.etContentName = etContentName;
        this.loading = loading;
        this.rootCl = rootCl;
        this.sectionAssigneeTypeBtn = sectionAssigneeTypeBtn;
        this.sectionIv = sectionIv;
        this.sectionSelectedMarkIv = sectionSelectedMarkIv;
        this.selectAssigneeTypeCl = selectAssigneeTypeCl;
        this.selectAssigneesCl = selectAssigneesCl;
        this.studentAsssigneeTypeBtn = studentAsssigneeTypeBtn;
        this.studentsIv = studentsIv;
        this.studentsSelectedMarkIv = studentsSelectedMarkIv;
        this.tvAssignee = tvAssignee;
        this.tvAssigneeType = tvAssigneeType;
        this.tvAssignmentDesc = tvAssignmentDesc;
        this.tvDueDate = tvDueDate;
        this.tvName = tvName;
    }

    @NonNull
    public static CreateAssignmentDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view itself; with true, the view is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateAssignmentDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this class through
        // the type argument; the component is typed as Object here.
        return ViewDataBinding.<CreateAssignmentDialogBinding>inflateInternal(inflater, R.layout.create_assignment_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CreateAssignmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_ attributes on the layout's root produce no
        // layout parameters until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateAssignmentDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CreateAssignmentDialogBinding>inflateInternal(inflater, R.layout.create_assignment_dialog, null, false, component);
    }

    public static CreateAssignmentDialogBinding bind(@NonNull View view) {
        // Expects a view inflated from create_assignment_dialog; the returned binding reads its
        // views from that tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateAssignmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because ViewDataBinding.bind creates the binding registered for that
        // layout id.
        return (CreateAssignmentDialogBinding)bind(component, view, R.layout.create_assignment_dialog);
    }
}
