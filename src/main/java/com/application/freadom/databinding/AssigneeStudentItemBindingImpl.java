/*
 * Binds a layout made of a ConstraintLayout root and one CustomTextView with an id, and exposes
 * both through the parent class's fields. The constructor finds the views, then invalidateAll
 * marks the layout dirty and requests a rebind. executeBindings only clears the dirty bits and
 * writes to no view. A taskStatus string can be set through setVariable or setTaskStatus, and it
 * is only stored in the inherited field.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class AssigneeStudentItemBindingImpl extends AssigneeStudentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the tvStudentName id in slot 1 of the views array, because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStudentName, 1);
    }

    public AssigneeStudentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sets the size of the array that mapBindings fills: the root plus the one
        // view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AssigneeStudentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            );
        this.cvStudent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit 0x2 is left; the field
                // starts with every bit set, so a binding is pending before this runs.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 78 is handled here; any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (78 == variableId) {
            setTaskStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskStatus(@Nullable java.lang.String TaskStatus) {
        this.mTaskStatus = TaskStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
