/*
 * Typed base for the podcast_description_itemview data binding with a single TextView,
 * tvPodcastDescription, and no bindable variables. Static inflate and bind overloads fill in
 * DataBindingUtil's default component when absent and delegate to ViewDataBinding helpers keyed by
 * this layout id, casting the returned binding to this type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;

/**
 * Data binding for layout podcast_description_itemview.
 */
public abstract class PodcastDescriptionItemviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPodcastDescription;

  protected PodcastDescriptionItemviewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvPodcastDescription) {
    // The root and local field count go to the base class; the description view is fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPodcastDescription = tvPodcastDescription;
  }

  @NonNull
  public static PodcastDescriptionItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastDescriptionItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and lets the mapper choose the binding class for this layout id, adding
    // the view to root only when attachToRoot is true.
    return ViewDataBinding.<PodcastDescriptionItemviewBinding>inflateInternal(inflater, R.layout.podcast_description_itemview, root, attachToRoot, component);
  }

  @NonNull
  public static PodcastDescriptionItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PodcastDescriptionItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PodcastDescriptionItemviewBinding>inflateInternal(inflater, R.layout.podcast_description_itemview, null, false, component);
  }

  public static PodcastDescriptionItemviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PodcastDescriptionItemviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, returning its binding by layout id.
    return (PodcastDescriptionItemviewBinding)bind(component, view, R.layout.podcast_description_itemview);
  }
}
