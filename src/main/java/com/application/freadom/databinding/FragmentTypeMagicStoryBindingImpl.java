/*
 * Binds the magic story layout, which embeds two included layouts whose own bindings are owned and
 * driven by this one. mapBindings fills a 45-slot array from two sources: sIncludes, which places
 * each included binding at a fixed slot under its parent view, and sViewsWithIds, which maps plain
 * view ids to slots. The two included bindings are observed as local fields 0 and 1. When either
 * of them reports a full change, its bit in mDirtyFlags is set. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, so a pass on this binding
 * also runs theirs.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.BR;

public class FragmentTypeMagicStoryBindingImpl extends FragmentTypeMagicStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 45 slots: 0 for the root and the rest split between included layouts and
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The tag_layout include sits inside the view at slot 1, and its binding is stored at slot
        // 5.
        sIncludes.setIncludes(1, 
            new String[] {"tag_layout"},
            new int[] {5},
            new int[] {com.application.freadom.R.layout.tag_layout});
        // The layout_story_type_tag include sits inside the view at slot 2, and its binding is
        // stored at slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"layout_story_type_tag"},
            new int[] {4},
            new int[] {com.application.freadom.R.layout.layout_story_type_tag});
        // Slots 1 to 5 are absent here, because those views are found by tag or as include hosts
        // rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362931, 6);
        sViewsWithIds.put(com.application.freadom.R.id.tv_find_story, 7);
        sViewsWithIds.put(com.application.freadom.R.id.rl_story_type_container, 8);
        sViewsWithIds.put(com.application.freadom.R.id.tv_interest_heading, 9);
        sViewsWithIds.put(com.application.freadom.R.id.bubbleTypePicker, 10);
        sViewsWithIds.put(com.application.freadom.R.id.fl_do_magic_container, 11);
        sViewsWithIds.put(com.application.freadom.R.id.rl_small_circle_container, 12);
        sViewsWithIds.put(com.application.freadom.R.id.ivMagicHat, 13);
        sViewsWithIds.put(com.application.freadom.R.id.smallCircle1, 14);
        sViewsWithIds.put(com.application.freadom.R.id.smallCircle2, 15);
        sViewsWithIds.put(com.application.freadom.R.id.smallCircle3, 16);
        sViewsWithIds.put(com.application.freadom.R.id.smallCircle4, 17);
        sViewsWithIds.put(com.application.freadom.R.id.smallCircle5, 18);
        sViewsWithIds.put(com.application.freadom.R.id.tvDoMagic, 19);
        sViewsWithIds.put(com.application.freadom.R.id.rl_find_story_container, 20);
        sViewsWithIds.put(com.application.freadom.R.id.rl_magic_circle_container, 21);
        sViewsWithIds.put(com.application.freadom.R.id.iv_magic_finding_hat, 22);
        sViewsWithIds.put(com.application.freadom.R.id.circle1, 23);
        sViewsWithIds.put(com.application.freadom.R.id.circle2, 24);
        sViewsWithIds.put(com.application.freadom.R.id.circle3, 25);
        sViewsWithIds.put(com.application.freadom.R.id.circle4, 26);
        sViewsWithIds.put(com.application.freadom.R.id.circle5, 27);
        sViewsWithIds.put(com.application.freadom.R.id.rl_story_container, 28);
        sViewsWithIds.put(com.application.freadom.R.id.ivPremiumCrown, 29);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryName, 30);
        sViewsWithIds.put(com.application.freadom.R.id.llAuthor, 31);
        sViewsWithIds.put(com.application.freadom.R.id.tvStoryAuthor, 32);
        sViewsWithIds.put(com.application.freadom.R.id.ll_read_btn, 33);
        sViewsWithIds.put(com.application.freadom.R.id.btnRead, 34);
        sViewsWithIds.put(com.application.freadom.R.id.ll_read_later_btn, 35);
        sViewsWithIds.put(com.application.freadom.R.id.rl_stars_container, 36);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image1, 37);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image2, 38);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image3, 39);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image4, 40);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image5, 41);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image6, 42);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image7, 43);
        sViewsWithIds.put(com.application.freadom.R.id.iv_image8, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentTypeMagicStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentTypeMagicStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields to observe: the two included bindings, indexed 0 and
        // 1 as in onFieldChange.
        super(bindingComponent, root, 2
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.igalata.bubblepicker.rendering.BubblePicker) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[11]
            , (com.application.freadom.databinding.TagLayoutBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (com.application.freadom.databinding.LayoutStoryTypeTagBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[19]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            );
        // Registers the included binding as a child so that its lifecycle and pending state follow
        // this binding.
        setContainedBinding(this.incTags);
        // Clears the tag that mapBindings used to locate this view by slot, as is done for llStory
        // and the two root-level containers below.
        this.ivImage.setTag(null);
        setContainedBinding(this.layoutStoryTypeTag);
        this.llStory.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flag with bit 0x4 only, so the first pass sees just the
        // invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full refresh of this binding also refreshes both
        // included layouts.
        layoutStoryTypeTag.invalidateAll();
        incTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are 0.
        if (layoutStoryTypeTag.hasPendingBindings()) {
            return true;
        }
        if (incTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to both included bindings, so any LiveData they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStoryTypeTag.setLifecycleOwner(lifecycleOwner);
        incTags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given when the field was registered: 0 is layoutStoryTypeTag
        // and 1 is incTags. Any other index is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStoryTypeTag((com.application.freadom.databinding.LayoutStoryTypeTagBinding) object, fieldId);
            case 1 :
                return onChangeIncTags((com.application.freadom.databinding.TagLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStoryTypeTag(com.application.freadom.databinding.LayoutStoryTypeTagBinding LayoutStoryTypeTag, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty here, and true tells the
        // caller a rebind is needed. Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncTags(com.application.freadom.databinding.TagLayoutBinding IncTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll. For example, a pass with flags 0x1, caused by a
        // child change alone, skips this block and only runs the child passes below.
        if ((dirtyFlags & 0x4L) != 0) {
            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivImage.setContentDescription(null);
            }
        }
        // Child bindings are executed after this binding's own views, on the same pass.
        executeBindingsOn(layoutStoryTypeTag);
        executeBindingsOn(incTags);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStoryTypeTag
        flag 1 (0x2L): incTags
        flag 2 (0x4L): null
    flag mapping end*/
}
