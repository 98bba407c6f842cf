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
 * Binds the current-question layout: three click targets, the question text, and three included
 * option layouts that all receive the same handler.
 */
public class FragmentCurrentQuestionBindingImpl extends FragmentCurrentQuestionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 (rlOptions) holds three includes bound into slots 6, 7 and 8. The name, slot and
        // layout arrays are matched by position, so reordering one means reordering all three.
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

    public FragmentCurrentQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length; the highest slot used is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields, the included bindings, with ids 0 audio, 1 image and
        // 2 text as dispatched in onFieldChange.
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
        // Registers each include as a child of this binding, so it is rebound along with it.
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
                // Only bit 0x20 is kept, and the include bits 0x1 to 0x4 are cleared. Each include
                // is then invalidated on its own.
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
        // Pending work in any include counts as pending for the whole layout.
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
        // 24 and 66 are the ids setHandler and setQuestion pass to notifyPropertyChanged. An
        // unknown id returns false.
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
        // Passed on so that the includes share this lifecycle owner.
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
        // Only field id 0 marks the include dirty; other ids return false. These bits feed no mask
        // in executeBindings. They only make a rebind pending, and that pass runs
        // executeBindingsOn on every include.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String questionQuestionText = null;
        int questionOptionTypeSubjectiveViewVISIBLEViewGONE = 0;
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler = mHandler;
        com.application.freadom.controller.database.entity.home.QuestionDetail question = mQuestion;

        // 0x30 is question (0x10) or the full-invalidate bit (0x20). Example: after setQuestion
        // alone the flags are 0x10. Then 0x10 & 0x30 updates the text, while 0x10 & 0x28 is zero,
        // so the includes keep their handler.
        if ((dirtyFlags & 0x30L) != 0) {

                // For a null question the text stays null, and tvQuestionText is still updated
                // with that null.
                if (question != null) {
                    // read question.questionText
                    questionQuestionText = question.getQuestionText();
                    // the layout's android:visibility="@{`quiz_option_type_subjective`.equals(question.optionType) ? View.VISIBLE : View.GONE}":
                    // the typed-answer line is shown for a typed question only
                    questionOptionTypeSubjectiveViewVISIBLEViewGONE = "quiz_option_type_subjective".equals(question.getOptionType()) ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback3);
            this.ivPlayMedia.setOnClickListener(mCallback2);
            this.ivQuestionImage.setOnClickListener(mCallback1);
        }
        // 0x28 is handler (0x8) or 0x20. All three includes get the same handler, even when it is
        // null.
        if ((dirtyFlags & 0x28L) != 0) {

            this.incAudioOptions.setHandler(Handler);
            this.incImageOptions.setHandler(Handler);
            this.incTextOptions.setHandler(Handler);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.tvQuestionText, questionQuestionText);
            this.etSubjectiveOption.setVisibility(questionOptionTypeSubjectiveViewVISIBLEViewGONE);
        }
        // Runs after the handler is pushed, so the includes bind with its current value.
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


                // mHandler is read once, so the check and the call use the same reference. With no
                // handler set, the click does nothing.
                handlerJavaLangObjectNull = (Handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {




                    // Called with the fixed arguments true and 5; the clicked view is not passed
                    // on.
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
