/*
 * Makes the login layout's back image, country-code text and continue button call a LoginHandler,
 * and shows mCountryCode in tvCountryCode. The constructor maps the views into an eight-slot
 * array, creates click callbacks numbered 1 to 3 and schedules a full pass. mDirtyFlags uses 0x1
 * for a country-code change, 0x2 for a handler change and 0x4 for a full pass. executeBindings
 * sets the listeners only on a full pass, and sets the text on a full pass or a country-code
 * change.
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
 * Binds layout fragment_login: every view with an id is found through sViewsWithIds.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * sViewsWithIds maps view ids to slots 1 to 7. Slot 0 is the root, so mapBindings is sized 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvWelcome, 1);
    sViewsWithIds.put(R.id.etPhoneNumber, 2);
    sViewsWithIds.put(R.id.tvInvalid, 3);
    sViewsWithIds.put(R.id.ckWhatsAppAlert, 4);
    sViewsWithIds.put(R.id.btnContinue, 5);
    sViewsWithIds.put(R.id.ivBack, 6);
    sViewsWithIds.put(R.id.tvCountryCode, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The three callbacks go on ivBack, tvCountryCode and btnContinue. Their ids 1, 2 and 3 select
   * the case in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array of 8 from mapBindings supplies the views the private constructor casts by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag from the layout after mapping, and setRootTag then records this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    // This is called last, so the first pass finds all three callbacks already created.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial -1 with 0x4 alone. The first pass then sets the listeners and the
      // text, because 0x4 also matches the 0x5 test.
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
    // Two ids are accepted. Any other returns false and changes nothing, and a value of the wrong
    // type throws ClassCastException.
    if (BR.countryCode == variableId) {
      setCountryCode((java.lang.String) variable);
    } else if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.splashandonboard.LoginHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCountryCode(@Nullable java.lang.String countryCode) {
    this.mCountryCode = countryCode;
    synchronized (this) {
      // Sets 0x1 so the next pass refreshes tvCountryCode. The listeners are left alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.countryCode);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.LoginHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Sets 0x2, which no branch in executeBindings tests. Clicks read mHandler directly, so no
      // views need updating.
      mDirtyFlags |= 0x2L;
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
    // Listeners are attached only on a full pass. They read the handler at click time, so a new
    // handler never requires setting them again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.tvCountryCode.setOnClickListener(mCallback2);
      this.btnContinue.setOnClickListener(mCallback3);
    }
    // 0x5 is 0x4 | 0x1. For example, setCountryCode gives 0x1, and 0x1 & 0x5 is nonzero, so the
    // text is updated. setHandler gives 0x2, and 0x2 & 0x5 is 0, so nothing runs.
    if ((dirtyFlags & 0x5L) != 0) {
      // Reads the field, not a copy made with the flags. A value set after the flags were cleared
      // is shown now, and its bit causes one more pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, mCountryCode);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // The handler is read into a local when the click happens. When it is null, the click is
        // ignored.
        com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;
        if (handler != null) {
          handler.onBackButtonCallBack();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;
        if (handler != null) {
          // The country-code click only notifies the handler. It does not change mCountryCode,
          // which changes only through setCountryCode.
          handler.onCountryCodeClick();
        }
        break;
      }
      case 3: {
        com.application.freadom.fragments.splashandonboard.LoginHandler handler = mHandler;
        if (handler != null) {
          // The continue click reaches the handler with no arguments, so the handler must read the
          // phone number and checkbox from the views itself.
          handler.onContinueButtonClick();
        }
        break;
      }
    }
  }
}
