/*
 * Declares the data-binding type for the video-ask list item: an image view and two text views,
 * set once in the constructor by the subclass that ViewDataBinding picks for the layout. All the
 * static inflate and bind methods resolve to ViewDataBinding calls with
 * R.layout.item_videoask_list. They differ only in whether a parent and a component are supplied,
 * and the layout exposes no bindable variables.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;

/**
 * Data binding for layout item_videoask_list.
 */
public abstract class ItemVideoaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoAskImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView teacherName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views are stored as they
   * arrive.
   */
  protected ItemVideoaskListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView ivVideoAskImage,
      TextView name,
      TextView teacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoAskImage = ivVideoAskImage;
    this.name = name;
    this.teacherName = teacherName;
  }

  @NonNull
  public static ItemVideoaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoaskListBinding>inflateInternal(inflater, R.layout.item_videoask_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without layout params from a
    // parent.
    return ViewDataBinding.<ItemVideoaskListBinding>inflateInternal(inflater, R.layout.item_videoask_list, null, false, component);
  }

  public static ItemVideoaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is this type.
    return (ItemVideoaskListBinding)bind(component, view, R.layout.item_videoask_list);
  }
}
