/*
 * Abstract data binding for adapter_class_slots that holds its ConstraintLayout container and the
 * date, month name and weekday text views, and declares no variables. The inflate and bind
 * overloads pass the layout id to ViewDataBinding, which supplies the generated implementation.
 * They use DataBindingUtil's default component when none is passed, and the overloads taking a
 * component are deprecated.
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
 * Data binding for layout adapter_class_slots.
 */
public abstract class AdapterClassSlotsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClassSlots;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvWeekDay;

  protected AdapterClassSlotsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout clClassSlots,
      TextView tvDate,
      TextView tvMonthName,
      TextView tvWeekDay) {
    // The base class keeps the root and the count of observed local fields. The view fields are
    // final and are set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClassSlots = clClassSlots;
    this.tvDate = tvDate;
    this.tvMonthName = tvMonthName;
    this.tvWeekDay = tvWeekDay;
  }

  @NonNull
  public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params built for that parent but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassSlotsBinding>inflateInternal(inflater, R.layout.adapter_class_slots, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterClassSlotsBinding>inflateInternal(inflater, R.layout.adapter_class_slots, null, false, component);
  }

  public static AdapterClassSlotsBinding bind(@NonNull View view) {
    // Binds a view already inflated from adapter_class_slots, using the default component like the
    // other overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterClassSlotsBinding)bind(component, view, R.layout.adapter_class_slots);
  }
}
