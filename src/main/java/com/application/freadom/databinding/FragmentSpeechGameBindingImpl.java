/*
 * Binds the speech game screen: a progress flag shows or hides the progress container, and a
 * speech word is formatted into tvSpeechWord through a string resource. Tapping the cross image
 * closes the game, and tapping the word reports a speech-word event, both through a speech game
 * handler. The setters mark bits 0x1 to 0x4 and invalidateAll sets 0x8. executeBindings reads only
 * the bits for the flag and the word, each joined with 0x8, so each change refreshes just its own
 * view.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentSpeechGameBindingImpl extends FragmentSpeechGameBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 8 to 29; slots 0 to 7 hold the views with expressions or
        // tags, with the ScrollView root at slot 0.
        sViewsWithIds.put(R.id.tvHeading, 8);
        sViewsWithIds.put(R.id.tvAudioCheckMessage, 9);
        sViewsWithIds.put(R.id.clTimer, 10);
        sViewsWithIds.put(R.id.tvTimer, 11);
        sViewsWithIds.put(R.id.lottieTimerAnimation, 12);
        sViewsWithIds.put(R.id.tvTimerCounts, 13);
        sViewsWithIds.put(R.id.tvAccuracyBar, 14);
        sViewsWithIds.put(R.id.sbAccuracyBar, 15);
        sViewsWithIds.put(R.id.tvTryAgain, 16);
        sViewsWithIds.put(R.id.tvGoodJob, 17);
        sViewsWithIds.put(R.id.tvTapAudio, 18);
        sViewsWithIds.put(R.id.llFirstSpeech, 19);
        sViewsWithIds.put(R.id.tvFirstSpeechWord, 20);
        sViewsWithIds.put(R.id.pbFirstWord, 21);
        sViewsWithIds.put(R.id.llSecondSpeech, 22);
        sViewsWithIds.put(R.id.tvSecondSpeechWord, 23);
        sViewsWithIds.put(R.id.pbSecondWord, 24);
        sViewsWithIds.put(R.id.llThirdSpeech, 25);
        sViewsWithIds.put(R.id.tvThirdSpeechWord, 26);
        sViewsWithIds.put(R.id.pbThirdWord, 27);
        sViewsWithIds.put(R.id.lottieProgressAnimation, 28);
        sViewsWithIds.put(R.id.tvAccuracyCalculateMessage, 29);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback295;
    private final android.view.View.OnClickListener mCallback296;

    public FragmentSpeechGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots, indices 0 to 29, matching the highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSpeechGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its view was mapped to, so the order here must
        // follow the parent binding's constructor; scr (slot 0) is the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            );
        // Only the eight views with expressions have their tags reset to null; the views found by
        // id keep theirs.
        this.clProgress.setTag(null);
        this.ivCross.setTag(null);
        this.ivFirstSpeechWordResult.setTag(null);
        this.ivSecondSpeechWordResult.setTag(null);
        this.ivSpeechChild.setTag(null);
        this.ivThirdSpeechWordResult.setTag(null);
        this.scr.setTag(null);
        this.tvSpeechWord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback295 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback296 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0x9 and 0xa masks, so the first pass sets the
                // visibility, the word text and the listeners.
                mDirtyFlags = 0x8L;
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
        // Id 48 is unboxed to boolean, so a null value throws NullPointerException rather than
        // returning false.
        if (48 == variableId) {
            setIsProgressVisible((boolean) variable);
        }
        else if (75 == variableId) {
            setSpeechWord((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.speechgame.SpeechGameHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsProgressVisible(boolean IsProgressVisible) {
        // Bit 0x1 selects the 0x9 mask, which sets only clProgress's visibility.
        this.mIsProgressVisible = IsProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setSpeechWord(@Nullable java.lang.String SpeechWord) {
        // Bit 0x2 selects the 0xa mask, which reformats tvSpeechWord's text.
        this.mSpeechWord = SpeechWord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.speechgame.SpeechGameHandler Handler) {
        // Bit 0x4 is in no mask; the handler is read from mHandler when a click arrives.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by setters during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        boolean isProgressVisible = false;
        java.lang.String speechWord = mSpeechWord;
        com.application.freadom.fragments.speechgame.SpeechGameHandler handler = mHandler;
        int clProgressAndroidVisibilityGoneClProgressAndroidVisibilityVISIBLE = 0;
        java.lang.String tvSpeechWordText = null;

        // For example, with flags 0x1 and isProgressVisible true, 0x1 & 0x9 is non-zero and
        // clProgress becomes View.VISIBLE; false gives View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read isProgressVisible
                isProgressVisible = mIsProgressVisible;
            if((dirtyFlags & 0x9L) != 0) {
                if(isProgressVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isProgressVisible ? View.VISIBLE : View.GONE
                clProgressAndroidVisibilityGoneClProgressAndroidVisibilityVISIBLE = ((isProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setSpeechWord("cat") sets 0x2; 0x2 & 0xa is non-zero, so the text is built
        // from R.string.speech_word with "cat", while 0x2 & 0x9 is 0 and visibility is left as it
        // is.
        if ((dirtyFlags & 0xaL) != 0) {


                // read tvSpeechWord.getResources().getString(R.string.speech_word, speechWord)
                tvSpeechWordText = tvSpeechWord.getResources().getString(R.string.speech_word, speechWord);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility is applied apart from the text, so toggling progress does not reformat
            // the word.
            this.clProgress.setVisibility(clProgressAndroidVisibilityGoneClProgressAndroidVisibilityVISIBLE);
        }
        // First pass only: content descriptions and listeners do not depend on any variable.
        if ((dirtyFlags & 0x8L) != 0) {

            // These five content descriptions are set to null only when the SDK level reported by
            // getBuildSdkInt is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivCross.setContentDescription(null);
                this.ivFirstSpeechWordResult.setContentDescription(null);
                this.ivSecondSpeechWordResult.setContentDescription(null);
                this.ivSpeechChild.setContentDescription(null);
                this.ivThirdSpeechWordResult.setContentDescription(null);
            }
            this.ivCross.setOnClickListener(mCallback295);
            // The word text is clickable; its taps reach the handler as source id 2.
            this.tvSpeechWord.setOnClickListener(mCallback296);
        }
        // Runs on 0x2 or 0x8, using the text built above; a null word is still passed through the
        // format string.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeechWord, tvSpeechWordText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the number given each callback: 2 is the word tap and 1 the close
        // tap.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.speechgame.SpeechGameHandler handler = mHandler;



                // The handler is read at click time, so a tap before setHandler does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSpeechWordCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.speechgame.SpeechGameHandler handler = mHandler;



                // Same null check as the word tap: with no handler, the close tap is dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCloseButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isProgressVisible
        flag 1 (0x2L): speechWord
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
