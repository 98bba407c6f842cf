/*
 * Binds a congratulations screen's views to a CongratulationHandler, routing clicks on three
 * buttons and a cross image to the handler. mapBindings fills one slot per view, the private
 * constructor hands those views to the superclass and creates four click callbacks, and
 * executeBindings attaches the callbacks on the first full pass. A single long, mDirtyFlags,
 * guarded by this object's lock, records what changed: setters set bits and request a rebind, and
 * executeBindings takes and clears the bits before acting on them. No callback captures the
 * handler at bind time; each one reads mHandler when the click happens.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.fragments.speechgame.CongratulationHandler;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentCongratulationsBindingImpl extends FragmentCongratulationsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression take slots 7 to 14; slots 0 to 6 are the
        // tagged views that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.clGameRating, 9);
        sViewsWithIds.put(R.id.tvIntroMessage, 10);
        sViewsWithIds.put(R.id.tvOverallAccuracy, 11);
        sViewsWithIds.put(R.id.tvOverallAccuracyCount, 12);
        sViewsWithIds.put(R.id.llGameRating, 13);
        sViewsWithIds.put(R.id.tvUnlockTrialClass, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback1;
    private OnClickListener mCallback2;
    private OnClickListener mCallback4;
    private OnClickListener mCallback3;

    public FragmentCongratulationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the slot count, one past the highest slot index 14 used here, and the filled
        // array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange handles no
        // case; the casts must follow the superclass constructor's parameter order, so the slot
        // indices are not in sequence.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ScrollView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            );
        // Clearing each tag removes the marker mapBindings used to find the view's slot.
        this.btnBookTrialClass.setTag(null);
        this.btnNextDifficulty.setTag(null);
        this.btnPlayAgain.setTag(null);
        this.ivCross.setTag(null);
        this.ivSpeechChild.setTag(null);
        this.ivTrialClass.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is held only by this class, not passed to
        // the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id that comes back to _internalCallbackOnClick: 1 is the
        // cross image, 2 book trial class, 3 play again and 4 next difficulty, as wired in
        // executeBindings.
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Runs last so the first rebind finds every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only 0x4, the bit whose block wires listeners; a
                // pending handler bit 0x1 is dropped, which loses nothing since clicks read
                // mHandler directly.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; it contains no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 24 or 41 returns false, telling the caller the variable is not part of
        // this layout.
        if (24 == variableId) {
            setHandler((CongratulationHandler) variable);
        }
        else if (41 == variableId) {
            setIsLiveClassAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

   
    public void setHandler(@Nullable CongratulationHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 has no block of its own in executeBindings, so a rebind caused only by it
            // changes no view; the new handler still takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 24, the same id setVariable maps to this setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setIsLiveClassAvailable(boolean IsLiveClassAvailable) {
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.mIsLiveClassAvailable = IsLiveClassAvailable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during the pass sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.speechgame.CongratulationHandler Handler = mHandler;
        // Example: right after construction dirtyFlags is 0x4, so this block runs and wires all
        // four listeners; a later setHandler leaves only 0x1, and 0x1 & 0x4 is 0, so it is
        // skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBookTrialClass.setOnClickListener(mCallback2);
            this.btnNextDifficulty.setOnClickListener(mCallback4);
            this.btnPlayAgain.setOnClickListener(mCallback3);
            this.ivCross.setOnClickListener(mCallback1);
            // The three image views get a null content description only when the build SDK level
            // is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
            this.ivSpeechChild.setContentDescription(null);
            this.ivTrialClass.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the listener set on ivCross.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.speechgame.CongratulationHandler Handler = mHandler;


                // Reading mHandler once into a local makes the null check and the call use the
                // same reference even if setHandler runs in between; with no handler the click
                // does nothing.
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    Handler.onCloseButtonCallBack();
                }
                break;
            }
            // Source 2 is the listener set on btnBookTrialClass.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.speechgame.CongratulationHandler Handler = mHandler;


                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    Handler.onBookTrialClassCallBack();
                }
                break;
            }
            // Source 3 is the listener set on btnPlayAgain.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.speechgame.CongratulationHandler Handler = mHandler;


                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    Handler.onPlayAgainCallBack();
                }
                break;
            }
            // Source 4 is the listener set on btnNextDifficulty.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.speechgame.CongratulationHandler Handler = mHandler;


                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    Handler.onNextDifficultyCallBack();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
