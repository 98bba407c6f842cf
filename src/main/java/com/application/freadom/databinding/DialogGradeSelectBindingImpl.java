/*
 * Wires the grade-selection dialog's close icon and done button to a SelectGradeHandler. The
 * constructor maps seven views, including the grade RecyclerView, and builds two click callbacks
 * with source ids 1 and 2. It then marks the binding dirty so the first executeBindings attaches
 * those callbacks. Clicks come back to _internalCallbackOnClick, which dispatches on the source id
 * to whichever handler is held at click time. Setting the handler stores it and raises the 0x1L
 * bit, which binding does not act on.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class DialogGradeSelectBindingImpl extends DialogGradeSelectBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 come from this id table. The root, close icon and done button in slots 0 to
        // 2 are found by binding tag instead.
        sViewsWithIds.put(R.id.cvSelectGrade, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tvSelectGrade, 5);
        sViewsWithIds.put(R.id.rvGrade, 6);
    }
    // listeners
    private final View.OnClickListener mCallback320;
    /**
     * Source id 1, for the close icon; mCallback320 above carries 2, for the done button.
     */
    private final View.OnClickListener mCallback319;

    public DialogGradeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGradeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        // Clears the tags that located these three views during mapping.
        this.btnDone.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback320 = new OnClickListener(this, 2);
        mCallback319 = new OnClickListener(this, 1);
        // Leaves 0x2L set so the pending pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the full-rebind bit.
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
        // Only id 24 is recognised. A value of another type passed under this id fails the cast
        // with a ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.SelectGradeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler without touching any view; the click callbacks pick it up the next time
     * they fire.
     */
    public void setHandler(@Nullable com.application.freadom.dialog.SelectGradeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 24, and a rebind is scheduled.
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
            // Snapshot then reset, so hasPendingBindings reports false once binding starts unless
            // new changes arrive.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SelectGradeHandler handler = mHandler;
        // Only the full-rebind bit installs listeners. The callbacks are final objects created
        // once, so installing them again sets the same instances.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDone.setOnClickListener(mCallback320);
            this.ivClose.setOnClickListener(mCallback319);
            // The content description is cleared only on SDK level 4 and above.
            if (getBuildSdkInt() >= 4) { 
                this.ivClose.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.dialog.SelectGradeHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // When the handler is null, both taps are ignored. Otherwise sourceId 1 (close icon) calls
        // onCancelCallBack and 2 (done button) calls onDoneButtonCallBack; any other id does
        // nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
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
