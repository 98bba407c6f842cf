/*
 * Binds a quiz screen layout's views into the typed fields of
 * FragmentQuizGameReorderingGardenThemeBinding and forwards taps on four image views to a
 * QuizGameHandler. The public constructor maps 46 view slots from the root. The private
 * constructor casts them into the parent, creates four click wrappers with source ids 1 to 4 and
 * calls invalidateAll, so the first executeBindings pass installs them. mDirtyFlags is the shared
 * state and is always read and written under the object's lock: invalidateAll sets bit 0x8,
 * setHandler sets 0x4, and executeBindings acts on 0x8 alone. Taps end in
 * _internalCallbackOnClick, which looks up mHandler at tap time, so a handler set later works
 * without re-binding listeners.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Implements the callback Listener so that each OnClickListener wrapper, created with this and a
 * source id, can call back into _internalCallbackOnClick.
 */
public class FragmentQuizGameReorderingGardenThemeBindingImpl extends FragmentQuizGameReorderingGardenThemeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Always null, as set in the static block; it is passed unchanged to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills, covering slots 17 to 45; for
     * example R.id.clMain lands in bindings[17], which the private constructor casts to
     * ConstraintLayout for the parent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 17);
        sViewsWithIds.put(R.id.guidelineHorizontal, 18);
        sViewsWithIds.put(R.id.guidelineVertical, 19);
        sViewsWithIds.put(R.id.centerLine, 20);
        sViewsWithIds.put(R.id.answersConstraintGuideView, 21);
        sViewsWithIds.put(R.id.timerIv, 22);
        sViewsWithIds.put(R.id.timerTv, 23);
        sViewsWithIds.put(R.id.sbAccuracyBar, 24);
        sViewsWithIds.put(R.id.tvProgress, 25);
        sViewsWithIds.put(R.id.tvInstruction, 26);
        sViewsWithIds.put(R.id.flLogFirst, 27);
        sViewsWithIds.put(R.id.tvFirstOption, 28);
        sViewsWithIds.put(R.id.flLogSecond, 29);
        sViewsWithIds.put(R.id.tvSecondOption, 30);
        sViewsWithIds.put(R.id.flLogThird, 31);
        sViewsWithIds.put(R.id.tvThirdOption, 32);
        sViewsWithIds.put(R.id.flLogFourth, 33);
        sViewsWithIds.put(R.id.tvFourthOption, 34);
        sViewsWithIds.put(R.id.flLogFifth, 35);
        sViewsWithIds.put(R.id.tvFifthOption, 36);
        sViewsWithIds.put(R.id.flLogSixth, 37);
        sViewsWithIds.put(R.id.tvSixthOption, 38);
        sViewsWithIds.put(R.id.clFillAns, 39);
        sViewsWithIds.put(R.id.tvFillQues, 40);
        sViewsWithIds.put(R.id.flBottomButton, 41);
        sViewsWithIds.put(R.id.rr_bottom_btn, 42);
        sViewsWithIds.put(R.id.ivBottomButton, 43);
        sViewsWithIds.put(R.id.cl_bottom_buttom, 44);
        sViewsWithIds.put(R.id.clQuizNotFound, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Together with mCallback225 above, these hold one wrapper per source id: mCallback222 has 1,
     * mCallback223 has 2, mCallback224 has 3 and mCallback225 has 4. The numbers in the field
     * names don't follow the ids, so match them by the constructor calls.
     */
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback224;

    /**
     * Requests 46 slots, indices 0 to 45, from mapBindings using sViewsWithIds, then hands the
     * filled array to the private constructor.
     */
    public FragmentQuizGameReorderingGardenThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, then one cast slot per parent parameter, in the parent's
     * parameter order rather than slot order, so bindings[21] goes first. A slot holding a view of
     * another type fails its cast here with ClassCastException.
     */
    private FragmentQuizGameReorderingGardenThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[40]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            );
        // Slots 1 to 16 are absent from sViewsWithIds; these image views have their tags cleared
        // once the parent holds them.
        this.ivCross.setTag(null);
        this.ivEmptyLogFifth.setTag(null);
        this.ivEmptyLogFirst.setTag(null);
        this.ivEmptyLogFourth.setTag(null);
        this.ivEmptyLogSixth.setTag(null);
        this.ivEmptyLogThird.setTag(null);
        this.ivEmptySecondLog.setTag(null);
        this.ivFillCloudFifth.setTag(null);
        this.ivFillCloudFourth.setTag(null);
        this.ivFillCloudSecond.setTag(null);
        this.ivFillCloudSixth.setTag(null);
        this.ivFillCloudThird.setTag(null);
        this.ivFillLogFirst.setTag(null);
        this.ivHint.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is not among the parent arguments, so it is kept
        // in mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root through the base class, after all views are mapped.
        setRootTag(root);
        // listeners
        mCallback225 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback222 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback223 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback224 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and requests the first
        // rebind.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in, so a pending 0x4 is dropped; nothing is lost, because a
     * pass with 0x8 reapplies every binding this class makes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, for example between setHandler adding 0x4 and the next
     * executeBindings clearing it.
     */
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
     * Routes a numeric variable id to its setter, and returns false without changing anything for
     * any id other than 48, 75 or 24. Id 48 is unboxed from Object to boolean, so a null value for
     * it throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (75 == variableId) {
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

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }
    @Override
    public void setSpeechWord(@Nullable String SpeechWord) {
        this.mSpeechWord = SpeechWord;
    }
    /**
     * Stores the handler, adds bit 0x4, notifies observers of property 24 and requests a rebind.
     * The pass that follows sees only 0x4, so it leaves the views as they are.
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
     * Returns false for every change: with a local field count of 0, no observable field is
     * tracked, so none can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a bit set by another thread after the
     * copy stays for the next pass instead of being lost. Example: after invalidateAll the copy is
     * 0x8 and all views below are updated; after only setHandler it is 0x4, 0x4 & 0x8 is 0, and
     * nothing is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;

        if ((dirtyFlags & 0x8L) != 0) {

            // Content descriptions are cleared only when getBuildSdkInt() is at least 4; otherwise
            // this step is skipped, and the listeners below are still set.
            if (getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivEmptyLogFifth.setContentDescription(null);
                this.ivEmptyLogFirst.setContentDescription(null);
                this.ivEmptyLogFourth.setContentDescription(null);
                this.ivEmptyLogSixth.setContentDescription(null);
                this.ivEmptyLogThird.setContentDescription(null);
                this.ivEmptySecondLog.setContentDescription(null);
                this.ivFillCloudFifth.setContentDescription(null);
                this.ivFillCloudFourth.setContentDescription(null);
                this.ivFillCloudSecond.setContentDescription(null);
                this.ivFillCloudSixth.setContentDescription(null);
                this.ivFillCloudThird.setContentDescription(null);
                this.ivFillLogFirst.setContentDescription(null);
                this.ivNext.setContentDescription(null);
                this.ivPrevious.setContentDescription(null);
            }
            // Pairs each view with its wrapper's id: ivCross gets 1, ivHint 2, ivNext 3 and
            // ivPrevious 4.
            this.ivCross.setOnClickListener(mCallback222);
            this.ivHint.setOnClickListener(mCallback223);
            this.ivNext.setOnClickListener(mCallback224);
            this.ivPrevious.setOnClickListener(mCallback225);
        }
    }
    /**
     * Copies mHandler to a local once, so the null check and the call see the same object even if
     * setHandler runs in between. With no handler the tap is ignored, and an id outside 1 to 4
     * matches no case. Example: a tap on ivPrevious arrives with id 4 and calls onUndoClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null : boolean
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            switch(sourceId) {
                case 4: {
                    handler.onUndoClick();
                    break;
                }
                case 1: {
                    handler.onCloseButtonCallBack();
                    break;
                }
                case 2: {
                    handler.onHintClick();
                    break;
                }
                case 3: {
                    handler.onNextClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
