/*
 * Binds a quiz layout of four tappable image answers to a CurrentQuestionHandler. The constructor
 * locates nine views, creates four click listeners with source ids 1 to 4, and calls
 * invalidateAll, whose bind pass attaches the listeners to the images. A tap runs
 * _internalCallbackOnClick, which reads mHandler at that moment and reports the zero-based answer
 * index. Because of that, swapping handlers only marks bit 0x1 and never touches the views.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutQuizImageOptionsBindingImpl extends LayoutQuizImageOptionsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four correct-or-wrong overlay images are looked up by id, at slots 5 to 8.
        // Slots 0 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.ivImageOptionCorrectWrong1, 5);
        sViewsWithIds.put(R.id.ivImageOptionCorrectWrong2, 6);
        sViewsWithIds.put(R.id.ivImageOptionCorrectWrong3, 7);
        sViewsWithIds.put(R.id.ivImageOptionCorrectWrong4, 8);
    }
    /**
     * Bit 0x1 marks a handler change and 0x2 a full rebind. The all-ones start value keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;

    public LayoutQuizImageOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutQuizImageOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Slot 0 is the root LinearLayout, and slots 1 to 8
        // are RoundedImageView instances: the tappable images first, then the overlays.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings read to find slots 0 to 4.
        this.ivImageOption1.setTag(null);
        this.ivImageOption2.setTag(null);
        this.ivImageOption3.setTag(null);
        this.ivImageOption4.setTag(null);
        this.llImageOptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback200 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback197 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback198 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are built, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 so the next pass reattaches every listener.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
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
        // Accepts only id 24, the handler. Other ids return false and change nothing.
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
        this.mHandler = Handler;
        synchronized(this) {
            // Marks only the handler bit. executeBindings attaches nothing for this bit, because
            // the listeners look up mHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this binding changes only through setHandler or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a change made during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
        // Listeners are set only when 0x2 is present, which happens after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivImageOption1.setOnClickListener(mCallback197);
            this.ivImageOption2.setOnClickListener(mCallback198);
            this.ivImageOption3.setOnClickListener(mCallback199);
            this.ivImageOption4.setOnClickListener(mCallback200);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id n reports answer index n - 1. For example, a tap on ivImageOption2 (id 2)
        // calls onOptionSelected(1).
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



            // With no handler set, the tap is dropped without any call.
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


                // The fourth image reports index 3, the highest index this layout sends.
                handler.onOptionSelected(3);
            }
            break;
        }
        }
    }
}
