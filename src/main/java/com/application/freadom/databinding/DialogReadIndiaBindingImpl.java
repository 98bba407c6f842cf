/*
 * Connects the Read India dialog layout to a ReadIndiaDialogHandler. Construction locates five
 * views, keeps the root LinearLayout in its own field, and creates two click listeners. The first
 * executeBindings pass puts those listeners on the two tappable text views. Each click is routed
 * by source id to the handler that mHandler holds at click time. Setter calls and binding passes
 * share only mDirtyFlags, under the object's lock.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogReadIndiaBindingImpl extends DialogReadIndiaBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and message views take slots 3 and 4. Slots 0 to 2 are the root and the two
        // clickable text views, which are bound directly.
        sViewsWithIds.put(R.id.tvDialogTitle, 3);
        sViewsWithIds.put(R.id.tvDialogMsg, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;

    public DialogReadIndiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: indexes 0 to 4 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogReadIndiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            );
        // The root is not one of the base class's view fields, so it is held here. Its tag is
        // cleared like those of the other bound views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTakeToMyStory.setTag(null);
        this.tvTakeToStory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback299 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone and requesting a rebind makes the next pass attach both
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Even the handler bit alone counts as pending, although a pass for it changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24, the handler, is accepted. Other ids return false, and an object that is not
        // a ReadIndiaDialogHandler throws on the cast.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.ReadIndiaDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.ReadIndiaDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting the handler only records bit 0x1, because both listeners look up mHandler on
            // each click.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step, so bits set by a concurrent
            // setter wait for the next pass.
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.ReadIndiaDialogHandler Handler = mHandler;
        // Only a pass that carries bit 0x2 sets listeners. With flags of 0x1 alone, the pass ends
        // without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvTakeToMyStory.setOnClickListener(mCallback300);
            this.tvTakeToStory.setOnClickListener(mCallback299);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean lamVar;
        switch(sourceId) {
            case 1: {
                com.application.freadom.dialog.ReadIndiaDialogHandler Handler = mHandler;
                // A click made before any handler is set does nothing.
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onReadingChallengeCallBack();
                }
                break;
            }
            // Source id 2 calls the same handler method as id 1, so both text views end in
            // onReadingChallengeCallBack.
            case 2: {
                com.application.freadom.dialog.ReadIndiaDialogHandler Handler = mHandler;
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onReadingChallengeCallBack();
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
