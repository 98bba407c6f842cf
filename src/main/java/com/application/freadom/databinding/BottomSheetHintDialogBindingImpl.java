/*
 * Binds a hint bottom sheet whose only dynamic behaviour is its close button. A handler object is
 * supplied through setHandler or through setVariable with id 24. The close image gets one click
 * listener, attached during the full rebind that the constructor requests. That listener passes
 * each click to whichever handler is stored at that moment, and no view content depends on the
 * handler.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class BottomSheetHintDialogBindingImpl extends BottomSheetHintDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from ids. Slot 0 is llRoot and slot 1 is ivClose; both are found
        // through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.cvSupport, 2);
        sViewsWithIds.put(R.id.ivFluencyStoryComplete, 3);
        sViewsWithIds.put(R.id.tvAllDone, 4);
        sViewsWithIds.put(R.id.tvFluencyStoryCompleteMessage, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public BottomSheetHintDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetHintDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // mCallback34, with source id 1, is created just above so that the rebind scheduled here
        // attaches a ready listener; id 1 is the sourceId later passed to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setHandler((com.application.freadom.dialog.HintDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.HintDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings acts only on 0x2, so a new handler changes no
            // view; the click path reads mHandler when the click happens.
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
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.HintDialogHandler Handler = mHandler;
        // Only the full-rebind bit gets past this test, so the listener and content description
        // are set once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
            this.ivClose.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;
        // mHandler is read at click time, so a handler set after binding is used without a rebind;
        // sourceId is not checked because this binding has a single callback.
        com.application.freadom.dialog.HintDialogHandler Handler = mHandler;

        HandlerJavaLangObjectNull = (Handler) != (null);
        // With no handler set, the click is ignored rather than throwing.
        if (HandlerJavaLangObjectNull) {
            Handler.onCloseHintButtonCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
