/*
 * Connects the speaking olympiad restriction dialog layout to a
 * SpeakingOlympiadRestrictionHandler. The views are found in eight slots, and three click
 * listeners are built with source ids 1 to 3. These ids map to the close icon, the play game
 * button and the dismiss button. The first executeBindings pass attaches all three. Each click is
 * dispatched by id to the handler stored in mHandler when the click happens. mDirtyFlags carries
 * the pending work between the setters and executeBindings, guarded by the object's lock.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogSpeakingOlympiadRestrictionBindingImpl extends DialogSpeakingOlympiadRestrictionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are filled from this table. Slots 0 to 3 are the root, the close icon and
        // the two buttons, which the class binds directly.
        sViewsWithIds.put(R.id.cvSupport, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tvFluencyStoryCompleteMessage, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;

    public DialogSpeakingOlympiadRestrictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indexes 0 to 7, matching the highest index the private constructor reads,
        // bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSpeakingOlympiadRestrictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        // The four directly bound views have their tags reset before setRootTag links the root to
        // this binding.
        this.btnDismiss.setTag(null);
        this.btnPlayGame.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback211 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback209 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings acts on, so this schedules the listener
                // setup. Any pending 0x1 bit is replaced by it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the handler bit that produces no view
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the handler, the only variable this layout takes. Other ids return false, and a
        // value of another type throws ClassCastException on the cast.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set. The listeners already read mHandler on each click, so no view
            // needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a setter running meanwhile
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler = mHandler;
        // A pass with flags of 0x1 alone skips this block because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDismiss.setOnClickListener(mCallback211);
            this.btnPlayGame.setOnClickListener(mCallback210);
            this.ivClose.setOnClickListener(mCallback209);
            // The description is cleared to null only when the build SDK level is at least 4.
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
                com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler = mHandler;
                // A null handler turns the click into a no-op.
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler = mHandler;
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onPlaySpeechGameCallBack();
                }
                break;
            }
            // Id 3 belongs to the dismiss button, set up with mCallback211.
            case 3: {
                com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler Handler = mHandler;
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onDismissButtonCallBack();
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
