/*
 * Ties a bottom sheet with a close icon and an action button to a BottomSheetButtonHandler, and
 * also accepts description and button-text variables. The constructor fills six view slots, three
 * by id through sViewsWithIds, creates click callbacks for ivClose (source id 1) and btnAction
 * (source id 2), and calls invalidateAll. The first executeBindings pass, keyed on bit 0x8,
 * attaches those callbacks. Clicks then go through _internalCallbackOnClick to
 * onDismissButtonClicked or onPrimaryButtonClicked on the handler set at that time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class PhoneNumberErrorBottomsheetBindingImpl extends PhoneNumberErrorBottomsheetBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 come from id lookup and slots 0 to 2 from binding tags, so mapBindings is
        // asked for 6.
        sViewsWithIds.put(R.id.cl_dm_limit_reached_bottom_sheet, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.textView3, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;

    public PhoneNumberErrorBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhoneNumberErrorBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        this.btnAction.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback304 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // mCallback303 with source id 1 goes on ivClose and mCallback304 with id 2 on btnAction,
        // matching the switch cases.
        mCallback303 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Four flag bits are mapped here, and 0x8 is the full-invalidate bit; assigning it
                // clears bits 0x1 to 0x4.
                mDirtyFlags = 0x8L;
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
        // Three ids are accepted: 24 for the handler, 18 for the description and 8 for the button
        // text, and any other id returns false. Each branch casts, so an object of the wrong type
        // throws ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.miscellaneous.BottomSheetButtonHandler) variable);
        }
        else if (18 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.miscellaneous.BottomSheetButtonHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only the handler setter marks a bit and requests a rebind; the click callbacks read
            // mHandler when tapped, so no view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        // Stores the string only: no dirty bit is set, no property change is notified, and
        // executeBindings does not read mDescription.
        this.mDescription = Description;
    }
    public void setBtnText(@Nullable java.lang.String BtnText) {
        // Like setDescription, this stores mBtnText without marking a bit or requesting a rebind.
        this.mBtnText = BtnText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so bits set during the pass remain
            // for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.miscellaneous.BottomSheetButtonHandler handler = mHandler;
        // View updates run only for bit 0x8, that is, on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAction.setOnClickListener(mCallback304);
            this.ivClose.setOnClickListener(mCallback303);
            // ivClose's content description is cleared only when getBuildSdkInt returns 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping btnAction fires mCallback304 with source id 2, so case 2 calls
        // onPrimaryButtonClicked; tapping ivClose reaches case 1 and onDismissButtonClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.miscellaneous.BottomSheetButtonHandler handler = mHandler;



                // With no handler set, the tap is dropped silently.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDismissButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.miscellaneous.BottomSheetButtonHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPrimaryButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): description
        flag 2 (0x4L): btnText
        flag 3 (0x8L): null
    flag mapping end*/
}
