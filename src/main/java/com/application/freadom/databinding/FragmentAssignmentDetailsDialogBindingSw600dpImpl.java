/*
 * Second concrete binding for the same assignment details dialog layout, matching
 * FragmentAssignmentDetailsDialogBindingImpl id for id and slot for slot. It fills a
 * twenty-one-entry array from mapBindings, takes slot 0 as the root ConstraintLayout, passes every
 * slot to the parent constructor in that constructor's parameter order, and flags itself dirty.
 * Rebinding has nothing to apply, so executeBindings only resets mDirtyFlags, which invalidateAll
 * and hasPendingBindings also use under the instance lock.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

@SuppressWarnings("unchecked")
public class FragmentAssignmentDetailsDialogBindingSw600dpImpl extends FragmentAssignmentDetailsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Same id-to-slot table as the other implementation. A view added here needs a slot below the
     * 21 passed to mapBindings, or the slot array is too short to hold it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.assignmentNameCl, 1);
        sViewsWithIds.put(R.id.assignmentNameTv, 2);
        sViewsWithIds.put(R.id.assignmentStatusSwitch, 3);
        sViewsWithIds.put(R.id.assignmentDetailsll, 4);
        sViewsWithIds.put(R.id.tv_assignment_desc, 5);
        sViewsWithIds.put(R.id.et_assignment_desc, 6);
        sViewsWithIds.put(R.id.tv_due_date, 7);
        sViewsWithIds.put(R.id.et_assignment_due_date, 8);
        sViewsWithIds.put(R.id.tv_assigned_date, 9);
        sViewsWithIds.put(R.id.et_assignment_assigned_date, 10);
        sViewsWithIds.put(R.id.notStartedCl, 11);
        sViewsWithIds.put(R.id.notStarted, 12);
        sViewsWithIds.put(R.id.notStartedTv, 13);
        sViewsWithIds.put(R.id.inProgressCl, 14);
        sViewsWithIds.put(R.id.inProgress, 15);
        sViewsWithIds.put(R.id.inProgressTv, 16);
        sViewsWithIds.put(R.id.completedCl, 17);
        sViewsWithIds.put(R.id.completed, 18);
        sViewsWithIds.put(R.id.completedTv, 19);
        sViewsWithIds.put(R.id.viewContentBtn, 20);
    }
    /**
     * All ones at first, so the object reads as dirty before the constructor runs invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAssignmentDetailsDialogBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAssignmentDetailsDialogBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent's parameters. Slot 10, et_assignment_assigned_date, is
        // passed eighth into etAssignmentAssignedDate, and slot 4 goes first into
        // assignmentDetailsll.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomEditText) bindings[10]
            , (com.application.freadom.customviews.CustomEditText) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomButton) bindings[20]
            );
        // Clears the plain tag on the root view, reached through rootCl because there is no
        // separate root field, then setRootTag records this binding on root.
        this.rootCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 and asks for a rebind. The lock keeps this write consistent with the read in
     * hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the value and answers true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, so hasPendingBindings turns false; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
