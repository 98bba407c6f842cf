/*
 * Links the multi-select section dialog's close icon and done button to a SelectSectionHandler.
 * The constructor maps seven views, including the section RecyclerView, and creates two click
 * callbacks with source ids 1 and 2. It then flags a full rebind, whose executeBindings pass
 * attaches the callbacks. Each tap returns through _internalCallbackOnClick, which looks up
 * mHandler at that moment and calls the method matching the source id. setHandler only stores the
 * handler, raises bit 0x1L, notifies listeners and schedules a rebind.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class DialogMultiSelectSectionBindingImpl extends DialogMultiSelectSectionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are located by id. Slots 0 to 2 (root, close icon, done button) are located
        // by binding tag.
        sViewsWithIds.put(R.id.cvSelectSection, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tvSelectSection, 5);
        sViewsWithIds.put(R.id.rvSection, 6);
    }
    // listeners
    private final View.OnClickListener mCallback14;
    /**
     * mCallback14 carries source id 1 and serves the close icon; mCallback15 carries id 2 and
     * serves the done button. Routing depends on the id passed to OnClickListener, not on the
     * number in the field name.
     */
    private final View.OnClickListener mCallback15;

    public DialogMultiSelectSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMultiSelectSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        // Clears the binding tags that were used to find these views during mapping.
        this.btnDone.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        mCallback15 = new OnClickListener(this, 2);
        // The first pass after this attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set here; the handler bit is raised separately by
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
        // 24 is the only id handled, and it must carry a SelectSectionHandler or null. Every other
        // id returns false without changing anything.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.SelectSectionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read this field when they fire, so a new handler takes effect without any view being
     * updated.
     */
    public void setHandler(@Nullable com.application.freadom.dialog.SelectSectionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing id 24 are told of the change before the rebind is scheduled.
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
            // Reading and zeroing under the lock keeps a flag raised during this pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SelectSectionHandler handler = mHandler;
        // Example: after construction the flags are 0x2L, so this block runs and tapping btnDone
        // later fires mCallback15 with id 2, reaching onDoneButtonCallBack.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDone.setOnClickListener(mCallback15);
            this.ivClose.setOnClickListener(mCallback14);
            // The content description is cleared only on SDK level 4 and above.
            if (getBuildSdkInt() >= 4) { 
                this.ivClose.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.dialog.SelectSectionHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null handler makes every tap a no-op. Id 1 goes to onCancelCallBack and id 2 to
        // onDoneButtonCallBack; other ids fall through the switch.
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
