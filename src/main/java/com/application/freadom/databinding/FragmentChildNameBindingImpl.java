/*
 * Binds the child-name layout's continue button to a handler. The root and the button come from
 * tagged views, and the header and edit text come from view ids. invalidateAll sets flag 0x4,
 * which makes executeBindings attach the shared click callback; setHandler only stores the handler
 * and sets flag 0x1. Each click goes through _internalCallbackOnClick, which reads mHandler at
 * click time, so a handler set later still receives clicks. Dirty flags are read and written only
 * while synchronized on this.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentChildNameBindingImpl extends FragmentChildNameBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array: the header goes to slot 2
        // and the edit text to slot 3. Slots 0 and 1 hold the root and the button, which are found
        // by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 2);
        sViewsWithIds.put(R.id.etChildName, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentChildNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 root, 1 continue button, 2 header, 3 edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChildNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (com.application.freadom.customviews.CustomEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Once mapBindings has located the button, its layout tag is no longer needed, so it is
        // cleared.
        this.btnContinue.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // This sets flag 0x4, so the first executeBindings installs the click listener on the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, which replaces the initial all-ones
                // value with just 0x4.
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
        // Ids 24 and 15 are the only ones handled; any other id returns false, meaning this
        // binding has no such variable.
        if (24 == variableId) {
            setHandler((com.application.freadom.listeners.BaseButtonHandler) variable);
        }
        else if (15 == variableId) {
            // A non-String value here throws ClassCastException.
            setCountryCode((java.lang.String) variable);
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
            // executeBindings does nothing for 0x1 alone; the new handler takes effect because
            // clicks read mHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCountryCode(@Nullable java.lang.String CountryCode) {
        // Neither a dirty flag nor a notification is raised, so changing the country code triggers
        // no rebind.
        this.mCountryCode = CountryCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so anything set during this pass waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.application.freadom.listeners.BaseButtonHandler handler = mHandler;

        // For example, after invalidateAll the flags are 0x4 and the listener is set; after only
        // setHandler the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.listeners.BaseButtonHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onContinueButtonClick()


        handlerJavaLangObjectNull = (handler) != (null);
        // With a null handler the click is ignored rather than throwing.
        if (handlerJavaLangObjectNull) {



            handler.onContinueButtonClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): countryCode
        flag 2 (0x4L): null
    flag mapping end*/
}
