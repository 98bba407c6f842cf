/*
 * Concrete binding for fragment_report_problem that turns its two variables into click wiring and
 * visibility. setHandler sets bit 0x1 and setIsDetailPageVisible sets bit 0x2 in mDirtyFlags,
 * invalidateAll sets 0x4, and each requests a rebind. executeBindings then clears the flags under
 * a lock and applies only the updates whose masks match. Five listeners, numbered 1 to 5, are
 * attached to ivBack, tvText, tvRead, tvMcq and btnSubmit, and all land in
 * _internalCallbackOnClick, which forwards to the matching ReportProblemHandler method.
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
 * Binds layout fragment_report_problem: every view with an id is found through sViewsWithIds.
 */
public class FragmentReportProblemBindingImpl extends FragmentReportProblemBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to a slot in the array mapBindings fills. Slots 1 to 9 follow the order of
   * the superclass constructor's view parameters, and slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chipGroup, 1);
    sViewsWithIds.put(R.id.etIssueDetail, 2);
    sViewsWithIds.put(R.id.btnSubmit, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.llChoices, 5);
    sViewsWithIds.put(R.id.tvText, 6);
    sViewsWithIds.put(R.id.tvRead, 7);
    sViewsWithIds.put(R.id.tvMcq, 8);
    sViewsWithIds.put(R.id.llDetail, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Each callback's number is the sourceId later switched on: 1 ivBack, 2 tvText, 3 tvRead, 4
   * tvMcq, 5 btnSubmit.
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
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentReportProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 10 slots: the root plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentReportProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
    // Queues a first pass with the full-rebind bit so the listeners and both visibilities are set
    // before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is set only here; the 0x6 masks include it, so a full rebind also sets both layout
      // visibilities.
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
    // Returns false for ids this layout does not use; a value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.report.ReportProblemHandler) variable);
    } else if (BR.isDetailPageVisible == variableId) {
      setIsDetailPageVisible((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.report.ReportProblemHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // No mask in executeBindings tests 0x1, so a new handler changes no view; clicks read
      // mHandler when they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setIsDetailPageVisible(@Nullable java.lang.Boolean isDetailPageVisible) {
    this.mIsDetailPageVisible = isDetailPageVisible;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isDetailPageVisible);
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
      // Swaps the flags to zero under the lock, so bits set by a setter during this pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Listeners are set only on a full rebind, because the callbacks are final and never need
      // replacing.
      this.ivBack.setOnClickListener(mCallback1);
      this.tvText.setOnClickListener(mCallback2);
      this.tvRead.setOnClickListener(mCallback3);
      this.tvMcq.setOnClickListener(mCallback4);
      this.btnSubmit.setOnClickListener(mCallback5);
    }
    // Example: setIsDetailPageVisible(true) sets 0x2, and 0x2 & 0x6 is nonzero, so llDetail
    // becomes VISIBLE and the next check hides llChoices; false or null reverses them.
    if ((dirtyFlags & 0x6L) != 0) {
      this.llDetail.setVisibility(safeUnbox(mIsDetailPageVisible) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Uses the same mask and the negated flag, so exactly one of llDetail and llChoices is
      // visible after any pass.
      this.llChoices.setVisibility(!safeUnbox(mIsDetailPageVisible) ? View.VISIBLE : View.GONE);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // Each case copies mHandler once so the null check and the call use the same object; a
        // click with no handler does nothing.
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;
        if (handler != null) {
          handler.onBackClicked();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;
        if (handler != null) {
          handler.onTextClicked();
        }
        break;
      }
      case 3: {
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;
        if (handler != null) {
          handler.onReadClicked();
        }
        break;
      }
      case 4: {
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;
        if (handler != null) {
          handler.onMcqClicked();
        }
        break;
      }
      case 5: {
        com.application.freadom.fragments.report.ReportProblemHandler handler = mHandler;
        if (handler != null) {
          handler.onSubmitClicked();
        }
        break;
      }
    }
  }
}
