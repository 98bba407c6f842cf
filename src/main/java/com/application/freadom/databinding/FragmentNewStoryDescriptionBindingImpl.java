/*
 * Binds the story description screen's views to a StoryDescriptionCallBack handler. The
 * constructor takes every view from the slot array that mapBindings fills, registers two included
 * layout bindings as children, and creates eight click listeners that each route a numeric id into
 * _internalCallbackOnClick. A flag word guarded by this object's lock records what must be
 * rebound: setters and child changes set bits and request a rebind, and executeBindings takes and
 * clears those bits. It then does the one-time listener and content-description setup and runs the
 * children's bindings, while clicks read the handler only when they happen.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewStoryDescriptionBindingImpl extends FragmentNewStoryDescriptionBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 44 to match the slot count passed to mapBindings: slots 0 to 14 hold bound views
        // or included bindings, and slots 15 to 43 hold the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Slot 1, the RelativeLayout, contains layout_story_type_tag, and that layout's binding
        // object is stored in slot 13, which becomes mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"layout_story_type_tag"},
            new int[] {13},
            new int[] {com.application.freadom.R.layout.layout_story_type_tag});
        // Slot 8, flTags, contains tag_layout, and its binding lands in slot 14, which becomes
        // incTagLayout.
        sIncludes.setIncludes(8, 
            new String[] {"tag_layout"},
            new int[] {14},
            new int[] {com.application.freadom.R.layout.tag_layout});
        // These views are located by resource id rather than by binding tag; each id gets a fixed
        // slot from 15 to 43 so the constructor can read it from the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.application.freadom.R.id.appBarLayout, 15);
        sViewsWithIds.put(com.application.freadom.R.id.collapsing, 16);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryName, 17);
        sViewsWithIds.put(com.application.freadom.R.id.tvAuthor, 18);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryMins, 19);
        sViewsWithIds.put(com.application.freadom.R.id.lottie_heart_state, 20);
        sViewsWithIds.put(com.application.freadom.R.id.ivLikeHeartState, 21);
        sViewsWithIds.put(com.application.freadom.R.id.myToolBar, 22);
        sViewsWithIds.put(com.application.freadom.R.id.tvToolBarStoryName, 23);
        sViewsWithIds.put(com.application.freadom.R.id.tvToolbarAuthor, 24);
        sViewsWithIds.put(com.application.freadom.R.id.nsvStoryScroll, 25);
        sViewsWithIds.put(com.application.freadom.R.id.llCollection, 26);
        sViewsWithIds.put(com.application.freadom.R.id.rv_story_collection_descrption, 27);
        sViewsWithIds.put(com.application.freadom.R.id.llSkills, 28);
        sViewsWithIds.put(com.application.freadom.R.id.tvNoTags, 29);
        sViewsWithIds.put(com.application.freadom.R.id.tvPartnerName, 30);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryDescription, 31);
        sViewsWithIds.put(com.application.freadom.R.id.llRating, 32);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryRate, 33);
        sViewsWithIds.put(com.application.freadom.R.id.ratingBar, 34);
        sViewsWithIds.put(com.application.freadom.R.id.llSimilarStories, 35);
        sViewsWithIds.put(com.application.freadom.R.id.tvSimilarStoriesHeader, 36);
        sViewsWithIds.put(com.application.freadom.R.id.rvSimilarStories, 37);
        sViewsWithIds.put(com.application.freadom.R.id.shimmerContainer, 38);
        sViewsWithIds.put(com.application.freadom.R.id.llExperience, 39);
        sViewsWithIds.put(com.application.freadom.R.id.tvUserExperienceHeading, 40);
        sViewsWithIds.put(com.application.freadom.R.id.rvStoryUserExperience, 41);
        sViewsWithIds.put(com.application.freadom.R.id.llStoryBtn, 42);
        sViewsWithIds.put(com.application.freadom.R.id.pgProgress, 43);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.application.freadom.databinding.LayoutStoryTypeTagBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given in the
     * constructor. The number in a field name is not that id: mCallback242, for example, carries
     * id 1 and mCallback249 carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback249;
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    /**
     * mapBindings walks the view tree under root and returns a 44-element array in which each
     * index holds the view or included binding for that slot.
     */
    public FragmentNewStoryDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentNewStoryDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only incTagLayout is observed, as
        // localFieldId 0 in onFieldChange. Each cast must match the object mapBindings placed in
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.application.freadom.customviews.CustomButton) bindings[12]
            , (com.application.freadom.customviews.CustomButton) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.application.freadom.databinding.TagLayoutBinding) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[42]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.ProgressBar) bindings[43]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[29]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[33]
            , (com.application.freadom.customviews.CustomTextView) bindings[23]
            , (com.application.freadom.customviews.CustomTextView) bindings[24]
            , (com.application.freadom.customviews.CustomTextView) bindings[40]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.btnFinish.setTag(null);
        this.btnRead.setTag(null);
        this.flAdd.setTag(null);
        this.flLike.setTag(null);
        this.flShare.setTag(null);
        this.flTags.setTag(null);
        // Registers the included binding as a child so that it follows this binding's lifecycle
        // owner and rebind requests.
        setContainedBinding(this.incTagLayout);
        this.ivBack.setTag(null);
        this.ivStoryImage.setTag(null);
        this.ivToolBarBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 13 holds the binding of the layout included into slot 1, not a view.
        this.mboundView11 = (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[13];
        setContainedBinding(this.mboundView11);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvReportProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        mCallback245 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback246 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback242 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback247 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback243 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback248 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback244 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Must come last, because it calls invalidateAll on mboundView11 and incTagLayout, which
        // are only assigned above. It also schedules the first executeBindings, which attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, so any pending handler or child bit is dropped and
     * only bit 0x4, the full-setup bit, remains. Both children are invalidated too, and then one
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        incTagLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has dirty flags; the lock is
     * released before the children are queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (incTagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 24, the handler; any other id returns false so the caller can tell
     * this layout does not use it. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryDescriptionCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but executeBindings never tests that bit, because every click reads mHandler
     * when it happens. A new handler therefore takes effect on the next click even before the
     * requested rebind runs.
     */
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryDescriptionCallBack Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        incTagLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, incTagLayout, is observed here; returning true tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncTagLayout((com.application.freadom.databinding.TagLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object change, by setting bit 0x1. executeBindings does
     * not test that bit separately, since it calls executeBindingsOn(incTagLayout) on every pass
     * anyway.
     */
    private boolean onChangeIncTagLayout(com.application.freadom.databinding.TagLayoutBinding IncTagLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter that runs while binding is in
        // progress sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;

        // Bit 0x4 is set only by invalidateAll, so the listeners and content descriptions are
        // applied on the first pass and after each full invalidation. After setHandler alone, for
        // example, the flags are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFinish.setOnClickListener(mCallback249);
            this.btnRead.setOnClickListener(mCallback248);
            this.flAdd.setOnClickListener(mCallback243);
            this.flLike.setOnClickListener(mCallback244);
            this.flShare.setOnClickListener(mCallback245);
            this.ivBack.setOnClickListener(mCallback242);
            this.ivToolBarBack.setOnClickListener(mCallback246);
            this.tvReportProfile.setOnClickListener(mCallback247);
            // setContentDescription exists from API level 4, hence the guard; passing null leaves
            // both images without a description.
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivStoryImage.setContentDescription(null);
            }
        }
        // The included bindings are executed on every pass, whatever bits are set, so their own
        // pending changes are flushed together with this binding's.
        executeBindingsOn(mboundView11);
        executeBindingsOn(incTagLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAddAssignmentCallback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onLikeCallBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onShareCallBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReportFileCallBack();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onReadButtonCallBack();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler
                com.application.freadom.fragments.stories.StoryDescriptionCallBack handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onStoryFinishCallBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTagLayout
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
