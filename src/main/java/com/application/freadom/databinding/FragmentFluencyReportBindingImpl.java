/*
 * Connects the fluency report layout to its view fields. The public constructor maps the inflated
 * tree into a 46-slot array. Slot 0 and slots 7–45 go to the base class, and the six image views
 * in slots 1–6 stay in this class. All binding state lives in mDirtyFlags under
 * synchronized(this): invalidateAll marks bit 0x2 and asks for a rebind, and executeBindings later
 * snapshots and clears the flags. A pass with that bit set clears the content descriptions of the
 * six image views. setVariable accepts a single variable id, and onFieldChange reacts to nothing.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentFluencyReportBindingImpl extends FragmentFluencyReportBinding {

    /**
     * There are no included layouts to resolve, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array, and mapBindings puts each view with
        // such an id into its slot. Slots 0–6 are left free here because they are filled from the
        // root and the tagged image views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362132, 7);
        sViewsWithIds.put(R.id.cvBanner, 8);
        sViewsWithIds.put(2131364164, 9);
        sViewsWithIds.put(R.id.clReport, 10);
        sViewsWithIds.put(R.id.clName, 11);
        sViewsWithIds.put(R.id.tvNameTitle, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.clPassage, 14);
        sViewsWithIds.put(R.id.tvPassingTitle, 15);
        sViewsWithIds.put(R.id.tvPassingName, 16);
        sViewsWithIds.put(R.id.clNoise, 17);
        sViewsWithIds.put(R.id.tvNoiseTitle, 18);
        sViewsWithIds.put(R.id.tvNoiseName, 19);
        sViewsWithIds.put(R.id.viewFirst, 20);
        sViewsWithIds.put(R.id.tvMsg1, 21);
        sViewsWithIds.put(R.id.tvMsg2, 22);
        sViewsWithIds.put(R.id.viewSecond, 23);
        sViewsWithIds.put(R.id.clPractice, 24);
        sViewsWithIds.put(R.id.tvPracticeTitle, 25);
        sViewsWithIds.put(R.id.tvReading, 26);
        sViewsWithIds.put(R.id.tvReport, 27);
        sViewsWithIds.put(R.id.tvScore, 28);
        sViewsWithIds.put(R.id.tvPronunciationAvg, 29);
        sViewsWithIds.put(R.id.tvFluencyScore, 30);
        sViewsWithIds.put(R.id.tvFluencyAvg, 31);
        sViewsWithIds.put(R.id.tvReadingPace, 32);
        sViewsWithIds.put(R.id.tvTone, 33);
        sViewsWithIds.put(R.id.tvSpeechRate, 34);
        sViewsWithIds.put(R.id.tvSpeechAvg, 35);
        sViewsWithIds.put(R.id.clMetric, 36);
        sViewsWithIds.put(R.id.tvMetric, 37);
        sViewsWithIds.put(R.id.tvMetricOne, 38);
        sViewsWithIds.put(R.id.tvMetricTwo, 39);
        sViewsWithIds.put(R.id.tvMetricThree, 40);
        sViewsWithIds.put(R.id.tvMetricFore, 41);
        sViewsWithIds.put(R.id.tvMetricFive, 42);
        sViewsWithIds.put(R.id.llDescription, 43);
        sViewsWithIds.put(R.id.tvDescription, 44);
        sViewsWithIds.put(R.id.ClDone, 45);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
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

    /**
     * mapBindings walks the root view once and returns an array of 46 slots, indexes 0 to 45,
     * matching the highest slot number used in sViewsWithIds.
     */
    public FragmentFluencyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base class expects, in the base constructor's
     * parameter order. If a view in the layout has another type, the cast throws
     * ClassCastException.
     */
    private FragmentFluencyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.ScrollView) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[44]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[37]
            , (com.application.freadom.customviews.CustomTextView) bindings[42]
            , (com.application.freadom.customviews.CustomTextView) bindings[41]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[40]
            , (com.application.freadom.customviews.CustomTextView) bindings[39]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[33]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // mapBindings has already used the tag to find this view, so the tag is cleared to leave
        // it free.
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
        this.scrollView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes last because executeBindings reads the mboundView fields, which must all be
        // assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with just 0x2, the one bit that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the flags, and again
        // after each invalidateAll.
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
        // Only id 39 is handled, and any other id returns false. The value is cast to Boolean and
        // then unboxed, so a value of another type throws ClassCastException and null throws
        // NullPointerException.
        if (39 == variableId) {
            setIsInstructionVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInstructionVisible(boolean IsInstructionVisible) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mIsInstructionVisible = IsInstructionVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base constructor, so there are no observed objects
        // whose changes could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter that runs while binding is in
        // progress sets its bit for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x2, so this block runs. On a later
        // pass where nothing was invalidated the flags are 0, and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
                // View.setContentDescription exists from API level 4 onward, so older builds skip
                // the calls.
                if (getBuildSdkInt() >= 4) {
                    this.mboundView1.setContentDescription(null);
                    this.mboundView2.setContentDescription(null);
                    this.mboundView3.setContentDescription(null);
                    this.mboundView4.setContentDescription(null);
                    this.mboundView5.setContentDescription(null);
                    this.mboundView6.setContentDescription(null);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
