/*
 * Binds the grade selection screen, whose only bound behaviour is that the continue button reports
 * clicks to a button handler. The root view is the named clParent, so no separate root field is
 * kept. invalidateAll sets bit 0x4, and executeBindings acts only on that bit: it attaches the
 * click listener and clears the slider image's content description. The handler is stored by its
 * setter and read when a click arrives.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentSelectGradeBindingImpl extends FragmentSelectGradeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold the views found by id; slots 0 to 2 are clParent, ivSlider and
        // btnContinue.
        sViewsWithIds.put(R.id.rvGrade, 3);
        sViewsWithIds.put(R.id.tvHeading, 4);
        sViewsWithIds.put(R.id.tvHeading1, 5);
        sViewsWithIds.put(R.id.tvSubHeading, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback254;

    public FragmentSelectGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clParent at slot 0 is the root itself, so it is handed to the parent binding rather than
        // kept in a local field.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        this.btnContinue.setTag(null);
        this.clParent.setTag(null);
        this.ivSlider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback254 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-bind bit is set; it is the one bit executeBindings reads.
                mDirtyFlags = 0x4L;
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
        // Id 24 is the handler and 84 the error text; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.listeners.BaseButtonHandler) variable);
        }
        else if (84 == variableId) {
            setWowCodeErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.listeners.BaseButtonHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in no mask, so the rebind this requests changes no view; the new handler
            // matters only at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setWowCodeErrorText(@Nullable java.lang.String WowCodeErrorText) {
        this.mWowCodeErrorText = WowCodeErrorText;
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
        // Kept as a local but not used here: the click path reads mHandler directly.
        com.application.freadom.listeners.BaseButtonHandler handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // A single final listener is enough, as it forwards to whichever handler is current
            // when clicked.
            this.btnContinue.setOnClickListener(mCallback254);
            // Clears ivSlider's content description, only when the SDK level reported by
            // getBuildSdkInt is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivSlider.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.listeners.BaseButtonHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A click before any handler is set is ignored instead of throwing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onContinueButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): wowCodeErrorText
        flag 2 (0x4L): null
    flag mapping end*/
}
