/*
 * Exposes the four id'd views of the fragment_choose_plan layout (two RecyclerViews, a close image
 * and a purchase button) together with a bindable ChoosePlanHandler. Callers get an instance
 * through inflate, which builds the views from the layout, or bind, which wraps views already
 * inflated. Either way the concrete subclass receives the views and passes them to the protected
 * constructor. The handler lives in mHandler and is changed only through the abstract setHandler,
 * so the subclass can schedule a rebind.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.fragments.childprofile.ChoosePlanHandler;

/**
 * Data binding for layout fragment_choose_plan.
 */
public abstract class FragmentChoosePlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlanBenefits;

  @NonNull
  public final RecyclerView rvSubscriptionPlans;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button btnPurchasePlan;

  /**
   * Kept protected so the subclass's click callbacks can read it at click time; outside callers
   * use getHandler.
   */
  @Bindable
  protected ChoosePlanHandler mHandler;

  protected FragmentChoosePlanBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvPlanBenefits,
      RecyclerView rvSubscriptionPlans,
      ImageView ivClose,
      Button btnPurchasePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlanBenefits = rvPlanBenefits;
    this.rvSubscriptionPlans = rvSubscriptionPlans;
    this.ivClose = ivClose;
    this.btnPurchasePlan = btnPurchasePlan;
  }

  public abstract void setHandler(@Nullable ChoosePlanHandler handler);

  @Nullable
  public ChoosePlanHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root as well
    // as bound.
    return ViewDataBinding.<FragmentChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_choose_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_choose_plan, null, false, component);
  }

  public static FragmentChoosePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoosePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_choose_plan, since the layout id
    // decides which binding class is created.
    return (FragmentChoosePlanBinding)bind(component, view, R.layout.fragment_choose_plan);
  }
}
