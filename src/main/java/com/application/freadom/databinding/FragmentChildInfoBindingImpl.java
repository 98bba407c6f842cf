/*
 * Concrete binding for the child info layout: it maps the layout's tagged views into an array,
 * hands them to the base constructor, and wires two click callbacks. Dirty bits drive the rebind
 * cycle: invalidateAll sets 0x2, setHandler sets 0x1, and executeBindings, run later by
 * ViewDataBinding, attaches the listeners only when 0x2 is set. The listeners never capture the
 * handler, because each click reads mHandler at that moment, so changing the handler needs no
 * rebind.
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
 * Binds layout fragment_child_info: every view with an id is found through sViewsWithIds.
 */
public class FragmentChildInfoBindingImpl extends FragmentChildInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot that mapBindings fills in the bindings array, and slot 0 holds the
    // root LinearLayout, which is found by its tag instead of an id.
    sViewsWithIds.put(R.id.ivChildProfilePhoto, 1);
    sViewsWithIds.put(R.id.rlAddSchoolCode, 2);
    sViewsWithIds.put(R.id.rlSection, 3);
    sViewsWithIds.put(R.id.tvChildSection, 4);
    sViewsWithIds.put(R.id.sectionBlockDivider, 5);
    sViewsWithIds.put(R.id.tvChildAge, 6);
    sViewsWithIds.put(R.id.tvChildGrade, 7);
    sViewsWithIds.put(R.id.tvChildName, 8);
    sViewsWithIds.put(R.id.tvSchoolCode, 9);
    sViewsWithIds.put(R.id.ivEditChildInfo, 10);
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

  public FragmentChildInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 11 is the array size, made up of the root in slot 0 plus the ten ids above, so
    // adding an id means raising this count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentChildInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root layout, and setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending 0x1 bit is replaced, and executeBindings acts
      // only on 0x2 in any case.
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
      setHandler((com.application.freadom.fragments.childprofile.ChildInfoHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.childprofile.ChildInfoHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Bit 0x1 marks the handler as changed, and because no view expression reads it, the next
      // executeBindings only clears it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is ever registered and there is never a field
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a setter running during this pass sets
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after construction the flags are 0x2, so both listeners are attached, while a
    // later setHandler leaves only 0x1 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivEditChildInfo.setOnClickListener(mCallback1);
      this.rlAddSchoolCode.setOnClickListener(mCallback2);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        // The handler is copied to a local so the null check and the call use the same reference
        // even if setHandler runs in between.
        com.application.freadom.fragments.childprofile.ChildInfoHandler handler = mHandler;
        if (handler != null) {
          handler.editChildInfo();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.childprofile.ChildInfoHandler handler = mHandler;
        if (handler != null) {
          handler.addSchoolCode();
        }
        break;
      }
    }
  }
}
