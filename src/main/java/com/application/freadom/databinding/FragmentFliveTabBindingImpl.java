/*
 * Connects the fragment_flive_tab views to three bindable values through a bit mask of pending
 * changes. Each setter stores its value, ORs in its bit and calls requestRebind. executeBindings
 * later takes the mask, resets it to zero under the lock, and updates only the views whose bits
 * are set. The back image's click goes through mCallback1 into _internalCallbackOnClick, which
 * calls the current handler's onBackPressed.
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
 * Binds layout fragment_flive_tab: every view with an id is found through sViewsWithIds.
 */
public class FragmentFliveTabBindingImpl extends FragmentFliveTabBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root LinearLayout, so the views with ids take slots 1 to 4, matching the
    // five-slot array from mapBindings and the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wbFlive, 1);
    sViewsWithIds.put(R.id.rlHeader, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.pbProgress, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Carries source id 1, which _internalCallbackOnClick uses to pick the back action.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentFliveTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentFliveTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find this view, before setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: bit 0x8 alone reaches every branch of executeBindings, since 0xa
      // and 0xc both contain it, so any older bits would add nothing.
      mDirtyFlags = 0x8L;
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
      setHandler((com.application.freadom.fragments.trialclass.FliveTabFragment) variable);
    } else if (BR.isHeaderVisible == variableId) {
      setIsHeaderVisible((java.lang.Boolean) variable);
    } else if (BR.isProgressVisible == variableId) {
      setIsProgressVisible((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.trialclass.FliveTabFragment handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Bit 0x1 marks the handler; no branch of executeBindings tests it, because the click reads
      // mHandler at the moment it happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setIsHeaderVisible(@Nullable java.lang.Boolean isHeaderVisible) {
    this.mIsHeaderVisible = isHeaderVisible;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isHeaderVisible);
    super.requestRebind();
  }

  @Override
  public void setIsProgressVisible(@Nullable java.lang.Boolean isProgressVisible) {
    this.mIsProgressVisible = isProgressVisible;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isProgressVisible);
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
    // The listener is attached only on a full pass; a later handler change needs no reattachment.
    if ((dirtyFlags & 0x8L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
    }
    // 0xa is 0x8 | 0x2. For example, setIsHeaderVisible(null) sets 0x2, so the test passes;
    // safeUnbox(null) then gives false and the header becomes GONE.
    if ((dirtyFlags & 0xaL) != 0) {
      this.rlHeader.setVisibility(safeUnbox(mIsHeaderVisible) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.pbProgress.setVisibility(safeUnbox(mIsProgressVisible) ? View.VISIBLE : View.GONE);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // Copied to a local so the null check and the call see the same reference even if
        // setHandler runs in between.
        com.application.freadom.fragments.trialclass.FliveTabFragment handler = mHandler;
        if (handler != null) {
          handler.onBackPressed();
        }
        break;
      }
    }
  }
}
