/*
 * Connects the fragment_cm_fluency_test_report views to a CmFluencyTestHandler and two Boolean
 * flags. The constructor maps the layout into a 6-slot array, passes the typed views up, creates
 * three click listeners numbered 1 to 3, and invalidates everything. Each setter stores its value,
 * sets its own dirty bit and schedules a pass. executeBindings then attaches listeners on a full
 * invalidation and recomputes only the visibilities whose flag changed. Clicks come back through
 * _internalCallbackOnClick, which calls the handler current at click time.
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
 * Binds layout fragment_cm_fluency_test_report: every view with an id is found through sViewsWithIds.
 */
public class FragmentCmFluencyTestReportBindingImpl extends FragmentCmFluencyTestReportBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.rvTestReports, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.btnBackToFeed, 4);
    sViewsWithIds.put(R.id.btnBookTrialClass, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentCmFluencyTestReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 for the root LinearLayout and 1 to 5 for the ids registered in
    // sViewsWithIds, so btnBookTrialClass lands in bindings[5].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCmFluencyTestReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a lookup from that view finds this instance.
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit layout: 0x1 handler, 0x2 isFromTestCompletion, 0x4 isLiveClassEligible, 0x8 whole
      // layout; setting only 0x8 still satisfies both visibility masks below.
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
      setHandler((com.application.freadom.fragments.cmfluency.CmFluencyTestHandler) variable);
    } else if (BR.isFromTestCompletion == variableId) {
      setIsFromTestCompletion((java.lang.Boolean) variable);
    } else if (BR.isLiveClassEligible == variableId) {
      setIsLiveClassEligible((java.lang.Boolean) variable);
    } else {
      // An id matching none of the three variables leaves state alone and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencyTestHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // No view depends on bit 0x1 alone, so a handler change schedules a pass that updates
      // nothing; clicks read mHandler directly.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setIsFromTestCompletion(@Nullable java.lang.Boolean isFromTestCompletion) {
    this.mIsFromTestCompletion = isFromTestCompletion;
    synchronized (this) {
      // Taken under the monitor so it cannot interleave with the snapshot-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isFromTestCompletion);
    super.requestRebind();
  }

  @Override
  public void setIsLiveClassEligible(@Nullable java.lang.Boolean isLiveClassEligible) {
    this.mIsLiveClassEligible = isLiveClassEligible;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLiveClassEligible);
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
    if ((dirtyFlags & 0x8L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.btnBackToFeed.setOnClickListener(mCallback2);
      this.btnBookTrialClass.setOnClickListener(mCallback3);
    }
    // 0xa is 0x8 | 0x2, meaning a full invalidation or a new isFromTestCompletion. For example,
    // setIsFromTestCompletion(true) sets 0x2, 0x2 & 0xa is nonzero, and the button becomes
    // VISIBLE.
    if ((dirtyFlags & 0xaL) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset flag hides the button with GONE,
      // which also frees its space in the layout.
      this.btnBackToFeed.setVisibility(safeUnbox(mIsFromTestCompletion) ? View.VISIBLE : View.GONE);
    }
    // 0xc is 0x8 | 0x4, so this runs on a full invalidation or a new isLiveClassEligible, while a
    // handler-only change (0x1) skips it.
    if ((dirtyFlags & 0xcL) != 0) {
      this.btnBookTrialClass.setVisibility(safeUnbox(mIsLiveClassEligible) ? View.VISIBLE : View.GONE);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // Copying mHandler to a local keeps the null check and the call on one reference; with no
        // handler the click is ignored, as is any sourceId other than 1 to 3.
        com.application.freadom.fragments.cmfluency.CmFluencyTestHandler handler = mHandler;
        if (handler != null) {
          handler.onBackButtonCallBack();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.cmfluency.CmFluencyTestHandler handler = mHandler;
        if (handler != null) {
          handler.onBackToFeedButtonCallBack();
        }
        break;
      }
      case 3: {
        com.application.freadom.fragments.cmfluency.CmFluencyTestHandler handler = mHandler;
        if (handler != null) {
          handler.onBookTrialClassCallBack();
        }
        break;
      }
    }
  }
}
