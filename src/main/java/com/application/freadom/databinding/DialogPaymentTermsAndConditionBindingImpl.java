/*
 * Connects the payment terms dialog layout to a PaymentTermsAndConditionHandler. The public
 * constructor finds the views with mapBindings, and the private one passes them to the base class
 * and builds two click listeners. invalidateAll then schedules a first executeBindings pass, which
 * attaches those listeners to the continue button and the close icon. Clicks return through
 * _internalCallbackOnClick, which reads mHandler at click time, so the handler can be set before
 * or after that pass. The setters and executeBindings share only mDirtyFlags, and they read and
 * write it under the object's lock.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogPaymentTermsAndConditionBindingImpl extends DialogPaymentTermsAndConditionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. For example,
        // cvPaymentTermsAndCondition lands in slot 3, and the private constructor casts slot 3 to
        // the CardView.
        sViewsWithIds.put(R.id.cvPaymentTermsAndCondition, 3);
        sViewsWithIds.put(R.id.ivTermsAndCondition, 4);
        sViewsWithIds.put(R.id.tv_terms_conditions, 5);
        sViewsWithIds.put(R.id.rvTermsAndConditions, 6);
        sViewsWithIds.put(R.id.tv_terms_conditions_privacy_policy, 7);
        sViewsWithIds.put(R.id.tv_terms_conditions_privacy_policy_message, 8);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public DialogPaymentTermsAndConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slots 0 to 9. Slots 0 to 2 hold the root, the close icon and the continue
        // button, and slots 3 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPaymentTermsAndConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the directly bound views before setRootTag ties the root to this
        // binding.
        this.btnContinue.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback161 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending 0x1 bit with 0x2 alone. Bit 0x2 is the only
                // one executeBindings acts on.
                mDirtyFlags = 0x2L;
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
        // 24 is the id setHandler reports through notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.PaymentTermsAndConditionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.PaymentTermsAndConditionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view is redrawn for this bit because clicks read mHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this path never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.PaymentTermsAndConditionHandler Handler = mHandler;
        // A later setHandler leaves the flags at 0x1, and 0x1 & 0x2 is 0, so the listeners are not
        // attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinue.setOnClickListener(mCallback161);
            this.ivClose.setOnClickListener(mCallback160);
            // The call runs only when the build SDK level is at least 4, and passing null clears
            // the close icon's description.
            if (getBuildSdkInt() >= 4) {

                this.ivClose.setContentDescription(null);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean lamVar;
        switch(sourceId) {
            case 1: {
                com.application.freadom.dialog.PaymentTermsAndConditionHandler Handler = mHandler;
                // With no handler set, a click does nothing instead of throwing.
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onCancelCallBack();
                }
                break;
            }
            case 2: {
                com.application.freadom.dialog.PaymentTermsAndConditionHandler Handler = mHandler;
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onContinueCallBack();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
}
