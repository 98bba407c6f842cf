/*
 * Declares the data-binding type for layout layout_activity_freados_tag, whose only exposed view
 * is tvActivityFreadomPoints. The concrete subclass fills that view in the constructor. The static
 * inflate and bind overloads all pass R.layout.layout_activity_freados_tag to ViewDataBinding and
 * return or cast the result.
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
 * Data binding for layout layout_activity_freados_tag.
 */
public abstract class LayoutActivityFreadosTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActivityFreadomPoints;

  protected LayoutActivityFreadosTagBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvActivityFreadomPoints) {
    // Stores the view as handed in; the caller decides _localFieldCount, which this class passes
    // on untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActivityFreadomPoints = tvActivityFreadomPoints;
  }

  @NonNull
  public static LayoutActivityFreadosTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, then goes through the deprecated
    // four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityFreadosTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityFreadosTagBinding>inflateInternal(inflater, R.layout.layout_activity_freados_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityFreadosTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityFreadosTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return ViewDataBinding.<LayoutActivityFreadosTagBinding>inflateInternal(inflater, R.layout.layout_activity_freados_tag, null, false, component);
  }

  public static LayoutActivityFreadosTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityFreadosTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the fixed layout id.
    return (LayoutActivityFreadosTagBinding)bind(component, view, R.layout.layout_activity_freados_tag);
  }
}
