/*
 * Wraps the epub colour-preference item layout, whose only typed view is a ShapeableImageView,
 * colorBtn. There are no bindable variables, so the binding only gives typed access to that view.
 * The inflate and bind factories fall back to DataBindingUtil's default component when none is
 * passed. They then build the binding for R.layout.epub_color_pref_item.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class EpubColorPrefItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView colorBtn;

  protected EpubColorPrefItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView colorBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // colorBtn is assigned once here and is the only view this binding exposes; any colour or
    // click handling must be set on it by the caller.
    this.colorBtn = colorBtn;
  }

  @NonNull
  public static EpubColorPrefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false, as list adapters do, applies the parent's layout
    // params without adding the item to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpubColorPrefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpubColorPrefItemBinding>inflateInternal(inflater, R.layout.epub_color_pref_item, root, attachToRoot, component);
  }

  @NonNull
  public static EpubColorPrefItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpubColorPrefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpubColorPrefItemBinding>inflateInternal(inflater, R.layout.epub_color_pref_item, null, false, component);
  }

  public static EpubColorPrefItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpubColorPrefItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from epub_color_pref_item, for example an item
    // view that is being bound again.
    return (EpubColorPrefItemBinding)bind(component, view, R.layout.epub_color_pref_item);
  }
}
