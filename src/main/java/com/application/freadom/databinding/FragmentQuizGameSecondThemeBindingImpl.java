/*
 * Wires a quiz screen layout to its views and routes four button taps to a QuizGameHandler. The
 * public constructor maps the inflated layout into 44 slots, hands them to the superclass as typed
 * view fields, resets view tags and builds four click listeners; invalidateAll then marks a full
 * rebind. executeBindings consumes the dirty bits under the instance lock and, on the full-rebind
 * bit only, clears content descriptions and attaches the listeners. Taps arrive in
 * _internalCallbackOnClick, which reads the current handler at tap time, so a handler set later
 * takes effect without any view update.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Serves as its own click target: each OnClickListener built in the constructor carries a source
 * id from 1 to 4 and calls back into _internalCallbackOnClick with that id.
 */
public class FragmentQuizGameSecondThemeBindingImpl extends FragmentQuizGameSecondThemeBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slot indexes in the bindings array; the table covers slots 17 to 43,
     * while slots 0 to 16, the root at 0 and the sixteen image views, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id clMain lands in slot 17, which the private constructor passes
        // as the third view argument to the superclass.
        sViewsWithIds.put(R.id.clMain, 17);
        sViewsWithIds.put(R.id.guidelineHorizontal, 18);
        sViewsWithIds.put(R.id.guidelineVertical, 19);
        sViewsWithIds.put(R.id.timerIv, 20);
        sViewsWithIds.put(R.id.timerTv, 21);
        sViewsWithIds.put(R.id.sbAccuracyBar, 22);
        sViewsWithIds.put(R.id.tvProgress, 23);
        sViewsWithIds.put(R.id.tvProgressText, 24);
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
        // Slot 43 is the highest index, which is why the constructor asks mapBindings for 44
        // slots.
        sViewsWithIds.put(R.id.clQuizNotFound, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuizGameSecondThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 44-element array, indexes 0
        // through 43, using sViewsWithIds for the id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the exact order the superclass constructor expects;
     * reordering an argument or changing a slot number binds the wrong view or fails the cast.
     */
    private FragmentQuizGameSecondThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to.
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
        // Resets the tag on each of the sixteen image views held in slots 1 to 16, and below on
        // the root.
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
        // Slot 0 is the root ConstraintLayout, kept in a private field here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates root with this binding object so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback322 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Source ids match the cases in _internalCallbackOnClick: 1 close (ivCross), 2 hint, 3
        // next, 4 previous.
        mCallback323 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback324 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback321 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist so the full rebind it schedules can attach them; it also
        // replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags between setters and the bind pass.
        synchronized(this) {
                // Assigns rather than ORs, so a pending handler bit 0x4 is dropped; nothing is
                // lost since executeBindings only tests 0x8.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, full-rebind or handler, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 48 goes to setIsProgressVisible, 75 to setSpeechWord, 24
     * to setHandler; any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setIsProgressVisible((boolean) variable);
        }
        else if (75 == variableId) {
            // A non-String value throws ClassCastException; null passes through.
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
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        this.mIsProgressVisible = IsProgressVisible;
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setSpeechWord(@Nullable String SpeechWord) {
        this.mSpeechWord = SpeechWord;
    }
    /**
     * Stores the handler that each tap callback reads, flags bit 0x4, announces property 24 and
     * asks for a rebind; taps use the new handler even before that rebind runs.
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
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during the pass set fresh bits
            // and their own requestRebind triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;

        // Both blocks run only when the snapshot holds 0x8. Example: after construction the flags
        // are 0x8, a setHandler makes them 0xC, and 0xC & 0x8 is nonzero, so views update; a later
        // setHandler alone leaves 0x4, and 0x4 & 0x8 is zero, so no view is touched.
        if ((dirtyFlags & 0x8L) != 0) {
            // Content descriptions are cleared only when the build SDK level is 4 or higher.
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
        // Listeners are attached once per full rebind; they hold no handler themselves, so a new
        // handler needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivCross.setOnClickListener(mCallback321);
            this.ivHint.setOnClickListener(mCallback322);
            this.ivNext.setOnClickListener(mCallback323);
            this.ivPrevious.setOnClickListener(mCallback324);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local once, checks it for null and calls one handler
        // method; with no handler set the tap is ignored.
        switch(sourceId) {
            // Source 2 comes from ivHint.
            case 2: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // Reading the field once means the null check and the call see the same handler
                // even if setHandler runs on another thread in between.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onHintClick();
                }
                break;
            }
            // Source 3 comes from ivNext.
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
            // Source 4 comes from ivPrevious and maps to onUndoClick.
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
            // Source 1 comes from ivCross and maps to onCloseButtonCallBack.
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
    private final com.application.freadom.generated.callback.OnClickListener mCallback322;
    /**
     * The four listeners are created once in the constructor and never replaced.
     */
    private final com.application.freadom.generated.callback.OnClickListener mCallback323;
    private final com.application.freadom.generated.callback.OnClickListener mCallback324;
    private final com.application.freadom.generated.callback.OnClickListener mCallback321;
    // dirty flag: 0x4L handler changed, 0x8L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
