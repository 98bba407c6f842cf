/*
 * Binds the trial-class booking-details dialog. It shows booking date and time strings, the
 * customer name and class link from a BookedTrialClassData, and a loader whose visibility follows
 * a nullable Boolean. Three buttons use source ids 1 to 3 to call the listener's onDone,
 * onReschedule and onCancel. Each setter stores its value, ORs in one bit and requests a rebind.
 * executeBindings takes and clears the bits, derives text and visibility for the bits that are
 * set, and writes only the views whose masks match. Bit 0x20 marks a full refresh and is part of
 * every mask used, so a full refresh writes every bound view and attaches all three listeners.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.application.freadom.R;
import com.application.freadom.dialog.TrialClassBookingDetailsListener;
import com.application.freadom.modals.response.trialclass.BookedTrialClassData;

public class DialogTrialClassBookingDetailsBindingImpl extends DialogTrialClassBookingDetailsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Untagged views get slots 9 to 21 from this table. Slots 0 to 8 are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvTrialClassDetails, 9);
        sViewsWithIds.put(R.id.tvTrialClassDetails, 10);
        sViewsWithIds.put(R.id.tvAnnouncedTopicSoon, 11);
        sViewsWithIds.put(R.id.tvTrialClassId, 12);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 13);
        sViewsWithIds.put(R.id.llDate, 14);
        sViewsWithIds.put(R.id.tvDate, 15);
        sViewsWithIds.put(R.id.viewSeparatorSecond, 16);
        sViewsWithIds.put(R.id.llTime, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.viewSeparatorThird, 19);
        sViewsWithIds.put(R.id.tvClassLink, 20);
        sViewsWithIds.put(R.id.viewSeparatorFourth, 21);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback267;
    @Nullable
    private final android.view.View.OnClickListener mCallback268;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll replaces the flags with 0x20.
     */
    private long mDirtyFlags = -1L;

    public DialogTrialClassBookingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots, covering indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DialogTrialClassBookingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, which is why the slot
        // indices are out of sequence. Each cast must match the type of the view at that slot in
        // the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (com.application.freadom.customviews.CustomButton) bindings[7], (com.application.freadom.customviews.CustomButton) bindings[5], (com.application.freadom.customviews.CustomButton) bindings[6], (androidx.cardview.widget.CardView) bindings[9], (LinearLayout) bindings[14], (LinearLayout) bindings[0], (LinearLayout) bindings[17], (ProgressBar) bindings[8], (com.application.freadom.customviews.CustomTextView) bindings[11], (com.application.freadom.customviews.CustomTextView) bindings[2], (com.application.freadom.customviews.CustomTextView) bindings[3], (com.application.freadom.customviews.CustomTextView) bindings[20], (com.application.freadom.customviews.CustomTextView) bindings[15], (com.application.freadom.customviews.CustomTextView) bindings[4], (com.application.freadom.customviews.CustomTextView) bindings[1], (com.application.freadom.customviews.CustomTextView) bindings[18], (com.application.freadom.customviews.CustomTextView) bindings[10], (com.application.freadom.customviews.CustomTextView) bindings[12]
                , (android.view.View) bindings[13], (android.view.View) bindings[21], (android.view.View) bindings[16], (android.view.View) bindings[19]);
        // Clears the lookup tag on each tagged view once a field holds it.
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.btnReschedule.setTag(null);
        this.llRoot.setTag(null);
        this.pgLoader.setTag(null);
        this.tvBookingDate.setTag(null);
        this.tvBookingTime.setTag(null);
        this.tvLink.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        // listeners
        mCallback267 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Source id 1 is done, 2 is reschedule and 3 is cancel. These ids must match both the
        // buttons they are attached to in executeBindings and the cases in
        // _internalCallbackOnClick.
        mCallback268 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback266 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask in executeBindings, so the first pass fills every view and
            // attaches all three button listeners.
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
        // Ids 6, 24, 5, 73 and 7 select booking date, handler, booked data, showProgress and
        // booking time. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (6 == variableId) {
            setBookingDate((String) variable);
        } else if (24 == variableId) {
            setHandler((TrialClassBookingDetailsListener) variable);
        } else if (5 == variableId) {
            setBookedTrialClassData((BookedTrialClassData) variable);
        } else if (73 == variableId) {
            setShowProgress((Boolean) variable);
        } else if (7 == variableId) {
            setBookingTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBookingDate(@Nullable String BookingDate) {
        this.mBookingDate = BookingDate;
        synchronized (this) {
            // Bit 0x1 is matched only by mask 0x21, so only tvBookingDate is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable TrialClassBookingDetailsListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // 0x2 is in no mask, so a handler change rewrites no view. Click handling reads
            // mHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setBookedTrialClassData(@Nullable BookedTrialClassData BookedTrialClassData) {
        this.mBookedTrialClassData = BookedTrialClassData;
        synchronized (this) {
            // Bit 0x4 is matched by mask 0x24, which rewrites both tvLink and tvName, because both
            // values come from this one object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized (this) {
            // Bit 0x8 is matched by mask 0x28, which recomputes and applies the loader's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setBookingTime(@Nullable String BookingTime) {
        this.mBookingTime = BookingTime;
        synchronized (this) {
            // Bit 0x10 is matched only by mask 0x30, so only tvBookingTime is rewritten.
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
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // marks work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookingDate = mBookingDate;
        com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
        com.application.freadom.modals.response.trialclass.BookedTrialClassData bookedTrialClassData = mBookedTrialClassData;
        // These locals start at 0, null or false. Each is written to a view only under the same
        // mask that computes it, so the starting null reaches a view only when
        // bookedTrialClassData is null.
        int showProgressViewGONE = 0;
        java.lang.String bookedTrialClassDataOwnerEventWhere = null;
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.String bookedTrialClassDataCustomerName = null;
        boolean showProgressJavaLangObjectNull = false;
        java.lang.String bookingTime = mBookingTime;

        // Runs when the booked data changed or on a full refresh. A later step pushes both derived
        // strings to their views under the same mask.
        if ((dirtyFlags & 0x24L) != 0) {



                // When there is no data object, both the link and the name views get null text.
                if (bookedTrialClassData != null) {
                    // read bookedTrialClassData.ownerEventWhere
                    bookedTrialClassDataOwnerEventWhere = bookedTrialClassData.getOwnerEventWhere();
                    // read bookedTrialClassData.customerName
                    bookedTrialClassDataCustomerName = bookedTrialClassData.getCustomerName();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset showProgress leaves the loader
        // GONE. Example: setShowProgress(true) leaves the flags at 0x08, 0x08 & 0x28 is nonzero,
        // the value unboxes to true, and pgLoader becomes VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {



                // read ViewDataBinding.safeUnbox(showProgress)
                showProgressJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x28L) != 0) {
                if(showProgressJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(showProgress) ? View.VISIBLE : View.GONE
                showProgressViewGONE = (showProgressJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Listeners are attached only on a full refresh. They read the handler only when clicked,
        // so they never need reattaching.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancel.setOnClickListener(mCallback268);
            this.btnDone.setOnClickListener(mCallback266);
            this.btnReschedule.setOnClickListener(mCallback267);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.pgLoader.setVisibility(showProgressViewGONE);
        }
        // Example: setBookingDate alone gives flags 0x01. Here 0x01 & 0x21 is nonzero, while 0x30,
        // 0x24 and 0x28 give 0, so only the date view changes.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingDate, bookingDate);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingTime, bookingTime);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Link and name are always written together from the same snapshot of
            // bookedTrialClassData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, bookedTrialClassDataOwnerEventWhere);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bookedTrialClassDataCustomerName);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mHandler into a local, checks it for null and calls one listener method.
        // A click made while no handler is set does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                // Reusing this local keeps the null check and the onDone call on the same
                // reference, even if setHandler runs at the same moment.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onDone();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Source id 2 comes from btnReschedule, as wired in executeBindings.
                    handler.onReschedule();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.TrialClassBookingDetailsListener handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Source id 3 comes from btnCancel, the last of the three listeners created in
                    // the constructor.
                    handler.onCancel();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): bookingDate
        flag 1 (0x2L): handler
        flag 2 (0x4L): bookedTrialClassData
        flag 3 (0x8L): showProgress
        flag 4 (0x10L): bookingTime
        flag 5 (0x20L): null
        flag 6 (0x40L): showProgress ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
