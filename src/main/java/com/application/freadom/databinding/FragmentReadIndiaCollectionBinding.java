/*
 * Abstract data binding for fragment_read_india_collection. It exposes four views with ids as
 * final fields and four bindable variables: a count string, a CollectionHandler and two Boolean
 * flags. Their setters are left abstract so the concrete subclass can mark them dirty and rebind.
 * All static inflate and bind methods funnel into ViewDataBinding's inflateInternal or bind with
 * this layout's resource id and return the result cast to this type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.fragments.stories.CollectionHandler;

/**
 * Data binding for layout fragment_read_india_collection.
 */
public abstract class FragmentReadIndiaCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCollections;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final ProgressBar pgLoader;

  /**
   * Text shown in tvCollectionCount by the subclass's executeBindings; null until
   * setCollectionCount is called.
   */
  @Bindable
  protected String mCollectionCount;

  @Bindable
  protected CollectionHandler mHandler;

  /**
   * Both Boolean flags may be null; the subclass unboxes null as false, which hides the view each
   * flag controls.
   */
  @Bindable
  protected Boolean mIsDataFetched;

  @Bindable
  protected Boolean mIsProgressVisible;

  /**
   * _localFieldCount is how many observable fields the binding watches. The subclass passes 0, and
   * the view arguments come from its bindings array at slots 1 to 4.
   */
  protected FragmentReadIndiaCollectionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvCollections,
      ImageView ivBack,
      TextView tvCollectionCount,
      ProgressBar pgLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollections = rvCollections;
    this.ivBack = ivBack;
    this.tvCollectionCount = tvCollectionCount;
    this.pgLoader = pgLoader;
  }

  /**
   * Setters are abstract because the subclass must also mark a dirty bit and request a rebind;
   * getters only read the protected field.
   */
  public abstract void setCollectionCount(@Nullable String collectionCount);

  @Nullable
  public String getCollectionCount() {
    return mCollectionCount;
  }

  public abstract void setHandler(@Nullable CollectionHandler handler);

  @Nullable
  public CollectionHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsDataFetched(@Nullable Boolean isDataFetched);

  @Nullable
  public Boolean getIsDataFetched() {
    return mIsDataFetched;
  }

  public abstract void setIsProgressVisible(@Nullable Boolean isProgressVisible);

  @Nullable
  public Boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that data binding maps to this
    // layout id; with attachToRoot true the view is added to root.
    return ViewDataBinding.<FragmentReadIndiaCollectionBinding>inflateInternal(inflater, R.layout.fragment_read_india_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadIndiaCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot in a view tree.
    return ViewDataBinding.<FragmentReadIndiaCollectionBinding>inflateInternal(inflater, R.layout.fragment_read_india_collection, null, false, component);
  }

  public static FragmentReadIndiaCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadIndiaCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an already inflated view and casts it; the view must
    // come from fragment_read_india_collection for the cast to hold.
    return (FragmentReadIndiaCollectionBinding)bind(component, view, R.layout.fragment_read_india_collection);
  }
}
