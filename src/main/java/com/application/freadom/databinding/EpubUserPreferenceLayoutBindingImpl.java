/*
 * Concrete binding for epub_user_preference_layout. A static table maps each of the 52 view ids to
 * a slot number. The public constructor has mapBindings walk the inflated tree into a 53-element
 * array, and the private one casts those slots into the superclass fields while keeping slot 0,
 * the root ConstraintLayout, for itself. With zero observable fields, the rebind cycle is minimal:
 * invalidateAll marks bit 0x1 and schedules a rebind, executeBindings only clears the flags, and
 * hasPendingBindings reports whether any flag is set. Every access to mDirtyFlags synchronizes on
 * the binding instance.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class EpubUserPreferenceLayoutBindingImpl extends EpubUserPreferenceLayoutBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind into slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id view ids and values are indices into the bindings array. Slot 0 is not listed;
     * the constructor reads the root from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers reappear as array indices in the private constructor. For example,
        // slot 36 (bgColorResetBtn) becomes its first view argument, so renumbering here without
        // updating those indices would cast the wrong view.
        sViewsWithIds.put(R.id.languageSelectBtn, 1);
        sViewsWithIds.put(R.id.languageResetBtn, 2);
        sViewsWithIds.put(R.id.readingProgressionRadioGroup, 3);
        sViewsWithIds.put(R.id.ltrBtn, 4);
        sViewsWithIds.put(R.id.rtrBtn, 5);
        sViewsWithIds.put(R.id.readingProgressionResetBtn, 6);
        sViewsWithIds.put(R.id.verticalTextSwitch, 7);
        sViewsWithIds.put(R.id.verticalTextResetBtn, 8);
        sViewsWithIds.put(R.id.scrollSwitch, 9);
        sViewsWithIds.put(R.id.scrollResetBtn, 10);
        sViewsWithIds.put(R.id.columnCountRadioGroup, 11);
        sViewsWithIds.put(R.id.columnCountAuto, 12);
        sViewsWithIds.put(R.id.columnCountOne, 13);
        sViewsWithIds.put(R.id.columnCountTwo, 14);
        sViewsWithIds.put(R.id.columnCountResetBtn, 15);
        sViewsWithIds.put(R.id.pageMarginMinusButton, 16);
        sViewsWithIds.put(R.id.pageMarginTv, 17);
        sViewsWithIds.put(R.id.pageMarginPlusButton, 18);
        sViewsWithIds.put(R.id.pageMarginResetBtn, 19);
        sViewsWithIds.put(R.id.themeRadioGroup, 20);
        sViewsWithIds.put(R.id.themeLightBtn, 21);
        sViewsWithIds.put(R.id.themeDarkBtn, 22);
        sViewsWithIds.put(R.id.themeSepiaBtn, 23);
        sViewsWithIds.put(R.id.themeResetBtn, 24);
        sViewsWithIds.put(R.id.imageFilterRadioGroup, 25);
        sViewsWithIds.put(R.id.imageFilterDarkenBtn, 26);
        sViewsWithIds.put(R.id.imageFilterInvertBtn, 27);
        sViewsWithIds.put(R.id.imageFilterResetBtn, 28);
        sViewsWithIds.put(R.id.textColorTv, 29);
        sViewsWithIds.put(R.id.tvColorll, 30);
        sViewsWithIds.put(R.id.textColorSelectBtn, 31);
        sViewsWithIds.put(R.id.textColorResetBtn, 32);
        sViewsWithIds.put(R.id.textColorRv, 33);
        sViewsWithIds.put(R.id.bgColorll, 34);
        sViewsWithIds.put(R.id.bgColorSelectBtn, 35);
        sViewsWithIds.put(R.id.bgColorResetBtn, 36);
        sViewsWithIds.put(R.id.bgColorRv, 37);
        sViewsWithIds.put(R.id.typefaceSelectBtn, 38);
        sViewsWithIds.put(R.id.typeFaceResetBtn, 39);
        sViewsWithIds.put(R.id.fontWeightMinusButton, 40);
        sViewsWithIds.put(R.id.fontWeightTv, 41);
        sViewsWithIds.put(R.id.fontWeightPlusButton, 42);
        sViewsWithIds.put(R.id.fontWeightResetBtn, 43);
        sViewsWithIds.put(R.id.textNormalizationSwitch, 44);
        sViewsWithIds.put(R.id.textNormalizationResetBtn, 45);
        sViewsWithIds.put(R.id.fontSizeCl, 46);
        sViewsWithIds.put(R.id.fontSizeMinusButton, 47);
        sViewsWithIds.put(R.id.fontSizeTv, 48);
        sViewsWithIds.put(R.id.fontSizePlusButton, 49);
        sViewsWithIds.put(R.id.fontSizeResetBtn, 50);
        sViewsWithIds.put(R.id.publisherStylesSwitch, 51);
        sViewsWithIds.put(R.id.publisherStyleResetBtn, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * 53 is the root in slot 0 plus the 52 id'd views in slots 1 to 52. Any id not present in the
     * inflated tree leaves its slot null.
     */
    public EpubUserPreferenceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Indices jump around because arguments follow the superclass's alphabetical parameter order:
     * bindings[36], [37], [35] and [34] fill the four bgColor fields. Each cast throws
     * ClassCastException if the view at that id has another type. The 0 passed first is the
     * observable local field count.
     */
    private EpubUserPreferenceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.Switch) bindings[51]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.Switch) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.Switch) bindings[44]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.Switch) bindings[7]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done. setRootTag then attaches this
        // binding to root so later lookups on the same view can find it.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super() returns. This call therefore
        // replaces its all-ones value with 0x1 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write shares this lock with hasPendingBindings and executeBindings.
        // requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * For example, right after construction mDirtyFlags is 0x1, so this returns true until
     * executeBindings runs.
     */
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
            return variableSet;
    }

    /**
     * With zero local fields there is nothing to observe, so no field change marks the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written. Clearing the flags under the lock is what ends the pending state
     * reported by hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
