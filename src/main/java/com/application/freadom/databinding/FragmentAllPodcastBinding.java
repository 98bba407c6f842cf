/*
 * Holds the views of fragment_all_podcast, with no bindable variables: two progress bars, a header
 * ConstraintLayout, the podcast list, a container and three text views. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_all_podcast, and those
 * without a component pass DataBindingUtil's default one. bind casts the binding ViewDataBinding
 * returns for an already-inflated view of this layout.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

/**
 * Base type of the binding for R.layout.fragment_all_podcast; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentAllPodcastBinding extends ViewDataBinding {
  /**
   * Eight final view fields, all filled once by the constructor from the subclass's arguments in
   * the order declared.
   */
  @NonNull
  public final LinearLayout llPodcasts;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final RecyclerView rvPodcasts;

  @NonNull
  public final CustomTextView tvBackBtn;

  @NonNull
  public final CustomTextView tvComingSoon;

  @NonNull
  public final CustomTextView tvPodcastsCount;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its set of
   * watched observable fields.
   */
  protected FragmentAllPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout llPodcasts
      , ProgressBar pgLoader
      , ProgressBar progressBar
      , ConstraintLayout rlHeader
      , RecyclerView rvPodcasts
      , CustomTextView tvBackBtn
      , CustomTextView tvComingSoon
      , CustomTextView tvPodcastsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPodcasts = llPodcasts;
    this.pgLoader = pgLoader;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.rvPodcasts = rvPodcasts;
    this.tvBackBtn = tvBackBtn;
    this.tvComingSoon = tvComingSoon;
    this.tvPodcastsCount = tvPodcastsCount;
  }

  @NonNull
  public static FragmentAllPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both three-argument paths share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAllPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal, so here the inflater itself may add the view to
    // root.
    return ViewDataBinding.<FragmentAllPodcastBinding>inflateInternal(inflater, R.layout.fragment_all_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means no container layout params are applied, and the caller must attach the
    // returned root.
    return ViewDataBinding.<FragmentAllPodcastBinding>inflateInternal(inflater, R.layout.fragment_all_podcast, null, false, component);
  }

  public static FragmentAllPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.fragment_all_podcast being of this
    // type.
    return (FragmentAllPodcastBinding)bind(component, view, R.layout.fragment_all_podcast);
  }
}
