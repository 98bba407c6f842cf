/*
 * Maps the views of an inflated layout into twenty binding slots and passes nineteen of them, cast
 * to concrete widget types, to the FragmentProfileBinding constructor, keeping slot 0 as the root
 * LinearLayout. No variables or observable fields are bound. As a result setVariable stores
 * nothing, onFieldChange never reports a change, and executeBindings only clears the dirty flags.
 * The single 0x1 flag set by invalidateAll is what hasPendingBindings reports until the next
 * executeBindings pass.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings builds; slots 1 to 19 are filled
     * this way and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The first two keys are int literals rather than R.id constants; the views carrying them
        // land in slot 1 (cast to CustomTextView) and slot 2 (cast to ImageView), and those casts
        // fail if the layout puts another widget type there.
        sViewsWithIds.put(2131364382, 1);
        sViewsWithIds.put(2131362733, 2);
        sViewsWithIds.put(R.id.ll_edit, 3);
        sViewsWithIds.put(R.id.tv_edit_user_profile, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_user_email, 6);
        sViewsWithIds.put(R.id.tv_user_number, 7);
        sViewsWithIds.put(R.id.rvChildFliveClass, 8);
        sViewsWithIds.put(R.id.recycler_view_child_profile_select, 9);
        sViewsWithIds.put(R.id.ll_add_child_container, 10);
        sViewsWithIds.put(R.id.ll_parent_blog, 11);
        sViewsWithIds.put(R.id.ll_freadom_newsletter, 12);
        sViewsWithIds.put(R.id.verifyEmailBtn, 13);
        sViewsWithIds.put(R.id.ll_join_facebook_group, 14);
        sViewsWithIds.put(R.id.ll_report_issue, 15);
        sViewsWithIds.put(R.id.ll_terms_and_conditions, 16);
        sViewsWithIds.put(R.id.iv_facebook, 17);
        sViewsWithIds.put(R.id.iv_twitter, 18);
        sViewsWithIds.put(R.id.iv_instagram, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count of 20 covers the root at index 0 plus the nineteen ids registered above; the
     * private constructor reads the array that mapBindings fills.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot in the parameter order FragmentProfileBinding expects, e.g. the
        // first view argument is slot 2 and the last is slot 13, so reordering either side pairs
        // fields with the wrong views or types.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Slot 0 is the inflated root, so the layout's top element must be a LinearLayout or this
        // cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call replaces them with 0x1
        // and schedules the first pass, which only clears it.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are replaced by the lone 0x1 flag.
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
     * Returns true for any variable id and value without storing anything, since this class holds
     * no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass consists only of clearing the flags under the same lock
            // that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
