/*
 * Binds a quiz layout with four audio answer rows to a CurrentQuestionHandler and turns each tap
 * into a handler call. The constructor locates 25 views and builds eight click listeners, each
 * with its own source id. It then calls invalidateAll, which queues the first executeBindings pass
 * that attaches those listeners. Taps arrive in _internalCallbackOnClick, which reads mHandler at
 * click time, so setHandler never has to rewire a view. Odd source ids select an answer and even
 * ones play that answer's audio. mDirtyFlags records what is still to be bound: bit 0x1 for a
 * handler change and 0x2 for a full invalidation.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutQuizAudioOptionsBindingImpl extends LayoutQuizAudioOptionsBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 9 to 24 come from this map,
        // while slots 0 to 8 are not listed here, so mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAudioOption1, 9);
        sViewsWithIds.put(R.id.pbAudioOption1, 10);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption1, 11);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption1, 12);
        sViewsWithIds.put(R.id.tvAudioOption2, 13);
        sViewsWithIds.put(R.id.pbAudioOption2, 14);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption2, 15);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption2, 16);
        sViewsWithIds.put(R.id.tvAudioOption3, 17);
        sViewsWithIds.put(R.id.pbAudioOption3, 18);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption3, 19);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption3, 20);
        sViewsWithIds.put(R.id.tvAudioOption4, 21);
        sViewsWithIds.put(R.id.pbAudioOption4, 22);
        sViewsWithIds.put(R.id.ivPlayPauseAudioOption4, 23);
        sViewsWithIds.put(R.id.ivAudioCorrectOrWrongOption4, 24);
    }
    /**
     * Bit 0x1 marks a new handler and 0x2 a full rebind. Starting at all ones makes
     * hasPendingBindings true even before the constructor's invalidateAll narrows the value to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback310;
    @Nullable
    private final android.view.View.OnClickListener mCallback312;
    @Nullable
    private final android.view.View.OnClickListener mCallback306;
    @Nullable
    private final android.view.View.OnClickListener mCallback308;
    @Nullable
    private final android.view.View.OnClickListener mCallback305;
    @Nullable
    private final android.view.View.OnClickListener mCallback311;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    @Nullable
    private final android.view.View.OnClickListener mCallback307;

    public LayoutQuizAudioOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 25 as the slot count, one more than the highest slot index used (24), so every
        // mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutQuizAudioOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange tracking none.
        // The other arguments are views by slot: RelativeLayouts at 1 to 8, ProgressBars at 10,
        // 14, 18 and 22, text views at 9, 13, 17 and 21, and ImageViews in the remaining slots
        // from 11 upward.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            );
        // Clears the tags that mapBindings read to find slots 0 to 8, so those views no longer
        // carry them once binding is set up.
        this.llAudioOptions.setTag(null);
        this.rlAudioOption1.setTag(null);
        this.rlAudioOption2.setTag(null);
        this.rlAudioOption3.setTag(null);
        this.rlAudioOption4.setTag(null);
        this.rlPlayPauseOption1.setTag(null);
        this.rlPlayPauseOption2.setTag(null);
        this.rlPlayPauseOption3.setTag(null);
        this.rlPlayPauseOption4.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback310 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback312 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        mCallback306 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback308 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback305 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback311 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback309 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback307 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners exist, because the pass it schedules is what attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. That changes nothing,
                // because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are bound together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24, the handler, is accepted. Any other id returns false and leaves the
        // binding untouched.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler Handler) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit
        // already sees the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setHandler and invalidateAll ever mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while the pass runs
            // sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read but not bound to any view; the listeners look it up again on each
        // click.
        com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
        // Listeners are attached only on a full rebind. A handler change alone (0x1) needs nothing
        // here, because the listeners never hold the handler.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rlAudioOption1.setOnClickListener(mCallback305);
            this.rlAudioOption2.setOnClickListener(mCallback307);
            this.rlAudioOption3.setOnClickListener(mCallback309);
            this.rlAudioOption4.setOnClickListener(mCallback311);
            this.rlPlayPauseOption1.setOnClickListener(mCallback306);
            this.rlPlayPauseOption2.setOnClickListener(mCallback308);
            this.rlPlayPauseOption3.setOnClickListener(mCallback310);
            this.rlPlayPauseOption4.setOnClickListener(mCallback312);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Odd ids come from the row containers and call onOptionSelected((id - 1) / 2). Even ids
        // come from the play/pause containers and call onPlayMedia(false, id / 2 - 1). For
        // example, id 6 from rlPlayPauseOption3 gives 6 / 2 - 1 = 2, so it plays the audio for
        // answer index 2.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            // A tap that arrives before setHandler, or after the handler was set to null, is
            // ignored.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                // Answer indices are zero-based, so the first row reports 0.
                handler.onOptionSelected(0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                // Every onPlayMedia call from this layout passes false as its first argument; only
                // the index differs.
                handler.onPlayMedia(false, 0);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onOptionSelected(1);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onPlayMedia(false, 1);
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onOptionSelected(2);
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onPlayMedia(false, 2);
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handler.onOptionSelected(3);
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler handler = mHandler;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                // The last play/pause container maps to answer index 3, the highest index this
                // layout reports.
                handler.onPlayMedia(false, 3);
            }
            break;
        }
        }
    }
}
