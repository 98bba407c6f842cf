/*
 * Implements the fragment_flive_intro binding. The views are resolved once from the ids in
 * sViewsWithIds, six click listeners pass taps to whatever handler is set, and three variables
 * drive visibility. Setters record a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. Only the invalidateAll bit installs the click listeners, so the constructor must call
 * invalidateAll once before any click can reach the handler.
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
 * Binds layout fragment_flive_intro: every view with an id is found through sViewsWithIds.
 */
public class FragmentFliveIntroBindingImpl extends FragmentFliveIntroBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The values are slots in the array built by mapBindings. Slot 0 is reserved for the root
    // LinearLayout, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.llFirstVideo, 2);
    sViewsWithIds.put(R.id.llSecondVideo, 3);
    sViewsWithIds.put(R.id.llThirdVideo, 4);
    sViewsWithIds.put(R.id.btnBookFreeClass, 5);
    sViewsWithIds.put(R.id.btnBookMoreClasses, 6);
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
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentFliveIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six views with ids, matching the indexes used in the cast
    // list below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentFliveIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the inflater left on the root; setRootTag then ties this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x8 alone is enough: every check in executeBindings also
      // tests 0x8, so the next pass refreshes every view.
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
    // An unknown id returns false, so a caller can tell the variable is not part of this layout. A
    // value of the wrong type fails the cast with a ClassCastException.
    if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.trialclass.FliveIntroHandler) variable);
    } else if (BR.isBackButtonVisible == variableId) {
      setIsBackButtonVisible((java.lang.Boolean) variable);
    } else if (BR.isFliveClassAvailable == variableId) {
      setIsFliveClassAvailable((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.trialclass.FliveIntroHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Bit 0x1 triggers no view update, because the click callbacks read mHandler at click time;
      // the bit only keeps hasPendingBindings true until the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setIsBackButtonVisible(@Nullable java.lang.Boolean isBackButtonVisible) {
    this.mIsBackButtonVisible = isBackButtonVisible;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isBackButtonVisible);
    super.requestRebind();
  }

  @Override
  public void setIsFliveClassAvailable(@Nullable java.lang.Boolean isFliveClassAvailable) {
    this.mIsFliveClassAvailable = isFliveClassAvailable;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isFliveClassAvailable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the constructor passed a count of 0, so there is
    // never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a setter that runs during this pass
      // sets new bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.llFirstVideo.setOnClickListener(mCallback2);
      this.llSecondVideo.setOnClickListener(mCallback3);
      this.llThirdVideo.setOnClickListener(mCallback4);
      this.btnBookFreeClass.setOnClickListener(mCallback5);
      this.btnBookMoreClasses.setOnClickListener(mCallback6);
    }
    // 0xa is 0x2 | 0x8, so visibility follows isBackButtonVisible changes or a full refresh.
    // safeUnbox turns null into false, so an unset value hides the back arrow.
    if ((dirtyFlags & 0xaL) != 0) {
      this.ivBack.setVisibility(safeUnbox(mIsBackButtonVisible) ? View.VISIBLE : View.GONE);
    }
    // 0xc is 0x4 | 0x8, and the two buttons exclude each other: a null or false availability shows
    // only btnBookMoreClasses, and true shows only btnBookFreeClass.
    if ((dirtyFlags & 0xcL) != 0) {
      this.btnBookFreeClass.setVisibility(safeUnbox(mIsFliveClassAvailable) ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.btnBookMoreClasses.setVisibility(!safeUnbox(mIsFliveClassAvailable) ? View.VISIBLE : View.GONE);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // Reading mHandler into a local at click time means a handler set after binding is used
        // without a rebind, and a null handler makes the click do nothing.
        com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onBackButtonCallBack();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onFirstFliveVideoCallBack();
        }
        break;
      }
      case 3: {
        com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onSecondFliveVideoCallBack();
        }
        break;
      }
      case 4: {
        com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onThirdFliveVideoCallBack();
        }
        break;
      }
      case 5: {
        com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onBookFreeClassFirstCallBack();
        }
        break;
      }
      case 6: {
        com.application.freadom.fragments.trialclass.FliveIntroHandler handler = mHandler;
        if (handler != null) {
          handler.onBookMoreClassesCallBack();
        }
        break;
      }
    }
  }
}
