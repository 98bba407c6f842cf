/*
 * Connects the podcast episode item layout to a PodcastEpisodeDetail so that the title view
 * follows the bound episode. The public constructor maps the inflated view tree into a six-slot
 * array using sViewsWithIds, hands the typed views to the parent class, then marks everything
 * dirty. setPodcastEpisode stores the episode, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the flags under the object lock before it writes the
 * title. Only the title text is written here; the image, number, row and card views are only
 * exposed as fields.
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
 * Binds layout podcast_episode_item_layout: every view with an id is found through sViewsWithIds.
 */
public class PodcastEpisodeItemLayoutBindingImpl extends PodcastEpisodeItemLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array that mapBindings fills. Slot 0 holds the root
    // LinearLayout, so the numbering starts at 1.
    sViewsWithIds.put(R.id.ivPodcastEpisodeImage, 1);
    sViewsWithIds.put(R.id.tvPodcastEpisodeNumber, 2);
    sViewsWithIds.put(R.id.llPodcastEpisode, 3);
    sViewsWithIds.put(R.id.cvPodcastEpisode, 4);
    sViewsWithIds.put(R.id.tvPodcastEpisodeTitle, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public PodcastEpisodeItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 is one more than the highest slot in sViewsWithIds, which leaves index 0 for the
    // root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PodcastEpisodeItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for a full rebind and replaces any earlier bits. Because executeBindings
      // tests the mask 0x3, it reacts both to this bit and to 0x1 from setPodcastEpisode.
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
    // Any other variable id returns false, which tells the caller that the variable does not
    // belong to this layout.
    if (BR.podcastEpisode == variableId) {
      setPodcastEpisode((com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPodcastEpisode(@Nullable com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail podcastEpisode) {
    this.mPodcastEpisode = podcastEpisode;
    synchronized (this) {
      // Bit 0x1 marks the episode as changed. It stays set alongside earlier bits until
      // executeBindings clears them all.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.podcastEpisode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and change events never cause
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and reset in one locked step. A setter that runs during the pass sets
      // fresh bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail podcastEpisode = mPodcastEpisode;
    // Example: after only setPodcastEpisode, the flags are 0x1, and 0x1 & 0x3 is nonzero. A null
    // episode sets the title text to null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPodcastEpisodeTitle,
          podcastEpisode != null ? podcastEpisode.getTitle() : null);
    }
  }

}
