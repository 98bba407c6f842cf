/*
 * Declares the typed views and the handler variable of the fragment_base_home_feed layout as an
 * abstract base. How the handler is stored and wired to clicks is left to
 * FragmentBaseHomeFeedBindingImpl. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. Callers therefore always get
 * the Impl class typed as this base.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.application.freadom.R;
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding for layout fragment_base_home_feed.
 */
public abstract class FragmentBaseHomeFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvFreados;

  @NonNull
  public final TextView tvStreaks;

  @NonNull
  public final TabLayout feedTabLayout;

  @NonNull
  public final View shadowSeperator;

  @NonNull
  public final ViewPager2 feedViewpager;

  /**
   * A nested binding for the included search bar layout rather than a view; the search bar's own
   * views and bindings are reached through it.
   */
  @NonNull
  public final LayoutSearchBarBinding incSearchBar;

  @NonNull
  public final LayoutSearchContentBinding incSearchContent;

  /**
   * Null until setHandler runs. The Impl's click callbacks read it at click time and do nothing
   * while it is null.
   */
  @Bindable
  protected BaseHomeFeedHandler mHandler;

  /**
   * _localFieldCount is the number of observed fields or nested bindings the base class tracks;
   * FragmentBaseHomeFeedBindingImpl passes 1, for incSearchBar.
   */
  protected FragmentBaseHomeFeedBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LinearLayout llFeed,
      LinearLayout header,
      ImageView ivSearch,
      TextView tvFreados,
      TextView tvStreaks,
      TabLayout feedTabLayout,
      View shadowSeperator,
      ViewPager2 feedViewpager,
      LayoutSearchBarBinding incSearchBar,
      LayoutSearchContentBinding incSearchContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFeed = llFeed;
    this.header = header;
    this.ivSearch = ivSearch;
    this.tvFreados = tvFreados;
    this.tvStreaks = tvStreaks;
    this.feedTabLayout = feedTabLayout;
    this.shadowSeperator = shadowSeperator;
    this.feedViewpager = feedViewpager;
    this.incSearchBar = incSearchBar;
    this.incSearchContent = incSearchContent;
  }

  /**
   * Abstract so the Impl can store the handler and also mark it dirty and notify observers of
   * BR.handler.
   */
  public abstract void setHandler(@Nullable BaseHomeFeedHandler handler);

  @Nullable
  public BaseHomeFeedHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentBaseHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the data binding mapper pick the binding class
    // registered for this layout id.
    return ViewDataBinding.<FragmentBaseHomeFeedBinding>inflateInternal(inflater, R.layout.fragment_base_home_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseHomeFeedBinding>inflateInternal(inflater, R.layout.fragment_base_home_feed, null, false, component);
  }

  public static FragmentBaseHomeFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseHomeFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view. The cast holds because the class
    // registered for this layout id extends this one.
    return (FragmentBaseHomeFeedBinding)bind(component, view, R.layout.fragment_base_home_feed);
  }
}
