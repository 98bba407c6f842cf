/*
 * Wires the second-theme answer sheet's close, book-trial and next views to a
 * QuizSecondThemeAnswerSheetDialog handler. The constructor maps eight view slots and builds three
 * click listeners, numbered 1 to 3, that all call back into _internalCallbackOnClick. That method
 * switches on the number and invokes the handler. Listeners are attached only on a full
 * invalidation, because they never change. A new handler only sets a dirty bit, since every click
 * reads mHandler at the moment it fires.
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
 * Binds layout quiz_second_theme_answer_sheet_dialog: every view with an id is found through sViewsWithIds.
 */
public class QuizSecondThemeAnswerSheetDialogBindingImpl extends QuizSecondThemeAnswerSheetDialogBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 line up with the parent constructor's view arguments, and slot 0 is reserved
    // for the root.
    sViewsWithIds.put(R.id.cvSupport, 1);
    sViewsWithIds.put(R.id.llSupport, 2);
    sViewsWithIds.put(R.id.tvMyGuess, 3);
    sViewsWithIds.put(R.id.tvRightAns, 4);
    sViewsWithIds.put(R.id.ivClose, 5);
    sViewsWithIds.put(R.id.btnBookTrial, 6);
    sViewsWithIds.put(R.id.btnNext, 7);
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

  public QuizSecondThemeAnswerSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is the seven ids above plus slot 0 for the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private QuizSecondThemeAnswerSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    // The number given to each listener is the case label in _internalCallbackOnClick, so the two
    // must be kept in step.
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    // This is called after the listeners are created, so the first pass has non-null listeners to
    // attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x2 leads to listener setup. The 0x1 bit from setHandler leaves the views
      // untouched.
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
      setHandler((com.application.freadom.dialog.QuizSecondThemeAnswerSheetDialog) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.dialog.QuizSecondThemeAnswerSheetDialog handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Example: setting a second handler leaves the flags at 0x1, and the next pass does nothing
      // to the views. The next click still reaches the new handler.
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
    // The three listeners are attached together once per full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivClose.setOnClickListener(mCallback1);
      this.btnBookTrial.setOnClickListener(mCallback2);
      this.btnNext.setOnClickListener(mCallback3);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Source 1 is ivClose, 2 is btnBookTrial and 3 is btnNext. Both ivClose and btnNext end in
    // onNextCloseButtonCallBack.
    switch (sourceId) {
      case 1: {
        // Reading mHandler once into a local keeps the null check and the call on the same object.
        com.application.freadom.dialog.QuizSecondThemeAnswerSheetDialog handler = mHandler;
        if (handler != null) {
          handler.onNextCloseButtonCallBack();
        }
        break;
      }
      case 2: {
        com.application.freadom.dialog.QuizSecondThemeAnswerSheetDialog handler = mHandler;
        if (handler != null) {
          handler.onNextBookTrialButtonCallBack();
        }
        break;
      }
      case 3: {
        com.application.freadom.dialog.QuizSecondThemeAnswerSheetDialog handler = mHandler;
        if (handler != null) {
          handler.onNextCloseButtonCallBack();
        }
        break;
      }
    }
  }
}
