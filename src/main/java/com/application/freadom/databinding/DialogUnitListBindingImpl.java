/*
 * Binds the unit-list dialog layout and routes its two clicks to a UnitListDialogHandler. The
 * constructor maps the inflated views into a seven-slot array and builds two click callbacks. It
 * then marks everything dirty so the first executeBindings pass attaches those callbacks to the
 * start button and close icon. setHandler only stores the handler and requests a rebind. Clicks
 * reach _internalCallbackOnClick, which reads the current handler at click time, so a handler set
 * after binding is still used.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class DialogUnitListBindingImpl extends DialogUnitListBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up by id get fixed slots 3 to 6 in the bindings array that
        // mapBindings fills, so the casts in the private constructor can pick them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvSupport, 3);
        sViewsWithIds.put(R.id.tvUnitTitle, 4);
        sViewsWithIds.put(R.id.tvUnitDescription, 5);
        sViewsWithIds.put(R.id.ivUnitLogo, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback270;
    @Nullable
    private final android.view.View.OnClickListener mCallback269;
    private long mDirtyFlags = -1L;
    public DialogUnitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 7-element array; slots 0 to 2 hold the root
        // LinearLayout, the close ImageView and the start CustomButton, which are the views the
        // bindings act on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUnitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        // Tags on the bound views are cleared once mapping has used them, leaving the tags free
        // for other code.
        this.btnStartUnit.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on: 2 leads to onClickStartUnit and 1 leads to onCloseButtonCallBack.
        mCallback270 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback269 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing sets only bit 0x2, the one-time setup of listeners
                // and content description, and drops a pending 0x1 bit, which executeBindings
                // never reads.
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
            setHandler((com.application.freadom.dialog.UnitListDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.dialog.UnitListDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records a handler change, but executeBindings acts only on 0x2, so no view
            // is rewritten here; the callbacks still see the new handler because they read
            // mHandler when clicked.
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
            // The flags are read and zeroed under the lock, so a setHandler that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.UnitListDialogHandler handler = mHandler;
        // Example: after construction the flags are 0x2, so the first pass attaches both
        // listeners; a later pass with flags 0x1 skips this block entirely.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnStartUnit.setOnClickListener(mCallback270);
            this.ivClose.setOnClickListener(mCallback269);
            if(getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
    }
    /**
     * mHandler is copied to a local once per click, so a concurrent setHandler cannot null it
     * between the check and the call; while no handler is set, clicks do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.dialog.UnitListDialogHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.dialog.UnitListDialogHandler handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickStartUnit();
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
