/*
 * Connects the future-unit layout to its views. The back image, unit image and progress bar are
 * tagged slots 1–3, and the other views are found by id through sViewsWithIds. The progress-flag
 * setter sets dirty bit 0x1 and the handler setter sets 0x2; each announces its property and asks
 * for a rebind. executeBindings then applies only the parts whose bit, or the full-rebind bit 0x4,
 * is set. Clicks on the back image pass through mCallback1 to _internalCallbackOnClick, which
 * calls the handler's back callback when a handler is set.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentFreadomFutureUnitBindingImpl extends FragmentFreadomFutureUnitBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 4–13. Slots 0–3 come from the root and the tagged views.
        sViewsWithIds.put(2131362139, 4);
        sViewsWithIds.put(2131364297, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.rvFreadomFutureUnit, 7);
        sViewsWithIds.put(R.id.cvTooltip, 8);
        sViewsWithIds.put(R.id.clTooltip, 9);
        sViewsWithIds.put(R.id.tvTooltipTitle, 10);
        sViewsWithIds.put(R.id.cvTooltipMsg, 11);
        sViewsWithIds.put(R.id.tvTooltipMsg, 12);
        sViewsWithIds.put(R.id.tvComingSoon, 13);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFreadomFutureUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 14 slots, indexes 0 to 13, to cover the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFreadomFutureUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            );
        // These views were found through their tags, so the tags are cleared once mapping is done.
        this.clRoot.setTag(null);
        this.ivBack.setTag(null);
        this.ivFreadomFutureUnit.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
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
        // Id 48 goes to the progress flag and id 24 to the handler, and any other id returns
        // false. A value of the wrong type throws ClassCastException.
        if (48 == variableId) {
            setIsProgressVisible((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.freadomfuture.FreadomFutureUnitHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsProgressVisible(@Nullable java.lang.Boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            // Bit 0x1 is picked up by the 0x5 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.freadomfuture.FreadomFutureUnitHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view reads the handler during binding. The click path reads mHandler when the
            // click happens, so this bit does not lead to re-attaching the listener.
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isProgressVisible = mIsProgressVisible;
        com.application.freadom.fragments.freadomfuture.FreadomFutureUnitHandler handler = mHandler;
        boolean safeUnboxIsProgressVisible = false;
        int progressBarVisibility = 0;

        // The mask 0x5 combines the progress bit 0x1 and the full-rebind bit 0x4. For example,
        // setIsProgressVisible(true) leaves the flags at 0x1, and 0x1 & 0x5 is non-zero, so the
        // bar becomes VISIBLE while the 0x4 block is skipped. A null flag unboxes to false, which
        // gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read isProgressVisible
                    safeUnboxIsProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(isProgressVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsProgressVisible) {
                        // Bits 0x10 and 0x8 record which branch was taken, but only in the local
                        // copy, and nothing later in this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    progressBarVisibility = ((safeUnboxIsProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind clears the content descriptions and attaches the click listener.
        if ((dirtyFlags & 0x4L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.ivBack.setContentDescription(null);
                    this.ivFreadomFutureUnit.setContentDescription(null);
                }
            this.ivBack.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the computation above, so the visibility is written only on a pass
        // where it was computed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.freadomfuture.FreadomFutureUnitHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read into a local once, so the null check and the call use the same
        // reference even if setHandler runs meanwhile. With no handler set, the click is ignored,
        // and sourceId is not examined.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBackButtonCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
