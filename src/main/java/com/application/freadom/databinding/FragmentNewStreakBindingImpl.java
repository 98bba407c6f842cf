/*
 * Binds the streak screen's views: one click listener on ivCross forwards to a NewStreakHandler's
 * back callback, and a progress flag drives the progress bar's visibility. Setters record each
 * change as a bit in a lock-guarded flag word and request a rebind. executeBindings then takes and
 * clears the bits and updates only the views those bits cover.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewStreakBindingImpl extends FragmentNewStreakBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the four views found by id take slots 5 to 8 after the
        // five bound views in slots 0 to 4, giving the 9 slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.freadom.R.id.calendar, 7);
        sViewsWithIds.put(com.application.freadom.R.id.tvDailyStreaks, 6);
        sViewsWithIds.put(com.application.freadom.R.id.tvStreakMessage, 8);
        sViewsWithIds.put(com.application.freadom.R.id.tvStreakScore, 5);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback201;

    public FragmentNewStreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (com.applandeo.materialcalendarview.CalendarView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            );
        this.ivCross.setTag(null);
        this.ivStreakBg.setTag(null);
        this.ivStreakThumb.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass sees bit 0x4 and attaches the close listener.
        invalidateAll();
    }

    /**
     * Leaves only bit 0x4. Because executeBindings tests the mask 0x6, this also reapplies the
     * progress bar's visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 24 sets the handler and id 48 sets the progress flag; other ids return false. A null
     * Boolean passed for 48 throws NullPointerException when it is unboxed for
     * setIsProgressVisible.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.flashQuizFlow.NewStreakHandler) variable);
        }
        else if (48 == variableId) {
            setIsProgressVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls outside both masks that executeBindings tests, so setting the handler changes
     * no view; the click reads mHandler when it happens.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.flashQuizFlow.NewStreakHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.flashQuizFlow.NewStreakHandler handler = mHandler;
        int handlerIsProgressVisibleViewVISIBLEViewGONE = 0;
        // isProgressVisible
        boolean isProgressVisible = mIsProgressVisible;

        // Mask 0x6 covers the progress flag (0x2) and the full-setup bit (0x4). After
        // setIsProgressVisible(true), for example, the flags are 0x2, 0x2 & 0x6 is 2, and the bar
        // becomes VISIBLE; false gives GONE, which also removes the bar from layout.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isProgressVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isProgressVisible ? View.VISIBLE : View.GONE
                handlerIsProgressVisibleViewVISIBLEViewGONE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on the first pass or after invalidateAll: it clears the image descriptions on
        // API level 4 and up and attaches the close listener.
        if ((dirtyFlags & 0x4L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivStreakBg.setContentDescription(null);
                this.ivStreakThumb.setContentDescription(null);
            }
            this.ivCross.setOnClickListener(mCallback201);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.progressBar.setVisibility(handlerIsProgressVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.flashQuizFlow.NewStreakHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Only one listener exists, so sourceId is not checked; without a handler the click does
        // nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBackButtonCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): isProgressVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
