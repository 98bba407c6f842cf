/*
 * Holds typed references to the views of the fragment_epub_contents layout and a bindable
 * StoryEventHandler, and offers static inflate and bind entry points that build the binding from
 * that layout. Callers either inflate a fresh view tree or bind one that is already inflated. Both
 * routes go through the ViewDataBinding machinery, which creates the concrete subclass that
 * implements setHandler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryEventHandler;

/**
 * Abstract so that a concrete subclass supplies setHandler and the rebinding logic; the view
 * fields are final and assigned once in the constructor.
 */
public abstract class FragmentEpubContentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final LinearLayoutCompat myToolBar;

  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final RecyclerView tableOfContentRv;

  @NonNull
  public final CustomTextView tocTv;

  /**
   * Written by the subclass's setHandler and read back by getHandler; it is null until a handler
   * is set.
   */
  @Bindable
  protected StoryEventHandler mHandler;

  protected FragmentEpubContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, LinearLayoutCompat myToolBar, ConstraintLayout rootCl,
      RecyclerView tableOfContentRv, CustomTextView tocTv) {
    // The base class must be initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.myToolBar = myToolBar;
    this.rootCl = rootCl;
    this.tableOfContentRv = tableOfContentRv;
    this.tocTv = tocTv;
  }

  public abstract void setHandler(@Nullable StoryEventHandler Handler);

  @Nullable
  public StoryEventHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEpubContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id so the shared inflate path builds the tree from
    // fragment_epub_contents and returns it typed as this binding.
    return ViewDataBinding.<FragmentEpubContentsBinding>inflateInternal(inflater, R.layout.fragment_epub_contents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpubContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // container; the caller must attach it.
    return ViewDataBinding.<FragmentEpubContentsBinding>inflateInternal(inflater, R.layout.fragment_epub_contents, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_epub_contents instead of inflating a new one.
   */
  public static FragmentEpubContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpubContentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEpubContentsBinding)bind(component, view, R.layout.fragment_epub_contents);
  }
}
