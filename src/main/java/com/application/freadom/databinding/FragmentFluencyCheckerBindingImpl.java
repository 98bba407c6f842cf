/*
 * Binds a fluency checker screen layout to two variables: a test-report flag and a
 * CmfCheckerHandler. Pending work is held as bits in mDirtyFlags. The setters and invalidateAll
 * set bits under the object lock and request a rebind, and executeBindings later takes those bits
 * and applies only the view updates they cover. The flag sets the visibility of the reports
 * container and list. The handler is read only when one of four views is clicked, through numbered
 * OnClickListener objects that report to _internalCallbackOnClick.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentFluencyCheckerBindingImpl extends FragmentFluencyCheckerBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 22 of the bindings array, leaving slots 0 to 12 for mapBindings
     * to fill.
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
     * The image views in slots 3, 6 and 9 have no superclass field, so they are kept here so their
     * content descriptions can be cleared.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback gets its own id (1 to 4) in the constructor, and that id picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // currentPendingBindings
    private long mDirtyFlags = -1L;

    /**
     * Builds a 23-slot bindings array, indexes 0 to 22, from the root view.
     */
    public FragmentFluencyCheckerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFluencyCheckerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order; a slot holding a view of another type
        // fails its cast here.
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
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        // mDirtyFlags starts at -1L; this call replaces that with the full-bind bit before the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Bit 0x4 alone is enough for a full bind, because it selects the setup block and, through the
     * 0x5 mask, the visibility block.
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
     * Id 55 goes to setIsTestReport and id 24 to setHandler, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A null value for id
     * 55 throws when it is unboxed to boolean.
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
     * Bit 0x1 reaches only the visibility block. For example, with nothing else pending,
     * setIsTestReport(true) leaves 0x1; 0x1 & 0x5 is nonzero, so llReports and rvReports become
     * VISIBLE and the listeners are left as they are.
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
     * No block in executeBindings tests bit 0x2, so a rebind after only this call updates no view.
     * The new handler still applies on the next click, because clicks read mHandler each time.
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
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and cleared under the lock before any view is touched, so a setter that
     * runs during this pass leaves bits for a later pass.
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

        // Mask 0x5 is 0x1 (flag changed) or 0x4 (full bind); in any other case the visibilities
        // stay 0 and are not applied.
        if ((dirtyFlags & 0x5L) != 0) {
            dirtyFlags |= isTestReport ? 0x10L : 0x8L;
            // reports are only shown for test reports
            ivReportsVisibility3 = isTestReport ? View.VISIBLE : View.GONE;
            rvReportsVisibility5 = isTestReport ? View.VISIBLE : View.GONE;
        }
        // Only invalidateAll sets 0x4, so content descriptions and click listeners are applied
        // once per full bind.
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
        if ((dirtyFlags & 0x5L) != 0) {
            this.llReports.setVisibility(ivReportsVisibility3);
            this.rvReports.setVisibility(rvReportsVisibility5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once per click, so each branch tests and calls the same reference;
        // while it is null, clicks do nothing.
        com.application.freadom.fragments.cmfluency.CmfCheckerHandler handler = mHandler;

        // Id 1 is llStepOne, 2 is llQuizAbility, 3 is llSpeakingOlympiad and 4 is tvSeeAll; any
        // other id does nothing.
        switch(sourceId) {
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
