/*
 * Connects the future-unit tasks layout to its views. The root layout, back image, logo and
 * progress bar are tagged slots 0–3, and the rest are found by id. The handler setter sets dirty
 * bit 0x1 and the progress-flag setter sets 0x2; both ask for a rebind. executeBindings uses mask
 * 0x6 for the progress bar and bit 0x4 for a full rebind. A click on the back image passes through
 * mCallback7 to _internalCallbackOnClick, which calls the handler's back callback if one is set.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentFreadomFutureUnitTasksBindingImpl extends FragmentFreadomFutureUnitTasksBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 4–10. Slots 0–3 are the tagged root, back image, logo and progress
        // bar.
        sViewsWithIds.put(R.id.clTitle, 4);
        sViewsWithIds.put(R.id.tv_lay, 5);
        sViewsWithIds.put(2131364297, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.clBanner, 8);
        sViewsWithIds.put(R.id.tvTaskDesc, 9);
        sViewsWithIds.put(R.id.rvFreadomFutureUnitTasks, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public FragmentFreadomFutureUnitTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 11 slots, indexes 0 to 10, to cover the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFreadomFutureUnitTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            );
        this.ivBack.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it replaces the starting all-ones value.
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
        // Id 24 goes to the handler and id 48 to the progress flag, and any other id returns
        // false. A value of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler) variable);
        }
        else if (48 == variableId) {
            setIsProgressVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Here the handler owns bit 0x1, the reverse of the future-unit binding, which is why
            // the progress mask below is 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(@Nullable Boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            // Bit 0x2 is picked up by the 0x6 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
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
        com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler handler = mHandler;
        Boolean isProgressVisible = mIsProgressVisible;
        boolean safeUnboxIsProgressVisible = false;
        int progressBarVisibility = 0;

        // The mask 0x6 combines the progress bit 0x2 and the full-rebind bit 0x4. For example,
        // setting only the handler gives flags 0x1, and 0x1 & 0x6 is 0, so the progress bar is
        // left untouched. A null flag unboxes to false, which gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read isProgressVisible
                    safeUnboxIsProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(isProgressVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxIsProgressVisible) {
                        // Bits 0x10 and 0x8 mark the branch taken, but only in the local copy, and
                        // nothing later in this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    progressBarVisibility = ((safeUnboxIsProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind clears the content descriptions and attaches the back-click listener.
        if ((dirtyFlags & 0x4L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.ivBack.setContentDescription(null);
                    this.ivLogo.setContentDescription(null);
                }
            this.ivBack.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler handler = mHandler;



        // The handler is read into a local once, so the check and the call see the same reference.
        // With no handler set, the click does nothing, and sourceId is not examined.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBackButtonCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
