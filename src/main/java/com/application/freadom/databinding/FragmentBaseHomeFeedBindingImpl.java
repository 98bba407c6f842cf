/*
 * Implements the home feed binding by mapping each view with an id, plus the included search bar,
 * into numbered slots. It wires the search icon and the streaks text to handler callbacks. It
 * forwards invalidation, pending checks, the lifecycle owner and binding passes to the nested
 * search bar binding. State lives in mDirtyFlags: 0x1 marks a search bar change, 0x2 a new handler
 * and 0x4 a full rebind. Setters and invalidateAll set bits under the object lock, and
 * executeBindings takes and clears them in one step.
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
 * Binds layout fragment_base_home_feed: every view with an id is found through sViewsWithIds, included data binding layouts through sIncludes.
 */
public class FragmentBaseHomeFeedBindingImpl extends FragmentBaseHomeFeedBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots, 0 to 10. Slot 0 is the root, and the search bar it includes goes into slot 9
    // as a data binding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"layout_search_bar"},
        new int[] {9},
        new int[] {R.layout.layout_search_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llFeed, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.tvFreados, 4);
    sViewsWithIds.put(R.id.tvStreaks, 5);
    sViewsWithIds.put(R.id.feedTabLayout, 6);
    sViewsWithIds.put(R.id.shadowSeperator, 7);
    sViewsWithIds.put(R.id.feedViewpager, 8);
    // incSearchContent is listed as a plain view in slot 10, so its binding is built afterwards
    // with LayoutSearchContentBinding.bind.
    sViewsWithIds.put(R.id.incSearchContent, 10);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentBaseHomeFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentBaseHomeFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, incSearchBar, is observed. bindings[10] is still a View at this point and
    // is turned into a binding by bind.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        , (LayoutSearchBarBinding) bindings[9]
        , LayoutSearchContentBinding.bind((View) bindings[10]));
    // Registers the search bar as local field 0, so its changes arrive in onFieldChange.
    setContainedBinding(this.incSearchBar);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full pass also rebinds the search bar.
    incSearchBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (incSearchBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included search bar observes with the same owner as this binding.
    incSearchBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncSearchBar((LayoutSearchBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncSearchBar(LayoutSearchBarBinding IncSearchBar, int fieldId) {
    // Only a whole-object change sets 0x1; other field ids are reported as not handled.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter that runs during this pass flags the next pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind, such as the first pass after construction. A
    // later setHandler needs no reattaching because the callbacks fetch mHandler on each click.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivSearch.setOnClickListener(mCallback1);
      this.tvStreaks.setOnClickListener(mCallback2);
    }
    executeBindingsOn(incSearchBar);
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Example: a tap on ivSearch goes through mCallback1, arrives with sourceId 1 and calls
    // onSearchClick. A tap on tvStreaks arrives with 2 and calls onStreaksClick.
    switch (sourceId) {
      case 1: {
        com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler handler = mHandler;
        if (handler != null) {
          handler.onSearchClick();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler handler = mHandler;
        if (handler != null) {
          handler.onStreaksClick();
        }
        break;
      }
    }
  }
}
