/*
 * Gives the layout_story_type_tag data binding a typed base with one child view, tvStoryType,
 * which the concrete subclass wires up. Every inflate and bind overload funnels into
 * ViewDataBinding helpers keyed by R.layout.layout_story_type_tag, passing DataBindingUtil's
 * default component when the caller supplies none, and casts the result to this type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

/**
 * Data binding for layout layout_story_type_tag.
 */
public abstract class LayoutStoryTypeTagBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvStoryType;

  protected LayoutStoryTypeTagBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CustomTextView tvStoryType) {
    // _localFieldCount tells the base class how many observable fields this binding tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStoryType = tvStoryType;
  }

  @NonNull
  public static LayoutStoryTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoryTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands the view to the data binding mapper, which
    // picks the binding class for this layout id.
    return ViewDataBinding.<LayoutStoryTypeTagBinding>inflateInternal(inflater, R.layout.layout_story_type_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStoryTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStoryTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStoryTypeTagBinding>inflateInternal(inflater, R.layout.layout_story_type_tag, null, false, component);
  }

  public static LayoutStoryTypeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoryTypeTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view by layout id; the cast relies
    // on the mapper returning a subclass of this type for layout_story_type_tag.
    return (LayoutStoryTypeTagBinding)bind(component, view, R.layout.layout_story_type_tag);
  }
}
