/*
 * Binds four answer buttons to a CurrentQuestionHandler. The constructor finds the buttons and
 * their container by tag, makes a click listener for each with source ids 1 to 4, and calls
 * invalidateAll so that the first bind pass attaches them. A click enters
 * _internalCallbackOnClick, which reads mHandler at that moment and passes the zero-based answer
 * index to onOptionSelected. setHandler therefore only records the handler and marks bit 0x1.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutQuizTextOptionsBindingImpl extends LayoutQuizTextOptionsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all five views are located through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * 0x1 marks a handler change and 0x2 a full rebind. Starting at all ones reports pending
     * bindings until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;

    public LayoutQuizTextOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the LinearLayout at 0 and the buttons at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutQuizTextOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnOption1.setTag(null);
        this.btnOption2.setTag(null);
        this.btnOption3.setTag(null);
        this.btnOption4.setTag(null);
        this.llOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback178 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback175 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback176 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Must follow listener creation, because the pass it schedules attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 so the next pass reattaches all four listeners.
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
        // Only the handler id, 24, is handled; any other id returns false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler) {
        // Stored before the dirty bit is set, so any pass or click after this call sees the new
        // handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields: only setHandler and invalidateAll dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
        // Listeners are attached only on a full rebind; a handler change alone binds nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnOption1.setOnClickListener(mCallback175);
            this.btnOption2.setOnClickListener(mCallback176);
            this.btnOption3.setOnClickListener(mCallback177);
            this.btnOption4.setOnClickListener(mCallback178);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id n calls onOptionSelected(n - 1), so btnOption1 reports 0 and btnOption4
        // reports 3.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



            // A click with no handler set is ignored.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onOptionSelected(0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onOptionSelected(1);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onOptionSelected(2);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onOptionSelected(3);
            }
            break;
        }
        }
    }
}
