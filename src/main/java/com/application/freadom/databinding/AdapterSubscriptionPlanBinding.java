/*
 * Base binding for layout adapter_subscription_plan. It exposes the layout's two ConstraintLayouts
 * that have ids, plus one bindable variable of type PlanDetail. setPlanDetails is left to
 * AdapterSubscriptionPlanBindingImpl, which stores the value in mPlanDetails and schedules a
 * rebind; getPlanDetails only reads that field back. The static inflate and bind overloads pass
 * DataBindingUtil's default component, or a given one, to the base class with
 * R.layout.adapter_subscription_plan and cast the binding that comes back.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.modals.response.payment.PlanDetail;

/**
 * Data binding for layout adapter_subscription_plan.
 */
public abstract class AdapterSubscriptionPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSubRoot;

  @Bindable
  protected PlanDetail mPlanDetails;

  protected AdapterSubscriptionPlanBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ConstraintLayout clRoot,
      ConstraintLayout clSubRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clSubRoot = clSubRoot;
  }

  /**
   * Implementations must store the value in mPlanDetails and request a rebind so that the plan
   * name and price views refresh.
   */
  public abstract void setPlanDetails(@Nullable PlanDetail planDetails);

  @Nullable
  public PlanDetail getPlanDetails() {
    // Returns the last value set, or null if setPlanDetails has never been called.
    return mPlanDetails;
  }

  @NonNull
  public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal builds; the cast
    // then narrows it to this type.
    return ViewDataBinding.<AdapterSubscriptionPlanBinding>inflateInternal(inflater, R.layout.adapter_subscription_plan, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<AdapterSubscriptionPlanBinding>inflateInternal(inflater, R.layout.adapter_subscription_plan, null, false, component);
  }

  public static AdapterSubscriptionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of adapter_subscription_plan; a root from another layout
    // yields a binding of another type.
    return (AdapterSubscriptionPlanBinding)bind(component, view, R.layout.adapter_subscription_plan);
  }
}
