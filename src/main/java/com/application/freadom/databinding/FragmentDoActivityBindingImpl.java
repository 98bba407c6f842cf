/*
 * Binds the do-activity fragment's layout to typed view references and does nothing more. The
 * static table gives each id'd view a slot in the array that mapBindings fills, and the
 * constructor hands those slots to the superclass. The dirty-flag methods then run a rebind cycle
 * that has no expressions to evaluate. Construction ends with invalidateAll, which marks the
 * single flag and requests a rebind. executeBindings then only clears that flag, after which
 * hasPendingBindings reports false.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentDoActivityBindingImpl extends FragmentDoActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; index 0, which holds the root
     * ScrollView, has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flReadingChallengeContainer, 1);
        sViewsWithIds.put(R.id.ivReadingChallengeImage, 2);
        sViewsWithIds.put(R.id.llReadingChallenge, 3);
        sViewsWithIds.put(R.id.tvReadingChallengeName, 4);
        sViewsWithIds.put(R.id.btnReadingChallenge, 5);
        sViewsWithIds.put(R.id.llIndividualActivities, 6);
        sViewsWithIds.put(R.id.tvActivitiesTitle, 7);
        sViewsWithIds.put(R.id.llOngoingActivities, 8);
        sViewsWithIds.put(R.id.rvOngoingPacks, 9);
        sViewsWithIds.put(R.id.llUnlockedActivities, 10);
        sViewsWithIds.put(R.id.rvUnlockedPacks, 11);
        sViewsWithIds.put(R.id.llLockedActivities, 12);
        sViewsWithIds.put(R.id.rvLockedPacks, 13);
        sViewsWithIds.put(R.id.llHardLockedActivities, 14);
        sViewsWithIds.put(R.id.rvHardLockedPacks, 15);
        sViewsWithIds.put(R.id.llCompletedActivities, 16);
        sViewsWithIds.put(R.id.rvCompletedPacks, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 18 covers the root at slot 0 plus the seventeen slots 1 to 17 listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag so that setRootTag, just below, can link this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; any non-zero value means a rebind is
                // pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression is bound, so a pass only resets the flags; a later invalidateAll
            // raises them again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
