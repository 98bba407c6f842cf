/*
 * Implements the story-completed binding. The constructor walks the inflated tree once and
 * collects 25 views and included bindings into an indexed array for the base constructor. Pending
 * work lives in mDirtyFlags, where 0x1 and 0x2 mark the two included bindings, 0x4 the handler,
 * 0x8 isShareExperienceVisible and 0x10 a full pass. Setters set bits and call requestRebind;
 * executeBindings then takes and clears the bits under the lock and applies only the affected view
 * updates. Clicks on six views go through one callback dispatcher that calls the matching
 * NewStoryCompletedHandler method.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.application.freadom.BR;
import com.application.freadom.R;

/**
 * Binds layout fragment_new_story_completed: every view with an id is found through sViewsWithIds, included data binding layouts through sIncludes.
 */
public class FragmentNewStoryCompletedBindingImpl extends FragmentNewStoryCompletedBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 25 is the length of the bindings array. setIncludes on slot 0, the root, puts the
    // layout_story_type_tag and tag_layout includes into slots 20 and 21 as bindings rather than
    // plain views.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0,
        new String[] {"layout_story_type_tag", "tag_layout"},
        new int[] {20, 21},
        new int[] {R.layout.layout_story_type_tag, R.layout.tag_layout});
    // Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 20 and 21
    // hold the includes, so a new id in the layout needs a free slot below 25 and a matching cast
    // in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlSeekBarCancel, 1);
    sViewsWithIds.put(R.id.cancelSeekBar, 2);
    sViewsWithIds.put(R.id.seekBar, 3);
    sViewsWithIds.put(R.id.tvAwesome, 4);
    sViewsWithIds.put(R.id.tvSubheading, 5);
    sViewsWithIds.put(R.id.tvActivityPoints, 6);
    sViewsWithIds.put(R.id.tvUserFreadomPoints, 7);
    sViewsWithIds.put(R.id.llRating, 8);
    sViewsWithIds.put(R.id.ratingBar, 9);
    sViewsWithIds.put(R.id.ivLikeHeartState, 10);
    sViewsWithIds.put(R.id.lottieHeartState, 11);
    sViewsWithIds.put(R.id.pgProgress, 12);
    sViewsWithIds.put(R.id.btnShareExperience, 13);
    sViewsWithIds.put(R.id.tvNextRecommendedStory, 14);
    sViewsWithIds.put(R.id.llNextRecommendationStory, 15);
    sViewsWithIds.put(R.id.ivImage, 16);
    sViewsWithIds.put(R.id.ivPremiumCrown, 17);
    sViewsWithIds.put(R.id.tvNextStoryName, 18);
    sViewsWithIds.put(R.id.tvNextStoryAuthor, 19);
    sViewsWithIds.put(R.id.ivClose, 22);
    sViewsWithIds.put(R.id.ivShare, 23);
    sViewsWithIds.put(R.id.btnTakeQuiz, 24);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Six click listeners built once in the constructor with source ids 1 to 6; each id selects one
   * case in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentNewStoryCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans root once using the 25-slot size and both tables, and returns the array
    // that the private constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private FragmentNewStoryCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count; onFieldChange maps field 0 to recommendedStoryTag and field
    // 1 to incTagLayout.
    super(bindingComponent, root, 2
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.SeekBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.application.freadom.utils.rating.StoryRatingBar) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (LayoutStoryTypeTagBinding) bindings[20]
        , (TagLayoutBinding) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.Button) bindings[24]);
    // Marks this binding as the container of each included binding. This runs after super(...)
    // because it reads fields that super assigned.
    setContainedBinding(this.recommendedStoryTag);
    setContainedBinding(this.incTagLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag left on the root LinearLayout during mapping; setRootTag then stores this
    // binding on root so later lookups of that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending bits are replaced by 0x10. Because both branches
      // in executeBindings test 0x10, that single bit reapplies the listeners and the share-button
      // visibility.
      mDirtyFlags = 0x10L;
    }
    // Included bindings keep their own dirty state, so they are invalidated separately;
    // executeBindings later runs them through executeBindingsOn.
    recommendedStoryTag.invalidateAll();
    incTagLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Checks this binding's bits under the lock first, then asks each included binding. For
      // example, after setHandler alone the 0x4 bit makes this return true.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Maps BR ids to the typed setters. An unknown id returns false and changes nothing, while a
    // value of the wrong type throws ClassCastException at the cast.
    if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.stories.NewStoryCompletedHandler) variable);
    } else if (BR.isShareExperienceVisible == variableId) {
      setIsShareExperienceVisible((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.stories.NewStoryCompletedHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // 0x4 is recorded, but executeBindings tests only the 0x10 and 0x18 masks, so a new handler
      // changes no view. It still takes effect because each click reads mHandler at the moment of
      // the click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setIsShareExperienceVisible(@Nullable java.lang.Boolean isShareExperienceVisible) {
    this.mIsShareExperienceVisible = isShareExperienceVisible;
    synchronized (this) {
      // 0x8 lies inside the 0x18 mask, so the next pass recomputes btnShareExperience's
      // visibility.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isShareExperienceVisible);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both included bindings so they follow the same lifecycle as this
    // one.
    super.setLifecycleOwner(lifecycleOwner);
    recommendedStoryTag.setLifecycleOwner(lifecycleOwner);
    incTagLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The cases follow the local field order behind the count of 2 given in the constructor.
    // Returning true means the change dirtied this binding; any other id returns false.
    switch (localFieldId) {
      case 0:
        return onChangeRecommendedStoryTag((LayoutStoryTypeTagBinding) object, fieldId);
      case 1:
        return onChangeIncTagLayout((TagLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRecommendedStoryTag(LayoutStoryTypeTagBinding RecommendedStoryTag, int fieldId) {
    // Only a change reported as BR._all sets 0x1. A change to a single property of the included
    // binding returns false and leaves this binding clean.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncTagLayout(TagLayoutBinding IncTagLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so bits set by a setter during this pass
    // survive for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x10, so listeners are attached on the first pass and after each
    // invalidateAll, not on every rebind.
    if ((dirtyFlags & 0x10L) != 0) {
      this.ivClose.setOnClickListener(mCallback1);
      this.ivLikeHeartState.setOnClickListener(mCallback2);
      this.ivShare.setOnClickListener(mCallback3);
      this.btnShareExperience.setOnClickListener(mCallback4);
      this.llNextRecommendationStory.setOnClickListener(mCallback5);
      this.btnTakeQuiz.setOnClickListener(mCallback6);
    }
    // For example, dirtyFlags of 0x4 from setHandler alone gives 0x4 & 0x18 = 0, so this step is
    // skipped. safeUnbox turns null into false, so the button stays GONE until true is set.
    if ((dirtyFlags & 0x18L) != 0) {
      this.btnShareExperience.setVisibility(safeUnbox(mIsShareExperienceVisible) ? View.VISIBLE : View.GONE);
    }
    // Included bindings run after this binding's own views on every pass, whichever bits were set.
    executeBindingsOn(recommendedStoryTag);
    executeBindingsOn(incTagLayout);
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is the id each listener got in the constructor: 1 ivClose, 2 ivLikeHeartState, 3
    // ivShare, 4 btnShareExperience, 5 llNextRecommendationStory, 6 btnTakeQuiz. Each case copies
    // mHandler to a local and null-checks it, so a click while no handler is set does nothing.
    switch (sourceId) {
      case 1: {
        com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;
        if (handler != null) {
          handler.onClose();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;
        if (handler != null) {
          handler.onLike();
        }
        break;
      }
      case 3: {
        com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;
        if (handler != null) {
          handler.onShare();
        }
        break;
      }
      case 4: {
        com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;
        if (handler != null) {
          handler.onShareExperience();
        }
        break;
      }
      case 5: {
        com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;
        if (handler != null) {
          handler.onSuggestedStory();
        }
        break;
      }
      case 6: {
        com.application.freadom.fragments.stories.NewStoryCompletedHandler handler = mHandler;
        if (handler != null) {
          handler.onTakeQuiz();
        }
        break;
      }
    }
  }
}
