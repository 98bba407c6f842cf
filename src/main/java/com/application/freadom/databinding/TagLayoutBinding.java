/*
 * Gives typed access to the two tag text views of tag_layout through a data binding that declares
 * no variables. Every inflate and bind factory goes through ViewDataBinding with this layout id.
 * The overloads without a component supply DataBindingUtil's default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;

/**
 * Data binding for layout tag_layout.
 */
public abstract class TagLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  protected TagLayoutBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvTag1,
      TextView tvTag2) {
    // The local field count is passed straight through; the concrete subclass passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagLayoutBinding>inflateInternal(inflater, R.layout.tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds getRoot() to a view tree itself.
    return ViewDataBinding.<TagLayoutBinding>inflateInternal(inflater, R.layout.tag_layout, null, false, component);
  }

  public static TagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tag_layout layout.
    return (TagLayoutBinding)bind(component, view, R.layout.tag_layout);
  }
}
