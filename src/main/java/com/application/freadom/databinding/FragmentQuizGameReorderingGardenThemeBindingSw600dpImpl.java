/*
 * Wires the same reordering quiz layout's views into FragmentQuizGameReorderingGardenThemeBinding
 * fields and sends taps on four image views to a QuizGameHandler. Construction runs in two steps:
 * the public constructor gathers 46 view slots, and the private one casts them into the parent,
 * builds four click wrappers with ids 1 to 4 and invalidates everything. All coordination goes
 * through mDirtyFlags under this object's lock. Bit 0x8 from invalidateAll is the only bit
 * executeBindings acts on, while bit 0x4 from setHandler merely schedules a pass. Each tap reaches
 * _internalCallbackOnClick, which reads the current mHandler, so replacing the handler needs no
 * listener reinstall.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Acts as the Listener for its own OnClickListener wrappers; each wrapper carries a source id that
 * it passes back on a tap.
 */
public class FragmentQuizGameReorderingGardenThemeBindingSw600dpImpl extends FragmentQuizGameReorderingGardenThemeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Null in every case (assigned in the static block); mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each listed view id its slot in the mapped array, slots 17 through 45. For instance
     * R.id.answersConstraintGuideView goes to bindings[21], which becomes the first view argument
     * to the parent.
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
    private final android.view.View.OnClickListener mCallback334;
    /**
     * These three wrappers and mCallback334 above carry ids 1, 2, 3 and 4 in the order
     * mCallback331, mCallback332, mCallback333, mCallback334. The constructor calls, not the field
     * names, fix these ids.
     */
    private final android.view.View.OnClickListener mCallback331;
    private final android.view.View.OnClickListener mCallback332;
    private final android.view.View.OnClickListener mCallback333;

    /**
     * Has mapBindings fill an array of 46 entries (indices 0 to 45) guided by sViewsWithIds, then
     * delegates with that array.
     */
    public FragmentQuizGameReorderingGardenThemeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Supplies 0 for the count of tracked local fields, then casts each slot to the parent's
     * expected type in parameter order, which differs from slot order. A view of the wrong type in
     * a slot throws ClassCastException at its cast.
     */
    private FragmentQuizGameReorderingGardenThemeBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These sixteen views come from slots 1 to 16, which sViewsWithIds does not list; their
        // tags are reset to null here.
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
        // Slot 0 holds the root ConstraintLayout, which is not handed to the parent, so this class
        // keeps it itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root via the base class, once mapping is done.
        setRootTag(root);
        // listeners
        mCallback334 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback331 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback332 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback333 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones field initializer with 0x8 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x8 rather than adding the bit, discarding any pending 0x4; a 0x8
     * pass already redoes every binding here, so no work is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever some dirty bit remains, such as 0x4 left by setHandler before the next
     * pass runs.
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
     * Sends the value to a setter chosen by numeric id; for any id other than 48, 75 or 24 it
     * returns false and stores nothing. The value for id 48 is unboxed to boolean, so null throws
     * NullPointerException.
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
     * Saves the handler, sets bit 0x4, fires a change notice for property 24 and asks for a
     * rebind. Because that pass sees 0x4 and not 0x8, no view is updated by it.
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
     * Always returns false: the constructor declared 0 local fields, so there are no observed
     * fields whose change could trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps mDirtyFlags for 0 while holding the lock, so any bit another thread adds after the
     * swap waits for the next pass. Example: a copy of 0x8, after invalidateAll, applies
     * everything below, while a copy of 0x4 gives 0x4 & 0x8 = 0 and returns without changes.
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

            // The content-description reset runs only if getBuildSdkInt() returns 4 or more;
            // listener setup below happens either way.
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
            // The id each view ends up with: ivCross 1, ivHint 2, ivNext 3, ivPrevious 4.
            this.ivCross.setOnClickListener(mCallback331);
            this.ivHint.setOnClickListener(mCallback332);
            this.ivNext.setOnClickListener(mCallback333);
            this.ivPrevious.setOnClickListener(mCallback334);
        }
    }
    /**
     * Reads mHandler into a local a single time, so the null test and the call use one object even
     * if setHandler runs concurrently. A null handler makes the tap a no-op, as does any id other
     * than 1 to 4. Example: tapping ivNext delivers id 3 and calls onNextClick.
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
