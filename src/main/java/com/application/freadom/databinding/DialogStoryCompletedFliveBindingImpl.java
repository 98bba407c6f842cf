/*
 * Connects the story completed dialog layout to a StoryCompleteFliveDialogHandler and a child name
 * string. The handler is used only at click time, when three click listeners dispatch by source
 * id. The name is formatted into the message text during executeBindings. mDirtyFlags has three
 * bits: 0x1 for the handler, 0x2 for the name, and 0x4 for a full rebind. executeBindings picks
 * work by these bits, so a name change updates only the text, while the first pass also attaches
 * listeners. The bits are read and written only under the object's lock.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class DialogStoryCompletedFliveBindingImpl extends DialogStoryCompletedFliveBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 come from this table. Slots 0 to 4 are the root, the close icon, the
        // message text and the two buttons, which the class binds directly.
        sViewsWithIds.put(R.id.cvSupport, 5);
        sViewsWithIds.put(R.id.ivFluencyStoryComplete, 6);
        sViewsWithIds.put(R.id.tvAllDone, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    public DialogStoryCompletedFliveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indexes 0 to 7 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogStoryCompletedFliveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            );
        this.btnBookTrialClass.setTag(null);
        this.btnDismiss.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot.setTag(null);
        // The message view is cleared of its tag with the buttons, because executeBindings writes
        // its text.
        this.tvFluencyStoryCompleteMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback207 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback208 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full rebind bit here is 0x4, not 0x2, because 0x2 is taken by the child
                // name. Setting 0x4 alone still refreshes the message, since 0x4 & 0x6 is nonzero.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted: 24 for the handler and 10 for the child name. Any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.dialog.StoryCompleteFliveDialogHandler) variable);
        }
        else if (10 == variableId) {
            setChildName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 alone does not match either mask in executeBindings, so changing the handler
            // redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setChildName(@Nullable java.lang.String ChildName) {
        this.mChildName = ChildName;
        synchronized(this) {
            // A new name sets 0x2, and 0x2 & 0x6 = 0x2, so the next pass reformats and sets the
            // message. 0x2 & 0x4 = 0, so the listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps any setter call made during
            // the pass for the following one.
            mDirtyFlags = 0;
        }
        com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler = mHandler;
        java.lang.String ChildName = mChildName;

        java.lang.String childNameTvFluencyStoryCompleteMessageAndroidStringNameUnlockTrialClassMChildName = null;
        // Mask 0x6 joins the name bit and the full rebind bit. On the first pass the text is built
        // even if no name was set, with a null ChildName passed as the format argument.
        if ((dirtyFlags & 0x6L) != 0) {
            // The string is taken from the message view's own resources and formatted with the
            // name.
            childNameTvFluencyStoryCompleteMessageAndroidStringNameUnlockTrialClassMChildName = tvFluencyStoryCompleteMessage.getResources().getString(R.string.name_unlock_trial_class, ChildName);
        }
        // Only a full rebind attaches the listeners and clears the close icon's description, the
        // latter only when the build SDK level is at least 4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBookTrialClass.setOnClickListener(mCallback207);
            this.btnDismiss.setOnClickListener(mCallback208);
            this.ivClose.setOnClickListener(mCallback206);
            if (getBuildSdkInt() >= 4) {

                this.ivClose.setContentDescription(null);
            }
        }
        // The same 0x6 test guards the write, so the text is set only in the pass that computed it
        // and stays unchanged otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFluencyStoryCompleteMessage, childNameTvFluencyStoryCompleteMessageAndroidStringNameUnlockTrialClassMChildName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean lamVar;
        switch(sourceId) {
            case 1: {
                com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler = mHandler;
                // Clicks with no handler set do nothing.
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onCloseButtonCallBack();
                }
                break;
            }
            // Id 2 belongs to the book trial class button, which was given mCallback207.
            case 2: {
                com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler = mHandler;
                lamVar = Handler != null;
                if (lamVar) {
                    Handler.onBookTrialButtonCallBack();
                }
                break;
            }
            case 3: {
                com.application.freadom.dialog.StoryCompleteFliveDialogHandler Handler = mHandler;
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
        flag 1 (0x2L): childName
        flag 2 (0x4L): null
    flag mapping end*/
}
