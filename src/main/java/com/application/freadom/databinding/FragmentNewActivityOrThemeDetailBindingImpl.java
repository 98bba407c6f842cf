/*
 * Binds a detail screen layout to four variables (a like-visible flag, a reading-challenge flag,
 * an activity flag and a click handler) and to two included sub-layouts. Setters store a value,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the view visibilities that depend on the changed variables. Eight click
 * listeners, each numbered 1 to 8, route every tap through _internalCallbackOnClick to the current
 * handler, while a full invalidation also attaches those listeners and clears image content
 * descriptions.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

/**
 * Implements the click callback interface so each of the eight bound listeners can call back into
 * this binding with its source number.
 */
public class FragmentNewActivityOrThemeDetailBindingImpl extends FragmentNewActivityOrThemeDetailBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts: the view at slot 1 hosts layout_activity_freados_tag,
     * whose binding is stored at slot 22, and the view at slot 6 hosts tag_layout, stored at slot
     * 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 24 to 35; those views are only found and handed to the base
     * class, and executeBindings never updates them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 36 matches the slot count passed to mapBindings, covering slots 0 through 35.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"layout_activity_freados_tag"},
            new int[] {22},
            new int[] {R.layout.layout_activity_freados_tag});
        sIncludes.setIncludes(6, 
            new String[] {"tag_layout"},
            new int[] {23},
            new int[] {R.layout.tag_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvReading, 24);
        sViewsWithIds.put(R.id.cvReadingChallenge, 25);
        sViewsWithIds.put(R.id.tvFreadomChallenge, 26);
        sViewsWithIds.put(R.id.tvReadingChallengeName, 27);
        sViewsWithIds.put(R.id.tv_activity_title, 28);
        sViewsWithIds.put(R.id.lottie_heart_state, 29);
        sViewsWithIds.put(R.id.tv_activity_description, 30);
        sViewsWithIds.put(R.id.tvReward, 31);
        sViewsWithIds.put(R.id.tvReadingChallengeMessage, 32);
        sViewsWithIds.put(R.id.ll_done_btn_container, 33);
        sViewsWithIds.put(R.id.tvUnlockPack, 34);
        sViewsWithIds.put(R.id.tvUnlockPoints, 35);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 11 and 21 are image views the base class does not expose; they are touched only when a
     * full invalidation clears content descriptions.
     */
    @Nullable
    private final android.widget.ImageView mboundView11;
    @Nullable
    private final android.widget.ImageView mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Each listener carries a number from 1 to 8 that _internalCallbackOnClick uses to pick a
     * handler method; the last digit of each field name equals that number.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    /**
     * mapBindings walks the root view tree and fills a 36-slot array, using sIncludes to bind the
     * two included layouts and sViewsWithIds to place the id-only views.
     */
    public FragmentNewActivityOrThemeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentNewActivityOrThemeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, which appear as localFieldId 0 and 1 in
        // onFieldChange. The views are cast from fixed slots, and their order must match the base
        // class constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.application.freadom.customviews.CustomButton) bindings[18]
            , (com.application.freadom.customviews.CustomButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.application.freadom.databinding.LayoutActivityFreadosTagBinding) bindings[22]
            , (com.application.freadom.databinding.TagLayoutBinding) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[30]
            , (com.application.freadom.customviews.CustomTextView) bindings[28]
            , (com.application.freadom.customviews.CustomTextView) bindings[26]
            , (com.application.freadom.customviews.CustomTextView) bindings[32]
            , (com.application.freadom.customviews.CustomTextView) bindings[27]
            , (com.application.freadom.customviews.CustomTextView) bindings[17]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            );
        // Clears the tag of each bound view once mapBindings has used it to find that view.
        this.btnActivityDone.setTag(null);
        this.btnActivityReview.setTag(null);
        this.clReadingChallenge.setTag(null);
        this.clRewardBanner.setTag(null);
        this.flActivityImgHeader.setTag(null);
        this.flAdd.setTag(null);
        this.flLike.setTag(null);
        this.flShare.setTag(null);
        // Links each included binding to this one as its container before any binding pass runs.
        setContainedBinding(this.incActivityFreadosPoints);
        setContainedBinding(this.incTagLayout);
        this.ivActivity.setTag(null);
        this.ivBack.setTag(null);
        this.ivFreadomChallenge.setTag(null);
        this.ivLikeHeartState.setTag(null);
        this.ivReadingChallengeImage.setTag(null);
        this.llActivityDetailContent.setTag(null);
        this.llUnlockPack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.rvCompletedActivityPack.setTag(null);
        this.rvSectionsContainer.setTag(null);
        this.tvActivityCount.setTag(null);
        this.tvReportProfile.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback188 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        mCallback184 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback185 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback181 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback186 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback182 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback187 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback183 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which attaches the listeners built above and sets every
        // visibility from current values; null Booleans and the unset isActivity all count as
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x40 instead of OR-ing it in. Every mask tested in executeBindings (0x40, 0x44,
        // 0x48, 0x60, 0x68) includes 0x40, so this single bit makes every section run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included layouts too, so their next pass is also a full one.
        incActivityFreadosPoints.invalidateAll();
        incTagLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each included binding; pending work in any
        // one of them makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incActivityFreadosPoints.hasPendingBindings()) {
            return true;
        }
        if (incTagLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id. The ids 40, 49, 24 and 27 are the ones the setters pass to
        // notifyPropertyChanged, and an unknown id returns false without changing anything. A
        // value of the wrong type throws ClassCastException, and a null for id 27 throws on
        // unboxing because setIsActivity takes a primitive boolean.
        boolean variableSet = true;
        if (40 == variableId) {
            setIsLikeVisible((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setIsReadingChallenge((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler) variable);
        }
        else if (27 == variableId) {
            setIsActivity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLikeVisible(@Nullable java.lang.Boolean IsLikeVisible) {
        // Every setter uses the same order: store the value, set its dirty bit under the lock,
        // notify observers, then request a rebind, so the pass that follows already sees the new
        // value. The bits are 0x4 for like visibility, 0x8 for reading challenge, 0x10 for handler
        // and 0x20 for activity.
        this.mIsLikeVisible = IsLikeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsReadingChallenge(@Nullable java.lang.Boolean IsReadingChallenge) {
        this.mIsReadingChallenge = IsReadingChallenge;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler Handler) {
        // Bit 0x10 appears in no mask in executeBindings. Listeners read mHandler only at click
        // time, so a new handler takes effect on the next tap without any view update.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsActivity(boolean isActivity) {
        // isActivity is a primitive, so it has no null state and reads false until set.
        this.mIsActivity = isActivity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        incActivityFreadosPoints.setLifecycleOwner(lifecycleOwner);
        incTagLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the tag layout and 1 is the freados points layout, matching the 2
        // given to the base constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTagLayout((com.application.freadom.databinding.TagLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncActivityFreadosPoints((com.application.freadom.databinding.LayoutActivityFreadosTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTagLayout(com.application.freadom.databinding.TagLayoutBinding IncTagLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty, with bit 0x1. Bits 0x1 and 0x2 make
        // hasPendingBindings true but are in none of the masks executeBindings tests, so they
        // select no view update here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncActivityFreadosPoints(com.application.freadom.databinding.LayoutActivityFreadosTagBinding IncActivityFreadosPoints, int fieldId) {
        // Same rule as for the tag layout, using bit 0x2 for the freados points layout.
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
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass then
        // sets a fresh bit for a later pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable once into a local so the whole pass works from one consistent set
        // of values.
        java.lang.Boolean isLikeVisible = mIsLikeVisible;
        java.lang.Boolean isReadingChallenge = mIsReadingChallenge;
        com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
        boolean isActivity = mIsActivity;

        boolean isLikeVisibleJavaLangBooleanFalse = false;
        int visibility = 0;
        boolean isReadingChallenge0 = false;
        int isReadingChallengeViewVISIBLEViewGONE = 0;
        int isReadingChallengeViewGONEViewVISIBLE = 0;
        int isActivityViewVISIBLEViewGONE = 0;
        boolean isReadingChallengeOrIsActivity = false;
        int tvReportProfileVisibility = 0;
        int rvSectionsContainerVisibility = 0;
        int isReadingChallengeOrIsActivityViewGONEViewVISIBLE = 0;

        // Mask 0x44 means like visibility changed or a full pass is due. A null isLikeVisible
        // counts as false, so flLike becomes GONE.
        if ((dirtyFlags & 0x44L) != 0) {



                if (isLikeVisible != null) {
                    // read isLikeVisible.booleanValue()
                    isLikeVisibleJavaLangBooleanFalse = isLikeVisible.booleanValue();
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(isLikeVisibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read isLikeVisible.booleanValue() ? View.VISIBLE : View.GONE
                visibility = ((isLikeVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x68 covers a change to the reading-challenge flag, a change to the activity flag,
        // or a full pass. safeUnbox turns a null reading-challenge flag into false.
        if ((dirtyFlags & 0x68L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(isActivity) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(isActivity) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read isReadingChallenge
                isReadingChallenge0 = ViewDataBinding.safeUnbox(isReadingChallenge);
            if((dirtyFlags & 0x68L) != 0) {
                if(isReadingChallenge0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if(isReadingChallenge0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            // For example, a true reading-challenge flag makes the challenge card and reward
            // banner VISIBLE and ivActivity GONE; false gives the reverse.
            if ((dirtyFlags & 0x48L) != 0) {

                // read isReadingChallenge ? View.VISIBLE : View.GONE
                isReadingChallengeViewVISIBLEViewGONE = ((isReadingChallenge0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isReadingChallenge ? View.GONE : View.VISIBLE
                isReadingChallengeViewGONEViewVISIBLE = ((isReadingChallenge0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x60L) != 0) {

                // read isActivity ? View.VISIBLE : View.GONE
                isActivityViewVISIBLEViewGONE = ((isActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Uses the same 0x68 mask as the block that computed isReadingChallenge0, so it never
        // reads an uncomputed flag. With both flags false, rvSectionsContainer and tvReportProfile
        // become GONE while rvCompletedActivityPack and tvActivityCount become VISIBLE; either
        // flag true flips all four.
        if ((dirtyFlags & 0x68L) != 0) {

                // read isReadingChallenge || isActivity
                isReadingChallengeOrIsActivity = isReadingChallenge0 || isActivity;
            if ((dirtyFlags & 0x68L) != 0) {
                if(isReadingChallengeOrIsActivity) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if(isReadingChallengeOrIsActivity) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read isReadingChallenge || isActivity ? View.VISIBLE : View.GONE
                tvReportProfileVisibility = ((isReadingChallengeOrIsActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                rvSectionsContainerVisibility = ((isReadingChallengeOrIsActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isReadingChallenge || isActivity ? View.GONE : View.VISIBLE
                isReadingChallengeOrIsActivityViewGONEViewVISIBLE = ((isReadingChallengeOrIsActivity) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs only on a full invalidation. It attaches the eight listeners, which never change
        // afterwards, and clears the content descriptions of seven image views.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnActivityDone.setOnClickListener(mCallback186);
            this.btnActivityReview.setOnClickListener(mCallback187);
            this.flAdd.setOnClickListener(mCallback182);
            this.flLike.setOnClickListener(mCallback183);
            this.flShare.setOnClickListener(mCallback184);
            this.ivBack.setOnClickListener(mCallback181);
            this.llUnlockPack.setOnClickListener(mCallback188);
            this.tvReportProfile.setOnClickListener(mCallback185);
            // Skips clearing content descriptions when the build SDK level is below 4.
            if (getBuildSdkInt() >= 4) {
                this.ivActivity.setContentDescription(null);
                this.ivBack.setContentDescription(null);
                this.ivFreadomChallenge.setContentDescription(null);
                this.ivLikeHeartState.setContentDescription(null);
                this.ivReadingChallengeImage.setContentDescription(null);
                this.mboundView11.setContentDescription(null);
                this.mboundView21.setContentDescription(null);
            }
        }
        // Each apply block tests the same mask as the block that computed its value. A value still
        // at its initial 0, which equals View.VISIBLE, is therefore never applied.
        if((dirtyFlags & 0x48L) != 0) {

            this.clReadingChallenge.setVisibility(isReadingChallengeViewVISIBLEViewGONE);
            this.clRewardBanner.setVisibility(isReadingChallengeViewVISIBLEViewGONE);
            this.ivActivity.setVisibility(isReadingChallengeViewGONEViewVISIBLE);
        }
        if((dirtyFlags & 0x44L) != 0) {

            this.flLike.setVisibility(visibility);
        }
        if((dirtyFlags & 0x60L) != 0) {

            // Shows the tag layout only for activities by setting the visibility of the included
            // layout's root view.
            this.incTagLayout.getRoot().setVisibility(isActivityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.rvCompletedActivityPack.setVisibility(isReadingChallengeOrIsActivityViewGONEViewVISIBLE);
            this.rvSectionsContainer.setVisibility(rvSectionsContainerVisibility);
            this.tvActivityCount.setVisibility(isReadingChallengeOrIsActivityViewGONEViewVISIBLE);
            this.tvReportProfile.setVisibility(tvReportProfileVisibility);
        }

        // On every pass, runs the included layouts' pending bindings after this layout's own views
        // are set.
        executeBindingsOn(incActivityFreadosPoints);
        executeBindingsOn(incTagLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean handlerPresent = false;
        // Source numbers map as follows: 1 back, 2 add, 3 like, 4 share, 5 report, 6 done button,
        // 7 review button, 8 unlock pack. When mHandler is null the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                handlerPresent = (handler) != (null);
                if (handlerPresent) {

                    handler.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                handlerPresent = (handler) != (null);
                if (handlerPresent) {

                    handler.onAddAssignmentCallback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                handlerPresent = (handler) != (null);
                if (handlerPresent) {

                    handler.onLikeActivityClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                handlerPresent = (handler) != (null);
                if (handlerPresent) {

                    handler.onShareActivity();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                handlerPresent = (handler) != (null);
                if (handlerPresent) {

                    handler.onReportProblemClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                handlerPresent = (handler) != (null);
                if (handlerPresent) {

                    handler.onButtonDoneClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                handlerPresent = (handler) != (null);
                if (handlerPresent) {

                    handler.onButtonActivityReviewClicked();
                }
                break;
            }
            // Number 8, from llUnlockPack, calls the same onButtonDoneClicked as number 6 from
            // btnActivityDone.
            case 8: {
                // localize variables for thread safety
                com.application.freadom.fragments.individualactivitiesandthemes.NewActivityOrThemeDetailHandler handler = mHandler;
                // handler != null
                handlerPresent = (handler) != (null);
                if (handlerPresent) {

                    handler.onButtonDoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
