package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.application.freadom.BR;
import com.application.freadom.R;

/**
 * Binds layout fragment_file_display: every view with an id is found through sViewsWithIds.
 */
public class FragmentFileDisplayBindingImpl extends FragmentFileDisplayBinding {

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

  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentFileDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentFileDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.Chronometer) bindings[5]
        , (android.widget.TextView) bindings[6]
        , LayoutOverlayDisplayBinding.bind((View) bindings[7]));
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList storyDataList) {
    this.mStoryDataList = storyDataList;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.storyDataList);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
