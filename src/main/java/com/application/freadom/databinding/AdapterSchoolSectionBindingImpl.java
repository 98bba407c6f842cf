/*
 * Drives the school-section card. Each setter stores its string, ORs in its own dirty bit (0x1 for
 * ageGroup, 0x2 for sectionName) and schedules a rebind. executeBindings then updates only the
 * text views whose bits are set. Bit 0x4 stands for a full refresh from invalidateAll, which the
 * constructor calls so that the first pass writes both texts. The five-slot bindings array holds
 * the root at 0 and the four views with ids at the indexes given in sViewsWithIds.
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
 * Binds layout adapter_school_section: every view with an id is found through sViewsWithIds.
 */
public class AdapterSchoolSectionBindingImpl extends AdapterSchoolSectionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvSecton, 1);
    sViewsWithIds.put(R.id.llSecton, 2);
    sViewsWithIds.put(R.id.tvSectionName, 3);
    sViewsWithIds.put(R.id.tvGradeAge, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public AdapterSchoolSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root plus the four views mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterSchoolSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag below records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 sits above both variable bits, so each text update can test it together with its own
      // bit.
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
    // The two variable ids are checked in turn. Any other id returns false, so callers can tell
    // that the variable does not belong to this layout.
    if (BR.ageGroup == variableId) {
      setAgeGroup((java.lang.String) variable);
    } else if (BR.sectionName == variableId) {
      setSectionName((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAgeGroup(@Nullable java.lang.String ageGroup) {
    this.mAgeGroup = ageGroup;
    synchronized (this) {
      // OR-ing leaves the sectionName bit and the full-refresh bit untouched if they are still
      // pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ageGroup);
    super.requestRebind();
  }

  @Override
  public void setSectionName(@Nullable java.lang.String sectionName) {
    this.mSectionName = sectionName;
    synchronized (this) {
      // Sets bit 0x2 without clearing a pending ageGroup change, so both texts update in the same
      // pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.sectionName);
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
      // The flags are read and reset together under the lock, so a setter called during this pass
      // marks the next pass instead.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ageGroup = mAgeGroup;
    java.lang.String sectionName = mSectionName;
    // 0x5 is the ageGroup bit plus the full-refresh bit. After only setAgeGroup the flags are 0x1,
    // so 0x1 & 0x5 = 0x1 updates tvGradeAge, while 0x1 & 0x6 = 0 leaves tvSectionName unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeAge, ageGroup);
    }
    // 0x6 is the sectionName bit plus the full-refresh bit. After invalidateAll (0x4), both this
    // test and the one above pass.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionName, sectionName);
    }
  }

}
