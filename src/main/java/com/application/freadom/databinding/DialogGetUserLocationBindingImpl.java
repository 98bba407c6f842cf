/*
 * Connects the get-user-location dialog's close icon and done button to a GetUserLocationHandler.
 * Construction maps eight views, creates two click callbacks tagged with source ids 1 and 2, and
 * marks the layout dirty. The first executeBindings then installs those callbacks. A click is
 * routed back through _internalCallbackOnClick, which reads mHandler at the moment of the tap, so
 * replacing the handler later needs no rewiring. setHandler and setVariable only store the handler
 * and raise its dirty bit, which executeBindings does not act on.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class DialogGetUserLocationBindingImpl extends DialogGetUserLocationBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 7 are found by id. Slots 0 to 2 (root, close icon, done button) carry
        // binding tags instead, which the constructor clears.
        sViewsWithIds.put(R.id.cvSelectGrade, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tv_enter_state, 5);
        sViewsWithIds.put(R.id.et_user_state, 6);
        sViewsWithIds.put(R.id.tvInvalidEntry, 7);
    }
    // listeners
    private final View.OnClickListener mCallback327;
    /**
     * Carries source id 1 and is installed on ivClose. mCallback327 carries id 2 and is installed
     * on btnDone.
     */
    private final View.OnClickListener mCallback326;

    public DialogGetUserLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 8 covers indices 0 to 7, the range used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGetUserLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.application.freadom.customviews.CustomEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        // These three views were found by their binding tags; clearing the tags frees each view's
        // tag for other use.
        this.btnDone.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback327 = new OnClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 for the
        // close icon, 2 for the done button.
        mCallback326 = new OnClickListener(this, 1);
        // Sets only the 0x2L bit, which is the bit executeBindings checks before attaching
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all flag. The handler flag, 0x1L, is raised only by
                // setHandler.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding answers to, the same id setHandler passes to
        // notifyPropertyChanged. Any other id leaves everything unchanged and returns false.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.GetUserLocationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any value is accepted, including null, which makes later taps do nothing.
     */
    public void setHandler(@Nullable com.application.freadom.dialog.GetUserLocationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 24, then schedules a rebind even though
        // executeBindings does not check the 0x1L bit.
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
            // Copying and clearing under the lock means a flag raised while binding runs is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.GetUserLocationHandler handler = mHandler;
        // Listeners are attached only after a full invalidation. A handler change alone sets 0x1L
        // and skips this block, which is enough because the callbacks read mHandler when they
        // fire.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDone.setOnClickListener(mCallback327);
            this.ivClose.setOnClickListener(mCallback326);
            // The content description is cleared only on SDK level 4 and above.
            if (getBuildSdkInt() >= 4) { 
                this.ivClose.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.dialog.GetUserLocationHandler handler = mHandler;
        // For example, tapping ivClose arrives with sourceId 1 and calls onCancelCallBack, and
        // tapping btnDone arrives with 2 and calls onDoneButtonCallBack. With no handler, both
        // taps do nothing.
        if (handler != null) {
            switch(sourceId) {
                case 1: {
                    handler.onCancelCallBack();
                    break;
                }
                case 2: {
                    handler.onDoneButtonCallBack();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
