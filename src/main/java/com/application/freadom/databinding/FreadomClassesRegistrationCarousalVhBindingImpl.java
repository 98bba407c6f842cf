/*
 * Wires the carousel item layout to its binding. A static table maps six view ids to slots 1 to 6,
 * and mapBindings fills a seven-slot array from the root. The constructor passes slots 1 to 6 to
 * the parent class and keeps slot 0, the root LinearLayout. The layout has no variables or
 * observed fields, so setVariable and onFieldChange reject everything and executeBindings only
 * clears the dirty flags that invalidateAll sets.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.application.freadom.R;

/**
 * Binds layout freadom_classes_registration_carousal_vh: every view with an id is found through sViewsWithIds.
 */
public class FreadomClassesRegistrationCarousalVhBindingImpl extends FreadomClassesRegistrationCarousalVhBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the array slot the constructor reads; for example R.id.bannerIcon goes to
    // slot 2, which is cast to ImageView. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerDescription, 1);
    sViewsWithIds.put(R.id.bannerIcon, 2);
    sViewsWithIds.put(R.id.bannerTitle, 3);
    sViewsWithIds.put(R.id.clSubRoot, 4);
    sViewsWithIds.put(R.id.guideLine, 5);
    sViewsWithIds.put(R.id.rootll, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FreadomClassesRegistrationCarousalVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: slot 0 for the root plus the six slots listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FreadomClassesRegistrationCarousalVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, because this layout observes no fields.
    super(bindingComponent, root, 0
        , (com.application.freadom.customviews.CustomTextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.application.freadom.customviews.CustomTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapBindings has used it, and setRootTag then tags the root
    // with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x1, replacing the -1 start value; any nonzero value makes
      // hasPendingBindings report true.
      mDirtyFlags = 0x1L;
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
    // Returns false for every id, since the layout declares no variables.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The read and the reset happen under the same lock as invalidateAll, so an invalidation
      // from another thread is either seen here or left for the next pass; nothing else is bound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
