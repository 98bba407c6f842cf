/*
 * Binds the quiz game screen layout for wide displays. It finds the layout's views, keeps a
 * handler and two plain values, and sends four image clicks to that handler. Construction maps the
 * view tree into a 51-slot array, passes the views to the parent binding, clears their temporary
 * tags and calls invalidateAll. invalidateAll and setHandler raise bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and, on the full-refresh bit,
 * attaches the four listeners. Each listener carries a source id that _internalCallbackOnClick
 * turns into one handler call, reading the handler only when the click happens.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentQuizGameBindingSw600dpImpl extends FragmentQuizGameBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into binding slots 18 to 50. Slots 0 to 17 hold the views
        // the layout marks for binding, with the root at slot 0. This is why the constructor asks
        // for 51 slots, and a view added here needs a slot beyond 50 and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 18);
        sViewsWithIds.put(R.id.bgContentTop, 19);
        sViewsWithIds.put(R.id.guidelineHorizontal, 20);
        sViewsWithIds.put(R.id.guidelineVertical, 21);
        sViewsWithIds.put(R.id.timerIv, 22);
        sViewsWithIds.put(R.id.timerTv, 23);
        sViewsWithIds.put(R.id.sbAccuracyBar, 24);
        sViewsWithIds.put(R.id.tvProgress, 25);
        sViewsWithIds.put(R.id.container, 26);
        sViewsWithIds.put(R.id.flStoneFirst, 27);
        sViewsWithIds.put(R.id.tvFirstWord, 28);
        sViewsWithIds.put(R.id.flStoneSecond, 29);
        sViewsWithIds.put(R.id.tvSecondWord, 30);
        sViewsWithIds.put(R.id.flStoneThird, 31);
        sViewsWithIds.put(R.id.tvThirdWord, 32);
        sViewsWithIds.put(R.id.flStoneFourth, 33);
        sViewsWithIds.put(R.id.tvFourthWord, 34);
        sViewsWithIds.put(R.id.flStoneFifth, 35);
        sViewsWithIds.put(R.id.tvFifthWord, 36);
        sViewsWithIds.put(R.id.flStoneSixth, 37);
        sViewsWithIds.put(R.id.tvSixthWord, 38);
        sViewsWithIds.put(R.id.flCount1, 39);
        sViewsWithIds.put(R.id.tvFirstCount, 40);
        sViewsWithIds.put(R.id.clFirstBucket, 41);
        sViewsWithIds.put(R.id.txtFirstBucket, 42);
        sViewsWithIds.put(R.id.tvSecondCount, 43);
        sViewsWithIds.put(R.id.clSecondBucket, 44);
        sViewsWithIds.put(R.id.txtSecondBucket, 45);
        sViewsWithIds.put(R.id.flBottomButton, 46);
        sViewsWithIds.put(R.id.rr_bottom_btn, 47);
        sViewsWithIds.put(R.id.ivBottomButton, 48);
        sViewsWithIds.put(R.id.cl_bottom_buttom, 49);
        sViewsWithIds.put(R.id.clQuizNotFound, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback253;
    /**
     * Each listener is built with a source id from 1 to 4, and that id is the only thing
     * _internalCallbackOnClick uses to choose the handler method.
     */
    private final android.view.View.OnClickListener mCallback250;
    private final android.view.View.OnClickListener mCallback251;
    private final android.view.View.OnClickListener mCallback252;

    /**
     * Fills the slot array from root first, then passes it to the private constructor, so every
     * view is located once before any field is set.
     */
    public FragmentQuizGameBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentQuizGameBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so a slot
        // must be moved in the parent parameter list as well or a view lands in the wrong field.
        // The 0 means no observable fields are tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[48]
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
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[40]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[43]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[42]
            , (com.application.freadom.customviews.CustomTextView) bindings[45]
            );
        // Clears the tags that marked these views for binding, so the tag slot is free and the
        // views are not matched again.
        this.flCount2.setTag(null);
        this.ivCross.setTag(null);
        this.ivEmptyStoneFifth.setTag(null);
        this.ivEmptyStoneFirst.setTag(null);
        this.ivEmptyStoneFourth.setTag(null);
        this.ivEmptyStoneSecond.setTag(null);
        this.ivEmptyStoneSixth.setTag(null);
        this.ivEmptyStoneThird.setTag(null);
        this.ivFillStoneFifth.setTag(null);
        this.ivFillStoneFirst.setTag(null);
        this.ivFillStoneFourth.setTag(null);
        this.ivFillStoneSecond.setTag(null);
        this.ivFillStoneSixth.setTag(null);
        this.ivFillStoneThird.setTag(null);
        this.ivHint.setTag(null);
        this.ivNext.setTag(null);
        this.ivPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later lookups on the same root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback253 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        // The ids are not in field-name order. Id 1 goes to ivCross, 2 to ivHint, 3 to ivNext and
        // 4 to ivPrevious, as wired in executeBindings.
        mCallback250 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback251 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback252 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Must run last, after the listeners exist, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits pending at this point are replaced by the
                // full-refresh bit 0x8. This bit alone makes executeBindings attach the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. After the constructor this is true until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48, 75 and 24 are the binding's variable ids, and any other id returns false so the
        // caller can tell it was not handled. For 48 the cast unboxes, so passing null there
        // throws a NullPointerException instead of returning false.
        if (48 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (75 == variableId) {
            setSpeechWord((java.lang.String) variable);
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
     * Only stores the value. No dirty bit is raised and no rebind is requested, and
     * executeBindings never reads it. The same holds for setSpeechWord.
     */
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }
    public void setSpeechWord(@Nullable java.lang.String SpeechWord) {
        this.mSpeechWord = SpeechWord;
    }
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x4 under the lock because executeBindings may read and clear the flags on
            // another thread.
            mDirtyFlags |= 0x4L;
        }
        // Tells property observers that variable 24 changed, then schedules a rebind. With only
        // 0x4 set, executeBindings attaches nothing, because the listeners read mHandler when
        // clicked.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so field changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
        // Worked example: after the constructor and then setHandler the flags are 0x8 \| 0x4 =
        // 0xC. 0xC & 0x8 = 0x8, so the block runs. A later setHandler alone gives 0x4, 0x4 & 0x8 =
        // 0, and nothing is rebound.
        if ((dirtyFlags & 0x8L) != 0) {
            // Content descriptions are only cleared when the SDK level is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.flCount2.setContentDescription(null);
                this.ivCross.setContentDescription(null);
                this.ivEmptyStoneFifth.setContentDescription(null);
                this.ivEmptyStoneFirst.setContentDescription(null);
                this.ivEmptyStoneFourth.setContentDescription(null);
                this.ivEmptyStoneSecond.setContentDescription(null);
                this.ivEmptyStoneSixth.setContentDescription(null);
                this.ivEmptyStoneThird.setContentDescription(null);
                this.ivFillStoneFifth.setContentDescription(null);
                this.ivFillStoneFirst.setContentDescription(null);
                this.ivFillStoneFourth.setContentDescription(null);
                this.ivFillStoneSecond.setContentDescription(null);
                this.ivFillStoneSixth.setContentDescription(null);
                this.ivFillStoneThird.setContentDescription(null);
                this.ivNext.setContentDescription(null);
                this.ivPrevious.setContentDescription(null);
            }
            // Listeners are attached only on the full-refresh bit. Replacing the handler never
            // needs a new listener, because each click looks up mHandler again.
            this.ivCross.setOnClickListener(mCallback250);
            this.ivHint.setOnClickListener(mCallback251);
            this.ivNext.setOnClickListener(mCallback252);
            this.ivPrevious.setOnClickListener(mCallback253);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 4 match no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The handler is copied to a local first, so a concurrent setHandler(null) cannot
                // set it to null between the check and the call. A null handler makes the click do
                // nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onCloseButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onHintClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onNextClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // The previous-arrow image, ivPrevious with source id 4, ends here in
                    // onUndoClick, not in a method named for going back.
                    handler.onUndoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
