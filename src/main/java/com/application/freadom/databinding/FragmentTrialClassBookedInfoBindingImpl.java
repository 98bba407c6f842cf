/*
 * Binds the trial-class-booked screen: a name, booking date, booking time and class link go into
 * four text views, and two click sources are routed to a TrialClassBookedInfoHandler. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, then updates only the views whose mask matches. Clicks pass through the
 * callback OnClickListener objects into _internalCallbackOnClick, which reads the handler at click
 * time. mDirtyFlags is shared by the setters and the binding pass, so every read or write of it
 * here happens under the instance lock.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentTrialClassBookedInfoBindingImpl extends FragmentTrialClassBookedInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 through 22 of the bindings array. Slots 0 through 7 hold the root
     * and the views that get text or listeners, which are the ones whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 10);
        sViewsWithIds.put(R.id.tvClassMessage, 11);
        sViewsWithIds.put(R.id.ivBookingDone, 12);
        sViewsWithIds.put(R.id.tvTrialClassBooked, 13);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 14);
        sViewsWithIds.put(R.id.llDate, 15);
        sViewsWithIds.put(R.id.tvDate, 16);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 17);
        sViewsWithIds.put(R.id.llTime, 18);
        sViewsWithIds.put(R.id.tvTime, 19);
        sViewsWithIds.put(R.id.viewSeparatorThird, 20);
        sViewsWithIds.put(R.id.tvClassLink, 21);
        sViewsWithIds.put(R.id.viewSeparatorFourth, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    /**
     * The listener id becomes the sourceId in _internalCallbackOnClick: mCallback179 (id 1) is set
     * on ivBack and mCallback180 (id 2) on btnBackToHome.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback179;

    public FragmentTrialClassBookedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one past the highest slot index 22 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTrialClassBookedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing is observed, which is why
        // onFieldChange always returns false. Each cast picks a view out of the slot array by the
        // indices above.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.btnBackToHome.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvChildName.setTag(null);
        this.tvLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback179 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // The field initializer sets every bit, and invalidateAll narrows that to 0x20 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-bindings bit. Every mask tested in executeBindings includes it,
                // so the next pass sets the listeners, the content descriptions and all four
                // texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch casts to the setter's type, so a value of the wrong type throws
        // ClassCastException. The ids match the ones each setter passes to notifyPropertyChanged.
        if (57 == variableId) {
            setName((String) variable);
        }
        else if (6 == variableId) {
            setBookingDate((String) variable);
        }
        else if (11 == variableId) {
            setClassLink((String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler) variable);
        }
        else if (7 == variableId) {
            setBookingTime((String) variable);
        }
        else {
            // An unknown id changes nothing and tells the caller false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // The OR keeps bits already pending from other setters until the next pass clears them
            // all together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setBookingDate(@Nullable String BookingDate) {
        this.mBookingDate = BookingDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
    public void setHandler(@Nullable com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. The handler is read only when a click arrives,
            // so replacing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setBookingTime(@Nullable String BookingTime) {
        this.mBookingTime = BookingTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit, which is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String bookingDate = mBookingDate;
        java.lang.String classLink = mClassLink;
        com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler handler = mHandler;
        java.lang.String bookingTime = mBookingTime;
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBackToHome.setOnClickListener(mCallback180);
            this.ivBack.setOnClickListener(mCallback179);
            // setContentDescription exists from API level 4, so builds below that skip it.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivHomeLogo.setContentDescription(null);
            }
        }
        // Example: after only setBookingDate, dirtyFlags is 0x2. 0x2 & 0x22 is nonzero, so the
        // date text updates. 0x2 & 0x30, 0x2 & 0x21 and 0x2 & 0x24 are all zero, so the other
        // texts are left as they are.
        if ((dirtyFlags & 0x22L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDate, bookingDate);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTime);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildName, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, classLink);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.trialclass.TrialClassBookedInfoHandler handler = mHandler;



        // sourceId is the id given when the callback listener was built: 2 for btnBackToHome and 1
        // for ivBack. Any other id falls through and is ignored.
        switch(sourceId) {
            case 2: {
                // handler.onBackToHomeCallBack()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackToHomeCallBack();
                }
                break;
            }
            case 1: {
                // handler.onBackButtonCallBack()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Name
        flag 1 (0x2L): BookingDate
        flag 2 (0x4L): ClassLink
        flag 3 (0x8L): Handler
        flag 4 (0x10L): BookingTime
    flag mapping end*/
}
