/*
 * Binds the child growth screen, which holds a pie chart, stat text views, a loading bar, an empty
 * state with a retry button, and an included layout_growth_empty_state. The binding has no
 * variables of its own. Its only expression work is clearing the content descriptions of seven
 * image views on a full rebind. The included binding is tracked as local field 0 and kept in step
 * with this one: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to it, so the parent and the include refresh together.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChildGrowthBindingImpl extends FragmentChildGrowthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 matches the number of binding slots. setIncludes places the included layout in slot
        // 9, inside the FrameLayout held in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_growth_empty_state"},
            new int[] {9},
            new int[] {com.application.freadom.R.layout.layout_growth_empty_state});
        // Slots 10–25 hold views found by id only. Slots 0–9 are the root, the tagged FrameLayout
        // and image views, and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svGrowthData, 10);
        sViewsWithIds.put(R.id.pieChart, 11);
        sViewsWithIds.put(R.id.rl_activities_info_container, 12);
        sViewsWithIds.put(R.id.llStoriesRead, 13);
        sViewsWithIds.put(R.id.tvStoriesRead, 14);
        sViewsWithIds.put(R.id.llActivitesDone, 15);
        sViewsWithIds.put(R.id.tvActivitiesDoneCount, 16);
        sViewsWithIds.put(R.id.llFreadsCompleted, 17);
        sViewsWithIds.put(R.id.tvFreadsCompleted, 18);
        sViewsWithIds.put(R.id.tvReadMins, 19);
        sViewsWithIds.put(R.id.tvCurrentStreak, 20);
        sViewsWithIds.put(R.id.tvBestStreak, 21);
        sViewsWithIds.put(R.id.tvTotalFreadPoints, 22);
        sViewsWithIds.put(R.id.pb_loading, 23);
        sViewsWithIds.put(R.id.llEmptyState, 24);
        sViewsWithIds.put(R.id.btnRetry, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public FragmentChildGrowthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentChildGrowthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (com.application.freadom.customviews.CustomButton) bindings[25]
            , (com.application.freadom.databinding.LayoutGrowthEmptyStateBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[23]
            , (com.github.mikephil.charting.charts.PieChart) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ScrollView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            );
        // Links the include to this binding, so the include's rebind requests go through this one.
        setContainedBinding(this.incChartEmptyState);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is set when the include reports a change.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its own views are refreshed on the same full
        // rebind.
        incChartEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole screen, even when this
        // binding's own flags are clear.
        if (incChartEmptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe lifecycle-aware data with the same owner
        // as this binding.
        incChartEmptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the include. Any other local field id falls through and returns
                // false.
                return onChangeIncChartEmptyState((com.application.freadom.databinding.LayoutGrowthEmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncChartEmptyState(LayoutGrowthEmptyStateBinding IncChartEmptyState, int fieldId) {
        // Only field id 0 marks the include dirty; other field ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a flag set during the view updates survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Content descriptions depend on no variable, so they are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(null);
                this.mboundView3.setContentDescription(null);
                this.mboundView4.setContentDescription(null);
                this.mboundView5.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
                this.mboundView7.setContentDescription(null);
                this.mboundView8.setContentDescription(null);
            }
        }
        // Runs the include's pending bindings after this binding's own. This happens on every
        // pass, whatever the flags, so no mask here tests the 0x1 bit.
        executeBindingsOn(incChartEmptyState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
