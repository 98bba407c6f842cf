/*
 * Exposes the views of the select_state_dialog layout, together with a bindable handler variable
 * that receives its close and done clicks. The class is abstract: the inflate and bind factories
 * go through ViewDataBinding, which creates the concrete binding registered for this layout id.
 * setHandler is left to that subclass, which stores the handler and schedules a rebind. The
 * overloads without a component fill in DataBindingUtil's default component, so they act like the
 * deprecated overloads called with that value.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.dialog.SelectStateHandler;

/**
 * Data binding for layout select_state_dialog.
 */
public abstract class SelectStateDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSelectSection;

  @NonNull
  public final LinearLayout llSelectSection;

  @NonNull
  public final TextView tvSelectSection;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivClose;

  /**
   * The click callbacks read this on every click, so it may be null until setHandler runs;
   * getHandler returns it as stored.
   */
  @Bindable
  protected SelectStateHandler mHandler;

  protected SelectStateDialogBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CardView cvSelectSection,
      LinearLayout llSelectSection,
      TextView tvSelectSection,
      RecyclerView rvSection,
      Button btnDone,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSelectSection = cvSelectSection;
    this.llSelectSection = llSelectSection;
    this.tvSelectSection = tvSelectSection;
    this.rvSection = rvSection;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
  }

  public abstract void setHandler(@Nullable SelectStateHandler handler);

  @Nullable
  public SelectStateHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SelectStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectStateDialogBinding>inflateInternal(inflater, R.layout.select_state_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<SelectStateDialogBinding>inflateInternal(inflater, R.layout.select_state_dialog, null, false, component);
  }

  public static SelectStateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectStateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a select_state_dialog layout, because
    // ViewDataBinding chooses the binding class from the layout id passed here.
    return (SelectStateDialogBinding)bind(component, view, R.layout.select_state_dialog);
  }
}
