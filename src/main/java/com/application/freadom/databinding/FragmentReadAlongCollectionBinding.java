/*
 * Holds typed references to seven views of a read-along collection screen and offers static
 * inflate and bind helpers tied to the fragment_read_along_collection layout. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding to produce the binding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

/**
 * Abstract, so every instance is a subclass returned by inflateInternal or bind.
 */
public abstract class FragmentReadAlongCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReadAlong;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final RecyclerView rvReadAlong;

  @NonNull
  public final CustomTextView tvBackBtn;

  @NonNull
  public final CustomTextView tvComingSoon;

  @NonNull
  public final CustomTextView tvReadAlongStoryCount;

  protected FragmentReadAlongCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReadAlong, ProgressBar pgLoader,
      ConstraintLayout rlHeader, RecyclerView rvReadAlong, CustomTextView tvBackBtn,
      CustomTextView tvComingSoon, CustomTextView tvReadAlongStoryCount) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llReadAlong = llReadAlong;
    this.pgLoader = pgLoader;
    this.rlHeader = rlHeader;
    this.rvReadAlong = rvReadAlong;
    this.tvBackBtn = tvBackBtn;
    this.tvComingSoon = tvComingSoon;
    this.tvReadAlongStoryCount = tvReadAlongStoryCount;
  }

  @NonNull
  public static FragmentReadAlongCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent are not resolved; use
    // the ViewGroup overload when the view goes into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadAlongCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<FragmentReadAlongCollectionBinding>inflateInternal(inflater, R.layout.fragment_read_along_collection, null, false, component);
  }

  @NonNull
  public static FragmentReadAlongCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadAlongCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<FragmentReadAlongCollectionBinding>inflateInternal(inflater, R.layout.fragment_read_along_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadAlongCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReadAlongCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentReadAlongCollectionBinding)bind(component, view, R.layout.fragment_read_along_collection);
  }
}
