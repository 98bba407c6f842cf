/*
 * Binds the same quiz screen as FragmentQuizGameSecondThemeBindingImpl, with an identical slot
 * table, dirty-flag scheme and tap routing, differing only in listener field names. Construction
 * maps the layout into 44 slots, passes them to the superclass as typed views, resets view tags,
 * creates four click listeners and calls invalidateAll to mark a full rebind. The bind pass takes
 * and clears the dirty bits under the lock and, only for the full-rebind bit 0x8, clears content
 * descriptions and attaches listeners. Each tap reads the handler at the moment of the click, so
 * replacing the handler needs no view update.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Receives its own clicks: each listener made in the constructor carries a source id from 1 to 4
 * and forwards it to _internalCallbackOnClick.
 */
public class FragmentQuizGameSecondThemeBindingSw600dpImpl extends FragmentQuizGameSecondThemeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to bindings-array slots 17 to 43; slots 0 to 16, the root plus the
     * sixteen image views, do not appear in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 17);
        sViewsWithIds.put(R.id.guidelineHorizontal, 18);
        sViewsWithIds.put(R.id.guidelineVertical, 19);
        sViewsWithIds.put(R.id.timerIv, 20);
        sViewsWithIds.put(R.id.timerTv, 21);
        sViewsWithIds.put(R.id.sbAccuracyBar, 22);
        sViewsWithIds.put(R.id.tvProgress, 23);
        sViewsWithIds.put(R.id.tvProgressText, 24);
        // Example: the view with id flCloudFirst lands in slot 25, which the private constructor
        // passes as the seventh view argument to the superclass.
        sViewsWithIds.put(R.id.flCloudFirst, 25);
        sViewsWithIds.put(R.id.tvFirstWord, 26);
        sViewsWithIds.put(R.id.flCloudSecond, 27);
        sViewsWithIds.put(R.id.tvSecondWord, 28);
        sViewsWithIds.put(R.id.flCloudThird, 29);
        sViewsWithIds.put(R.id.tvThirdWord, 30);
        sViewsWithIds.put(R.id.flCloudFourth, 31);
        sViewsWithIds.put(R.id.tvFourthWord, 32);
        sViewsWithIds.put(R.id.flCloudFifth, 33);
        sViewsWithIds.put(R.id.tvFifthWord, 34);
        sViewsWithIds.put(R.id.flCloudSixth, 35);
        sViewsWithIds.put(R.id.tvSixthWord, 36);
        sViewsWithIds.put(R.id.clFillAns, 37);
        sViewsWithIds.put(R.id.tvFillQues, 38);
        sViewsWithIds.put(R.id.flBottomButton, 39);
        sViewsWithIds.put(R.id.rr_bottom_btn, 40);
        sViewsWithIds.put(R.id.ivBottomButton, 41);
        sViewsWithIds.put(R.id.cl_bottom_buttom, 42);
        // Slot 43 is the top index, hence the request for 44 slots below.
        sViewsWithIds.put(R.id.clQuizNotFound, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuizGameSecondThemeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and fills indexes 0 through 43, consulting
        // sViewsWithIds for the id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass constructor expects at that position;
     * swapping arguments or slot numbers binds the wrong view or fails the cast.
     */
    private FragmentQuizGameSecondThemeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            );
        // Resets the tag on the sixteen image views in slots 1 to 16, and below on the root.
        this.ivCross.setTag(null);
        this.ivEmptyCloudFifth.setTag(null);
        this.ivEmptyCloudFirst.setTag(null);
        this.ivEmptyCloudFourth.setTag(null);
        this.ivEmptyCloudSecond.setTag(null);
        this.ivEmptyCloudSixth.setTag(null);
        this.ivEmptyCloudThird.setTag(null);
        this.ivFillCloudFifth.setTag(null);
        this.ivFillCloudFirst.setTag(null);
        this.ivFillCloudFourth.setTag(null);
        this.ivFillCloudSecond.setTag(null);
        this.ivFillCloudSixth.setTag(null);
        this.ivFillCloudThird.setTag(null);
        this.ivHint.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        // Slot 0 holds the root ConstraintLayout, stored only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback152 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Source ids line up with the switch in _internalCallbackOnClick: 1 ivCross, 2 ivHint, 3
        // ivNext, 4 ivPrevious.
        mCallback153 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback154 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback151 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Comes after listener creation so the scheduled full rebind can attach them; it also
        // overwrites the all-ones initial mDirtyFlags with only 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags between setters and the bind pass.
        synchronized(this) {
                // Plain assignment drops any pending 0x4 bit, which is harmless since the bind
                // pass checks only 0x8.
                mDirtyFlags = 0x8L;
        }
        // Queues executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit still set means a bind pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by variable id: 48 to setIsProgressVisible, 75 to setSpeechWord, 24 to
     * setHandler; unknown ids return false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            // Unboxing cast: null throws NullPointerException, a non-Boolean throws
            // ClassCastException.
            setIsProgressVisible((boolean) variable);
        }
        else if (75 == variableId) {
            // Null is accepted; any non-String throws ClassCastException.
            setSpeechWord((String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.gameQuiz.QuizGameHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag only, without a dirty bit or rebind request.
     */
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }
    /**
     * Stores the word only, without a dirty bit or rebind request.
     */
    @Override
    public void setSpeechWord(@Nullable String SpeechWord) {
        this.mSpeechWord = SpeechWord;
    }
    /**
     * Saves the handler that taps read, sets bit 0x4, notifies property 24 and requests a rebind;
     * a tap made before that rebind already reaches the new handler.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * With no observed fields registered there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set mid-pass survive and their setters' rebind
            // requests run another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;

        // Only the full-rebind bit does work. Example: construction leaves 0x8, setHandler raises
        // it to 0xC, and 0xC & 0x8 is nonzero, so both blocks run; a lone later setHandler leaves
        // 0x4, and 0x4 & 0x8 is zero, so nothing changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // Clearing content descriptions is limited to build SDK level 4 and above.
            if(getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivEmptyCloudFifth.setContentDescription(null);
                this.ivEmptyCloudFirst.setContentDescription(null);
                this.ivEmptyCloudFourth.setContentDescription(null);
                this.ivEmptyCloudSecond.setContentDescription(null);
                this.ivEmptyCloudSixth.setContentDescription(null);
                this.ivEmptyCloudThird.setContentDescription(null);
                this.ivFillCloudFifth.setContentDescription(null);
                this.ivFillCloudFirst.setContentDescription(null);
                this.ivFillCloudFourth.setContentDescription(null);
                this.ivFillCloudSecond.setContentDescription(null);
                this.ivFillCloudSixth.setContentDescription(null);
                this.ivFillCloudThird.setContentDescription(null);
                this.ivNext.setContentDescription(null);
                this.ivPrevious.setContentDescription(null);
            }
        }
        // Listeners go on once per full rebind and carry no handler reference, so a handler swap
        // needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivCross.setOnClickListener(mCallback151);
            this.ivHint.setOnClickListener(mCallback152);
            this.ivNext.setOnClickListener(mCallback153);
            this.ivPrevious.setOnClickListener(mCallback154);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mHandler to a local, checks it for null and makes one handler call; a
        // tap with no handler does nothing.
        switch(sourceId) {
            // Source 2 is ivHint.
            case 2: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The single read keeps the null check and the call on the same handler even if
                // another thread calls setHandler meanwhile.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onHintClick();
                }
                break;
            }
            // Source 3 is ivNext.
            case 3: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onNextClick();
                }
                break;
            }
            // Source 4 is ivPrevious, mapped to onUndoClick.
            case 4: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onUndoClick();
                }
                break;
            }
            // Source 1 is ivCross, mapped to onCloseButtonCallBack.
            case 1: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onCloseButtonCallBack();
                }
                break;
            }
        }
    }
    // callbacks
    private final com.application.freadom.generated.callback.OnClickListener mCallback152;
    /**
     * These listeners are built once in the constructor and never swapped.
     */
    private final com.application.freadom.generated.callback.OnClickListener mCallback153;
    private final com.application.freadom.generated.callback.OnClickListener mCallback154;
    private final com.application.freadom.generated.callback.OnClickListener mCallback151;
    // dirty flag: 0x4L handler changed, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
