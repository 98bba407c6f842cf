package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler;
import com.application.freadom.generated.callback.OnClickListener;

/**
 * Binds the sw600dp variant of the current-question layout. Because it extends
 * FragmentCurrentQuestionBinding, callers use it only through that type.
 */
public class FragmentCurrentQuestionBindingSw600dpImpl extends FragmentCurrentQuestionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 (rlOptions) hosts three includes in slots 6, 7 and 8. The three arrays correspond
        // by position and must be reordered together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4, 
            new String[] {"layout_quiz_text_options", "layout_quiz_image_options", "layout_quiz_audio_options"},
            new int[] {6, 7, 8},
            new int[] {com.application.freadom.R.layout.layout_quiz_text_options, com.application.freadom.R.layout.layout_quiz_image_options, com.application.freadom.R.layout.layout_quiz_audio_options});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llQuestion, 9);
        sViewsWithIds.put(R.id.llQuestionImage, 10);
        sViewsWithIds.put(R.id.sbPlayer, 11);
        sViewsWithIds.put(R.id.tvPlayerTimer, 12);
        sViewsWithIds.put(R.id.tvQuestionNumber, 13);
        sViewsWithIds.put(R.id.etSubjectiveOption, 14);
        sViewsWithIds.put(R.id.rvRearrangeOptions, 15);
        sViewsWithIds.put(R.id.iv_Rearrange_correct_wrong, 16);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListener mCallback2;
    private OnClickListener mCallback3;
    private OnClickListener mCallback1;

    public FragmentCurrentQuestionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length; the highest slot used is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentQuestionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are the included bindings: 0 audio, 1 image, 2 text,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (com.application.freadom.customviews.CustomEditText) bindings[14]
            , (com.application.freadom.databinding.LayoutQuizAudioOptionsBinding) bindings[8]
            , (com.application.freadom.databinding.LayoutQuizImageOptionsBinding) bindings[7]
            , (com.application.freadom.databinding.LayoutQuizTextOptionsBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            );
        this.btnSubmit.setTag(null);
        // Makes each include a child binding so that it rebinds with this one.
        setContainedBinding(this.incAudioOptions);
        setContainedBinding(this.incImageOptions);
        setContainedBinding(this.incTextOptions);
        this.ivPlayMedia.setTag(null);
        this.ivQuestionImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlOptions.setTag(null);
        this.tvQuestionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment keeps only bit 0x20 and clears the include bits 0x1 to 0x4. The
                // includes are invalidated separately below.
                mDirtyFlags = 0x20L;
        }
        incTextOptions.invalidateAll();
        incImageOptions.invalidateAll();
        incAudioOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The layout reports pending work if any include still has some.
        if (incTextOptions.hasPendingBindings()) {
            return true;
        }
        if (incImageOptions.hasPendingBindings()) {
            return true;
        }
        if (incAudioOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 and 66 match the ids sent by setHandler and setQuestion to notifyPropertyChanged.
        // Unknown ids leave state unchanged and return false.
        if (24 == variableId) {
            setHandler((CurrentQuestionHandler) variable);
        }
        else if (66 == variableId) {
            setQuestion((QuestionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

   
    public void setHandler(@Nullable CurrentQuestionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setQuestion(@Nullable QuestionDetail question) {
        this.mQuestion = question;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same lifecycle owner as this binding.
        incTextOptions.setLifecycleOwner(lifecycleOwner);
        incImageOptions.setLifecycleOwner(lifecycleOwner);
        incAudioOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncAudioOptions((com.application.freadom.databinding.LayoutQuizAudioOptionsBinding) object, fieldId);
            case 1 :
                return onChangeIncImageOptions((com.application.freadom.databinding.LayoutQuizImageOptionsBinding) object, fieldId);
            case 2 :
                return onChangeIncTextOptions((com.application.freadom.databinding.LayoutQuizTextOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAudioOptions(com.application.freadom.databinding.LayoutQuizAudioOptionsBinding IncAudioOptions, int fieldId) {
        // Only field id 0 sets the bit; any other id is ignored and returns false. No
        // executeBindings mask reads bits 0x1 to 0x4. Setting one just makes a rebind pending,
        // which then calls executeBindingsOn on all includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncImageOptions(com.application.freadom.databinding.LayoutQuizImageOptionsBinding IncImageOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTextOptions(com.application.freadom.databinding.LayoutQuizTextOptionsBinding IncTextOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so that bits set while binding survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionQuestionText = null;
        int questionOptionTypeSubjectiveViewVISIBLEViewGONE = 0;
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler = mHandler;
        com.application.freadom.controller.database.entity.home.QuestionDetail question = mQuestion;

        // 0x30 combines question (0x10) and full invalidate (0x20). Example: a handler-only change
        // leaves 0x8, so 0x8 & 0x30 is zero and the text is not re-read, while 0x8 & 0x28 pushes
        // the new handler.
        if ((dirtyFlags & 0x30L) != 0) {

                // A null question gives null text, and that null is still written to
                // tvQuestionText.
                if (question != null) {
                    // read question.questionText
                    questionQuestionText = question.getQuestionText();
                    // the layout's android:visibility="@{`quiz_option_type_subjective`.equals(question.optionType) ? View.VISIBLE : View.GONE}":
                    // the typed-answer line is shown for a typed question only
                    questionOptionTypeSubjectiveViewVISIBLEViewGONE = "quiz_option_type_subjective".equals(question.getOptionType()) ? View.VISIBLE : View.GONE;
                }
        }
        // Click listeners are set only on a full invalidate. The callbacks read mHandler at click
        // time, so a new handler needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback3);
            this.ivPlayMedia.setOnClickListener(mCallback2);
            this.ivQuestionImage.setOnClickListener(mCallback1);
        }
        // 0x28 is handler (0x8) or 0x20. A null handler is passed to all three includes as well.
        if ((dirtyFlags & 0x28L) != 0) {

            this.incAudioOptions.setHandler(Handler);
            this.incImageOptions.setHandler(Handler);
            this.incTextOptions.setHandler(Handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.tvQuestionText, questionQuestionText);
            this.etSubjectiveOption.setVisibility(questionOptionTypeSubjectiveViewVISIBLEViewGONE);
        }
        // The includes run last, so they bind with the handler just assigned.
        executeBindingsOn(incTextOptions);
        executeBindingsOn(incImageOptions);
        executeBindingsOn(incAudioOptions);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler = mHandler;


                // A single read of mHandler keeps the check and the call on one reference. With no
                // handler set, the click is dropped.
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    // The arguments true and 5 are fixed; the clicked view is not forwarded.
                    Handler.onPlayMedia(true, 5);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler = mHandler;


                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    Handler.onSubmit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler = mHandler;


                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    Handler.onQuestionImageClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): incAudioOptions
        flag 1 (0x2L): incImageOptions
        flag 2 (0x4L): incTextOptions
        flag 3 (0x8L): handler
        flag 4 (0x10L): question
        flag 5 (0x20L): null
    flag mapping end*/
}
