/*
 * Binds the grade-verification dialog layout and turns taps on its close icon and logo into
 * SelectGradeHandler calls. The constructor maps five views, clears their tags, creates two click
 * callbacks with source ids 1 and 2, and marks the binding dirty. The first executeBindings pass
 * clears both content descriptions and attaches the callbacks. setHandler only flags a change and
 * requests a rebind. _internalCallbackOnClick reads the handler when a click arrives, so the
 * handler can be set or replaced after binding.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class DialogVerifyGradeSectionBindingImpl extends DialogVerifyGradeSectionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The description text and verify button are found by id and get slots 3 and 4; no binding
        // is attached to either of them.
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.verifyBtn, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    private long mDirtyFlags = -1L;
    public DialogVerifyGradeSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the close ImageView and 2 the logo ImageView,
        // which are the views this class binds, followed by the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVerifyGradeSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            );
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        this.logoIv.setTag(null);
        setRootTag(root);
        mCallback215 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to the close icon's listener and 2 to the logo's; both values must
        // match the cases in _internalCallbackOnClick.
        mCallback214 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the one-time view setup, is set; a pending handler bit 0x1 is
                // discarded because no binding step depends on it.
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
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.SelectGradeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.dialog.SelectGradeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings tests only 0x2, so a handler change by itself, flags 0x1, leaves the
            // views untouched; the callbacks pick up the new handler on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock makes each bit trigger at most one pass,
            // while bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SelectGradeHandler handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            // The content descriptions of both icons are cleared to null inside the SDK check; the
            // listeners are attached whatever the SDK level.
            if(getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
                this.logoIv.setContentDescription(null);
            }
            this.ivClose.setOnClickListener(mCallback214);
            this.logoIv.setOnClickListener(mCallback215);
        }
    }
    /**
     * Each branch copies mHandler into a local before the null check, so the handler that was
     * tested is the one that gets called; with no handler set, clicks are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.dialog.SelectGradeHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCancelCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.dialog.SelectGradeHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCancelCallBack();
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
