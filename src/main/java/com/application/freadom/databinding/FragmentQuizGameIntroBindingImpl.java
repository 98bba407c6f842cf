/*
 * Maps the intro layout's root and its four id'd views into an array, hands them to the base
 * class, and turns the two visibility flags into View.VISIBLE or View.GONE. Each setter records
 * its change as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and updates only the views whose bits are set. Bit 0x1 is the
 * empty-state flag, 0x2 is the progress flag and 0x4 is a full invalidation.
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
 * Binds layout fragment_quiz_game_intro: every view with an id is found through sViewsWithIds.
 */
public class FragmentQuizGameIntroBindingImpl extends FragmentQuizGameIntroBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvComingSoon, 1);
    sViewsWithIds.put(R.id.rvQuizGameList, 2);
    sViewsWithIds.put(R.id.pbProgress, 3);
    sViewsWithIds.put(R.id.llEmptyState, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentQuizGameIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are five slots: index 0 is the root LinearLayout, and indices 1 to 4 are the ones put
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentQuizGameIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.LinearLayout) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's own tag is cleared, and then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 marks everything dirty, because both masks tested in executeBindings include this bit.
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
    if (BR.isEmptyStateVisible == variableId) {
      setIsEmptyStateVisible((java.lang.Boolean) variable);
    } else if (BR.isProgressVisible == variableId) {
      setIsProgressVisible((java.lang.Boolean) variable);
    } else {
      // Any id other than the two flags is rejected, and the caller gets false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEmptyStateVisible(@Nullable java.lang.Boolean isEmptyStateVisible) {
    this.mIsEmptyStateVisible = isEmptyStateVisible;
    synchronized (this) {
      // Bit 0x1 is OR-ed in so that it does not erase other bits still waiting for a pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isEmptyStateVisible);
    super.requestRebind();
  }

  @Override
  public void setIsProgressVisible(@Nullable java.lang.Boolean isProgressVisible) {
    this.mIsProgressVisible = isProgressVisible;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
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
    // The flags are copied and cleared under the lock. A setter that runs meanwhile sets its bit
    // again for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x6 matches the progress flag or a full invalidation. For example, after only
    // setIsEmptyStateVisible the flags are 0x1; 0x1 & 0x6 is 0, so pbProgress is left alone.
    // safeUnbox turns a null Boolean into false, so null hides the bar.
    if ((dirtyFlags & 0x6L) != 0) {
      this.pbProgress.setVisibility(safeUnbox(mIsProgressVisible) ? View.VISIBLE : View.GONE);
    }
    // Mask 0x5 matches the empty-state flag or a full invalidation. After invalidateAll the flags
    // are 0x4, so both this view and pbProgress are updated.
    if ((dirtyFlags & 0x5L) != 0) {
      this.llEmptyState.setVisibility(safeUnbox(mIsEmptyStateVisible) ? View.VISIBLE : View.GONE);
    }
  }

}
