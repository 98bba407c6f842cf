/*
 * Connects the select section dialog layout to a SelectSectionHandler. The constructors place
 * seven views into the base class and create two click listeners, one for the close icon and one
 * for the done button. invalidateAll marks the first pass, and executeBindings uses it to attach
 * those listeners and clear the close icon's content description. Clicks come back through
 * _internalCallbackOnClick and reach the handler held in mHandler at that moment. mDirtyFlags is
 * the only state the setters and binding passes share, always under the object's lock.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogSelectSectionBindingImpl extends DialogSelectSectionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are filled by id from this table. For example, R.id.scrollView maps to 4,
        // and the private constructor casts bindings[4] to ScrollView.
        sViewsWithIds.put(R.id.cvSelectSection, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tvSelectSection, 5);
        sViewsWithIds.put(R.id.rvSection, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback318;
    @Nullable
    private final android.view.View.OnClickListener mCallback317;

    public DialogSelectSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the close icon at 1, the done button at 2, and the four ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        // The tags of the three directly bound views are set to null before the root is tagged
        // with this binding.
        this.btnDone.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback318 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback317 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the bit that makes executeBindings attach
                // listeners. Any earlier 0x1 bit is replaced.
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
        // The handler is the only variable, under id 24. Any other id returns false, and a wrong
        // type fails the cast with ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.SelectSectionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.SelectSectionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 triggers no view update, since clicks fetch mHandler at click time.
            // Replacing the handler therefore takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setHandler that races this pass sets its bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SelectSectionHandler Handler = mHandler;
        // After the first pass, flags of 0x1 give 0x1 & 0x2 = 0, so the listeners stay as they
        // are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDone.setOnClickListener(mCallback318);
            this.ivClose.setOnClickListener(mCallback317);
            // The content description is cleared to null only when the build SDK level is 4 or
            // higher.
            if (getBuildSdkInt() >= 4) {

                this.ivClose.setContentDescription(null);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean lamVar;
        switch(sourceId) {
            case 1: {
                com.application.freadom.dialog.SelectSectionHandler Handler = mHandler;
                // Clicks before a handler exists are ignored rather than throwing.
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onCancelCallBack();
                }
                break;
            }
            case 2: {
                com.application.freadom.dialog.SelectSectionHandler Handler = mHandler;
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onDoneButtonCallBack();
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
