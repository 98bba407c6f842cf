/*
 * Turns an assignment's status string into the look of a single label, tvCompleted, in the
 * assignment_viewholder layout. setTaskStatus stores the string, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies and clears the flags under the lock, and from the status
 * works out the label's text, colour, visibility and start drawable. It tells apart four outcomes:
 * "in-progress", "completed", "overdue" and anything else, null included. Each equality test runs
 * only when the earlier ones have failed.
 */
package com.application.freadom.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.R;

public class AssignmentViewholderBindingImpl extends AssignmentViewholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 7. Slot 0 is the root and slot 1 is tvCompleted, which has no id
        // and is found through its tag, so the constructor clears that tag.
        sViewsWithIds.put(R.id.tvTaskTitle, 2);
        sViewsWithIds.put(R.id.tvTag, 3);
        sViewsWithIds.put(R.id.tvTaskDesc, 4);
        sViewsWithIds.put(R.id.dueDateCl, 5);
        sViewsWithIds.put(R.id.dueTv, 6);
        sViewsWithIds.put(R.id.dueDateTv, 7);
    }

    public AssignmentViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, tvCompleted and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AssignmentViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // dueDateCl comes from slot 5 and tvTaskTitle from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.tvCompleted.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit set; because executeBindings tests 0x3, that bit
                // alone makes it recompute every value.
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
        // After the string is stored, bit 0x1 is ORed in, observers of property 78 are notified
        // and a rebind is scheduled. Several calls made before the rebind runs lead to one pass,
        // which reads the latest string.
        this.mTaskStatus = TaskStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setTaskStatus that arrives during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskStatus = mTaskStatus;
        boolean taskStatusEqualsInprogress = false;
        boolean taskStatusEqualsCompleted = false;
        boolean taskStatusEqualsOverdue = false;
        java.lang.String taskStatusAndroidStringOverdue = null;
        java.lang.String taskStatusAndroidStringCompleted = null;
        java.lang.String taskStatusInprogress = null;
        int taskStatusEqualsOverdueColor = 0;
        int taskStatusEqualsCompletedColor = 0;
        int taskStatusEqualsInprogressColor = 0;
        int taskStatusEqualsOverdueVisibility = 0;
        int taskStatusEqualsCompletedVisibility = 0;
        int taskStatusEqualsInprogressVisibility = 0;
        Drawable taskStatusEqualsCompletedDrawable = null;
        Drawable taskStatusEqualsInprogressDrawable = null;

        // Runs when the status has changed or a full rebind is pending; a null status leaves every
        // equals test false, which produces the fallback look.
        if ((dirtyFlags & 0x3L) != 0) {
            if (taskStatus != null) {
                // read taskStatus.equals("in-progress")
                taskStatusEqualsInprogress = taskStatus.equals("in-progress");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskStatusEqualsInprogress) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        // These bits exist only in the local copy. They record that the status is
                        // not "in-progress", so that the "completed" test below and the values
                        // that depend on it get computed.
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        // 0x405004 is the OR of the four bits set in the branch above when the status is not
        // "in-progress", so "completed" is tested only in that case.
        if ((dirtyFlags & 0x405004L) != 0) {
            if (taskStatus != null) {
                // read taskStatus.equals("completed")
                taskStatusEqualsCompleted = taskStatus.equals("completed");
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(taskStatusEqualsCompleted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(taskStatusEqualsCompleted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(taskStatusEqualsCompleted) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(taskStatusEqualsCompleted) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // 0x50440 is the OR of the bits set when the status is not "completed", so "overdue" is
        // tested only after both earlier tests have failed.
        if ((dirtyFlags & 0x50440L) != 0) {
            if (taskStatus != null) {
                // read taskStatus.equals("overdue")
                taskStatusEqualsOverdue = taskStatus.equals("overdue");
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(taskStatusEqualsOverdue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(taskStatusEqualsOverdue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(taskStatusEqualsOverdue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(taskStatusEqualsOverdue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            // Any status that is none of the three known words ends up with this single-space
            // text.
            if ((dirtyFlags & 0x10000L) != 0) {
                // read taskStatus.equals("overdue") ? "overdue" : " "
                taskStatusAndroidStringOverdue = taskStatusEqualsOverdue ? "overdue" : " ";
            }
            // The colour is resolved from resources through tvCompleted's context at bind time.
            if ((dirtyFlags & 0x40L) != 0) {
                // read taskStatus.equals("overdue") ? red : purple
                taskStatusEqualsOverdueColor = taskStatusEqualsOverdue ? getColorFromResource(tvCompleted, R.color.red) : getColorFromResource(tvCompleted, R.color.purple);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // read taskStatus.equals("overdue") ? View.VISIBLE : View.GONE
                taskStatusEqualsOverdueVisibility = taskStatusEqualsOverdue ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x400000L) != 0) {
            // Each of these four lines takes the "completed" value or falls back to the overdue
            // result computed above. For the colour, "completed" gives colorGreenVariantSix,
            // "overdue" gives red, and anything else gives purple.
            taskStatusEqualsCompletedColor = taskStatusEqualsCompleted ? getColorFromResource(tvCompleted, R.color.colorGreenVariantSix) : taskStatusEqualsOverdueColor;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            taskStatusEqualsCompletedDrawable = taskStatusEqualsCompleted ? AppCompatResources.getDrawable(tvCompleted.getContext(), R.drawable.ic_completed_small) : null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            taskStatusAndroidStringCompleted = taskStatusEqualsCompleted ? "completed" : taskStatusAndroidStringOverdue;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            taskStatusEqualsCompletedVisibility = taskStatusEqualsCompleted ? View.VISIBLE : taskStatusEqualsOverdueVisibility;
        }

        // The final value of each property is chosen here. "in-progress" gives text "inprogress",
        // purple, GONE and no drawable. "completed" gives "completed", colorGreenVariantSix,
        // VISIBLE and ic_completed_small. "overdue" gives "overdue", red, VISIBLE and no drawable.
        // Anything else, null included, gives " ", purple, GONE and no drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            taskStatusEqualsInprogressDrawable = taskStatusEqualsInprogress ? null : taskStatusEqualsCompletedDrawable;
            taskStatusInprogress = taskStatusEqualsInprogress ? "inprogress" : taskStatusAndroidStringCompleted;
            taskStatusEqualsInprogressVisibility = taskStatusEqualsInprogress ? View.GONE : taskStatusEqualsCompletedVisibility;
            taskStatusEqualsInprogressColor = taskStatusEqualsInprogress ? getColorFromResource(tvCompleted, R.color.purple) : taskStatusEqualsCompletedColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvCompleted, taskStatusInprogress);
            this.tvCompleted.setTextColor(taskStatusEqualsInprogressColor);
            this.tvCompleted.setVisibility(taskStatusEqualsInprogressVisibility);
            // Passing null clears a start drawable that an earlier pass set on this same view.
            TextViewBindingAdapter.setDrawableStart(this.tvCompleted, taskStatusEqualsInprogressDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
