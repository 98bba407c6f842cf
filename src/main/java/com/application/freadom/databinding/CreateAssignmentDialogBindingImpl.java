/*
 * Binds the create-assignment dialog layout to typed view fields. The public constructor walks the
 * inflated tree once with mapBindings and collects 25 views into an array. The private constructor
 * then casts each slot to its widget type and hands the views to the superclass. The layout
 * carries no variables, so the dirty-flag word tracks one bit, for a full invalidation. The
 * constructor sets that bit, requestRebind schedules executeBindings, and executeBindings only
 * clears it.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class CreateAssignmentDialogBindingImpl extends CreateAssignmentDialogBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 24 are found by id; slot 0,
     * the root, is found through its binding tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.createAssignmentTv, 1);
        sViewsWithIds.put(R.id.assignmentDetailsll, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.et_assignment_name, 4);
        sViewsWithIds.put(R.id.tv_assignment_desc, 5);
        sViewsWithIds.put(R.id.et_assignment_desc, 6);
        sViewsWithIds.put(R.id.tv_due_date, 7);
        sViewsWithIds.put(R.id.et_assignment_due_date, 8);
        sViewsWithIds.put(R.id.content_name, 9);
        sViewsWithIds.put(R.id.et_content_name, 10);
        sViewsWithIds.put(R.id.selectAssigneeTypeCl, 11);
        sViewsWithIds.put(R.id.tvAssigneeType, 12);
        sViewsWithIds.put(R.id.sectionAssigneeTypeBtn, 13);
        sViewsWithIds.put(R.id.sectionIv, 14);
        sViewsWithIds.put(R.id.sectionSelectedMarkIv, 15);
        sViewsWithIds.put(R.id.studentAsssigneeTypeBtn, 16);
        sViewsWithIds.put(R.id.studentsIv, 17);
        sViewsWithIds.put(R.id.studentsSelectedMarkIv, 18);
        sViewsWithIds.put(R.id.selectAssigneesCl, 19);
        sViewsWithIds.put(R.id.backIv, 20);
        sViewsWithIds.put(R.id.tvAssignee, 21);
        sViewsWithIds.put(R.id.assigneeRv, 22);
        sViewsWithIds.put(R.id.loading, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
    }

    public CreateAssignmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: the root at index 0 plus the 24 views mapped by id. Every index
        // cast below must stay under 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CreateAssignmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has nothing to
        // report. Each cast must match the widget type in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.application.freadom.customviews.CustomButton) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomEditText) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[8]
            , (com.application.freadom.customviews.CustomEditText) bindings[4]
            , (com.application.freadom.customviews.CustomEditText) bindings[10]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find the root view. setRootTag then
        // records this binding on the root so it can be looked up from the view later.
        this.rootCl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one binding pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding defines. Assigning rather than OR-ing
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and keeps nothing, since this binding declares no variable to
     * store.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so binding only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
