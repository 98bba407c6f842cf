/*
 * Binds the trial-class booking details screen. A booking date, booking time, class link and
 * customer name go into four text views, a nullable Boolean drives the progress bar's visibility,
 * and four click sources are routed to a TrialClassBookingDetailsListener. Setters store a value,
 * set one bit of mDirtyFlags under the instance lock and request a rebind. executeBindings
 * snapshots and clears the bits, computes the visibility first and then touches only the views
 * whose masks match. Clicks reach _internalCallbackOnClick, which reads the handler at click time
 * and calls it only when it is non-null.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentTrialClassBookingDetailsBindingImpl extends FragmentTrialClassBookingDetailsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids placed in slots 11 to 25 of the bindings array. Slots 0 to 10 are the root, the
     * three buttons, the two icons, the progress bar and the four bound text views, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 13);
        sViewsWithIds.put(R.id.tvTrialClassDetails, 14);
        sViewsWithIds.put(R.id.tvAnnouncedTopicSoon, 15);
        sViewsWithIds.put(R.id.tvTrialClassId, 16);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 17);
        sViewsWithIds.put(R.id.llDate, 18);
        sViewsWithIds.put(R.id.tvDate, 19);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 20);
        sViewsWithIds.put(R.id.llTime, 21);
        sViewsWithIds.put(R.id.tvTime, 22);
        sViewsWithIds.put(R.id.viewSeparatorThird, 23);
        sViewsWithIds.put(R.id.tvClassLink, 24);
        sViewsWithIds.put(R.id.viewSeparatorFourth, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback263;
    /**
     * Callback ids map to views as follows: mCallback260 (id 1) on ivBack, mCallback261 (id 2) on
     * btnDone, mCallback262 (id 3) on btnReschedule and mCallback263 (id 4) on btnCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;

    public FragmentTrialClassBookingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTrialClassBookingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[9]
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (com.application.freadom.customviews.CustomButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (android.view.View) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            );
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.btnReschedule.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pgLoader.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvLink.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback263 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback261 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback262 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback260 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the single 0x40 bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-bindings bit. Every mask in executeBindings contains it, so the
                // first pass sets every listener, every text and the progress bar visibility.
                mDirtyFlags = 0x40L;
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
        // Each branch casts to its setter's parameter type, so a wrong type throws
        // ClassCastException. An unknown id returns false and changes nothing.
        if (6 == variableId) {
            setBookingDate((String) variable);
        }
        else if (16 == variableId) {
            setCustomerName((String) variable);
        }
        else if (11 == variableId) {
            setClassLink((String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.dialog.TrialClassBookingDetailsListener) variable);
        }
        else if (73 == variableId) {
            // ShowProgress is a Boolean object, so null can arrive here. executeBindings treats
            // null as false.
            setShowProgress((Boolean) variable);
        }
        else if (7 == variableId) {
            setBookingTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookingDate(@Nullable String BookingDate) {
        this.mBookingDate = BookingDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setCustomerName(@Nullable String CustomerName) {
        this.mCustomerName = CustomerName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setClassLink(@Nullable String ClassLink) {
        this.mClassLink = ClassLink;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.application.freadom.dialog.TrialClassBookingDetailsListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x8 appears in no mask of executeBindings, because the handler is read only when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // 0x10 is tested through the 0x50 mask, which recomputes the progress bar visibility
            // and applies it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setBookingTime(@Nullable String BookingTime) {
        this.mBookingTime = BookingTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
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
            // Swap-and-clear under the lock: a setter called while the views are being updated
            // marks a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookingDate = mBookingDate;
        java.lang.String customerName = mCustomerName;
        java.lang.String classLink = mClassLink;
        com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.String bookingTime = mBookingTime;
        boolean showProgressBoolean = false;
        // Both defaults are used only inside blocks guarded by the 0x50 mask, so a pass without
        // those bits never reads them.
        int showProgressViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x50L) != 0) {



                // A null Boolean keeps showProgressBoolean false, which hides the bar.
                if (showProgress != null) {
                    // read showProgress.boolean
                    showProgressBoolean = showProgress.booleanValue();
                }
            if((dirtyFlags & 0x50L) != 0) {
                // Bits 0x100 and 0x80 record the true or false branch in the local copy only, and
                // mDirtyFlags is not touched.
                if(showProgressBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read showProgress.boolean ? View.VISIBLE : View.GONE
                showProgressViewGONEViewVISIBLE = ((showProgressBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on the all-bindings pass. They need no refresh later because
        // each click looks up the current handler.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnCancel.setOnClickListener(mCallback263);
            this.btnDone.setOnClickListener(mCallback261);
            this.btnReschedule.setOnClickListener(mCallback262);
            this.ivBack.setOnClickListener(mCallback260);
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.pgLoader.setVisibility(showProgressViewGONEViewVISIBLE);
        }
        // Each text mask pairs one field's bit with 0x40: 0x41 for the date, 0x60 for the time,
        // 0x44 for the link and 0x42 for the name.
        if ((dirtyFlags & 0x41L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDate, bookingDate);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTime);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, classLink);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, customerName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Ids 1 and 2 both call onDone, so the back icon and the done button trigger the same
        // call. Id 3 calls onReschedule, id 4 calls onCancel, and any other id does nothing.
        switch(sourceId) {
            case 4: {
                // handler.onCancel()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCancel();
                }
                break;
            }
            case 2: {
                // handler.onDone()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDone();
                }
                break;
            }
            case 3: {
                // handler.onReschedule()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReschedule();
                }
                break;
            }
            case 1: {
                // handler.onDone()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BookingDate
        flag 1 (0x2L): CustomerName
        flag 2 (0x4L): ClassLink
        flag 3 (0x8L): Handler
        flag 4 (0x10L): showProgress
        flag 5 (0x20L): BookingTime
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): showProgress ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): showProgress ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
