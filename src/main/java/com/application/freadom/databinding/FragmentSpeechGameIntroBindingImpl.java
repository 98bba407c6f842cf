/*
 * Binds the speech game intro screen's views to a SpeechGameIntroHandler and sends taps on
 * btnAudioCheck and ivCross to it. The constructor maps the root into a six-slot view array and
 * passes the typed views to the base class. It also creates two click listeners with ids 2 and 1,
 * then marks the constant bindings dirty. setHandler and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings takes and clears those bits, and
 * attaches the listeners only when bit 0x2 is set.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentSpeechGameIntroBindingImpl extends FragmentSpeechGameIntroBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 of the bindings array are found by these ids. Slots 0 to 3 are the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 4);
        sViewsWithIds.put(R.id.tvIntroMessage, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback264;

    public FragmentSpeechGameIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the length of the bindings array, so every index used here and in sViewsWithIds
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSpeechGameIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        // Clears the tags these views carried while mapBindings located them. bindings[0] is the
        // ScrollView root.
        this.btnAudioCheck.setTag(null);
        this.ivCross.setTag(null);
        this.ivSpeechChild.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback265 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback264 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings does no work for that bit alone.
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
            setHandler((com.application.freadom.fragments.speechgame.SpeechGameIntroHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.speechgame.SpeechGameIntroHandler Handler) {
        this.mHandler = Handler;
        // Example: if the constructor's 0x2 is still pending, the flags become 0x3 and the next
        // pass attaches the listeners. After a pass has cleared them, the flags become only 0x1,
        // and the next pass changes no view.
        synchronized(this) {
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
            // Taking and clearing the flags under the lock means a concurrent setHandler sets its
            // bit after the clear. That bit then triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.speechgame.SpeechGameIntroHandler handler = mHandler;
        // The handler is never pushed into a view, because each click reads mHandler when it
        // happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAudioCheck.setOnClickListener(mCallback265);
            this.ivCross.setOnClickListener(mCallback264);
            if(getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivSpeechChild.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 2) {
            // localize variables for thread safety
            // handler
            com.application.freadom.fragments.speechgame.SpeechGameIntroHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            // mHandler is read once into a local, so the check and the call use the same reference
            // even if setHandler swaps it. When the handler is null, the tap is ignored.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.onAudioCheckButtonCallBack();
            }
        }
        else if (sourceId == 1) {
            // handler
            com.application.freadom.fragments.speechgame.SpeechGameIntroHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.onCloseButtonCallBack();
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
