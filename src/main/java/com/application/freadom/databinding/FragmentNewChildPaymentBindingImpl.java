/*
 * Concrete binding for the payment screen. It maps the inflated layout into the view fields,
 * records which inputs changed in a bit mask, and applies them in executeBindings. Setters store a
 * value, set its dirty bit and call requestRebind. executeBindings later takes and clears the mask
 * under the lock and sets the trial-class banner's visibility from the eligibility flag. On a full
 * pass it also attaches two click listeners and clears image content descriptions. Clicks go
 * through _internalCallbackOnClick, which reads the current handler at click time and calls one of
 * its two methods, chosen by source ID.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentNewChildPaymentBindingImpl extends FragmentNewChildPaymentBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used. sViewsWithIds maps each view found by resource ID to its slot
     * in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 41 come from these IDs. Slots 0 to 10 are the views that carry binding tags,
        // which mapBindings resolves and the constructor clears afterwards.
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.status_cl, 12);
        sViewsWithIds.put(R.id.llPaymentBanner, 13);
        sViewsWithIds.put(R.id.tvDaysLeft, 14);
        sViewsWithIds.put(R.id.tvSubscriptionDesc, 15);
        sViewsWithIds.put(R.id.llSubscriptionInActive, 16);
        sViewsWithIds.put(R.id.cvWowCodeActiveBanner, 17);
        sViewsWithIds.put(R.id.tvWowCodeDaysLeft, 18);
        sViewsWithIds.put(R.id.tvWowcodeDesc, 19);
        sViewsWithIds.put(R.id.tvWowCodeSchoolName, 20);
        sViewsWithIds.put(R.id.tvWowCodeGrade, 21);
        sViewsWithIds.put(R.id.tvWowCodeText, 22);
        sViewsWithIds.put(R.id.cvSubscriptionActiveBanner, 23);
        sViewsWithIds.put(R.id.tvSubscriptionDaysLeft, 24);
        sViewsWithIds.put(R.id.tvSubscriptionPlanDesc, 25);
        sViewsWithIds.put(R.id.tvPrice, 26);
        sViewsWithIds.put(R.id.tvStartDate, 27);
        sViewsWithIds.put(R.id.cvSchoolCodeActiveBanner, 28);
        sViewsWithIds.put(R.id.tvSchoolCodeDaysLeft, 29);
        sViewsWithIds.put(R.id.tvSchoolCodeDesc, 30);
        sViewsWithIds.put(R.id.tvSchoolName, 31);
        sViewsWithIds.put(R.id.tvGrade, 32);
        sViewsWithIds.put(R.id.tvSchoolCodeText, 33);
        sViewsWithIds.put(R.id.purchase_plan_cl, 34);
        sViewsWithIds.put(R.id.viewSeparator, 35);
        sViewsWithIds.put(R.id.tvPlanHeading, 36);
        sViewsWithIds.put(R.id.tvPlanBenefit, 37);
        sViewsWithIds.put(R.id.rvSubscriptionBenefits, 38);
        sViewsWithIds.put(R.id.tvUnlockTrialClass, 39);
        sViewsWithIds.put(R.id.constraintLayout2, 40);
        sViewsWithIds.put(R.id.rvSubscriptionPlans, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image slots 2 to 5 have no public field in the base class. Here they are used only to clear
     * their tags and content descriptions.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private OnClickListener mCallback126;
    /**
     * Both listeners are created once in the constructor, with source IDs 1 and 2, and reused on
     * every full pass. The ID tells _internalCallbackOnClick which button was clicked.
     */
    private OnClickListener mCallback127;

    public FragmentNewChildPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the size of the bindings array: slots 0 to 41, where 41 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentNewChildPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, which matches onFieldChange never reporting a
        // change. Each cast takes one slot from bindings; for example, btnBookTrialClass is slot 9
        // and btnViewPlans is slot 10.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[9]
            , (com.application.freadom.customviews.CustomButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[37]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[33]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[39]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (android.view.View) bindings[35]
            );
        // The tags that located the bound views during mapBindings are cleared once the views are
        // stored.
        this.btnBookTrialClass.setTag(null);
        this.btnViewPlans.setTag(null);
        this.clBookTrialBanner.setTag(null);
        this.ivPackStatus.setTag(null);
        this.ivPayment.setTag(null);
        this.ivTrialClass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback126 = new OnClickListener(this, 1);
        mCallback127 = new OnClickListener(this, 2);
        // This call must come after the listeners are created, because the first pass attaches
        // them. It also replaces the all-ones initial mask with just the full-pass bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough. 0x8 alone makes executeBindings redo
                // every step, since it falls inside the 0xb and 0x9 tests as well as the listener
                // test.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-pass bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For any variable ID other than the three handled here, this returns false and changes no
     * field.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (boolean) cast unboxes the Object. Passing null for ID 42 or 51 therefore throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        if (42 == variableId) {
            setIsLiveClassEligible((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.PaymentHandler) variable);
        }
        else if (51 == variableId) {
            setIsSchoolCodeLinked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass recompute and apply the banner visibility.
     * notifyPropertyChanged(42) informs registered observers, and requestRebind schedules the
     * pass.
     */
    public void setIsLiveClassEligible(boolean IsLiveClassEligible) {
        this.mIsLiveClassEligible = IsLiveClassEligible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set. executeBindings then computes the visibility but applies nothing, since
     * 0x2 is outside both the 0x9 and 0x8 tests. The click listeners need no rebinding, because
     * they read mHandler when clicked.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.PaymentHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Stores the value that getIsSchoolCodeLinked returns. No dirty bit is set, and
     * executeBindings does not read this field.
     */
    public void setIsSchoolCodeLinked(boolean IsSchoolCodeLinked) {
        this.mIsSchoolCodeLinked = IsSchoolCodeLinked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the same lock the setters use. A setter running
        // during this pass sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value written between the snapshot and
        // here is applied now, then applied again on the next pass.
        boolean isLiveClassEligible = mIsLiveClassEligible;
        com.application.freadom.fragments.childprofile.PaymentHandler handler = mHandler;
        int clBookTrialBannerVisibility = 0;

        // 0xb is 0x1 | 0x2 | 0x8. For example, after setIsLiveClassEligible(true) the mask is 0x1:
        // this test passes, the visibility becomes VISIBLE, and the 0x9 test below applies it.
        // With false, it becomes GONE and the banner is removed from the layout.
        if ((dirtyFlags & 0xbL) != 0) {



                if ((dirtyFlags & 0x9L) != 0) {
                    if(isLiveClassEligible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                clBookTrialBannerVisibility = ((isLiveClassEligible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full pass (bit 0x8, set by invalidateAll) wires the listeners and content
        // descriptions. This runs once after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBookTrialClass.setOnClickListener(mCallback126);
            this.btnViewPlans.setOnClickListener(mCallback127);

            // setContentDescription is available from API level 4, so these calls are guarded by
            // the build SDK level.
            if (getBuildSdkInt() >= 4) {
                this.ivPackStatus.setContentDescription(null);
                this.ivPayment.setContentDescription(null);
                this.ivTrialClass.setContentDescription(null);
                this.mboundView2.setContentDescription(null);
                this.mboundView3.setContentDescription(null);
                this.mboundView4.setContentDescription(null);
                this.mboundView5.setContentDescription(null);
            }
        }
        // 0x9 covers a change to the eligibility flag or a full pass. A handler-only change skips
        // this step, so the banner's visibility is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            this.clBookTrialBanner.setVisibility(clBookTrialBannerVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler.onPurchasePlanCallBack()
        boolean handlerJavaLangObjectNull = false;
        com.application.freadom.fragments.childprofile.PaymentHandler handler = null;
        // handler.onBookTrialClassCallBack()
        com.application.freadom.fragments.childprofile.PaymentHandler handler1 = null;
        // handler != null
        boolean handlerJavaLangObjectNotNull = false;



        switch(sourceId) {
            // Source ID 1 is mCallback126, attached to btnBookTrialClass.
            case 1: {
                // handler.onBookTrialClassCallBack()
                handler1 = mHandler;
                // handler != null
                handlerJavaLangObjectNotNull = (handler1) != (null);
                // A null handler makes the click do nothing. Because mHandler is read at click
                // time, a handler set after the last rebind is still used.
                if (handlerJavaLangObjectNotNull) {



                    handler1.onBookTrialClassCallBack();
                }
                break;
            }
            // Source ID 2 is mCallback127, attached to btnViewPlans. Any other ID matches no case
            // and does nothing.
            case 2: {
                // handler.onPurchasePlanCallBack()
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onPurchasePlanCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLiveClassEligible
        flag 1 (0x2L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): isLiveClassEligible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isLiveClassEligible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
