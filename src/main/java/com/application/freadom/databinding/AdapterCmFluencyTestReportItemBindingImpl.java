/*
 * Fills the test-report row. setTestReport stores the report, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings later copies the report's passage name and submission date into the two
 * TextViews at binding slots 2 and 3. invalidateAll uses bit 0x2 for a full refresh, and the text
 * update runs when either bit is set. The root LinearLayout sits at slot 0, and clRoot, the only
 * view listed in sViewsWithIds, sits at slot 1.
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
 * Binds layout adapter_cm_fluency_test_report_item: every view with an id is found through sViewsWithIds;
 * the row shows the report's passage name and the date it was submitted.
 */
public class AdapterCmFluencyTestReportItemBindingImpl extends AdapterCmFluencyTestReportItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRoot, 1);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public AdapterCmFluencyTestReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, clRoot at 1, and the two text views at 2 and 3, which are not in
    // sViewsWithIds and so are found without an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterCmFluencyTestReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is kept for a full refresh so that it never overlaps the report bit 0x1.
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
    // Only the testReport id is accepted, and the cast throws ClassCastException if a non-null
    // value of another type is passed.
    if (BR.testReport == variableId) {
      setTestReport((com.application.freadom.modals.response.cmfluency.TestReport) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTestReport(@Nullable com.application.freadom.modals.response.cmfluency.TestReport testReport) {
    this.mTestReport = testReport;
    synchronized (this) {
      // OR-ing keeps any bits that are still pending, such as the 0x2 full-refresh bit set by the
      // constructor.
      mDirtyFlags |= 0x1L;
    }
    // Property observers are told about the change before the rebind is scheduled.
    notifyPropertyChanged(BR.testReport);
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
    com.application.freadom.modals.response.cmfluency.TestReport testReport = mTestReport;
    String passageName = null;
    String submitted = null;
    // Mask 0x3 covers both the report bit and the full-refresh bit. After setTestReport the flags
    // are 0x1 and after invalidateAll they are 0x2, and either value gives a non-zero result.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null report leaves both strings null, so both text views are set to null rather than
      // keeping the texts they held before.
      if (testReport != null) {
        passageName = testReport.getPassage_name();
        submitted = testReport.getSubmitted();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, passageName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, submitted);
    }
  }

}
