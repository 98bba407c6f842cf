/*
 * Connects the EPUB reader fragment's layout to an EpubStoryEventHandler. The constructor locates
 * 57 views, hands most of them to the base class, and builds 21 click listeners that each carry a
 * numeric source id. executeBindings attaches those listeners to 21 buttons when the 0x8 dirty bit
 * is set, and invalidateAll sets that bit during construction. A click comes back through
 * _internalCallbackOnClick, which reads the current mHandler and calls the handler method matching
 * the source id, or does nothing when no handler is set. mDirtyFlags is the shared mutable state,
 * and it is read and changed under the object's lock.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentEpubReaderBindingImpl extends FragmentEpubReaderBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 27 to 56 are assigned here, and the constructor casts each slot to a view type. A
        // slot number changed here must change there as well, or the wrong view lands in a
        // base-class field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headCl, 27);
        sViewsWithIds.put(R.id.toolBarWrapperCl, 28);
        sViewsWithIds.put(R.id.myToolBar, 29);
        sViewsWithIds.put(R.id.searchEt, 30);
        sViewsWithIds.put(R.id.timer_lay, 31);
        // This id comes from the com.chibde R class, not from the app's own R.
        sViewsWithIds.put(com.chibde.R.id.chronometer, 32);
        sViewsWithIds.put(R.id.fragment_reader_container, 33);
        sViewsWithIds.put(R.id.touchViewIv, 34);
        sViewsWithIds.put(R.id.ll_bottom_action_pdf, 35);
        sViewsWithIds.put(R.id.tv_page_count, 36);
        sViewsWithIds.put(R.id.controlsCl, 37);
        sViewsWithIds.put(R.id.readAlongControls, 38);
        sViewsWithIds.put(R.id.readAlongDataCl, 39);
        sViewsWithIds.put(R.id.visualizer, 40);
        sViewsWithIds.put(R.id.readAlongChronometer, 41);
        sViewsWithIds.put(R.id.recordBtnLay, 42);
        sViewsWithIds.put(R.id.llAfterRecording, 43);
        sViewsWithIds.put(R.id.llReRecordButton, 44);
        sViewsWithIds.put(R.id.tvRetry, 45);
        sViewsWithIds.put(R.id.llPlayButton, 46);
        sViewsWithIds.put(R.id.tvPlay, 47);
        sViewsWithIds.put(R.id.llPauseButton, 48);
        sViewsWithIds.put(R.id.tvPause, 49);
        sViewsWithIds.put(R.id.llSubmitButton, 50);
        sViewsWithIds.put(R.id.tvSubmit, 51);
        sViewsWithIds.put(R.id.ttsControls, 52);
        sViewsWithIds.put(R.id.ttsControlsPb, 53);
        sViewsWithIds.put(R.id.pgProgress, 54);
        sViewsWithIds.put(R.id.search_recyclerView, 55);
        sViewsWithIds.put(R.id.noResultLabel, 56);
    }

    // views
    private final android.widget.ImageView mboundView15;
    /**
     * Together with mboundView15 above and the two fields below, holds the image views at slots
     * 15, 17, 19 and 21, which no base-class field exposes. executeBindings clears their content
     * descriptions.
     */
    private final android.widget.ImageView mboundView17;
    private final android.widget.ImageView mboundView19;
    private final android.widget.ImageView mboundView21;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    /**
     * Each mCallbackN here is built with source id N minus 129. For example, mCallback136 carries
     * id 7, which _internalCallbackOnClick routes to closeFile.
     */
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback131;
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings scans root into a 57-slot array, indices 0 to 56, using the id table above. The
     * private constructor then reads its views from that array.
     */
    public FragmentEpubReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentEpubReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, because nothing observable is tracked. The slot views
        // follow in the order of the base constructor's parameters. A wrong slot index surfaces as
        // a ClassCastException or as the wrong view in a base field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.application.freadom.customviews.CustomButton) bindings[10]
            , (android.widget.Chronometer) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.fragment.app.FragmentContainerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ProgressBar) bindings[54]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (android.widget.Chronometer) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.EditText) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ProgressBar) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[49]
            , (com.application.freadom.customviews.CustomTextView) bindings[47]
            , (com.application.freadom.customviews.CustomTextView) bindings[45]
            , (com.application.freadom.customviews.CustomTextView) bindings[51]
            , (com.application.freadom.customviews.VisualizerView) bindings[40]
            );
        // Resets the tag on every view this class writes to, and on the root layout rootCl, once
        // mapBindings has finished locating views.
        this.afterRecordingPauseButton.setTag(null);
        this.backBtn.setTag(null);
        this.btnFinish.setTag(null);
        this.ivClosePdf.setTag(null);
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        // The four image views without base-class fields are cast from their slots and kept here.
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.playButton.setTag(null);
        this.playingRedCircle.setTag(null);
        this.prefBtn.setTag(null);
        this.reRecordButton.setTag(null);
        this.readAlongBtn.setTag(null);
        this.readAlongCancelBtn.setTag(null);
        this.readAlongRecordBtn.setTag(null);
        this.rootCl.setTag(null);
        this.searchBtn.setTag(null);
        this.submitButton.setTag(null);
        this.tocBtn.setTag(null);
        this.ttsBtn.setTag(null);
        this.ttsNextBtn.setTag(null);
        this.ttsPlayPauseBtn.setTag(null);
        this.ttsPrevBtn.setTag(null);
        this.ttsSettingBtn.setTag(null);
        this.ttsStopBtn.setTag(null);
        // Ties this binding to the root view, so a later bind lookup on that view can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback148 = new com.application.freadom.generated.callback.OnClickListener(this, 19);
        // Each listener holds this binding and one source id from 1 to 21. Building them once here
        // lets every rebind reuse the same instances.
        mCallback136 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback144 = new com.application.freadom.generated.callback.OnClickListener(this, 15);
        mCallback132 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback140 = new com.application.freadom.generated.callback.OnClickListener(this, 11);
        mCallback137 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        mCallback149 = new com.application.freadom.generated.callback.OnClickListener(this, 20);
        mCallback133 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback145 = new com.application.freadom.generated.callback.OnClickListener(this, 16);
        mCallback141 = new com.application.freadom.generated.callback.OnClickListener(this, 12);
        mCallback138 = new com.application.freadom.generated.callback.OnClickListener(this, 9);
        mCallback146 = new com.application.freadom.generated.callback.OnClickListener(this, 17);
        mCallback134 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback142 = new com.application.freadom.generated.callback.OnClickListener(this, 13);
        mCallback130 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback150 = new com.application.freadom.generated.callback.OnClickListener(this, 21);
        mCallback139 = new com.application.freadom.generated.callback.OnClickListener(this, 10);
        mCallback135 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback147 = new com.application.freadom.generated.callback.OnClickListener(this, 18);
        mCallback131 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.application.freadom.generated.callback.OnClickListener(this, 14);
        // Sets the 0x8 bit and schedules the first executeBindings, which attaches all listeners.
        // Until that pass runs, no button responds.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of OR-ing it in, so a pending 0x2 bit from setHandler is
     * dropped. executeBindings acts only on 0x8. requestRebind schedules the pass and does not run
     * it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. Because executeBindings zeroes the flags, this
     * turns false after each pass.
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
     * Dispatches a value by numeric id: 77 goes to setStoryDataList, 24 to setHandler and 52 to
     * setIsSearchViewVisible. Any other id returns false. A value of the wrong type throws
     * ClassCastException at the cast, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (77 == variableId) {
            setStoryDataList((com.application.freadom.modals.StoryDataList) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.epub.EpubStoryEventHandler) variable);
        }
        else if (52 == variableId) {
            setIsSearchViewVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit and no rebind, since executeBindings reads neither
     * this field nor mIsSearchViewVisible.
     */
    public void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList StoryDataList) {
        this.mStoryDataList = StoryDataList;
    }
    /**
     * Stores the handler, sets bit 0x2, notifies property id 24 and schedules a rebind. Clicks
     * reach the new handler without any rebind, because each click reads mHandler afresh. The
     * scheduled pass changes no view when only 0x2 is set.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.epub.EpubStoryEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setIsSearchViewVisible(@Nullable java.lang.Boolean IsSearchViewVisible) {
        this.mIsSearchViewVisible = IsSearchViewVisible;
    }

    /**
     * With a local field count of 0 there are no observed fields, so a change report never marks
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside one locked block. A setter that runs meanwhile then marks
     * a fresh bit for the next pass, and that bit is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;

        // Only the 0x8 bit wires the listeners. For example, after construction the flags are 0x8,
        // so all 21 listeners are attached, while a later setHandler alone sets 0x2 and skips this
        // block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.afterRecordingPauseButton.setOnClickListener(mCallback144);
            this.backBtn.setOnClickListener(mCallback130);
            this.btnFinish.setOnClickListener(mCallback139);
            this.ivClosePdf.setOnClickListener(mCallback136);
            this.ivNextPage.setOnClickListener(mCallback138);
            this.ivPreviousPage.setOnClickListener(mCallback137);
            this.playButton.setOnClickListener(mCallback143);
            this.prefBtn.setOnClickListener(mCallback135);
            this.reRecordButton.setOnClickListener(mCallback142);
            this.readAlongBtn.setOnClickListener(mCallback133);
            this.readAlongCancelBtn.setOnClickListener(mCallback140);
            this.readAlongRecordBtn.setOnClickListener(mCallback141);
            this.searchBtn.setOnClickListener(mCallback132);
            this.submitButton.setOnClickListener(mCallback145);
            this.tocBtn.setOnClickListener(mCallback131);
            this.ttsBtn.setOnClickListener(mCallback134);
            this.ttsNextBtn.setOnClickListener(mCallback149);
            this.ttsPlayPauseBtn.setOnClickListener(mCallback148);
            this.ttsPrevBtn.setOnClickListener(mCallback147);
            this.ttsSettingBtn.setOnClickListener(mCallback146);
            this.ttsStopBtn.setOnClickListener(mCallback150);
            // The content descriptions are cleared only when getBuildSdkInt reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivClosePdf.setContentDescription(null);
                this.ivNextPage.setContentDescription(null);
                this.ivPreviousPage.setContentDescription(null);
                this.mboundView15.setContentDescription(null);
                this.mboundView17.setContentDescription(null);
                this.mboundView19.setContentDescription(null);
                this.mboundView21.setContentDescription(null);
                this.playingRedCircle.setContentDescription(null);
            }
        }
    }
    /**
     * Receives clicks from all 21 listeners, each with the id it was built with; the clicked view
     * argument is not passed on. mHandler is copied into a local once, so the null check and the
     * call use the same reference even if setHandler runs in between. With no handler the click is
     * dropped, and an id outside 1 to 21 matches no case. Example: tapping ttsStopBtn fires
     * mCallback150 with id 21, which calls onTtsStopClicked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.epub.EpubStoryEventHandler handler = mHandler;



        switch(sourceId) {
            // Ids 1 to 6 come from backBtn, tocBtn, searchBtn, readAlongBtn, ttsBtn and prefBtn,
            // in that order.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackBtnClicked();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTocClicked();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSearchClicked();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongClicked();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsClicked();
                }
                break;
            }
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSettingsClicked();
                }
                break;
            }
            // Ids 7 to 9 come from ivClosePdf, ivPreviousPage and ivNextPage.
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.closeFile();
                }
                break;
            }
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.previousPage();
                }
                break;
            }
            case 9: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.nextPage();
                }
                break;
            }
            // Id 10 comes from btnFinish.
            case 10: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.finishStory();
                }
                break;
            }
            // Ids 11 to 16 come from readAlongCancelBtn, readAlongRecordBtn, reRecordButton,
            // playButton, afterRecordingPauseButton and submitButton.
            case 11: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongCancelButtonClicked();
                }
                break;
            }
            case 12: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onRecordButtonClicked();
                }
                break;
            }
            case 13: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongAfterRecordRetryClicked();
                }
                break;
            }
            case 14: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongAfterRecordPlayClicked();
                }
                break;
            }
            case 15: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongAfterRecordPauseClicked();
                }
                break;
            }
            case 16: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadAlongAfterRecordSubmitClicked();
                }
                break;
            }
            // Ids 17 to 21 come from ttsSettingBtn, ttsPrevBtn, ttsPlayPauseBtn, ttsNextBtn and
            // ttsStopBtn.
            case 17: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsSettingsClicked();
                }
                break;
            }
            case 18: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsPreviousClicked();
                }
                break;
            }
            case 19: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsPlayPauseClicked();
                }
                break;
            }
            case 20: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsNextClicked();
                }
                break;
            }
            case 21: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onTtsStopClicked();
                }
                break;
            }
        }
    }
}
