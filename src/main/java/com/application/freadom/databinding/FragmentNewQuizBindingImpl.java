/*
 * Binds the quiz screen's layout. It maps the inflated views into the base class fields, keeps a
 * dirty mask, and on a full pass attaches one click listener to the close image and clears that
 * image's content description. The only variable is a NewQuizHandler, whose setter sets bit 0x1
 * and requests a rebind. That bit alone changes no view, because the listener reads the current
 * handler when clicked and calls its onCancel method, or does nothing if no handler is set.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentNewQuizBindingImpl extends FragmentNewQuizBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five IDs fill slots 2 to 6 of the 7-slot bindings array. Slot 0 is the root and
        // slot 1 the close image; mapBindings finds both from their tags.
        sViewsWithIds.put(R.id.llTopBar, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.pbQuiz, 4);
        sViewsWithIds.put(R.id.tvFreados, 5);
        sViewsWithIds.put(R.id.vpQuestions, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback218;

    public FragmentNewQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts take slots 3, 1, 2, 4, 5 and 6
        // in the order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomViewPager) bindings[6]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback218 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x2, the full-pass bit, so the first pass
        // attaches mCallback218 to ivClose.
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
        // Any other variable ID returns false. A value that is not a NewQuizHandler throws
        // ClassCastException, while null is accepted and clears the handler.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.NewQuizHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings does not act on. The new handler takes effect at
     * the next click, because the callback reads mHandler at that moment.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.NewQuizHandler Handler) {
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
            // The mask is taken and cleared under the lock, so a setter running during the pass
            // sets a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.NewQuizHandler handler = mHandler;
        // Only a full pass (bit 0x2) wires the listener. It is attached once after construction
        // and again after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback218);
            // setContentDescription is available from API level 4, so the call is guarded by the
            // build SDK level.
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.individualactivitiesandthemes.NewQuizHandler handler = null;
        // handler != null
        boolean handlerJavaLangObjectNotNull = false;



        // handler.onCancel()
        handler = mHandler;
        // handler != null
        handlerJavaLangObjectNotNull = (handler) != (null);
        // sourceId is not checked, because mCallback218 (ID 1) is the only callback here. A null
        // handler makes the click a no-op.
        if (handlerJavaLangObjectNotNull) {



            handler.onCancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
