/*
 * Abstract base for the fragment_base_news_feed data binding. It holds the list, back icon,
 * loaders, empty state and retry button, plus four bindable variables: a handler and three
 * visibility flags. Setters are abstract so FragmentBaseNewsFeedBindingImpl can flag each change
 * and rebind; getters just return the stored values. The inflate and bind overloads route through
 * ViewDataBinding with this layout's id, using the default component when none is given.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.fragments.flashQuizFlow.BaseNewsHandler;

/**
 * Data binding for layout fragment_base_news_feed.
 */
public abstract class FragmentBaseNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNewsFeed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final Button btnRetry;

  /**
   * A second loader, separate from pbLoading; its visibility follows mIsPagingLoaderVisible, not
   * mIsLoadingVisible.
   */
  @NonNull
  public final ProgressBar pbPagingLoader;

  @Bindable
  protected BaseNewsHandler mHandler;

  /**
   * A boxed Boolean, so the variable can be unset. The Impl unboxes null as false, which hides the
   * view.
   */
  @Bindable
  protected Boolean mIsEmptyStateVisible;

  @Bindable
  protected Boolean mIsLoadingVisible;

  @Bindable
  protected Boolean mIsPagingLoaderVisible;

  /**
   * The Impl passes 0 for _localFieldCount because this layout observes no fields or nested
   * bindings.
   */
  protected FragmentBaseNewsFeedBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvNewsFeed,
      ImageView ivBack,
      ProgressBar pbLoading,
      LinearLayout llEmptyState,
      Button btnRetry,
      ProgressBar pbPagingLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewsFeed = rvNewsFeed;
    this.ivBack = ivBack;
    this.pbLoading = pbLoading;
    this.llEmptyState = llEmptyState;
    this.btnRetry = btnRetry;
    this.pbPagingLoader = pbPagingLoader;
  }

  public abstract void setHandler(@Nullable BaseNewsHandler handler);

  @Nullable
  public BaseNewsHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsEmptyStateVisible(@Nullable Boolean isEmptyStateVisible);

  @Nullable
  public Boolean getIsEmptyStateVisible() {
    return mIsEmptyStateVisible;
  }

  /**
   * Each setter is implemented in the Impl, where it stores the value, sets its own dirty bit and
   * requests a rebind.
   */
  public abstract void setIsLoadingVisible(@Nullable Boolean isLoadingVisible);

  @Nullable
  public Boolean getIsLoadingVisible() {
    return mIsLoadingVisible;
  }

  public abstract void setIsPagingLoaderVisible(@Nullable Boolean isPagingLoaderVisible);

  @Nullable
  public Boolean getIsPagingLoaderVisible() {
    return mIsPagingLoaderVisible;
  }

  @NonNull
  public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, which selects the binding class mapped to
    // fragment_base_news_feed.
    return ViewDataBinding.<FragmentBaseNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_base_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentBaseNewsFeedBinding>inflateInternal(inflater, R.layout.fragment_base_news_feed, null, false, component);
  }

  public static FragmentBaseNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view already inflated from this layout. The cast relies on the registered class
    // extending this base.
    return (FragmentBaseNewsFeedBinding)bind(component, view, R.layout.fragment_base_news_feed);
  }
}
