/*
 * Connects an OTP screen's views to three variables (a phone number string, an error string and a
 * screen handler) and routes five view clicks to that handler. Each setter stores its value, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * then updates only the views whose inputs changed. Bit 0x8 marks a full rebind; the constructor
 * sets it through invalidateAll, and that pass also attaches the click listeners. Each listener
 * carries a source id from 1 to 5, which comes back through _internalCallbackOnClick to reach
 * whatever handler is set at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

/**
 * Implements the abstract FragmentOtpBinding for one layout and acts as its own click Listener, so
 * every click from the five callback objects it creates lands in _internalCallbackOnClick.
 */
public class FragmentOtpBindingSw600dpImpl extends FragmentOtpBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression still need references, so each id is
        // given a fixed slot in the bindings array; slots 0 to 6 hold the views with bound
        // attributes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOTPDigit, 7);
        sViewsWithIds.put(R.id.llOtpView, 8);
        sViewsWithIds.put(R.id.lastNameDescription, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
    }
    /**
     * One listener per clickable view, built once in the constructor and attached in the
     * full-rebind pass; the number in a field name is not its source id, for example mCallback99
     * carries id 1.
     */
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback101;

    public FragmentOtpBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, indices 0 to 10, which
        // covers the highest index 10 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on its slot holding the view type the layout declares there; the 0
        // tells the base class that this binding observes no fields, which is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.mukesh.OtpView) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, so no bound view keeps a leftover
        // tag.
        this.btnContinue.setTag(null);
        this.btnReceiveCall.setTag(null);
        this.btnResendOtp.setTag(null);
        this.customTextView2.setTag(null);
        this.ivBack.setTag(null);
        this.scrollView.setTag(null);
        this.tvInvalid.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback102 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback100 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback103 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback101 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Must run after the listeners exist, because the first executeBindings sees bit 0x8 and
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already set collapse into the single
                // full-rebind bit; the masks 0x8, 0x9 and 0xc in executeBindings all include it,
                // so every view update runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable change or full rebind is waiting, until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids 62, 24 and 60 to the three setters. Any other id returns false,
        // telling the caller this layout lacks that variable; a value of the wrong type fails the
        // cast with ClassCastException.
        if (62 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.OtpScreenHandler) variable);
        }
        else if (60 == variableId) {
            setOtpErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // Bit 0x1 is tested only through mask 0x9, so a new phone number updates the text of
            // customTextView2 and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.OtpScreenHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, because the handler is read only when a
            // click arrives, so changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setOtpErrorText(@Nullable java.lang.String OtpErrorText) {
        this.mOtpErrorText = OtpErrorText;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xc, which recomputes both the error text and its
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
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
            // Reads and clears the flags under the same lock the setters use, so a setter that
            // runs while views are being updated leaves its bit for the next pass instead of
            // losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber = mPhoneNumber;
        com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
        java.lang.String otpErrorText = mOtpErrorText;
        boolean androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLengthGt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLengthGt0Tvivi = 0;
        int androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLengthOtpErrorTextLength = 0;

        // Example: an otpErrorText that is null or empty gives length 0 and GONE, while a
        // 12-character message gives 12 > 0 and VISIBLE; null counts as length 0, so no
        // NullPointerException arises.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(otpErrorText.length())
                    androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLengthOtpErrorTextLength = androidx.databinding.ViewDataBinding.safeUnbox(otpErrorText != null ? otpErrorText.length() : 0);


                // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(otpErrorText.length()) > 0)
                androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLengthGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLengthOtpErrorTextLength) > 0);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLengthGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(otpErrorText.length()) > 0) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLengthGt0Tvivi = ((androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids: 5 is continue, 4 is receive call, 3 is resend, 2 is the phone number
            // text (edit number) and 1 is back.
            this.btnContinue.setOnClickListener(mCallback103);
            this.btnReceiveCall.setOnClickListener(mCallback102);
            this.btnResendOtp.setOnClickListener(mCallback101);
            this.customTextView2.setOnClickListener(mCallback100);
            this.ivBack.setOnClickListener(mCallback99);
            // Skips setContentDescription on SDK levels below 4.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only for bit 0x1 or 0x8; setOtpErrorText alone sets 0x4, and 0x4 & 0x9 is 0, so
            // this text is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView2, phoneNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Text and visibility are set in the same block, so the error view is visible exactly
            // when it has text to show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalid, otpErrorText);
            this.tvInvalid.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOtpErrorTextLengthGt0Tvivi);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor; each case calls one handler
        // method, and a click that arrives while no handler is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onEditNumberClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onResendOTPClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onReceiveCallClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onContinueButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
