/*
 * Creates the performance-screen binding by mapping the root FrameLayout and 17 id'd views into an
 * 18-slot array. It then passes them to the base constructor in that constructor's parameter
 * order. There are no variables or observed fields, so binding state is a single flag that
 * invalidateAll raises and executeBindings clears.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentChildPerformanceBindingImpl extends FragmentChildPerformanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 17, and the constructor reads every view back by that
        // slot number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svPerformanceData, 1);
        sViewsWithIds.put(R.id.llLeaderBoard, 2);
        sViewsWithIds.put(R.id.tvStreakRank, 3);
        sViewsWithIds.put(R.id.tvFreadosRank, 4);
        sViewsWithIds.put(R.id.skillsLay, 5);
        sViewsWithIds.put(R.id.skillsll, 6);
        sViewsWithIds.put(R.id.customTextView4, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.tvAccurateAnswers, 9);
        sViewsWithIds.put(R.id.tvQuestionAnswered, 10);
        sViewsWithIds.put(R.id.rvSkillsAnalytics, 11);
        sViewsWithIds.put(R.id.pgLoader, 12);
        sViewsWithIds.put(R.id.llEmptyState, 13);
        sViewsWithIds.put(R.id.btnRetry, 14);
        sViewsWithIds.put(R.id.premiumcl, 15);
        sViewsWithIds.put(R.id.llTrialExpiredPlaceHolder, 16);
        sViewsWithIds.put(R.id.btnPurchasePlan, 17);
    }
    @NonNull
    private final android.widget.FrameLayout boundView0;

    public FragmentChildPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: slot 0 for the root and one slot for each of the 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentChildPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not the slot order; for example, the first
        // argument, btnPurchasePlan, is taken from slot 17.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[17]
            , (com.application.freadom.customviews.CustomButton) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        // The root is the only view found by tag; its tag is cleared right after it is read.
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until the next executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No bindable variables exist here, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all binding does here; the views are reached only through the
            // public references.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
