/*
 * Connects a bottom sheet with two selectable rows to a LeaderBoardBottomSheetButtonHandler. The
 * constructor fills nine view slots, six of them found by id through sViewsWithIds, creates click
 * callbacks for the two rows, and calls invalidateAll so the first executeBindings pass sets those
 * listeners. A tap on llLeaderBoardGlobal reaches onAllTypeClicked and a tap on
 * llLeaderBoardMyGrade reaches onGradeTypeClicked, each through the handler set at the moment of
 * the tap. mDirtyFlags, guarded by synchronizing on this, is the state shared between the setter,
 * invalidateAll and executeBindings.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LeaderboardTypeBottomsheetBindingImpl extends LeaderboardTypeBottomsheetBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 8 are filled by id lookup and slots 0 to 2 by binding tag, nine in total; the
        // constructor casts every slot, so the map and the array size must match the layout.
        sViewsWithIds.put(R.id.cl_dm_limit_reached_bottom_sheet, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.tvLeaderBoardType1, 5);
        sViewsWithIds.put(R.id.tick1, 6);
        sViewsWithIds.put(R.id.tvLeaderBoardType2, 7);
        sViewsWithIds.put(R.id.tick2, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public LeaderboardTypeBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LeaderboardTypeBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: llRoot is slot 0 and the
        // two clickable rows are slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            );
        // Only the three tag-mapped layouts have their tags cleared here.
        this.llLeaderBoardGlobal.setTag(null);
        this.llLeaderBoardMyGrade.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // mCallback62 carries source id 1 for the global row and mCallback63 id 2 for the grade
        // row; executeBindings must attach each to its matching view for the switch cases to line
        // up.
        mCallback62 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending handler bit, which does no harm because the
                // click path reads mHandler directly.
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
        // Variable id 24 is the only one accepted; other ids return false without touching state.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report true, but executeBindings only acts on 0x2.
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
            // Flags are read and zeroed together under the lock, so a bit set mid-pass is not
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler handler = mHandler;
        // Listeners are attached on the first pass and after each invalidateAll, never for a
        // handler change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llLeaderBoardGlobal.setOnClickListener(mCallback62);
            this.llLeaderBoardMyGrade.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping llLeaderBoardMyGrade runs mCallback63 with source id 2, so case 2 calls
        // onGradeTypeClicked on the current handler.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // A null handler turns the tap into a no-op rather than a NullPointerException.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAllTypeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.miscellaneous.LeaderBoardBottomSheetButtonHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onGradeTypeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
