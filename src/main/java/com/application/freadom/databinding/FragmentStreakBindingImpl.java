/*
 * Fills FragmentStreakBinding's fields for fragment_streak by walking the inflated tree once into
 * a 24-slot array and handing the slots to the parent constructor. Views found by id go to slots 5
 * to 23 through sViewsWithIds. Slots 0 to 4, which are not in that table, hold the scroll view
 * root, ivCancel, ivStreak and two image views kept only as private fields. The layout declares no
 * variables, so a single dirty bit, set by invalidateAll, drives one pass of executeBindings that
 * clears the content description on those four image views.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentStreakBindingImpl extends FragmentStreakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.rl_parent goes to
        // slot 5, which the constructor casts to the ConstraintLayout passed as rlParent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_parent, 5);
        sViewsWithIds.put(R.id.ll_correct_ans, 6);
        sViewsWithIds.put(R.id.tvCorrectAnsTitle, 7);
        sViewsWithIds.put(R.id.tv_correct_ans_text, 8);
        sViewsWithIds.put(R.id.ll_incorrect_ans, 9);
        sViewsWithIds.put(R.id.tv_fread_message_incorrect, 10);
        sViewsWithIds.put(R.id.ll_missed_streak, 11);
        sViewsWithIds.put(R.id.tvMissedText, 12);
        sViewsWithIds.put(R.id.ll_streak_won, 13);
        sViewsWithIds.put(R.id.llStreakPlus, 14);
        sViewsWithIds.put(R.id.tv_streak_count, 15);
        sViewsWithIds.put(R.id.tv_count, 16);
        sViewsWithIds.put(R.id.llRating, 17);
        sViewsWithIds.put(R.id.tvStoryRate, 18);
        sViewsWithIds.put(R.id.ratingBar, 19);
        sViewsWithIds.put(R.id.ll_bottom_bar, 20);
        sViewsWithIds.put(R.id.ll_home, 21);
        sViewsWithIds.put(R.id.ll_leaderBoard, 22);
        sViewsWithIds.put(R.id.pgProgress, 23);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * The image views in slots 3 and 4 have no public field, so the binding holds them itself in
     * order to clear their content descriptions in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentStreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slots 0 to 23; 23 is the highest index in sViewsWithIds
        // (pgProgress).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[23]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            );
        // The binding tags on these views are cleared once mapping is done, so none of these views
        // is left with a binding tag.
        this.ivCancel.setTag(null);
        this.ivStreak.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.scrollView.setTag(null);
        // Marks the root so that a later bind call on the same view can find this binding.
        setRootTag(root);
        // Schedules the first binding pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines, so assigning it replaces any
                // pending state with a full rebind request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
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
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a concurrent invalidateAll either lands
        // before this snapshot or leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // setContentDescription exists only from platform level 4, so on older builds this
            // step is skipped.
            if (getBuildSdkInt() >= 4) {
                this.ivCancel.setContentDescription(null);
                this.ivStreak.setContentDescription(null);
                this.mboundView3.setContentDescription(null);
                this.mboundView4.setContentDescription(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
