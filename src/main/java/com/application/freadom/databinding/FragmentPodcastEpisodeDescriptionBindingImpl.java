/*
 * Binds the podcast episode description layout. It gathers the inflated views into the parent
 * binding's fields, wires five click listeners to one shared handler, and forwards lifecycle and
 * rebinding work to the included story-type tag binding. Construction maps the view tree once,
 * creates the listeners and calls invalidateAll, which marks a full rebind. The next
 * executeBindings attaches the listeners and clears two content descriptions only on that full
 * pass. Clicks go through _internalCallbackOnClick, which reads the current handler at click time,
 * so replacing the handler needs no re-attaching of listeners. The only mutable shared state is
 * mDirtyFlags, which is read and written under synchronized(this).
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPodcastEpisodeDescriptionBindingImpl extends FragmentPodcastEpisodeDescriptionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for included layouts, sized to the same 36 slots as the binding array; it records
     * that the view in slot 1 contains the layout_story_type_tag include, whose binding is placed
     * in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"layout_story_type_tag"},
            new int[] {9},
            new int[] {com.application.freadom.R.layout.layout_story_type_tag});
        // Maps view ids to slots 10 to 35. Slots 0 to 8 are not in this map and belong to views
        // the layout marks for binding, and slot 9 holds the include. For example, mapBindings
        // finds R.id.tvAuthor and stores that view at index 13, and the private constructor passes
        // bindings[13] as the tvAuthor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.freadom.R.id.appBarLayout, 10);
        sViewsWithIds.put(com.application.freadom.R.id.collapsing, 11);
        sViewsWithIds.put(com.application.freadom.R.id.tvPodcastEpisodeName, 12);
        sViewsWithIds.put(com.application.freadom.R.id.tvAuthor, 13);
        sViewsWithIds.put(com.application.freadom.R.id.tvPodcastEpisodeMins, 14);
        sViewsWithIds.put(com.application.freadom.R.id.lottie_heart_state, 15);
        sViewsWithIds.put(com.application.freadom.R.id.ivLikeHeartState, 16);
        sViewsWithIds.put(com.application.freadom.R.id.flShare, 17);
        sViewsWithIds.put(com.application.freadom.R.id.myToolBar, 18);
        sViewsWithIds.put(com.application.freadom.R.id.tvToolBarPodcastEpisodeName, 19);
        sViewsWithIds.put(com.application.freadom.R.id.tvToolbarAuthor, 20);
        sViewsWithIds.put(com.application.freadom.R.id.nsvStoryScroll, 21);
        sViewsWithIds.put(com.application.freadom.R.id.tvPodcastDescription, 22);
        sViewsWithIds.put(com.application.freadom.R.id.llRating, 23);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryRate, 24);
        sViewsWithIds.put(com.application.freadom.R.id.ratingBar, 25);
        sViewsWithIds.put(com.application.freadom.R.id.llSimilarStories, 26);
        sViewsWithIds.put(com.application.freadom.R.id.tvSimilarStoriesHeader, 27);
        sViewsWithIds.put(com.application.freadom.R.id.rvSimilarStories, 28);
        sViewsWithIds.put(com.application.freadom.R.id.shimmerContainer, 29);
        sViewsWithIds.put(com.application.freadom.R.id.llExperience, 30);
        sViewsWithIds.put(com.application.freadom.R.id.tvUserExperienceHeading, 31);
        sViewsWithIds.put(com.application.freadom.R.id.rvStoryUserExperience, 32);
        sViewsWithIds.put(com.application.freadom.R.id.tvReportProfile, 33);
        sViewsWithIds.put(com.application.freadom.R.id.llStoryBtn, 34);
        sViewsWithIds.put(com.application.freadom.R.id.pgProgress, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * RelativeLayout in slot 1 that contains the included tag layout; here it is only used to
     * clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding of the included story-type tag layout from slot 9; invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it.
     */
    @Nullable
    private final com.application.freadom.databinding.LayoutStoryTypeTagBinding mboundView11;
    /**
     * LinearLayout in slot 6 with no id in the map; held so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback289;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 is attached
     * to ivBack, 2 to flLike, 3 to ivToolBarBack, 4 to btnRead and 5 to btnFinish. The numbers in
     * the field names do not match those ids.
     */
    private final View.OnClickListener mCallback291;
    private final View.OnClickListener mCallback288;
    private final View.OnClickListener mCallback292;
    private final View.OnClickListener mCallback290;

    /**
     * mapBindings walks root once and fills a 36-element array indexed by the slot numbers above,
     * which the private constructor then unpacks.
     */
    public FragmentPodcastEpisodeDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in that constructor's parameter
     * order. A slot change in the layout therefore means updating both the static map and these
     * indices. The 0 is the count of observable fields tracked.
     */
    private FragmentPodcastEpisodeDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.application.freadom.customviews.CustomButton) bindings[8]
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.ProgressBar) bindings[35]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[22]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[33]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            );
        // mapBindings has already used the binding tags on these views, so they are cleared here.
        this.btnFinish.setTag(null);
        this.btnRead.setTag(null);
        this.flLike.setTag(null);
        this.ivBack.setTag(null);
        this.ivPodcastEpisodeImage.setTag(null);
        this.ivToolBarBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The include's binding comes from slot 9 rather than a view; setContainedBinding ties it
        // to this binding so its rebinding follows this one.
        this.mboundView11 = (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so it can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback289 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback291 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback288 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback292 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback290 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // The listeners must already exist here, because the first executeBindings attaches them.
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the full-rebind bit 0x2. Dropping the handler bit
                // loses nothing, since clicks read mHandler directly.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so the next pass rebinds both.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any local dirty bit is set or the included binding still has
        // work; the child is checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack Handler) {
        // The new handler applies to the next click at once, since the click path reads this
        // field; the dirty bit and rebind request only schedule a pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 24, the same id setVariable maps to the handler.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding as well, so both follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setHandler call during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;
        // Listeners and content descriptions are applied only when bit 0x2 is set by
        // invalidateAll. For example, after setHandler the flags are 0x1, so this block is skipped
        // and only the include is bound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnFinish.setOnClickListener(mCallback292);
            this.btnRead.setOnClickListener(mCallback291);
            this.flLike.setOnClickListener(mCallback289);
            this.ivBack.setOnClickListener(mCallback288);
            this.ivToolBarBack.setOnClickListener(mCallback290);
            // View.setContentDescription exists from API level 4; both image views get a null
            // description.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivPodcastEpisodeImage.setContentDescription(null);
            }
        }
        // Runs the included tag binding's pending work on every pass, whatever the local flags
        // hold.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLikeButtonCallback();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onListenButtonCallBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onFinishButtonCallBack();
                }
                break;
            }
            // Source 3 (ivToolBarBack) calls the same onBackButtonCallBack as source 1 (ivBack),
            // so both back buttons behave the same.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.PodcastEpisodeDescriptionCallBack handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackButtonCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
