/*
 * Builds the to-do activity binding from the inflated layout and keeps its views in step with the
 * two variables. The constructor maps the layout's views into a 16-slot array, wires six click
 * callbacks and marks the binding dirty. Setters and LiveData changes set bits in mDirtyFlags;
 * executeBindings later takes and clears those bits and redoes only the matching work. Six
 * LiveData flags from ActivityDataList, observed as local fields 0 to 5, decide which sections are
 * VISIBLE or GONE. Every click goes through _internalCallbackOnClick to whichever handler is
 * current at that moment.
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
 * Binds layout fragment_new_to_do_activity: every view with an id is found through sViewsWithIds;
 * each section's views follow its visibility flag in activityDataList.
 */
public class FragmentNewToDoActivityBindingImpl extends FragmentNewToDoActivityBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 15 follow these entries, and
   * slot 0 holds the root view.
   */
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
    sViewsWithIds.put(R.id.ivBack, 11);
    sViewsWithIds.put(R.id.tvOnGoingSeeAll, 12);
    sViewsWithIds.put(R.id.tvPacksSeeAll, 13);
    sViewsWithIds.put(R.id.tvCompletedSeeAll, 14);
    sViewsWithIds.put(R.id.tvLikedSeeAll, 15);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Slots 11 to 15 have no public field in the base class, so this class keeps them itself. All
   * five get click listeners, and 12 to 15 also have their visibility set.
   */
  @NonNull
  private final android.view.View mboundView11;
  @NonNull
  private final android.view.View mboundView12;
  @NonNull
  private final android.view.View mboundView13;
  @NonNull
  private final android.view.View mboundView14;
  @NonNull
  private final android.view.View mboundView15;
  // click callbacks: 1 reading challenge, 2 back, 3-6 see all (ongoing, packs, completed, liked)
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

  public FragmentNewToDoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills 16 slots using the ids in sViewsWithIds; the
    // private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentNewToDoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 must cover the field indexes 0 to 5 that executeBindings hands to bindVisibility for
    // LiveData registration.
    super(bindingComponent, root, 6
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
    // The root's inflation tag is cleared, and setRootTag then stores this binding on the root
    // view so the binding can later be looked up from that view.
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.view.View) bindings[11];
    this.mboundView12 = (android.view.View) bindings[12];
    this.mboundView13 = (android.view.View) bindings[13];
    this.mboundView14 = (android.view.View) bindings[14];
    this.mboundView15 = (android.view.View) bindings[15];
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
    // Replaces the all-ones start value with the listener bit, then requests the first binding
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 is bit 8, the bit executeBindings checks before attaching the click listeners.
      mDirtyFlags = 0x100L;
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
    // Returns false for any variable id this layout does not declare, so the caller can tell the
    // value was not taken.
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
      // 0x40 appears in every bindVisibility mask, so setting a new list makes all six sections
      // recompute.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.activityDataList);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.mainhomeflow.NewToDoActivityBaseFragment handler) {
    this.mHandler = handler;
    synchronized (this) {
      // Setting bit 0x80 only records the change. _internalCallbackOnClick reads mHandler when a
      // click arrives, so no listener needs to be replaced.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes count. For LiveData slot 3, for example, the bit 1L << 3 = 0x8 is
    // set, and only the individual-activities section recomputes.
    if (fieldId != BR._all) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  /** Watches the flag as the given field and shows the views while it is true. */
  private void bindVisibility(long dirtyFlags, int field, @Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> flag, View... views) {
    // Returns early unless the whole list changed or this flag's own bit is set. For field 2, the
    // mask is 0x40 | 0x4 = 0x44.
    if ((dirtyFlags & (0x40L | 1L << field)) == 0) return;
    // Replaces the LiveData watched in this slot, so a new list's flags take over from the old
    // ones, and a null flag drops the watch. Data binding observes LiveData only while the binding
    // has a lifecycle owner.
    updateLiveDataRegistration(field, flag);
    // A missing list, a missing flag or a null value all unbox to false, which hides the views.
    int visibility = safeUnbox(flag != null ? flag.getValue() : null) ? View.VISIBLE : View.GONE;
    for (View view : views) view.setVisibility(visibility);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and reset under the lock, so a change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.application.freadom.modals.ActivityDataList data = mActivityDataList;
    // The field numbers must stay unique and within 0 to 5, matching the six local fields given to
    // the base constructor.
    bindVisibility(dirtyFlags, 0, data != null ? data.isVideoAskVisible() : null, videoAskTitle, videoAskSeeAll, rvVideoAsk);
    bindVisibility(dirtyFlags, 1, data != null ? data.isOnGoingPacksActivityVisible() : null, mboundView12, rvOngoingPacks);
    bindVisibility(dirtyFlags, 2, data != null ? data.isPacksActivityVisible() : null, mboundView13, rvPacksActivities);
    bindVisibility(dirtyFlags, 3, data != null ? data.isIndividualActivityVisible() : null, incIndividualActivities.getRoot());
    bindVisibility(dirtyFlags, 4, data != null ? data.isCompletedActivityVisible() : null, mboundView14, rvCompletedActivities);
    bindVisibility(dirtyFlags, 5, data != null ? data.isLikedActivityVisible() : null, mboundView15, rvLikedActivities);
    // Listeners are attached only on a pass that carries bit 0x100.
    if ((dirtyFlags & 0x100L) != 0) {
      this.btnReadingChallenge.setOnClickListener(mCallback1);
      this.mboundView11.setOnClickListener(mCallback2);
      this.mboundView12.setOnClickListener(mCallback3);
      this.mboundView13.setOnClickListener(mCallback4);
      this.mboundView14.setOnClickListener(mCallback5);
      this.mboundView15.setOnClickListener(mCallback6);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.application.freadom.fragments.mainhomeflow.NewToDoActivityBaseFragment handler = mHandler;
    // Clicks that arrive while no handler is set are ignored.
    if (handler == null) {
      return;
    }
    // The cases follow the ids given to mCallback1 through mCallback6 in the constructor; any
    // other id does nothing.
    switch (sourceId) {
      case 1:
        handler.onReadingChallengeClicked();
        break;
      case 2:
        handler.onBackButtonCallBack();
        break;
      case 3:
        handler.onOnGoingSeeAllClicked();
        break;
      case 4:
        handler.onPacksSeeAllClicked();
        break;
      case 5:
        handler.onCompletedActivitiesSeeAllClicked();
        break;
      case 6:
        handler.onLikedActivitiesSeeAllClicked();
        break;
    }
  }

}
