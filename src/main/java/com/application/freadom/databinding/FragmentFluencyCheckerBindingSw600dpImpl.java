/*
 * Connects a fluency checker layout to an isTestReport flag and a CmfCheckerHandler, tracking what
 * needs updating as bits in mDirtyFlags. Setting either variable, or calling invalidateAll, sets a
 * bit under the object lock and requests a rebind. executeBindings then clears the bits and
 * updates only the views those bits select. The flag sets whether the reports container and list
 * are shown, while the handler is used only at click time, when four numbered callbacks forward to
 * _internalCallbackOnClick.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentFluencyCheckerBindingSw600dpImpl extends FragmentFluencyCheckerBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13 to 22 of the bindings array are found by view id through this table; mapBindings
     * fills slots 0 to 12 itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.rrFirstStep, 14);
        sViewsWithIds.put(R.id.txtFirstStep, 15);
        sViewsWithIds.put(R.id.rrSecondStep, 16);
        sViewsWithIds.put(R.id.txtSecondStep, 17);
        sViewsWithIds.put(R.id.rrThirdStep, 18);
        sViewsWithIds.put(R.id.txtThirdStep, 19);
        sViewsWithIds.put(R.id.tvTooltip, 20);
        sViewsWithIds.put(R.id.tvYourReports, 21);
        sViewsWithIds.put(R.id.flContainer, 22);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Slots 3, 6 and 9 hold image views the superclass has no field for, so this class keeps them
     * in order to clear their content descriptions.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The id given to each callback in the constructor (1 to 4) decides which handler method a
     * click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // currentPendingBindings
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 23-element array, indexes 0 to 22, from the root view.
     */
    public FragmentFluencyCheckerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFluencyCheckerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order; a slot holding a view of the wrong
        // type fails its cast here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            );
        this.clRoot.setTag(null);
        this.ivFirstStep.setTag(null);
        this.ivSecondStep.setTag(null);
        this.ivThirdStep.setTag(null);
        this.llQuizAbility.setTag(null);
        this.llReports.setTag(null);
        this.llSpeakingOlympiad.setTag(null);
        this.llStepOne.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvReports.setTag(null);
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the starting value -1L of mDirtyFlags with the full-bind bit, so the first
        // executeBindings wires every view.
        invalidateAll();
    }

    /**
     * Bit 0x4 covers the one-time setup block and, through mask 0x5, the visibility block, so it
     * alone gives a complete bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Ids 55 and 24 match what setIsTestReport and setHandler report to notifyPropertyChanged. An
     * unknown id returns false with no change, and a null value for id 55 fails when it is
     * unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setIsTestReport((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.cmfluency.CmfCheckerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the visibility block reads. For example, setIsTestReport(false)
     * with nothing else pending leaves 0x1; 0x1 & 0x5 is nonzero, so both report views become GONE
     * and no listener is touched.
     */
    @Override
    public void setIsTestReport(boolean IsTestReport) {
        this.mIsTestReport = IsTestReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no block in executeBindings, so this call alone leads to no view
     * change. The new handler still takes effect, because each click reads mHandler afresh.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmfCheckerHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * With no observable fields, this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are taken and zeroed inside the lock before views change, so a setter called during
     * this pass leaves bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTestReport = mIsTestReport;
        com.application.freadom.fragments.cmfluency.CmfCheckerHandler handler = mHandler;
        int ivReportsVisibility3 = 0;
        int rvReportsVisibility5 = 0;

        // Mask 0x5 matches a flag change (0x1) or a full bind (0x4); otherwise the two visibility
        // values stay 0 and are never applied.
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= isTestReport ? 0x10L : 0x8L;
            // reports are only shown for test reports
            ivReportsVisibility3 = isTestReport ? View.VISIBLE : View.GONE;
            rvReportsVisibility5 = isTestReport ? View.VISIBLE : View.GONE;
        }
        // Runs only when invalidateAll has set 0x4; it clears six content descriptions and
        // attaches callbacks 1 to 4 to the clickable views.
        if ((dirtyFlags & 0x4L) != 0) {
                if (getBuildSdkInt() >= 4) {
                    this.ivFirstStep.setContentDescription(null);
                    this.ivSecondStep.setContentDescription(null);
                    this.ivThirdStep.setContentDescription(null);
                    this.mboundView3.setContentDescription(null);
                    this.mboundView6.setContentDescription(null);
                    this.mboundView9.setContentDescription(null);
                }
            this.llQuizAbility.setOnClickListener(mCallback2);
            this.llSpeakingOlympiad.setOnClickListener(mCallback3);
            this.llStepOne.setOnClickListener(mCallback1);
            this.tvSeeAll.setOnClickListener(mCallback4);
        }
        // Applies the visibilities computed above, under the same mask.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llReports.setVisibility(ivReportsVisibility3);
            this.rvReports.setVisibility(rvReportsVisibility5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A single read per click means each branch checks and calls the same reference; a null
        // handler makes every click a no-op.
        com.application.freadom.fragments.cmfluency.CmfCheckerHandler handler = mHandler;

        // Id 4 comes from tvSeeAll, 2 from llQuizAbility, 3 from llSpeakingOlympiad and 1 from
        // llStepOne; other ids do nothing.
        switch(sourceId) {
            case 4: {
                // below equals: (handler != null)
                boolean callbackArg_0_java_lang_Object_handler_null = false;

                callbackArg_0_java_lang_Object_handler_null = (handler) != (null);
                if (callbackArg_0_java_lang_Object_handler_null) {


                    // below equals: handler.onSeeAllButtonCallBack()
                    handler.onSeeAllButtonCallBack();
                }
                break;
            }
            case 2: {
                // below equals: (handler != null)
                boolean callbackArg_0_java_lang_Object_handler_null = false;

                callbackArg_0_java_lang_Object_handler_null = (handler) != (null);
                if (callbackArg_0_java_lang_Object_handler_null) {


                    // below equals: handler.onClickStep2()
                    handler.onClickStep2();
                }
                break;
            }
            case 3: {
                // below equals: (handler != null)
                boolean callbackArg_0_java_lang_Object_handler_null = false;

                callbackArg_0_java_lang_Object_handler_null = (handler) != (null);
                if (callbackArg_0_java_lang_Object_handler_null) {


                    // below equals: handler.onClickStep3()
                    handler.onClickStep3();
                }
                break;
            }
            case 1: {
                // below equals: (handler != null)
                boolean callbackArg_0_java_lang_Object_handler_null = false;

                callbackArg_0_java_lang_Object_handler_null = (handler) != (null);
                if (callbackArg_0_java_lang_Object_handler_null) {


                    // below equals: handler.onClickStep1()
                    handler.onClickStep1();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): isTestReport
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): isTestReport ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isTestReport ? View.VISIBLE : View.GONE
    flag mapping end*/
}
