/*
 * Holds the views of the buzz layout and three bindable values that the layout's expressions read:
 * a BuzzHandler and two visibility flags. Callers get an instance through inflate or bind, which
 * pass R.layout.fragment_buzz to ViewDataBinding, and then call the setters. Storing a value and
 * scheduling the rebind are left to the concrete subclass, while the getters here only read the
 * protected fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.fragments.buzz.BuzzHandler;

/**
 * Base type of the binding for R.layout.fragment_buzz; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentBuzzBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityBanner;

  @NonNull
  public final ImageView ivNewsBanner;

  @NonNull
  public final LinearLayout llNewsActivityBanner;

  @NonNull
  public final RecyclerView rvBuzz;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected BuzzHandler mHandler;

  /**
   * This flag is a primitive, so it reads false until a setter runs and can never be null, unlike
   * a Boolean.
   */
  @Bindable
  protected boolean mIsActivityVisible;

  @Bindable
  protected boolean mIsNewsVisible;

  /**
   * Each view argument is assigned once to a final field, so these references cannot change after
   * construction.
   */
  protected FragmentBuzzBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivActivityBanner
      , ImageView ivNewsBanner
      , LinearLayout llNewsActivityBanner
      , RecyclerView rvBuzz
      , ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityBanner = ivActivityBanner;
    this.ivNewsBanner = ivNewsBanner;
    this.llNewsActivityBanner = llNewsActivityBanner;
    this.rvBuzz = rvBuzz;
    this.scrollView = scrollView;
  }

  /**
   * This setter is abstract, so the generated subclass decides how the handler is stored and when
   * the views are rebound.
   */
  public abstract void setHandler(@Nullable BuzzHandler handler);

  @Nullable
  public BuzzHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsActivityVisible(boolean isActivityVisible);

  public boolean getIsActivityVisible() {
    return mIsActivityVisible;
  }

  public abstract void setIsNewsVisible(boolean isNewsVisible);

  public boolean getIsNewsVisible() {
    return mIsNewsVisible;
  }

  @NonNull
  public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, which is
    // null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuzzBinding>inflateInternal(inflater, R.layout.fragment_buzz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuzzBinding>inflateInternal(inflater, R.layout.fragment_buzz, null, false, component);
  }

  /**
   * Binds a view that was already inflated, and that view must be the root of
   * R.layout.fragment_buzz, because the layout id selects the binding class.
   */
  public static FragmentBuzzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuzzBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuzzBinding)bind(component, view, R.layout.fragment_buzz);
  }
}
