/*
 * Binds the fluency upload test layout. The constructor maps the view tree into a 23-slot array,
 * stores the views through the base constructor and creates four click callbacks numbered 1 to 4.
 * A dirty-flag word records what must be rebound: bit 0x2 means a full rebind and bit 0x1 means
 * the handler changed. executeBindings runs after requestRebind and attaches the callbacks only on
 * a full rebind. Each click then reaches _internalCallbackOnClick, which reads mHandler at that
 * moment, so replacing the handler never requires the listeners to be reattached.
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
 * Binds layout fragment_cm_fluency_upload_test: every view with an id is found through sViewsWithIds.
 */
public class FragmentCmFluencyUploadTestBindingImpl extends FragmentCmFluencyUploadTestBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for the
   * root, so these slots run from 1 to 22.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvContainer, 1);
    sViewsWithIds.put(R.id.clFluencyTest, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.etName, 4);
    sViewsWithIds.put(R.id.tvGrade, 5);
    sViewsWithIds.put(R.id.etGrade, 6);
    sViewsWithIds.put(R.id.tvPhoneNumber, 7);
    sViewsWithIds.put(R.id.etPhoneNumber, 8);
    sViewsWithIds.put(R.id.tvEmailId, 9);
    sViewsWithIds.put(R.id.etEmailId, 10);
    sViewsWithIds.put(R.id.clCreatingReport, 11);
    sViewsWithIds.put(R.id.clGeneratingReport, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
    sViewsWithIds.put(R.id.flContainer, 14);
    sViewsWithIds.put(R.id.scrollViewStreaks, 15);
    sViewsWithIds.put(R.id.llStreaks, 16);
    sViewsWithIds.put(R.id.tvStreaksCount, 17);
    sViewsWithIds.put(R.id.tvFreadosCount, 18);
    sViewsWithIds.put(R.id.btnViewReport, 19);
    sViewsWithIds.put(R.id.ivBack, 20);
    sViewsWithIds.put(R.id.btnSubmit, 21);
    sViewsWithIds.put(R.id.btnBackToFeed, 22);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Each callback carries its own source id, 1 to 4, and _internalCallbackOnClick uses that id to
   * choose the handler method.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  /**
   * 23 slots cover the root in slot 0 plus the 22 views listed in sViewsWithIds.
   */
  public FragmentCmFluencyUploadTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentCmFluencyUploadTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable fields this binding watches, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.FrameLayout) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.Button) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.Button) bindings[21]
        , (android.widget.Button) bindings[22]);
    // Slot 0 holds the root LinearLayout. Its tag is cleared, and setRootTag links the root view
    // back to this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
    // Replaces the all-ones starting value with 0x2 and requests the first pass, so the listeners
    // are attached then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any flag bit is set, which holds from construction until the first executeBindings
   * clears the bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any id other than the handler's, which tells the caller this layout has no
   * such variable. A value of the wrong type fails at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x1 and requests a rebind. If this comes before the first pass, that pass sees 0x3, and
   * 0x3 & 0x2 is nonzero, so the listeners are attached. A later change alone leaves only 0x1,
   * which executeBindings ignores because the callbacks read mHandler at click time.
   */
  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, so a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A setHandler call during this pass
    // therefore sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.btnSubmit.setOnClickListener(mCallback2);
      this.btnViewReport.setOnClickListener(mCallback3);
      this.btnBackToFeed.setOnClickListener(mCallback4);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each case copies mHandler into a local once, so the null check and the call use the same
    // value. Clicks with no handler are dropped, and an unlisted source id does nothing.
    switch (sourceId) {
      case 1: {
        com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onBackButtonCallBack();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onSubmitButtonCallBack();
        }
        break;
      }
      case 3: {
        com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onViewReportButtonCallBack();
        }
        break;
      }
      case 4: {
        com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onBackToFeedButtonCallBack();
        }
        break;
      }
    }
  }
}
