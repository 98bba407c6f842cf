/*
 * Binds the OTP screen: it shows the phone number, shows or hides an error line based on the error
 * text, and sends five clicks to an OtpScreenHandler. Each of the three setters stores its value,
 * sets its own dirty bit (phone 0x1, handler 0x2, error 0x4), notifies its property id and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose inputs changed, with 0x8 standing for a full invalidate. Five listeners carry source ids 1
 * to 5 into _internalCallbackOnClick, which reads the handler at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.fragments.splashandonboard.OtpScreenHandler;

public class FragmentOtpBindingImpl extends FragmentOtpBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7-10 come from these ids, and slots 0-6 are views found by tag. For example, slot
        // 5 becomes tvInvalid and slot 6 btnContinue.
        sViewsWithIds.put(R.id.tvOTPDigit, 7);
        sViewsWithIds.put(R.id.llOtpView, 8);
        sViewsWithIds.put(R.id.otp_view, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback342;
    @Nullable
    private final android.view.View.OnClickListener mCallback344;
    @Nullable
    private final android.view.View.OnClickListener mCallback340;
    @Nullable
    private final android.view.View.OnClickListener mCallback343;
    @Nullable
    private final android.view.View.OnClickListener mCallback341;

    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the lookup tags on the seven tag-found views, which are the ones executeBindings
        // later updates.
        this.btnContinue.setTag(null);
        this.btnReceiveCall.setTag(null);
        this.btnResendOtp.setTag(null);
        this.customTextView2.setTag(null);
        this.ivBack.setTag(null);
        this.scrollView.setTag(null);
        this.tvInvalid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback342 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is the back icon, 2 the phone number text, 3 resend, 4 receive call and 5
        // continue.
        mCallback344 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback340 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback343 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback341 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 makes the next pass rebuild everything. It is tested alone for listener
                // wiring and is part of the 0x9 and 0xc masks for text and visibility.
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
        // 62 goes to the phone number, 24 to the handler and 60 to the error text, the same ids
        // the setters pass to notifyPropertyChanged; any other id returns false. The (String)
        // casts throw ClassCastException for a value of another type.
        if (62 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (24 == variableId) {
            setHandler((OtpScreenHandler) variable);
        }
        else if (60 == variableId) {
            setOtpErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // There is no equality check, so setting the same number again still schedules a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable OtpScreenHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests bit 0x2, since clicks read mHandler when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOtpErrorText(@Nullable String OtpErrorText) {
        this.mOtpErrorText = OtpErrorText;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals hold the current values. phoneNumber is applied only under bit 0x1 or 0x8, and
        // otpErrorText only under 0x4 or 0x8.
        java.lang.String phoneNumber = mPhoneNumber;
        com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
        java.lang.String otpErrorText = mOtpErrorText;
        int otpErrorTextJavaLangStringLength = 0;
        boolean majorinvalidateEnableUi = false;

        // 0xc means the error text changed (0x4) or a full invalidate happened (0x8). For example,
        // "Invalid OTP" has length 11, so majorinvalidateEnableUi becomes true; null or "" give
        // length 0 and false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read otpErrorText != null ? otpErrorText.length() : 0
                otpErrorTextJavaLangStringLength = (otpErrorText)!= null ? (otpErrorText.length()) : 0;

                // read otpErrorText != null ? otpErrorText.length() > 0 : false
                majorinvalidateEnableUi = (otpErrorTextJavaLangStringLength) > (0);

            if ((dirtyFlags & 0xcL) != 0) {
                    if (majorinvalidateEnableUi) {
                        // Records the branch taken in the local flags, 0x20 for non-empty text and
                        // 0x10 for empty, as in the flag mapping.
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
        }
        int phoneNumberMajorinvalidateEnableUvGoneVISIBLE = 0;
        if ((dirtyFlags & 0xcL) != 0) {

            // Non-empty error text shows tvInvalid; empty or null text hides it with GONE, so it
            // takes no space in the layout.
            if (majorinvalidateEnableUi) {
                phoneNumberMajorinvalidateEnableUvGoneVISIBLE = View.VISIBLE;
            }
            else {
                phoneNumberMajorinvalidateEnableUvGoneVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate; the listeners are fixed objects and stay valid when
            // the handler changes.
            this.btnContinue.setOnClickListener(mCallback344);
            this.btnReceiveCall.setOnClickListener(mCallback343);
            this.btnResendOtp.setOnClickListener(mCallback342);
            this.customTextView2.setOnClickListener(mCallback341);
            this.ivBack.setOnClickListener(mCallback340);
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
        // 0x9 is 0x1 | 0x8: either the phone number changed or everything is being rebound.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView2, phoneNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Text and visibility share one mask, so both always come from the same otpErrorText
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalid, otpErrorText);
            this.tvInvalid.setVisibility(phoneNumberMajorinvalidateEnableUvGoneVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.splashandonboard.OtpScreenHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Follows the same pattern as the other click paths: mHandler is read once into a local, a
        // null handler ignores the click, and an unknown source id does nothing. For example,
        // tapping btnResendOtp delivers id 3 and calls onResendOTPClicked.
        switch(sourceId) {
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    handler.onResendOTPClicked();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    handler.onContinueButtonClick();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    handler.onBackClicked();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    handler.onReceiveCallClicked();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    handler.onEditNumberClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumber
        flag 1 (0x2L): handler
        flag 2 (0x4L): otpErrorText
        flag 3 (0x8L): null
        flag 4 (0x10L): otpErrorText is empty
        flag 5 (0x20L): otpErrorText is not empty
        flag mapping end*/
}
