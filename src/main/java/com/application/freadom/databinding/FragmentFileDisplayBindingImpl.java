/*
 * Wires the file display layout to its handler and its StoryDataList. The constructor maps ids to
 * views, binds the overlay, creates four click callbacks and calls invalidateAll. Three LiveData
 * values taken from the StoryDataList are observed in local slots 0 to 2. When one changes,
 * onFieldChange sets that slot's bit, and executeBindings refreshes only the overlay view fed by
 * it. Overlay clicks come back through _internalCallbackOnClick and go to whatever handler is set
 * at click time.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.application.freadom.BR;
import com.application.freadom.R;

/**
 * Binds layout fragment_file_display: every view with an id is found through sViewsWithIds; the
 * overlay's buttons call the handler and its visibility, page count and finish button follow the
 * storyDataList.
 */
public class FragmentFileDisplayBindingImpl extends FragmentFileDisplayBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  /**
   * No includes are declared here; the overlay is found by its id in slot 7 and bound in the
   * constructor.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pdfView, 1);
    sViewsWithIds.put(R.id.vpImageViewPager, 2);
    sViewsWithIds.put(R.id.simpleExoPlayerView, 3);
    sViewsWithIds.put(R.id.flYoutubeFragment, 4);
    sViewsWithIds.put(R.id.chronometer, 5);
    sViewsWithIds.put(R.id.tvLoading, 6);
    sViewsWithIds.put(R.id.inc_overlay_display, 7);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentFileDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root at slot 0 plus the seven id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentFileDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields, one per observed LiveData: slot 0 is isOverlayVisible, slot 1 is pageCount
    // and slot 2 is isFinishVisible.
    super(bindingComponent, root, 3
        , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.Chronometer) bindings[5]
        , (android.widget.TextView) bindings[6]
        , LayoutOverlayDisplayBinding.bind((View) bindings[7]));
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's layout tag is cleared after mapping, and setRootTag then links the root view to
    // this binding.
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
    // Runs after the callbacks exist, since the full pass attaches them to the overlay buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the full-pass bit that attaches the four click listeners. Bits 0x1, 0x2 and 0x4
      // belong to LiveData slots 0 to 2, 0x8 to the handler and 0x10 to storyDataList.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.stories.FileDisplayFragment) variable);
    } else if (BR.storyDataList == variableId) {
      setStoryDataList((com.application.freadom.modals.StoryDataList) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.stories.FileDisplayFragment handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Bit 0x8 is in no executeBindings mask. Clicks read mHandler when they happen, so no view
      // needs updating.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList storyDataList) {
    this.mStoryDataList = storyDataList;
    synchronized (this) {
      // Bit 0x10 is in the 0x11, 0x12 and 0x14 masks. A new list therefore re-reads all three
      // LiveData and moves each observation to the new instances.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.storyDataList);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes count, and the slot id becomes the bit. Example: a pageCount change
    // in slot 1 sets 1L << 1 = 0x2, so the next pass runs only the 0x12 block.
    if (fieldId != BR._all) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are taken and zeroed under one lock, so bits set during the pass are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so every block in this pass uses the same list.
    com.application.freadom.modals.StoryDataList storyDataList = mStoryDataList;
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> isOverlayVisible = storyDataList != null ? storyDataList.isOverlayVisible() : null;
      // Moves the observation in slot 0 to the current LiveData. With a null list the slot is
      // given null and nothing is observed there.
      updateLiveDataRegistration(0, isOverlayVisible);
      // A null list or a null value unboxes to false, which hides the overlay.
      this.incOverlayDisplay.getRoot().setVisibility(safeUnbox(isOverlayVisible != null ? isOverlayVisible.getValue() : null) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.lifecycle.MutableLiveData<java.lang.String> pageCount = storyDataList != null ? storyDataList.getPageCount() : null;
      updateLiveDataRegistration(1, pageCount);
      // A null list or a null value sets null text on tvPageCount.
      this.incOverlayDisplay.tvPageCount.setText(pageCount != null ? pageCount.getValue() : null);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> isFinishVisible = storyDataList != null ? storyDataList.isFinishVisible() : null;
      updateLiveDataRegistration(2, isFinishVisible);
      // The finish button is hidden unless the value is true.
      this.incOverlayDisplay.btnFinish.setVisibility(safeUnbox(isFinishVisible != null ? isFinishVisible.getValue() : null) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // These four callbacks carry ids 1 to 4, which match the cases in _internalCallbackOnClick.
      this.incOverlayDisplay.ivClosePdf.setOnClickListener(mCallback1);
      this.incOverlayDisplay.ivPreviousPage.setOnClickListener(mCallback2);
      this.incOverlayDisplay.ivNextPage.setOnClickListener(mCallback3);
      this.incOverlayDisplay.btnFinish.setOnClickListener(mCallback4);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.application.freadom.fragments.stories.FileDisplayFragment handler = mHandler;
    // With no handler set, every overlay click is ignored.
    if (handler == null) return;
    switch (sourceId) {
      case 1:
        handler.closeFile();
        break;
      case 2:
        handler.previousPage();
        break;
      case 3:
        handler.nextPage();
        break;
      case 4:
        handler.finishStory();
        break;
    }
  }

}
