/*
 * Connects the choose-game-difficulty layout to a ChooseGameDifficultyHandlers instance, where
 * each of four tappable views, a close image and easy, medium and hard buttons, forwards a click
 * to one handler method. The constructor maps the layout into an 8-slot array, stores the views,
 * creates listeners tagged 1 to 4 and calls invalidateAll. The 0x2 bit that invalidateAll sets
 * makes the first executeBindings attach the listeners and clear two image content descriptions.
 * setHandler only stores the handler and marks bit 0x1, which executeBindings ignores. Clicks read
 * mHandler when they fire and do nothing while it is null.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChooseGameDifficultyBindingImpl extends FragmentChooseGameDifficultyBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvHeading and tvIntroMessage are found by id alone, in slots 6 and 7; slots 0 to 5 hold
        // the root, the images and the buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 6);
        sViewsWithIds.put(R.id.tvIntroMessage, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public FragmentChooseGameDifficultyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one more than the highest index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseGameDifficultyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments: each index must match the slot mapBindings gave that view, or a
        // field would receive the wrong button or text view.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        this.btnEasy.setTag(null);
        this.btnHard.setTag(null);
        this.btnMedium.setTag(null);
        this.ivCross.setTag(null);
        this.ivSpeechChild.setTag(null);
        // The root is a ScrollView with no public field, so it is held here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback96 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback95 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 so that the first pass attaches the
        // listeners.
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
        // Only id 24 is accepted; a value that is not a ChooseGameDifficultyHandlers makes the
        // cast throw, and other ids return false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers Handler) {
        // Written before the flag, so the next click already sees this handler.
        this.mHandler = Handler;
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
            // Snapshot and clear under the lock; a setHandler during this pass triggers its own
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers Handler = mHandler;
        // Skipped when only 0x1 is set: with flags 0x1, 0x1 & 0x2 is 0, so a handler change
        // reattaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // btnEasy gets mCallback96, id 2, onEasyButtonCallBack; btnHard gets mCallback98, id
            // 4, onHardButtonCallBack; btnMedium gets id 3.
            this.btnEasy.setOnClickListener(mCallback96);
            this.btnHard.setOnClickListener(mCallback98);
            this.btnMedium.setOnClickListener(mCallback97);
            this.ivCross.setOnClickListener(mCallback95);
            // The descriptions are cleared only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivSpeechChild.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view is never used, and an id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers Handler = mHandler;



                // With no handler set, the click is dropped.
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from ivCross, id 1.
                    Handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.onEasyButtonCallBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.onMediumButtonCallBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.speechgame.ChooseGameDifficultyHandlers Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from btnHard, id 4.
                    Handler.onHardButtonCallBack();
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
