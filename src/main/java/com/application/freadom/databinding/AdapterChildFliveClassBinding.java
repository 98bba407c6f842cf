/*
 * Abstract data binding for adapter_child_flive_class with a join button, three text views for
 * date, time and copy-link, and one bindable variable of type UpComingFliveClassData. The setter
 * is abstract and implemented by the Impl, which marks the binding dirty, while the getter reads
 * the protected field directly. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding and use the default component when none is given.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.modals.response.trialclass.UpComingFliveClassData;

/**
 * Data binding for layout adapter_child_flive_class.
 */
public abstract class AdapterChildFliveClassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoinClass;

  @NonNull
  public final TextView tvClassDate;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvCopyLink;

  @Bindable
  protected UpComingFliveClassData mUpComingFliveClassData;

  protected AdapterChildFliveClassBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button btnJoinClass,
      TextView tvClassDate,
      TextView tvClassTime,
      TextView tvCopyLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinClass = btnJoinClass;
    this.tvClassDate = tvClassDate;
    this.tvClassTime = tvClassTime;
    this.tvCopyLink = tvCopyLink;
  }

  /**
   * Implementations store the value and schedule a rebind, so callers should use this rather than
   * write the field.
   */
  public abstract void setUpComingFliveClassData(@Nullable UpComingFliveClassData upComingFliveClassData);

  @Nullable
  public UpComingFliveClassData getUpComingFliveClassData() {
    // Returns the last value passed to the setter, or null if it has never been called.
    return mUpComingFliveClassData;
  }

  @NonNull
  public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes through to inflation, so with true the new views are added to root.
    return ViewDataBinding.<AdapterChildFliveClassBinding>inflateInternal(inflater, R.layout.adapter_child_flive_class, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChildFliveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against any parent.
    return ViewDataBinding.<AdapterChildFliveClassBinding>inflateInternal(inflater, R.layout.adapter_child_flive_class, null, false, component);
  }

  public static AdapterChildFliveClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChildFliveClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated adapter_child_flive_class. The returned object is
    // the generated Impl subclass.
    return (AdapterChildFliveClassBinding)bind(component, view, R.layout.adapter_child_flive_class);
  }
}
