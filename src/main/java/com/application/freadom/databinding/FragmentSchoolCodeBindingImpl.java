/*
 * Binds the school code entry screen: a description text drives both the content and the
 * visibility of the invalid-code message, the school name fills its label, and an onboarding flag
 * decides whether that label is shown. The back image and the continue button send clicks to a
 * school code handler. Setters mark bits 0x1 to 0x8 and invalidateAll sets 0x10. executeBindings
 * combines each variable bit with 0x10 in a mask, so a single pass refreshes only the views tied
 * to what changed, and the first pass refreshes them all.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentSchoolCodeBindingImpl extends FragmentSchoolCodeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression take slots 5 to 10; slots 0 to 4 are the root,
        // ivBack, tvSchoolName, tvInvalid and btnContinue.
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.llOtpView, 6);
        sViewsWithIds.put(R.id.customTextView3, 7);
        sViewsWithIds.put(R.id.schoolCodeOtpView, 8);
        sViewsWithIds.put(R.id.tvSchoolNameTitle, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback350;
    private final android.view.View.OnClickListener mCallback349;

    public FragmentSchoolCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.mukesh.OtpView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Each view that carries an expression has its tag set to null after mapping, the same as
        // the root.
        this.btnContinue.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvalid.setTag(null);
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback350 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback349 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit with no variable behind it and is part of every mask below, so
                // the first pass binds all views and listeners.
                mDirtyFlags = 0x10L;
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
        // Id 45 is unboxed to boolean, so a null or non-Boolean value throws instead of returning
        // false.
        if (45 == variableId) {
            setIsOnBoardingFlow((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.SchoolCodeHandler) variable);
        }
        else if (19 == variableId) {
            setDescriptionText((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setSchoolName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsOnBoardingFlow(boolean IsOnBoardingFlow) {
        // Bit 0x1 pairs with 0x10 in the 0x11 mask that sets the school name's visibility.
        this.mIsOnBoardingFlow = IsOnBoardingFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.SchoolCodeHandler Handler) {
        // Bit 0x2 is in no mask, so changing the handler rebinds no view; clicks read mHandler
        // directly.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        // Bit 0x4 drives the 0x14 mask, which sets both the text and the visibility of tvInvalid.
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSchoolName(@Nullable java.lang.String SchoolName) {
        // Bit 0x8 drives the 0x18 mask, which only sets tvSchoolName's text.
        this.mSchoolName = SchoolName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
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
            // The flags are copied and cleared together under the lock, so bits set by a setter
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOnBoardingFlow = false;
        com.application.freadom.fragments.childprofile.SchoolCodeHandler handler = mHandler;
        java.lang.String descriptionText = mDescriptionText;
        int tvSchoolNameAndroidVisibilityGoneTvSchoolNameAndroidVisibilityVISIBLE = 0;
        java.lang.String schoolName = mSchoolName;
        boolean descriptionTextJavaLangStringLength0 = false;
        int tvInvalidAndroidVisibilityGoneTvInvalidAndroidVisibilityVISIBLE = 0;
        int descriptionTextJavaLangStringLength01 = 0;

        // For example, after setIsOnBoardingFlow(false) the flags are 0x1, 0x1 & 0x11 is non-zero,
        // and tvSchoolName gets View.GONE; true gives View.VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read isOnBoardingFlow
                isOnBoardingFlow = mIsOnBoardingFlow;
            if((dirtyFlags & 0x11L) != 0) {
                if(isOnBoardingFlow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isOnBoardingFlow ? View.VISIBLE : View.GONE
                tvSchoolNameAndroidVisibilityGoneTvSchoolNameAndroidVisibilityVISIBLE = ((isOnBoardingFlow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // A null description keeps the length at 0, so null and "" both hide the message;
                // "Wrong code" has length 10 > 0 and shows it.
                if (descriptionText != null) {
                    // read descriptionText.length()
                    descriptionTextJavaLangStringLength01 = descriptionText.length();
                }


                // read (descriptionText.length()) > (0)
                descriptionTextJavaLangStringLength0 = (descriptionTextJavaLangStringLength01) > (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(descriptionTextJavaLangStringLength0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (descriptionText.length()) > (0) ? View.VISIBLE : View.GONE
                tvInvalidAndroidVisibilityGoneTvInvalidAndroidVisibilityVISIBLE = ((descriptionTextJavaLangStringLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Only on the first pass, since both listener objects are final and fixed.
            this.btnContinue.setOnClickListener(mCallback350);
            this.ivBack.setOnClickListener(mCallback349);
            // Sets the back image's content description to null, only when the SDK level reported
            // by getBuildSdkInt is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Text and visibility are applied together under the same 0x14 mask, so the message
            // never shows an old text with a new visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvalid, descriptionText);
            this.tvInvalid.setVisibility(tvInvalidAndroidVisibilityGoneTvInvalidAndroidVisibilityVISIBLE);
        }
        // Runs on 0x8 (school name changed) or 0x10 (first bind).
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolName, schoolName);
        }
        // Visibility uses its own 0x11 mask, so a new school name does not recompute whether the
        // label is shown.
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvSchoolName.setVisibility(tvSchoolNameAndroidVisibilityGoneTvSchoolNameAndroidVisibilityVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback in the constructor: 2 continues and 1
        // dismisses.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.childprofile.SchoolCodeHandler handler = mHandler;



                // The handler is read at click time, and a click made before any handler is set is
                // dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onContinueButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.childprofile.SchoolCodeHandler handler = mHandler;



                // Same pattern as the continue case: a null handler turns the back click into a
                // no-op.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDismissButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOnBoardingFlow
        flag 1 (0x2L): handler
        flag 2 (0x4L): descriptionText
        flag 3 (0x8L): schoolName
        flag 4 (0x10L): null
    flag mapping end*/
}
