/*
 * Implements the news feed binding. It maps views to seven slots and wires ivBack and btnRetry to
 * handler callbacks. It also shows or hides the two loaders and the empty state from boxed Boolean
 * variables. Each setter sets its bit in mDirtyFlags (0x1 handler, 0x2 empty state, 0x4 loading,
 * 0x8 paging, 0x10 full rebind) and requests a rebind. executeBindings then takes the flags and
 * updates only the views whose mask matches.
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
 * Binds layout fragment_base_news_feed: every view with an id is found through sViewsWithIds.
 */
public class FragmentBaseNewsFeedBindingImpl extends FragmentBaseNewsFeedBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvNewsFeed, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.pbLoading, 3);
    sViewsWithIds.put(R.id.llEmptyState, 4);
    sViewsWithIds.put(R.id.btnRetry, 5);
    sViewsWithIds.put(R.id.pbPagingLoader, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentBaseNewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root in 0 and the six views with ids in 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentBaseNewsFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, so onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.ProgressBar) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      // Only the full-rebind bit is set, but that bit is in every mask tested in executeBindings,
      // so the next pass updates all views.
      mDirtyFlags = 0x10L;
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
    // Dispatches by BR id to the typed setter. An unknown id leaves everything unchanged and
    // returns false.
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler) variable);
    } else if (BR.isEmptyStateVisible == variableId) {
      setIsEmptyStateVisible((java.lang.Boolean) variable);
    } else if (BR.isLoadingVisible == variableId) {
      setIsLoadingVisible((java.lang.Boolean) variable);
    } else if (BR.isPagingLoaderVisible == variableId) {
      setIsPagingLoaderVisible((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // 0x1 is in no mask in executeBindings. No view needs redrawing for a new handler, since the
      // click callbacks read mHandler when pressed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setIsEmptyStateVisible(@Nullable java.lang.Boolean isEmptyStateVisible) {
    this.mIsEmptyStateVisible = isEmptyStateVisible;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isEmptyStateVisible);
    super.requestRebind();
  }

  @Override
  public void setIsLoadingVisible(@Nullable java.lang.Boolean isLoadingVisible) {
    this.mIsLoadingVisible = isLoadingVisible;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLoadingVisible);
    super.requestRebind();
  }

  @Override
  public void setIsPagingLoaderVisible(@Nullable java.lang.Boolean isPagingLoaderVisible) {
    this.mIsPagingLoaderVisible = isPagingLoaderVisible;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isPagingLoaderVisible);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and reset under the lock so that a setter firing mid-pass is kept for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.btnRetry.setOnClickListener(mCallback2);
    }
    // Mask 0x14 is the full bit plus the loading bit. For example, setIsLoadingVisible alone
    // leaves 0x4, and 0x4 & 0x14 is non-zero, so only pbLoading is updated in that pass.
    if ((dirtyFlags & 0x14L) != 0) {
      // safeUnbox turns null into false, so an unset flag gives GONE rather than an exception.
      this.pbLoading.setVisibility(safeUnbox(mIsLoadingVisible) ? View.VISIBLE : View.GONE);
    }
    // 0x12 pairs the full bit with the empty-state bit; 0x18 below pairs it with the paging bit.
    if ((dirtyFlags & 0x12L) != 0) {
      this.llEmptyState.setVisibility(safeUnbox(mIsEmptyStateVisible) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.pbPagingLoader.setVisibility(safeUnbox(mIsPagingLoaderVisible) ? View.VISIBLE : View.GONE);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId 1 is the back icon, through mCallback1, and 2 is the retry button, through
    // mCallback2. With no handler set, a tap does nothing.
    switch (sourceId) {
      case 1: {
        com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler handler = mHandler;
        if (handler != null) {
          handler.onBackButtonCallBack();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler handler = mHandler;
        if (handler != null) {
          handler.onRetryButtonCallBack();
        }
        break;
      }
    }
  }
}
