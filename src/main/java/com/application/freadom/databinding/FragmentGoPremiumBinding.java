/*
 * Declares the abstract data-binding type for the fragment_go_premium layout. It exposes five
 * views and a bindable GoPremiumHandler, and a subclass supplies setHandler and the work of
 * binding. Instances come from the static inflate and bind methods, which pass the layout id and a
 * binding component, the default one unless given, to ViewDataBinding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.fragments.childprofile.GoPremiumHandler;

/**
 * Data binding for layout fragment_go_premium.
 */
public abstract class FragmentGoPremiumBinding extends ViewDataBinding {
  /**
   * The view fields are set once by the constructor from the views the subclass maps, in the
   * parameter order below.
   */
  @NonNull
  public final RecyclerView rvPlanBenefits;

  @NonNull
  public final RecyclerView rvSubscriptionPlans;

  @NonNull
  public final TextView tvPremiumSubhead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button btnPurchasePlan;

  /**
   * getHandler returns this field unchanged. It is null until a handler is assigned.
   */
  @Bindable
  protected GoPremiumHandler mHandler;

  /**
   * A subclass must pass the five views in this exact order, because each one is stored by its
   * parameter position.
   */
  protected FragmentGoPremiumBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvPlanBenefits,
      RecyclerView rvSubscriptionPlans,
      TextView tvPremiumSubhead,
      ImageView ivClose,
      Button btnPurchasePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlanBenefits = rvPlanBenefits;
    this.rvSubscriptionPlans = rvSubscriptionPlans;
    this.tvPremiumSubhead = tvPremiumSubhead;
    this.ivClose = ivClose;
    this.btnPurchasePlan = btnPurchasePlan;
  }

  /**
   * This setter is abstract so the subclass can mark the binding dirty and ask for a rebind
   * whenever the handler changes.
   */
  public abstract void setHandler(@Nullable GoPremiumHandler handler);

  @Nullable
  public GoPremiumHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentGoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoPremiumBinding>inflateInternal(inflater, R.layout.fragment_go_premium, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is not attached to any
    // ViewGroup.
    return ViewDataBinding.<FragmentGoPremiumBinding>inflateInternal(inflater, R.layout.fragment_go_premium, null, false, component);
  }

  public static FragmentGoPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_go_premium for the cast to this type to succeed.
    return (FragmentGoPremiumBinding)bind(component, view, R.layout.fragment_go_premium);
  }
}
