/*
 * Fills the quiz result binding from the layout and routes clicks on the close icon and the retry
 * layout to the current QuizGameResultHandler. The constructor builds two click listeners once,
 * with source ids 1 and 2, and the first binding pass attaches them to ivClose and rrRetry. On a
 * click, _internalCallbackOnClick reads mHandler at that moment, so replacing the handler with
 * setHandler needs no listener reattachment. mDirtyFlags uses 0x1 for the handler and 0x2 for a
 * full invalidation.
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
 * Binds layout fragment_quiz_game_result: every view with an id is found through sViewsWithIds.
 */
public class FragmentQuizGameResultBindingImpl extends FragmentQuizGameResultBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clResult, 1);
    sViewsWithIds.put(R.id.pbProgressBar, 2);
    sViewsWithIds.put(R.id.tvLeftProgress, 3);
    sViewsWithIds.put(R.id.tvRightProgress, 4);
    sViewsWithIds.put(R.id.viewPerformance, 5);
    sViewsWithIds.put(R.id.tvCorrectAns, 6);
    sViewsWithIds.put(R.id.tvCorrectAnsVal, 7);
    sViewsWithIds.put(R.id.tvTotal, 8);
    sViewsWithIds.put(R.id.tvTotalVal, 9);
    sViewsWithIds.put(R.id.viewReward, 10);
    sViewsWithIds.put(R.id.tvRewards, 11);
    sViewsWithIds.put(R.id.clUhOH, 12);
    sViewsWithIds.put(R.id.rrRetry, 13);
    sViewsWithIds.put(R.id.ivClose, 14);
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

  public FragmentQuizGameResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are fifteen slots: the root at index 0, and the fourteen id'd views at the indices
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentQuizGameResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.ImageView) bindings[14]);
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
      // Only this bit makes executeBindings attach the click listeners.
      mDirtyFlags = 0x2L;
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
      setHandler((com.application.freadom.fragments.gameQuiz.QuizGameResultHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameResultHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Bit 0x1 is never tested in executeBindings, so a handler change alone triggers a pass that
      // touches no view. The new handler still takes effect on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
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
    // The listeners are set only when 0x2 is present, which is the pass after invalidateAll, so
    // this normally happens once.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivClose.setOnClickListener(mCallback1);
      this.rrRetry.setOnClickListener(mCallback2);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      // Source id 1 belongs to mCallback1, which is attached to ivClose.
      case 1: {
        // The handler is copied to a local, so the null check and the call use the same reference
        // even if setHandler runs in between.
        com.application.freadom.fragments.gameQuiz.QuizGameResultHandler handler = mHandler;
        if (handler != null) {
          handler.onCloseButtonCallBack();
        }
        break;
      }
      // Source id 2 belongs to mCallback2, which is attached to rrRetry. Any other id matches no
      // case and does nothing.
      case 2: {
        com.application.freadom.fragments.gameQuiz.QuizGameResultHandler handler = mHandler;
        if (handler != null) {
          handler.onRetryButtonCallBack();
        }
        break;
      }
    }
  }
}
