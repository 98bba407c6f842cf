/*
 * Wires the email verification bottom sheet's views to its five inputs. The constructor finds each
 * id'd view through sViewsWithIds, binds the three step layouts, creates three click callbacks and
 * calls invalidateAll. Each setter stores its value, sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * views whose mask overlaps them. Clicks come back through _internalCallbackOnClick, which
 * forwards them to whatever handler is set at that moment.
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
 * Binds layout fragment_email_verification_input_bottom_sheet: every view with an id is found through sViewsWithIds.
 */
public class FragmentEmailVerificationInputBottomSheetBindingImpl extends FragmentEmailVerificationInputBottomSheetBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  /**
   * No includes are declared here. The three step layouts are found by id like any other view and
   * bound separately in the constructor.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is a slot in the array built by mapBindings. Slot 0 is the root, so the ids take
    // slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llEmailVerification, 1);
    sViewsWithIds.put(R.id.incEmailVerificationFirstStep, 2);
    sViewsWithIds.put(R.id.incEmailVerificationSecondStep, 3);
    sViewsWithIds.put(R.id.incEmailVerificationThirdStep, 4);
    sViewsWithIds.put(R.id.ivClose, 5);
    sViewsWithIds.put(R.id.pbProgress, 6);
    sViewsWithIds.put(R.id.btnContinue, 7);
    sViewsWithIds.put(R.id.btnCommunity, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The ids 1 to 3 passed to these callbacks are the sourceId cases in _internalCallbackOnClick:
   * close, continue and community.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentEmailVerificationInputBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root at slot 0 plus the eight id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentEmailVerificationInputBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means nothing observable is registered, which is why onFieldChange can always
    // return false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , LayoutEmailVerificationFirstStepBinding.bind((View) bindings[2])
        , LayoutEmailVerificationSecondStepBinding.bind((View) bindings[3])
        , LayoutEmailVerificationThirdStepBinding.bind((View) bindings[4])
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once the views are mapped, and setRootTag then links the
    // root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    // Runs after the callbacks exist, because the first binding pass attaches them to the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 belongs to no variable; it marks a full pass. It is part of the 0x30, 0x22 and 0x24
      // masks, so after invalidateAll every visibility is recomputed and the listeners are
      // attached.
      mDirtyFlags = 0x20L;
    }
    // Schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, whether from a setter or from invalidateAll, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout.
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
      // Bit 0x1 is in none of the executeBindings masks. Clicks read mHandler when they happen, so
      // a new handler takes effect without any view update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setIsFromFreadomCommunity(@Nullable java.lang.Boolean isFromFreadomCommunity) {
    this.mIsFromFreadomCommunity = isFromFreadomCommunity;
    synchronized (this) {
      // Bit 0x2 is in mask 0x22, which updates btnContinue and btnCommunity.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isFromFreadomCommunity);
    super.requestRebind();
  }

  @Override
  public void setIsProgressVisible(@Nullable java.lang.Boolean isProgressVisible) {
    this.mIsProgressVisible = isProgressVisible;
    synchronized (this) {
      // Bit 0x4 is in mask 0x24, which updates pbProgress.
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
      // Bit 0x10 is in mask 0x30, which updates the three step layouts.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.stepNo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with 0 local fields there are no observed objects whose changes could
    // arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and zeroing them under the same lock keeps setter calls safe during a pass.
    // A setter running mid-pass sets a fresh bit for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full pass, since no setter ever sets this bit.
    if ((dirtyFlags & 0x20L) != 0) {
      this.ivClose.setOnClickListener(mCallback1);
      this.btnContinue.setOnClickListener(mCallback2);
      this.btnCommunity.setOnClickListener(mCallback3);
    }
    // Example: stepNo 2 makes the first and third step GONE and the second VISIBLE. Null unboxes
    // to 0, so all three are hidden.
    if ((dirtyFlags & 0x30L) != 0) {
      this.incEmailVerificationFirstStep.getRoot().setVisibility(safeUnbox(mStepNo) == 1 ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.incEmailVerificationSecondStep.getRoot().setVisibility(safeUnbox(mStepNo) == 2 ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.incEmailVerificationThirdStep.getRoot().setVisibility(safeUnbox(mStepNo) == 3 ? View.VISIBLE : View.GONE);
    }
    // The two buttons are exclusive: null or false shows btnContinue and hides btnCommunity, and
    // true does the reverse.
    if ((dirtyFlags & 0x22L) != 0) {
      this.btnContinue.setVisibility(!safeUnbox(mIsFromFreadomCommunity) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.btnCommunity.setVisibility(safeUnbox(mIsFromFreadomCommunity) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // Null unboxes to false, so the bar stays GONE until the flag is true.
      this.pbProgress.setVisibility(safeUnbox(mIsProgressVisible) ? View.VISIBLE : View.GONE);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Each case copies mHandler into a local before the null check, so the check and the call use
    // the same reference. With no handler set, the click does nothing.
    switch (sourceId) {
      case 1: {
        com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;
        if (handler != null) {
          handler.onClose();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;
        if (handler != null) {
          handler.onContinue();
        }
        break;
      }
      case 3: {
        com.application.freadom.fragments.mainhomeflow.EmailVerificationInputHandler handler = mHandler;
        if (handler != null) {
          handler.onCommunityCallBack();
        }
        break;
      }
    }
  }
}
