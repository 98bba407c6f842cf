/*
 * Works the same way as FragmentStreakLeaderBoardBindingImpl but holds its own callback,
 * mCallback35. The constructor maps a 32-slot view array, using sViewsWithIds for slots 2 to 31,
 * into the FragmentStreakLeaderBoardBinding fields, then creates the click callback with source id
 * 1 and requests the first pass. The StreakLeaderHandler arrives through setHandler or through
 * setVariable with id 24 and is kept in mHandler. executeBindings acts only on bit 0x2, set by
 * invalidateAll, to clear ivBack's content description and attach the listener. Each click then
 * calls onCloseButtonCallBack on whatever handler is set at that moment.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.fragments.leaderboard.StreakLeaderHandler;

public class FragmentStreakLeaderBoardBindingSw600dpImpl extends FragmentStreakLeaderBoardBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 31 come from view ids. Slot 0, the root RelativeLayout, and slot 1, ivBack,
        // are absent from this table.
        sViewsWithIds.put(R.id.headerSeperator, 2);
        sViewsWithIds.put(R.id.rlLeaderBoardActiveState, 3);
        sViewsWithIds.put(R.id.btnViewBy, 4);
        sViewsWithIds.put(R.id.llTopRanks, 5);
        sViewsWithIds.put(R.id.llRank2Holder, 6);
        sViewsWithIds.put(R.id.ivRank2Holder, 7);
        sViewsWithIds.put(R.id.tvRank2HolderName, 8);
        sViewsWithIds.put(R.id.tvRank2HolderStreak, 9);
        sViewsWithIds.put(R.id.llRank1Holder, 10);
        sViewsWithIds.put(R.id.ivRank1Holder, 11);
        sViewsWithIds.put(R.id.tvRank1HolderName, 12);
        sViewsWithIds.put(R.id.tvRank1HolderStreak, 13);
        sViewsWithIds.put(R.id.llRank3Holder, 14);
        sViewsWithIds.put(R.id.ivRank3Holder, 15);
        sViewsWithIds.put(R.id.tvRank3HolderName, 16);
        sViewsWithIds.put(R.id.tvRank3HolderStreak, 17);
        sViewsWithIds.put(R.id.tvLeaderBoardType, 18);
        sViewsWithIds.put(R.id.seperator, 19);
        sViewsWithIds.put(R.id.llShowLeaderBoard, 20);
        sViewsWithIds.put(R.id.rvStreak, 21);
        sViewsWithIds.put(R.id.llUserRank, 22);
        sViewsWithIds.put(R.id.tvPosition, 23);
        sViewsWithIds.put(R.id.tvName, 24);
        sViewsWithIds.put(R.id.tvStreakScore, 25);
        sViewsWithIds.put(2131364063, 26);
        sViewsWithIds.put(R.id.llTrialExpiredPlaceHolder, 27);
        sViewsWithIds.put(R.id.btnPurchasePlan, 28);
        sViewsWithIds.put(R.id.flPlaceHolder, 29);
        sViewsWithIds.put(R.id.btnRetry, 30);
        sViewsWithIds.put(R.id.progress, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback35;

    public FragmentStreakLeaderBoardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size, covering slots 0 to 31; the highest index here, 31, belongs to the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentStreakLeaderBoardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false
        // whatever changes.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[28]
            , (com.application.freadom.customviews.CustomButton) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[29]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            );
        // Clears the binding tags on ivBack and the root after mapping, so those views are left
        // with no binding tag.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so that a later bind call on the same view returns this binding.
        setRootTag(root);
        // listeners
        mCallback35 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback35 is assigned, so the scheduled pass always finds a listener to
        // attach to ivBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 alone. That is the bit executeBindings checks before it sets up
                // ivBack.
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
        // 24 is the only variable id accepted. Other ids return false, telling the caller that the
        // variable does not belong to this layout.
        if (24 == variableId) {
            // A value that is not a StreakLeaderHandler throws ClassCastException here; null is
            // accepted and clears the handler.
            setHandler((com.application.freadom.fragments.leaderboard.StreakLeaderHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.leaderboard.StreakLeaderHandler Handler) {
        // Stored before the rebind is requested, so clicks use the new handler at once, without
        // waiting for a binding pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 24 that the handler has changed.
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
        com.application.freadom.fragments.leaderboard.StreakLeaderHandler handler = mHandler;
        // The block runs only when bit 0x2 is set. Setting a handler (bit 0x1) does not attach the
        // listener again, and it does not need to, since the callback looks up mHandler on each
        // click.
        if ((dirtyFlags & 0x2L) != 0) {
            // setContentDescription exists only from platform level 4, so older builds skip this
            // step.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
            this.ivBack.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is copied into a local, so the null check and the call see the same handler.
        // If none is set, the click is ignored. sourceId is not inspected because 1 is the only
        // source id created here.
        StreakLeaderHandler handler = mHandler;
        if (handler != null) {
            handler.onCloseButtonCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
