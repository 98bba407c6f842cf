/*
 * Fills the FragmentStreakLeaderBoardBinding fields from a 32-slot view array and connects
 * ivBack's click to a StreakLeaderHandler, which is supplied through setHandler or through
 * setVariable with id 24. A click on ivBack goes through the OnClickListener built with source id
 * 1 into _internalCallbackOnClick, which reads the current handler and calls
 * onCloseButtonCallBack. invalidateAll sets bit 0x2, and executeBindings attaches the listener and
 * clears ivBack's content description only when that bit is present. The handler is read at click
 * time, so replacing it takes effect without attaching the listener again.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.fragments.leaderboard.StreakLeaderHandler;

public class FragmentStreakLeaderBoardBindingImpl extends FragmentStreakLeaderBoardBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 31 come from view ids. Slot 0, the root RelativeLayout, and slot 1, ivBack,
        // are not listed here.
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
    private final android.view.View.OnClickListener mCallback271;

    public FragmentStreakLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size, covering slots 0 to 31; the highest index, 31, is the progress
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentStreakLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed, so onFieldChange returns false for
        // every change.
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
        // Clears the binding tags on ivBack and the root once the views are mapped.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so that a later bind call on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback271 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback271 is assigned, so whenever the scheduled pass runs, it attaches a
        // listener that is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that executeBindings tests before attaching the click
                // listener.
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
        // 24 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell that nothing was stored.
        if (24 == variableId) {
            // A value of any other type fails this cast with ClassCastException; null passes and
            // clears the handler.
            setHandler((com.application.freadom.fragments.leaderboard.StreakLeaderHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.leaderboard.StreakLeaderHandler Handler) {
        // The handler is stored before the rebind request, so a click reads the new handler even
        // before the next pass runs.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 24 that the handler changed.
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
        // Only bit 0x2 enters this block. setHandler alone sets 0x1 and does not attach the
        // listener again, and it does not need to, because the callback reads mHandler on every
        // click.
        if ((dirtyFlags & 0x2L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
            this.ivBack.setOnClickListener(mCallback271);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same
        // handler. With no handler set, a click does nothing. sourceId is not checked because 1 is
        // the only callback id created here.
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
