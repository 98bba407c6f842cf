/*
 * Implements the listing binding. It maps the inflated view tree into the parent's view fields,
 * attaches one click listener on flLike that calls the handler's onLikeCallBack, and forwards
 * lifecycle and rebinding to the included story-type tag binding. The constructor maps views,
 * creates the listener and calls invalidateAll, so the first executeBindings attaches the listener
 * and clears two content descriptions. A later setHandler sets only the handler bit, which
 * executeBindings does not act on, because the click path reads mHandler when the click happens.
 * mDirtyFlags is read and written under synchronized(this).
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPodcastEpisodesListingBindingImpl extends FragmentPodcastEpisodesListingBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Table for 21 slots: the view in slot 1 contains the layout_story_type_tag include, whose
     * binding goes to slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_story_type_tag"},
            new int[] {5},
            new int[] {com.application.freadom.R.layout.layout_story_type_tag});
        // Id-to-slot map for slots 6 to 20; slots 0 to 4 are views the layout marks for binding,
        // and slot 5 is the include. For example, R.id.rvPodcastsEpisode lands in slot 19 and is
        // passed as rvPodcastsEpisode.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.freadom.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.application.freadom.R.id.collapsing, 7);
        sViewsWithIds.put(com.application.freadom.R.id.tvPodcastName, 8);
        sViewsWithIds.put(com.application.freadom.R.id.tvAuthor, 9);
        sViewsWithIds.put(com.application.freadom.R.id.tvPodcastEpisodes, 10);
        sViewsWithIds.put(com.application.freadom.R.id.lottie_heart_state, 11);
        sViewsWithIds.put(com.application.freadom.R.id.ivLikeHeartState, 12);
        sViewsWithIds.put(com.application.freadom.R.id.flShare, 13);
        sViewsWithIds.put(com.application.freadom.R.id.myToolBar, 14);
        sViewsWithIds.put(com.application.freadom.R.id.ivToolBarBack, 15);
        sViewsWithIds.put(com.application.freadom.R.id.tvToolBarPodcastName, 16);
        sViewsWithIds.put(com.application.freadom.R.id.tvToolbarAuthor, 17);
        sViewsWithIds.put(com.application.freadom.R.id.nsvPodcastScroll, 18);
        sViewsWithIds.put(com.application.freadom.R.id.rvPodcastsEpisode, 19);
        sViewsWithIds.put(com.application.freadom.R.id.pgProgress, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Included tag binding; every invalidate, pending check, lifecycle change and bind pass also
     * reaches it.
     */
    @Nullable
    private final com.application.freadom.databinding.LayoutStoryTypeTagBinding mboundView11;
    // listeners
    private final View.OnClickListener mCallback36;

    /**
     * mapBindings fills a 21-element array once from root using the two tables above.
     */
    public FragmentPodcastEpisodesListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastEpisodesListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots in the parent constructor's parameter order; slot 0, the root, becomes
        // epiListRoot. A local field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            );
        // The binding tags on these views have been used by mapBindings and are cleared.
        this.epiListRoot.setTag(null);
        this.flLike.setTag(null);
        this.ivBack.setTag(null);
        this.ivPodcastImage.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding links the include's binding so its rebinding follows this one.
        this.mboundView11 = (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback36 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, since the first bind pass attaches it.
        // invalidateAll replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is kept; the included binding is invalidated next.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any local dirty bit is set or the include still has work.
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
        // Id 24 maps to the handler and other ids return false. A value that is not a
        // StoryDescriptionCallBack fails the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryDescriptionCallBack Handler) {
        // Clicks see the new handler at once; the dirty bit and rebind only schedule a pass.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the include.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setHandler call during this pass marks
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
        // Only a full rebind attaches the like listener and clears the descriptions; flags of 0x1
        // alone, as set by setHandler, skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // flLike is the only view given a listener in this binding; neither back image gets
            // one here.
            this.flLike.setOnClickListener(mCallback36);
            // View.setContentDescription exists from API level 4; ivBack and ivPodcastImage get a
            // null description.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivPodcastImage.setContentDescription(null);
            }
        }
        // The include runs its own pending work on each pass.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onLikeCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
