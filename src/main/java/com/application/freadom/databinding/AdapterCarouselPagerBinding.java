/*
 * Abstract data binding for adapter_carousel_pager that exposes its ConstraintLayout container and
 * banner image and declares no variables. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which supplies the generated implementation for that layout. The overloads
 * without a component use DataBindingUtil's default component, and the ones taking a component are
 * deprecated.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;

/**
 * Data binding for layout adapter_carousel_pager.
 */
public abstract class AdapterCarouselPagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBanner;

  protected AdapterCarouselPagerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout clRoot,
      ImageView ivBanner) {
    // The base class keeps the root and the count of observed local fields. The Impl passes 0 here
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static AdapterCarouselPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarouselPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes through to inflation, so with true the new views are added to root.
    return ViewDataBinding.<AdapterCarouselPagerBinding>inflateInternal(inflater, R.layout.adapter_carousel_pager, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCarouselPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCarouselPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against any parent.
    return ViewDataBinding.<AdapterCarouselPagerBinding>inflateInternal(inflater, R.layout.adapter_carousel_pager, null, false, component);
  }

  public static AdapterCarouselPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCarouselPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated adapter_carousel_pager. The returned object is
    // the generated Impl subclass.
    return (AdapterCarouselPagerBinding)bind(component, view, R.layout.adapter_carousel_pager);
  }
}
