/*
 * Declares the typed handle for the growth empty-state layout and exposes its start-reading
 * button. Instances come from the data binding runtime, which inflates or binds the layout and
 * returns the concrete subclass for that layout id. Overloads without a component pass
 * DataBindingUtil's default component, and every path ends in inflateInternal or in the inherited
 * bind lookup. The layout declares no variables, so nothing has to be set on the binding after it
 * is created.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;

/**
 * Data binding for layout layout_growth_empty_state.
 */
public abstract class LayoutGrowthEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartReading;

  /**
   * Protected, so only the concrete binding builds instances. The implementing class passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected LayoutGrowthEmptyStateBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button btnStartReading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartReading = btnStartReading;
  }

  @NonNull
  public static LayoutGrowthEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrowthEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. In either case the binding for
    // the layout's own root is returned.
    return ViewDataBinding.<LayoutGrowthEmptyStateBinding>inflateInternal(inflater, R.layout.layout_growth_empty_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGrowthEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGrowthEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and no attaching.
    return ViewDataBinding.<LayoutGrowthEmptyStateBinding>inflateInternal(inflater, R.layout.layout_growth_empty_state, null, false, component);
  }

  public static LayoutGrowthEmptyStateBinding bind(@NonNull View view) {
    // Fills in the default component so that existing callers do not have to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGrowthEmptyStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping layout_growth_empty_state to a subclass of this type.
    // The view passed in must be the root of that layout.
    return (LayoutGrowthEmptyStateBinding)bind(component, view, R.layout.layout_growth_empty_state);
  }
}
