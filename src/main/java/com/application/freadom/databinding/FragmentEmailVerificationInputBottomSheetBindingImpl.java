package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.application.freadom.BR;
import com.application.freadom.R;

/**
 * Binds layout fragment_email_verification_input_bottom_sheet: every view with an id is found through sViewsWithIds.
 */
public class FragmentEmailVerificationInputBottomSheetBindingImpl extends FragmentEmailVerificationInputBottomSheetBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llEmailVerification, 1);
    sViewsWithIds.put(R.id.incEmailVerificationFirstStep, 2);
    sViewsWithIds.put(R.id.incEmailVerificationSecondStep, 3);
    sViewsWithIds.put(R.id.incEmailVerificationThirdStep, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentEmailVerificationInputBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentEmailVerificationInputBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , LayoutEmailVerificationFirstStepBinding.bind((View) bindings[2])
        , LayoutEmailVerificationSecondStepBinding.bind((View) bindings[3])
        , LayoutEmailVerificationThirdStepBinding.bind((View) bindings[4]));
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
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
      setHandler((com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler) variable);
    } else if (BR.isFromFreadomCommunity == variableId) {
      setIsFromFreadomCommunity((java.lang.Boolean) variable);
    } else if (BR.isProgressVisible == variableId) {
      setIsProgressVisible((java.lang.Boolean) variable);
    } else if (BR.parentUser == variableId) {
      setParentUser((com.application.freadom.controller.database.entity.profile.User) variable);
    } else if (BR.stepNo == variableId) {
      setStepNo((java.lang.Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setIsFromFreadomCommunity(@Nullable java.lang.Boolean isFromFreadomCommunity) {
    this.mIsFromFreadomCommunity = isFromFreadomCommunity;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isFromFreadomCommunity);
    super.requestRebind();
  }

  @Override
  public void setIsProgressVisible(@Nullable java.lang.Boolean isProgressVisible) {
    this.mIsProgressVisible = isProgressVisible;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isProgressVisible);
    super.requestRebind();
  }

  @Override
  public void setParentUser(@Nullable com.application.freadom.controller.database.entity.profile.User parentUser) {
    this.mParentUser = parentUser;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.parentUser);
    super.requestRebind();
  }

  @Override
  public void setStepNo(@Nullable java.lang.Integer stepNo) {
    this.mStepNo = stepNo;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.stepNo);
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
  }
}
