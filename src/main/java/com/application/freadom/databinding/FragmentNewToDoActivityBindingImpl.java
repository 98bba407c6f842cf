package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.application.freadom.BR;
import com.application.freadom.R;

/**
 * Binds layout fragment_new_to_do_activity: every view with an id is found through sViewsWithIds.
 */
public class FragmentNewToDoActivityBindingImpl extends FragmentNewToDoActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnReadingChallenge, 1);
    sViewsWithIds.put(R.id.tvComingSoon, 2);
    sViewsWithIds.put(R.id.videoAskTitle, 3);
    sViewsWithIds.put(R.id.videoAskSeeAll, 4);
    sViewsWithIds.put(R.id.incIndividualActivities, 5);
    sViewsWithIds.put(R.id.rvVideoAsk, 6);
    sViewsWithIds.put(R.id.rvOngoingPacks, 7);
    sViewsWithIds.put(R.id.rvPacksActivities, 8);
    sViewsWithIds.put(R.id.rvCompletedActivities, 9);
    sViewsWithIds.put(R.id.rvLikedActivities, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentNewToDoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentNewToDoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , HomeFeedIndividualActivitiesLayoutBinding.bind((View) bindings[5])
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (BR.activityDataList == variableId) {
      setActivityDataList((com.application.freadom.modals.ActivityDataList) variable);
    } else if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.mainhomeflow.NewToDoActivityBaseFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivityDataList(@Nullable com.application.freadom.modals.ActivityDataList activityDataList) {
    this.mActivityDataList = activityDataList;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activityDataList);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.NewToDoActivityBaseFragment handler) {
    this.mHandler = handler;
    synchronized (this) {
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
  }

}
