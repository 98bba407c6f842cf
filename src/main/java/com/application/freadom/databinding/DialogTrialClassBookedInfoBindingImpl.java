/*
 * Binds the trial-class-booked confirmation layout. Name, grade, booking date and booking time
 * strings fill four text views, and the back-to-home button calls the listener's onBackPressed.
 * Each setter stores its value, ORs in its own bit and requests a rebind. executeBindings then
 * rewrites only the views whose value bit, or the full-refresh bit 0x20, is set. The button
 * listener is attached on a full refresh, and the handler is read only when the button is clicked.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.application.freadom.R;
import com.application.freadom.dialog.TrialClassBackToHomeListener;

public class DialogTrialClassBookedInfoBindingImpl extends DialogTrialClassBookedInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Untagged views get slots 6 to 16 from this table. Slots 0 to 5 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvTrialClassBooked, 6);
        sViewsWithIds.put(R.id.ivBookingDone, 7);
        sViewsWithIds.put(R.id.tvTrialClassBooked, 8);
        sViewsWithIds.put(R.id.tvBookedConfirmationMessage, 9);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 10);
        sViewsWithIds.put(R.id.llDate, 11);
        sViewsWithIds.put(R.id.tvDate, 12);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 13);
        sViewsWithIds.put(R.id.llTime, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.viewSeparatorThird, 16);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the flags to
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public DialogTrialClassBookedInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, covering indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogTrialClassBookedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass constructor's parameters, not slot order.
        // Each cast must match the view's type in the layout.
        super(bindingComponent, root, 0
                , (com.application.freadom.customviews.CustomButton) bindings[5], (androidx.cardview.widget.CardView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[0], (LinearLayout) bindings[14], (com.application.freadom.customviews.CustomTextView) bindings[9], (com.application.freadom.customviews.CustomTextView) bindings[3], (com.application.freadom.customviews.CustomTextView) bindings[4], (com.application.freadom.customviews.CustomTextView) bindings[12], (com.application.freadom.customviews.CustomTextView) bindings[2], (com.application.freadom.customviews.CustomTextView) bindings[1], (com.application.freadom.customviews.CustomTextView) bindings[15], (com.application.freadom.customviews.CustomTextView) bindings[8], (android.view.View) bindings[10], (android.view.View) bindings[13]
                , (android.view.View) bindings[16]);
        // Clears the lookup tag on each tagged view once a field holds it.
        this.btnBackToHome.setTag(null);
        this.llRoot.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvGrade.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        // listeners
        mCallback65 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // The only listener uses source id 1, so _internalCallbackOnClick has no switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings (0x20, 0x21, 0x22, 0x28, 0x30), so a
            // full refresh rewrites all four text views and the button listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 57, 6, 24, 7 and 21 select name, booking date, handler, booking time and grade.
        // Other ids return false, and a value of the wrong type throws ClassCastException.
        if (57 == variableId) {
            setName((String) variable);
        } else if (6 == variableId) {
            setBookingDate((String) variable);
        } else if (24 == variableId) {
            setHandler((TrialClassBackToHomeListener) variable);
        } else if (7 == variableId) {
            setBookingTime((String) variable);
        } else if (21 == variableId) {
            setGrade((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            // Bit 0x1 is matched only by mask 0x21, so only tvName is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setBookingDate(@Nullable String BookingDate) {
        this.mBookingDate = BookingDate;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.TrialClassBackToHomeListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // 0x4 is in no mask, so a handler change rewrites no view. The click path reads
            // mHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setBookingTime(@Nullable String BookingTime) {
        this.mBookingTime = BookingTime;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setGrade(@Nullable String Grade) {
        this.mGrade = Grade;
        synchronized (this) {
            // Bit 0x10 is matched only by mask 0x30, so only tvGrade is rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so bits set while this pass runs are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that every view in this pass is written from one
        // consistent set of values.
        java.lang.String name = mName;
        java.lang.String bookingDate = mBookingDate;
        com.application.freadom.dialog.TrialClassBackToHomeListener handler = mHandler;
        java.lang.String bookingTime = mBookingTime;
        java.lang.String grade = mGrade;
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnBackToHome.setOnClickListener(mCallback65);
        }
        // Example: after setBookingDate and setBookingTime the flags are 0x0A. 0x0A & 0x22 = 0x02
        // and 0x0A & 0x28 = 0x08, so the date and time views are updated, while 0x30 and 0x21 give
        // 0 and grade and name are left alone.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDate, bookingDate);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTime);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, grade);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.dialog.TrialClassBackToHomeListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // Reads mHandler once. A click made before any handler is set is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onBackPressed();
        }
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): bookingDate
        flag 2 (0x4L): handler
        flag 3 (0x8L): bookingTime
        flag 4 (0x10L): grade
        flag 5 (0x20L): null
    flag mapping end*/
}
