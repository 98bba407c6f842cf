/*
 * Holds the typed handle for the fragment_base_task layout. It exposes the separator view, the
 * CustomTabLayout and the ViewPager2 as final fields, filled once when the binding is built.
 * Static factories either inflate the layout or bind a view that was already inflated. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the same layout id, so the
 * library chooses the concrete binding class for that layout.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTabLayout;

public abstract class FragmentBaseTaskBinding extends ViewDataBinding {
  @NonNull
  public final View shadowSeperator;

  @NonNull
  public final CustomTabLayout tbChildLayout;

  @NonNull
  public final ViewPager2 vpChildProfile;

  /**
   * Concrete subclasses pass in the views they located. The fields are final, so these views
   * cannot be swapped after this constructor runs.
   */
  protected FragmentBaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View shadowSeperator, CustomTabLayout tbChildLayout, ViewPager2 vpChildProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowSeperator = shadowSeperator;
    this.tbChildLayout = tbChildLayout;
    this.vpChildProfile = vpChildProfile;
  }

  @NonNull
  public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseTaskBinding>inflateInternal(inflater, R.layout.fragment_base_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentBaseTaskBinding>inflateInternal(inflater, R.layout.fragment_base_task, null, false, component);
  }

  public static FragmentBaseTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view; the result is
    // then cast to this base type.
    return (FragmentBaseTaskBinding)bind(component, view, R.layout.fragment_base_task);
  }
}
