/*
 * Binds a layout of four option buttons in a LinearLayout to a question handler, using the Android
 * data binding library. The constructor takes the five views from the bindings array, creates one
 * click callback per button with source ids 1 to 4, and calls invalidateAll so the first
 * executeBindings pass attaches those callbacks. A click lands in _internalCallbackOnClick, which
 * turns the source id into a zero-based option index and passes it to whichever handler is set at
 * that moment. The setter, invalidateAll and executeBindings share mDirtyFlags, guarded by
 * synchronizing on this.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutQuizTextOptionsBindingSw600dpImpl extends LayoutQuizTextOptionsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;

    public LayoutQuizTextOptionsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 5 slots, which must cover every index the private constructor
        // reads, 0 through 4, with llOptions in slot 0 and the buttons in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutQuizTextOptionsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate each bound view, leaving them free once
        // the views are captured.
        this.btnOption1.setTag(null);
        this.btnOption2.setTag(null);
        this.btnOption3.setTag(null);
        this.btnOption4.setTag(null);
        this.llOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback238 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback236 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback237 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback235 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x2, the only bit executeBindings acts
        // on, so the first pass wires all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending handler bit; that is harmless
                // because clicks read mHandler directly at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the handler bit included, counts as pending even though only 0x2 leads
            // to view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id stores nothing and returns false. A
        // non-null object that is not a CurrentQuestionHandler makes the cast throw
        // ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 only makes hasPendingBindings true; executeBindings does no view work for
            // it, since each callback fetches mHandler when tapped.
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
            // The flags are copied and zeroed in one locked step, so a bit set by a setter during
            // this pass survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
        // Listeners are attached only on the first pass and after invalidateAll; they are fixed
        // objects, so a handler change needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOption1.setOnClickListener(mCallback235);
            this.btnOption2.setOnClickListener(mCallback236);
            this.btnOption3.setOnClickListener(mCallback237);
            this.btnOption4.setOnClickListener(mCallback238);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping btnOption3 fires mCallback237, created with source id 3, which reaches
        // case 3 and calls onOptionSelected(2); ids 1 to 4 map to indices 0 to 3.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // mHandler is read once into a local, so the null check and the call use the same
                // reference; with no handler set, the click is ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onOptionSelected(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onOptionSelected(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onOptionSelected(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onOptionSelected(3);
                }
                break;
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
