/*
 * Connects the fragment_fluency_intro views to a handler and three Boolean flags, and keeps the
 * included tag_layout binding in step with this one. Each setter stores its value, ORs a bit into
 * mDirtyFlags and calls requestRebind. executeBindings then takes and clears the mask under the
 * lock, sets only the views whose bits are set, and finally runs the included binding. Seven
 * OnClickListener instances, numbered 1 to 7, all report to _internalCallbackOnClick, which maps
 * each number to a handler method. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * act on the included binding as well as on this one.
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
 * Binds layout fragment_fluency_intro: every view with an id is found through sViewsWithIds, included data binding layouts through sIncludes.
 */
public class FragmentFluencyIntroBindingImpl extends FragmentFluencyIntroBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are fifteen slots. Index 0 is the root LinearLayout, whose tag_layout include is
    // placed at index 4, and the ids below fill the other slots; this size must match the 15
    // passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"tag_layout"},
        new int[] {4},
        new int[] {R.layout.tag_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.myToolBar, 2);
    sViewsWithIds.put(R.id.tvToolBarTitle, 3);
    // Index 4 is skipped here because it holds the included tag_layout binding declared above.
    sViewsWithIds.put(R.id.rvFluencyPoints, 5);
    sViewsWithIds.put(R.id.rvFluencyTestInstructions, 6);
    sViewsWithIds.put(R.id.rvReports, 7);
    sViewsWithIds.put(R.id.ivBack, 8);
    sViewsWithIds.put(R.id.ivShare, 9);
    sViewsWithIds.put(R.id.btnTakeTest, 10);
    sViewsWithIds.put(R.id.tvSeeAll, 11);
    sViewsWithIds.put(R.id.tvInstructions, 12);
    sViewsWithIds.put(R.id.btnBookTrialClass, 13);
    sViewsWithIds.put(R.id.btnViewReport, 14);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Listeners 1 to 7 go to ivBack, ivShare, btnTakeTest, tvSeeAll, tvInstructions,
   * btnBookTrialClass and btnViewReport, and each number is the sourceId seen in
   * _internalCallbackOnClick.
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
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentFluencyIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentFluencyIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for incTagLayout, the id that onFieldChange
    // switches on.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (TagLayoutBinding) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[14]);
    // Links the included binding to this one, so rebind requests it makes are handled through this
    // binding.
    setContainedBinding(this.incTagLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
    mCallback7 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x20 instead of ORing: every branch in executeBindings tests a mask containing
      // 0x20, so this one bit covers them all.
      mDirtyFlags = 0x20L;
    }
    // The included binding keeps its own dirty state, so it must be invalidated separately.
    incTagLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts too, so this returns true when only the tag layout has
    // changes.
    if (incTagLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Returns false for ids this layout does not declare, so a caller can tell the variable was not
   * applied. A value of the wrong type makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.cmfluency.FluencyIntroHandler) variable);
    } else if (BR.isInstructionVisible == variableId) {
      setIsInstructionVisible((java.lang.Boolean) variable);
    } else if (BR.isLiveClassAvailable == variableId) {
      setIsLiveClassAvailable((java.lang.Boolean) variable);
    } else if (BR.isTestReport == variableId) {
      setIsTestReport((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Bit 0x2 marks the handler; executeBindings has no branch for it because clicks read
      // mHandler when they happen.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setIsInstructionVisible(@Nullable java.lang.Boolean isInstructionVisible) {
    this.mIsInstructionVisible = isInstructionVisible;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isInstructionVisible);
    super.requestRebind();
  }

  @Override
  public void setIsLiveClassAvailable(@Nullable java.lang.Boolean isLiveClassAvailable) {
    this.mIsLiveClassAvailable = isLiveClassAvailable;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isLiveClassAvailable);
    super.requestRebind();
  }

  @Override
  public void setIsTestReport(@Nullable java.lang.Boolean isTestReport) {
    this.mIsTestReport = isTestReport;
    synchronized (this) {
      // Bit 0x10 feeds both 0x30 checks, so this one flag updates both tvSeeAll and rvReports.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isTestReport);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so any observers inside the included layout follow the same lifecycle owner as
    // this binding.
    incTagLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncTagLayout((TagLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncTagLayout(TagLayoutBinding IncTagLayout, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1, and no branch in executeBindings tests
    // that bit. It marks the binding pending, and the include itself is rebound at the end of
    // every pass anyway.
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
      mDirtyFlags = 0;
    }
    // Listeners are attached on full passes only; a later setHandler needs no reattachment because
    // each listener looks up the handler on every click.
    if ((dirtyFlags & 0x20L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.ivShare.setOnClickListener(mCallback2);
      this.btnTakeTest.setOnClickListener(mCallback3);
      this.tvSeeAll.setOnClickListener(mCallback4);
      this.tvInstructions.setOnClickListener(mCallback5);
      this.btnBookTrialClass.setOnClickListener(mCallback6);
      this.btnViewReport.setOnClickListener(mCallback7);
    }
    // 0x24 is 0x20 | 0x4. For example, setIsInstructionVisible(true) sets 0x4, so the test passes
    // and the list becomes VISIBLE; after setIsInstructionVisible(null), safeUnbox gives false and
    // the list becomes GONE.
    if ((dirtyFlags & 0x24L) != 0) {
      this.rvFluencyTestInstructions.setVisibility(safeUnbox(mIsInstructionVisible) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.btnBookTrialClass.setVisibility(safeUnbox(mIsLiveClassAvailable) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.tvSeeAll.setVisibility(safeUnbox(mIsTestReport) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.rvReports.setVisibility(safeUnbox(mIsTestReport) ? View.VISIBLE : View.GONE);
    }
    // Runs the included binding's pending work within this pass, after this layout's own views are
    // set.
    executeBindingsOn(incTagLayout);
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // A local copy means the null check and the call use the same reference even if setHandler
        // runs in between; with a null handler the click is ignored.
        com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onBackButtonCallBack();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onShareButtonCallBack();
        }
        break;
      }
      case 3: {
        com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onTakeTestButtonCallBack();
        }
        break;
      }
      case 4: {
        com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onSeeAllButtonCallBack();
        }
        break;
      }
      case 5: {
        com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onInstructionHideShowCallBack();
        }
        break;
      }
      case 6: {
        com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onBookTrialClassCallBack();
        }
        break;
      }
      case 7: {
        com.application.freadom.fragments.cmfluency.FluencyIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onViewReportButtonCallBack();
        }
        break;
      }
    }
  }
}
