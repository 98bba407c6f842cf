/*
 * Holds the views of the walk-through screen (a skip button, a skip text view, a footer row, a tab
 * strip and a view pager) and three bindable values: a WalkThroughHandler, a button text colour
 * and a button text. Callers get an instance through inflate or bind. Both pass the layout id
 * R.layout.fragment_walk_through to ViewDataBinding, which picks the concrete subclass for them.
 * The view fields are set once in the constructor and never change. The three protected values are
 * read by the getters and written through the abstract setters that the subclass implements.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.splashandonboard.WalkThroughHandler;
import com.google.android.material.tabs.TabLayout;

/**
 * Base type of the binding for R.layout.fragment_walk_through; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentWalkThroughBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSkip;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tvSkip;

  @NonNull
  public final ViewPager walkThroughViewPager;

  /**
   * Read back by getHandler, and null until a subclass setter assigns it.
   */
  @Bindable
  protected WalkThroughHandler mHandler;

  /**
   * A boxed Integer rather than an int, so getBtnTextColor can return null before any colour has
   * been given.
   */
  @Bindable
  protected Integer mBtnTextColor;

  @Bindable
  protected String mBtnText;

  /**
   * The subclass looks up and casts the views before they arrive here; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnSkip
      , LinearLayout llFooter
      , TabLayout tabLayout
      , CustomTextView tvSkip
      , ViewPager walkThroughViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.llFooter = llFooter;
    this.tabLayout = tabLayout;
    this.tvSkip = tvSkip;
    this.walkThroughViewPager = walkThroughViewPager;
  }

  public abstract void setHandler(@Nullable WalkThroughHandler handler);

  @Nullable
  public WalkThroughHandler getHandler() {
    return mHandler;
  }

  public abstract void setBtnTextColor(@Nullable Integer btnTextColor);

  @Nullable
  public Integer getBtnTextColor() {
    return mBtnTextColor;
  }

  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  @NonNull
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil, so both
    // overloads inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalkThroughBinding>inflateInternal(inflater, R.layout.fragment_walk_through, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and no layout params from
    // one; the caller must add it to a container itself.
    return ViewDataBinding.<FragmentWalkThroughBinding>inflateInternal(inflater, R.layout.fragment_walk_through, null, false, component);
  }

  public static FragmentWalkThroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalkThroughBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentWalkThroughBinding)bind(component, view, R.layout.fragment_walk_through);
  }
}
