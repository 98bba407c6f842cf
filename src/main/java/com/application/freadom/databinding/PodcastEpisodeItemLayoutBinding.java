/*
 * Typed base for the podcast_episode_item_layout data binding, holding five final views and one
 * bindable property of type PodcastEpisodeDetail. Static overloads inflate or bind through
 * ViewDataBinding helpers keyed by this layout id, defaulting the component via DataBindingUtil,
 * and callers then hand the episode to setPodcastEpisode. getPodcastEpisode only reads
 * mPodcastEpisode, so it returns null until an episode has been stored.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.PodcastEpisodeDetail;

/**
 * Data binding for layout podcast_episode_item_layout.
 */
public abstract class PodcastEpisodeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvPodcastEpisode;

  @NonNull
  public final ImageView ivPodcastEpisodeImage;

  @NonNull
  public final android.widget.LinearLayout llPodcastEpisode;

  @NonNull
  public final TextView tvPodcastEpisodeNumber;

  @NonNull
  public final TextView tvPodcastEpisodeTitle;

  @Bindable
  protected PodcastEpisodeDetail mPodcastEpisode;

  /**
   * The subclass supplies views in this parameter order; the assignments below run in a different
   * order, which has no effect since each only sets its own final field.
   */
  protected PodcastEpisodeItemLayoutBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.cardview.widget.CardView cvPodcastEpisode,
      ImageView ivPodcastEpisodeImage,
      android.widget.LinearLayout llPodcastEpisode,
      TextView tvPodcastEpisodeNumber,
      TextView tvPodcastEpisodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPodcastEpisode = cvPodcastEpisode;
    this.llPodcastEpisode = llPodcastEpisode;
    this.ivPodcastEpisodeImage = ivPodcastEpisodeImage;
    this.tvPodcastEpisodeNumber = tvPodcastEpisodeNumber;
    this.tvPodcastEpisodeTitle = tvPodcastEpisodeTitle;
  }

  public abstract void setPodcastEpisode(@Nullable PodcastEpisodeDetail podcastEpisode);

  @Nullable
  public PodcastEpisodeDetail getPodcastEpisode() {
    return mPodcastEpisode;
  }

  @NonNull
  public static PodcastEpisodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the four-argument overload then inflates with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastEpisodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PodcastEpisodeItemLayoutBinding>inflateInternal(inflater, R.layout.podcast_episode_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PodcastEpisodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastEpisodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the item root gets no parent layout params.
    return ViewDataBinding.<PodcastEpisodeItemLayoutBinding>inflateInternal(inflater, R.layout.podcast_episode_item_layout, null, false, component);
  }

  public static PodcastEpisodeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PodcastEpisodeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning a subclass of this type for this layout id.
    return (PodcastEpisodeItemLayoutBinding)bind(component, view, R.layout.podcast_episode_item_layout);
  }
}
