/*
 * Binds the support dialog's views and sends clicks on its close icon and its email, call and FAQ
 * rows to a SupportDialogHandler. The constructor places the inflated views in the superclass
 * fields, builds four click listeners with source ids 1 to 4, and marks the binding for a full
 * refresh. executeBindings attaches those listeners only on a full refresh. The handler is read
 * only when a click arrives, so replacing it needs no rewiring. After construction, mDirtyFlags is
 * read and written only under the instance lock, both by setters and by executeBindings.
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

public class DialogSupportBindingImpl extends DialogSupportBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives each untagged view a slot in the bindings array: slots 8 to 15 come from this
        // table, and slots 0 to 7 come from the layout's own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvSupport, 8);
        sViewsWithIds.put(R.id.ivBookingDone, 9);
        sViewsWithIds.put(R.id.tvHelp, 10);
        sViewsWithIds.put(R.id.tvHelpMessage, 11);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 12);
        sViewsWithIds.put(R.id.tvEmail, 13);
        sViewsWithIds.put(R.id.tvCall, 14);
        sViewsWithIds.put(R.id.tvFAQ, 15);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback234;
    @Nullable
    private final android.view.View.OnClickListener mCallback232;
    @Nullable
    private final android.view.View.OnClickListener mCallback233;
    @Nullable
    private final android.view.View.OnClickListener mCallback231;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, one for each index from 0 to 15 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[0], (com.application.freadom.customviews.CustomTextView) bindings[14], (com.application.freadom.customviews.CustomTextView) bindings[13], (com.application.freadom.customviews.CustomTextView) bindings[15], (com.application.freadom.customviews.CustomTextView) bindings[10], (com.application.freadom.customviews.CustomTextView) bindings[11]
                , (android.view.View) bindings[12]);
        // Clears the tag that marked each view for lookup, now that a field holds the view.
        this.ivCall.setTag(null);
        this.ivClose.setTag(null);
        this.ivEmail.setTag(null);
        this.ivFAQ.setTag(null);
        this.llCall.setTag(null);
        this.llEmail.setTag(null);
        this.llFAQ.setTag(null);
        this.llRoot.setTag(null);

        setRootTag(root);
        // listeners
        mCallback234 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // executeBindings pairs source id 1 with close, 2 with email, 3 with call and 4 with FAQ,
        // and _internalCallbackOnClick switches on these same ids.
        mCallback232 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback233 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback231 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. Assigning it instead of OR-ing drops the handler bit,
            // which executeBindings ignores anyway.
            mDirtyFlags = 2L;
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
        // Only id 24 (the handler) is accepted. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.SupportDialogHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.SupportDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No mask in executeBindings contains 0x1, so this pass updates no view. Clicks pick
            // up the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so bits set by a setter during binding
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SupportDialogHandler handler = mHandler;
        // Example: after invalidateAll the flags are 0x2, so all four listeners are attached.
        // After only setHandler they are 0x1, and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // Content descriptions are cleared only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivCall.setContentDescription(null);
                this.ivClose.setContentDescription(null);
                this.ivEmail.setContentDescription(null);
                this.ivFAQ.setContentDescription(null);
            }
            this.ivClose.setOnClickListener(mCallback231);
            this.llCall.setOnClickListener(mCallback233);
            this.llEmail.setOnClickListener(mCallback232);
            this.llFAQ.setOnClickListener(mCallback234);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.SupportDialogHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                // Copies mHandler into a local so the null check and the call use the same
                // reference. A click made while no handler is set does nothing, and the other
                // three cases follow the same pattern.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCancelCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.SupportDialogHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onEmailButtonCallBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.SupportDialogHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCallButtonCallBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.dialog.SupportDialogHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onFAQButtonCallBack();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
