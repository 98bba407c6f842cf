/*
 * Gives typed access to the two views with ids in layout adapter_select_section, a
 * ConstraintLayout and a TextView, and supplies static factories for the binding. Each inflate or
 * bind overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. That overload gives R.layout.adapter_select_section to the base class's
 * inflateInternal or bind and casts the result to this type. AdapterSelectSectionBindingImpl
 * extends this class and fills both final fields through the protected constructor, so callers
 * only ever see this abstract type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;

/**
 * Data binding for layout adapter_select_section.
 */
public abstract class AdapterSelectSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSecton;

  @NonNull
  public final TextView tvSectionName;

  protected AdapterSelectSectionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout clSecton,
      TextView tvSectionName) {
    // The local field count goes to the base class; AdapterSelectSectionBindingImpl passes 0,
    // since this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSecton = clSecton;
    this.tvSectionName = tvSectionName;
  }

  @NonNull
  public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view; when it
    // is true, the view is added to root.
    return ViewDataBinding.<AdapterSelectSectionBinding>inflateInternal(inflater, R.layout.adapter_select_section, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached for the caller to add.
    return ViewDataBinding.<AdapterSelectSectionBinding>inflateInternal(inflater, R.layout.adapter_select_section, null, false, component);
  }

  public static AdapterSelectSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of adapter_select_section, because the layout id
    // passed in decides which binding comes back.
    return (AdapterSelectSectionBinding)bind(component, view, R.layout.adapter_select_section);
  }
}
