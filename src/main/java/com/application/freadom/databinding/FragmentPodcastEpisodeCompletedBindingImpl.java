/*
 * Connects the inflated podcast-episode-completed layout to a PodcastEpisodeCompletedHandler. It
 * finds the views by slot index, hosts two included layout bindings, and forwards taps on seven
 * views to handler methods. Pending work is kept in one dirty-flag word guarded by
 * synchronized(this). Setters and child change notifications set bits in it, and requestRebind
 * schedules executeBindings, which takes a snapshot of the word, clears it and acts on the bits.
 * Click listeners are attached only on the full-refresh pass, and each listener reads the current
 * handler at tap time, so a new handler takes effect without re-attaching them.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

/**
 * Implements the generated callback Listener so that a single _internalCallbackOnClick method
 * serves every click listener, told apart by the source id each listener was built with.
 */
public class FragmentPodcastEpisodeCompletedBindingImpl extends FragmentPodcastEpisodeCompletedBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Records which binding-array slots hold included layouts, so that mapBindings creates child
     * bindings for them instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 39 to match the array length passed to mapBindings. The includes below sit inside
        // the views at slots 7 and 9 and take slots 16 and 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(7, 
            new String[] {"tag_layout"},
            new int[] {16},
            new int[] {R.layout.tag_layout});
        sIncludes.setIncludes(9, 
            new String[] {"layout_story_type_tag"},
            new int[] {15},
            new int[] {R.layout.layout_story_type_tag});
        // Views that have an id but no binding expression, mapped to slots 17 through 38 so that
        // mapBindings can fill the rest of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 17);
        sViewsWithIds.put(R.id.tv_awesome, 18);
        sViewsWithIds.put(R.id.tv_subheading, 19);
        sViewsWithIds.put(R.id.tv_user_freadom_points, 20);
        sViewsWithIds.put(R.id.tv_podcast_points, 21);
        sViewsWithIds.put(R.id.ll_podcast_action, 22);
        sViewsWithIds.put(R.id.fl_like, 23);
        sViewsWithIds.put(R.id.lottie_heart_state, 24);
        sViewsWithIds.put(R.id.tv_like, 25);
        sViewsWithIds.put(R.id.fl_share, 26);
        sViewsWithIds.put(R.id.tv_share, 27);
        sViewsWithIds.put(R.id.llRating, 28);
        sViewsWithIds.put(R.id.tvStoryRate, 29);
        sViewsWithIds.put(R.id.ratingBar, 30);
        sViewsWithIds.put(R.id.btnRead, 31);
        sViewsWithIds.put(R.id.tv_next_recommended_story, 32);
        sViewsWithIds.put(R.id.clRecommendedStory, 33);
        sViewsWithIds.put(R.id.seekBar, 34);
        sViewsWithIds.put(R.id.tv_next_podcast_name, 35);
        sViewsWithIds.put(R.id.tv_next_story_author, 36);
        sViewsWithIds.put(R.id.lottieConfetti, 37);
        sViewsWithIds.put(R.id.pgProgress, 38);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root (slot 0) and the slot-9 container of the included story-type tag are held here
     * rather than passed to the superclass constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Seven click listeners, each built in the constructor with a distinct source id from 1 to 7.
     * The number in a field name is not its source id: for example, mCallback79 carries id 6.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback74;
    @NonNull
    private final android.view.View.OnClickListener mCallback76;
    @NonNull
    private final android.view.View.OnClickListener mCallback75;
    @NonNull
    private final android.view.View.OnClickListener mCallback77;
    @NonNull
    private final android.view.View.OnClickListener mCallback80;
    @NonNull
    private final android.view.View.OnClickListener mCallback78;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view and returns 39 slots, filled using the
     * layout's binding tags, the ids in sViewsWithIds and the includes in sIncludes.
     */
    public FragmentPodcastEpisodeCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastEpisodeCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is recommendedStoryTag and field 1
        // is incTagLayout, matching the cases in onFieldChange. The slot numbers in the casts
        // below must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.application.freadom.customviews.CustomButton) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (com.application.freadom.databinding.TagLayoutBinding) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.ProgressBar) bindings[38]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[30]
            , (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.application.freadom.customviews.CircularSeekBar) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[25]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[21]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            );
        // Clearing each bound view's tag removes the layout marker that mapBindings used to find
        // that view.
        this.btnShareExperience.setTag(null);
        this.cancelSeekBar.setTag(null);
        this.cvNextStory.setTag(null);
        // Registers the included binding as a child so that it is rebound together with this one.
        setContainedBinding(this.incTagLayout);
        this.ivClose.setTag(null);
        this.ivFiveStars.setTag(null);
        this.ivImage.setTag(null);
        this.ivLikeHeartState.setTag(null);
        this.ivPremiumCrown.setTag(null);
        this.ivShareStory.setTag(null);
        this.llLike.setTag(null);
        this.llNextRecommendationStory.setTag(null);
        this.llShare.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.recommendedStoryTag);
        this.rlSeekBarCancel.setTag(null);
        // Tags the root with this binding so that DataBindingUtil lookups on the root view can
        // find it.
        this.setRootTag(root);
        // listeners
        mCallback79 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        // Source ids: 1 close, 2 like, 3 share, 4 next-story card, 5 and 6 the two seek-bar cancel
        // views, 7 share experience. _internalCallbackOnClick switches on these numbers.
        mCallback74 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback78 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        // Must run after the listeners exist. It sets the full-refresh bit, and the first
        // executeBindings pass is what attaches those listeners.
        invalidateAll();
    }

    /**
     * Overwrites all pending bits, including the all-ones starting value of mDirtyFlags, with
     * 0x10, the full-refresh bit. The included bindings are invalidated as well, and then one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        recommendedStoryTag.invalidateAll();
        incTagLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding has unprocessed changes. The lock
     * covers only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendedStoryTag.hasPendingBindings()) {
            return true;
        }
        if (incTagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its generated id: 54 goes to the share-experience flag and 24 to the
     * handler. Any other id returns false, so the caller knows it was not accepted. A value of the
     * wrong type throws ClassCastException, and a null for id 54 fails when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setIsShareExperienceVisible((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.PodcastEpisodeCompletedHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShareExperienceVisible(boolean IsShareExperienceVisible) {
        this.mIsShareExperienceVisible = IsShareExperienceVisible;
    }
    /**
     * Sets bit 0x8 and notifies property 24 before requesting a rebind. executeBindings does not
     * test 0x8, so no listener is re-attached; the click callbacks pick up the new handler on the
     * next tap.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.PodcastEpisodeCompletedHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so that they observe the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recommendedStoryTag.setLifecycleOwner(lifecycleOwner);
        incTagLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child binding reports a change. localFieldId selects the child, and
     * the return value says whether this binding needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendedStoryTag((com.application.freadom.databinding.LayoutStoryTypeTagBinding) object, fieldId);
            case 1 :
                return onChangeIncTagLayout((com.application.freadom.databinding.TagLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeRecommendedStoryTag(com.application.freadom.databinding.LayoutStoryTypeTagBinding RecommendedStoryTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the story-type tag, but it sets bit 0x2 for the included tag layout.
     */
    private boolean onChangeIncTagLayout(com.application.freadom.databinding.TagLayoutBinding IncTagLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;

        // Only the full-refresh pass attaches listeners and clears content descriptions; child
        // bits 0x1 and 0x2 lead only to the child rebinds below. For example, after invalidateAll
        // the snapshot is 0x10, so this block runs; after a tag-layout change it is 0x2, so the
        // block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnShareExperience.setOnClickListener(mCallback80);
            this.cancelSeekBar.setOnClickListener(mCallback79);
            this.cvNextStory.setOnClickListener(mCallback77);
            this.ivClose.setOnClickListener(mCallback74);
            this.llLike.setOnClickListener(mCallback75);
            this.llShare.setOnClickListener(mCallback76);
            this.rlSeekBarCancel.setOnClickListener(mCallback78);
            // Guarded by the build SDK level, so the content descriptions are cleared only on
            // level 4 and above.
            if(getBuildSdkInt() >= 4) {
                this.cancelSeekBar.setContentDescription(null);
                this.ivClose.setContentDescription(null);
                this.ivFiveStars.setContentDescription(null);
                this.ivImage.setContentDescription(null);
                this.ivLikeHeartState.setContentDescription(null);
                this.ivPremiumCrown.setContentDescription(null);
                this.ivShareStory.setContentDescription(null);
            }
        }
        // The children are rebound after this binding on every pass, whatever bits were set.
        executeBindingsOn(recommendedStoryTag);
        executeBindingsOn(incTagLayout);
    }
    /**
     * Shared click entry point for the seven listeners, where sourceId selects the handler method.
     * Each case copies mHandler into a local before the null test, so a concurrent
     * setHandler(null) cannot clear it between the check and the call. With no handler set, the
     * tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLike();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onShare();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSuggestedStory();
                }
                break;
            }
            // Source id 5 comes from rlSeekBarCancel and id 6 from cancelSeekBar. Both call
            // onCancelSeekbar, so tapping either view cancels.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCancelSeekbar();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onCancelSeekbar();
                }
                break;
            }
            // Source id 7 comes from btnShareExperience, attached through mCallback80.
            case 7: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeCompletedHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onShareExperience();
                }
                break;
            }
        }
    }
}
