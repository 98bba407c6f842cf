/*
 * Declares the abstract data-binding type for the fragment_freadom_future_unit layout. It holds
 * fourteen view references and two bindable variables: a progress-visibility flag and a
 * FreadomFutureUnitHandler. The constructor takes the views from a subclass in a fixed order, and
 * the subclass also supplies the two setters. Callers get instances only through the static
 * inflate and bind methods. Those methods hand the layout id and a binding component to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.freadomfuture.FreadomFutureUnitHandler;

/**
 * Base type of the binding for R.layout.fragment_freadom_future_unit; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentFreadomFutureUnitBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so each stays tied to the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSubRoot;

  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final CardView cvTooltip;

  @NonNull
  public final CardView cvTooltipMsg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFreadomFutureUnit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFreadomFutureUnit;

  @NonNull
  public final CustomTextView tvComingSoon;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTooltipMsg;

  @NonNull
  public final CustomTextView tvTooltipTitle;

  /**
   * This is a boxed Boolean, so it can be null until assigned. getIsProgressVisible returns it
   * unchanged, including null.
   */
  @Bindable
  protected Boolean mIsProgressVisible;

  /**
   * getHandler returns this field as is. The base class never reads it, so a null handler is never
   * dereferenced here.
   */
  @Bindable
  protected FreadomFutureUnitHandler mHandler;

  /**
   * The component, root and _localFieldCount go straight to ViewDataBinding. The views are stored
   * by parameter position, so a subclass must pass them in exactly this order or fields will hold
   * the wrong views.
   */
  protected FragmentFreadomFutureUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clRoot
      , ConstraintLayout clSubRoot
      , ConstraintLayout clTooltip
      , CardView cvTooltip
      , CardView cvTooltipMsg
      , ImageView ivBack
      , ImageView ivFreadomFutureUnit
      , ProgressBar progressBar
      , RecyclerView rvFreadomFutureUnit
      , CustomTextView tvComingSoon
      , CustomTextView tvDescription
      , CustomTextView tvTitle
      , CustomTextView tvTooltipMsg
      , CustomTextView tvTooltipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clSubRoot = clSubRoot;
    this.clTooltip = clTooltip;
    this.cvTooltip = cvTooltip;
    this.cvTooltipMsg = cvTooltipMsg;
    this.ivBack = ivBack;
    this.ivFreadomFutureUnit = ivFreadomFutureUnit;
    this.progressBar = progressBar;
    this.rvFreadomFutureUnit = rvFreadomFutureUnit;
    this.tvComingSoon = tvComingSoon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTooltipMsg = tvTooltipMsg;
    this.tvTooltipTitle = tvTooltipTitle;
  }

  /**
   * This setter is abstract because only the subclass knows which views depend on the value and
   * how to schedule their update. The base only keeps the field.
   */
  public abstract void setIsProgressVisible(@Nullable Boolean isProgressVisible);

  @Nullable
  public Boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  public abstract void setHandler(@Nullable FreadomFutureUnitHandler handler);

  @Nullable
  public FreadomFutureUnitHandler getHandler() {
    return mHandler;
  }

  /**
   * Delegates with the app's default component from DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static FragmentFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_freadom_future_unit under root, attaching it only
    // when attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentFreadomFutureUnitBinding>inflateInternal(inflater, R.layout.fragment_freadom_future_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreadomFutureUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the returned root view is detached and carries no
    // layout params from a parent.
    return ViewDataBinding.<FragmentFreadomFutureUnitBinding>inflateInternal(inflater, R.layout.fragment_freadom_future_unit, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it uses the default component.
   */
  public static FragmentFreadomFutureUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreadomFutureUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view. The cast to this type only holds for
    // a view of fragment_freadom_future_unit.
    return (FragmentFreadomFutureUnitBinding)bind(component, view, R.layout.fragment_freadom_future_unit);
  }
}
