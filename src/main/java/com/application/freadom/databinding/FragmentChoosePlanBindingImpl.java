/*
 * Wires the fragment_choose_plan views to a ChoosePlanHandler. The constructor maps the layout
 * into an array, hands the typed views to the base class, creates two click listeners numbered 1
 * and 2, and marks everything dirty. The first executeBindings pass then attaches those listeners
 * to ivClose and btnPurchasePlan. Clicks return through _internalCallbackOnClick, which reads
 * mHandler at that moment. mDirtyFlags, guarded by this object's monitor, records what still needs
 * applying.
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
 * Binds layout fragment_choose_plan: every view with an id is found through sViewsWithIds.
 */
public class FragmentChoosePlanBindingImpl extends FragmentChoosePlanBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The value is the slot in the bindings array: R.id.ivClose lands in bindings[3], which the
    // constructor casts to ImageView for ivClose.
    sViewsWithIds.put(R.id.rvPlanBenefits, 1);
    sViewsWithIds.put(R.id.rvSubscriptionPlans, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.btnPurchasePlan, 4);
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

  public FragmentChoosePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: index 0 for the root LinearLayout and 1 to 4 for the ids registered
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentChoosePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root view so a later lookup from that view returns this
    // instance.
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for the whole layout and is the only bit executeBindings checks; bit 0x1
      // belongs to the handler.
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
      setHandler((com.application.freadom.fragments.childprofile.ChoosePlanHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.childprofile.ChoosePlanHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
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
    // A handler change alone sets only 0x1 and skips this block, so listeners are attached only
    // after invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivClose.setOnClickListener(mCallback1);
      this.btnPurchasePlan.setOnClickListener(mCallback2);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // Reading mHandler once into a local keeps the null check and the call on the same
        // reference; a null handler makes the click do nothing.
        com.application.freadom.fragments.childprofile.ChoosePlanHandler handler = mHandler;
        if (handler != null) {
          handler.onCloseCallBack();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.childprofile.ChoosePlanHandler handler = mHandler;
        if (handler != null) {
          handler.onPurchasePlanCallBack();
        }
        break;
      }
    }
  }
}
