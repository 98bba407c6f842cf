/*
 * Fills FragmentQuizGameBinding with views from the inflated layout and wires four click views to
 * a QuizGameHandler. The constructor reads 51 slots from mapBindings (root at 0, tagged views 1 to
 * 17, id-only views 18 to 50) and passes them positionally to the superclass. It then clears the
 * tags of the tagged views and creates four OnClickListener objects numbered 1 to 4. invalidateAll
 * sets flag 0x8, and the next executeBindings pass sees it, nulls content descriptions and
 * attaches the listeners. Clicks come back through _internalCallbackOnClick, which reads mHandler
 * at that moment and calls the matching handler method when one is set.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentQuizGameBindingImpl extends FragmentQuizGameBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reachable by id alone take slots 18 to 50, since lower slots belong to views located
     * by layout tag; a new id entry needs an unused slot, and the count of 51 given to mapBindings
     * must cover it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clMain, 18);
        sViewsWithIds.put(R.id.bgContentTop, 19);
        sViewsWithIds.put(R.id.guidelineHorizontal, 20);
        sViewsWithIds.put(R.id.guidelineVertical, 21);
        sViewsWithIds.put(R.id.timerIv, 22);
        sViewsWithIds.put(R.id.timerTv, 23);
        sViewsWithIds.put(R.id.sbAccuracyBar, 24);
        sViewsWithIds.put(R.id.tvProgress, 25);
        sViewsWithIds.put(R.id.tvQuestionText, 26);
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
        // rr_bottom_btn and cl_bottom_buttom are snake_case ids that feed the rrBottomBtn and
        // clBottomButtom fields through slots 47 and 49.
        sViewsWithIds.put(R.id.rr_bottom_btn, 47);
        sViewsWithIds.put(R.id.ivBottomButton, 48);
        sViewsWithIds.put(R.id.cl_bottom_buttom, 49);
        sViewsWithIds.put(R.id.clQuizNotFound, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Listener fields are numbered by counter, not by source id. mCallback7 to mCallback10 carry
     * source ids 1 to 4 and serve ivCross, ivHint, ivNext and ivPrevious in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentQuizGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 51 slots are the root plus 17 tagged views plus 33 id-only views, and the private
        // constructor reads all of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentQuizGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameter list exactly. For example, the ninth
        // view argument, flCount2, comes from slot 14, one of the tagged views, while flCount1
        // just before it comes from id slot 39.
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
        // Slots 1 to 17 were located through their layout tags during mapBindings; clearing the
        // tags here leaves those views' tags free, and these 17 calls cover exactly those slots.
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
        // Slot 0 is the layout root, which must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on; it, not
        // the field name, decides which handler method runs.
        mCallback8 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 flag so the first pass attaches the listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x4 from setHandler is dropped; this changes
                // nothing, because executeBindings acts only on 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll or setHandler until executeBindings clears the flags;
            // setIsProgressVisible and setSpeechWord never make it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; 24 is the same id that setHandler notifies. For id 48 the
        // value is unboxed, so passing null throws NullPointerException, and any other unknown id
        // returns false and changes nothing.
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

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        // Only stores the value, with no dirty bit, notification or rebind; executeBindings reads
        // neither this field nor mSpeechWord.
        this.mIsProgressVisible = IsProgressVisible;
    }

    @Override
    public void setSpeechWord(@Nullable String SpeechWord) {
        // Like setIsProgressVisible, this only stores the value for getSpeechWord, and null is
        // accepted.
        this.mSpeechWord = SpeechWord;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameHandler Handler) {
        // The listeners read mHandler at click time, so a new handler takes effect on the next
        // click even before any rebind runs.
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 makes hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change callbacks registered on this binding, which is a
        // BaseObservable, under id 24.
        notifyPropertyChanged(24);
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
            // Flags are copied and cleared under the lock, and views are touched outside it; a
            // setter running during the pass therefore sets fresh bits that schedule another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
        // Only invalidateAll sets 0x8, so content descriptions and listeners are applied once per
        // invalidation, and a pass triggered only by 0x4 from setHandler does nothing here.
        if ((dirtyFlags & 0x8L) != 0) {
            // getBuildSdkInt() gives the device's API level, and this branch runs on API 4 and
            // above.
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

            // Each view gets the listener whose source id leads to its handler method; for
            // example, ivPrevious gets mCallback10 (id 4), which calls onUndoClick.
            this.ivCross.setOnClickListener(mCallback7);
            this.ivHint.setOnClickListener(mCallback8);
            this.ivNext.setOnClickListener(mCallback9);
            this.ivPrevious.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click; if no handler is set, the switch still runs but each case skips its
        // call, so the click is ignored.
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The source ids match the constructor: 3 is ivNext, 2 ivHint, 4 ivPrevious and 1 ivCross;
        // an id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onNextClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onHintClick();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onUndoClick();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Clicks on ivCross end here.
                    handler.onCloseButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
