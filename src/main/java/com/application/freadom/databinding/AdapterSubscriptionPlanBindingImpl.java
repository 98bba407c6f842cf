/*
 * Fills layout adapter_subscription_plan from a PlanDetail, writing the plan name to one text view
 * and the formatted price to another. Setting the plan through setPlanDetails or setVariable
 * raises dirty bit 0x1 and requests a rebind; invalidateAll raises bit 0x2. executeBindings takes
 * and clears the mask under the object lock. If either bit is set, it reads the name and amount
 * from the current plan and writes them to the two CustomTextViews held in mboundView1 and
 * mboundView2.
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
 * Binds layout adapter_subscription_plan: every view with an id is found through sViewsWithIds.
 */
public class AdapterSubscriptionPlanBindingImpl extends AdapterSubscriptionPlanBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The views with ids take slots 3 and 4, after the root at 0 and the two text views without
    // ids at 1 and 2.
    sViewsWithIds.put(R.id.clRoot, 3);
    sViewsWithIds.put(R.id.clSubRoot, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.application.freadom.customviews.CustomTextView mboundView1;
  @NonNull
  private final com.application.freadom.customviews.CustomTextView mboundView2;

  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public AdapterSubscriptionPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 covers slots 0 through 4; a smaller value would leave the casts in the private
    // constructor out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterSubscriptionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This view and mboundView2 have no ids, so mapBindings finds them by their binding tags;
    // clearing the tag afterwards leaves nothing behind on the view.
    this.mboundView1 = (com.application.freadom.customviews.CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.application.freadom.customviews.CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so this forces the same
      // refresh as setting a plan.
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
    // Any other id returns false, which tells the caller that this layout does not declare that
    // variable.
    if (BR.planDetails == variableId) {
      setPlanDetails((com.application.freadom.modals.response.payment.PlanDetail) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlanDetails(@Nullable com.application.freadom.modals.response.payment.PlanDetail planDetails) {
    this.mPlanDetails = planDetails;
    synchronized (this) {
      // OR-ing keeps any bit that is already pending, such as 0x2 from invalidateAll, until the
      // next pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the change right away, while the views only update when
    // the scheduled rebind runs.
    notifyPropertyChanged(BR.planDetails);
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
    // The field is read once into a local so that both views are built from the same plan, even if
    // setPlanDetails runs during this pass.
    com.application.freadom.modals.response.payment.PlanDetail planDetails = mPlanDetails;
    java.lang.String planDetailsPlanName = null;
    int planDetailsPlanAmount = 0;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null plan leaves the name null and the amount 0, so the name view is cleared and the
      // price shows 0.
      if (planDetails != null) {
        planDetailsPlanName = planDetails.getPlanName();
        planDetailsPlanAmount = planDetails.getPlanAmount();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, planDetailsPlanName);
      // Integer division drops the remainder: an amount of 49999 gives 499 in the plan_price
      // format, and negative amounts round toward zero.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.plan_price, planDetailsPlanAmount / 100));
    }
  }

}
