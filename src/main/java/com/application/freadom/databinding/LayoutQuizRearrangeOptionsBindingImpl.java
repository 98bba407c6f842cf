/*
 * Shows one OptionDetail in a small layout: its option text on btnOption1 and its id in idholder.
 * setOption stores the object, marks bit 0x1 and schedules a rebind. executeBindings then reads
 * both strings and writes them to the two text views. No click listeners are set here.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutQuizRearrangeOptionsBindingImpl extends LayoutQuizRearrangeOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found by their binding tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutQuizRearrangeOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the button at 1 and the text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutQuizRearrangeOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnOption1.setTag(null);
        this.idholder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which executeBindings treats the same as a new option.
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
        // Only id 59, the option, is accepted; other ids return false.
        if (59 == variableId) {
            setOption((com.application.freadom.controller.database.entity.home.OptionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.application.freadom.controller.database.entity.home.OptionDetail Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.controller.database.entity.home.OptionDetail option = mOption;
        java.lang.String idOption = null;
        java.lang.String optionTextOption = null;

        // Mask 0x3 covers both a new option and a full invalidation, so either one rewrites both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null option leaves both strings null, so both views are given null text.
                if (option != null) {
                    // read option.optionText
                    optionTextOption = option.getOptionText();
                    // read option.id
                    idOption = option.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnOption1, optionTextOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idholder, idOption);
        }
    }
}
