/*
 * Declares the typed handle for one rearrange-quiz option: a CustomButton and a TextView named
 * idholder. The item's data is the OptionDetail held in mOption, and the concrete subclass sets it
 * through setOption. Creation goes through the static inflate or bind methods, which pass the
 * layout id and an optional component to the data binding runtime. Each instance covers a single
 * option, so showing several options means inflating one binding per option.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.OptionDetail;
import com.application.freadom.customviews.CustomButton;

/**
 * Base type of the binding for R.layout.layout_quiz_rearrange_options; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class LayoutQuizRearrangeOptionsBinding extends ViewDataBinding {
  /**
   * The only button in this layout, which stands for this one option.
   */
  @NonNull
  public final CustomButton btnOption1;

  /**
   * Field name kept as declared in the layout. It is a plain TextView.
   */
  @NonNull
  public final TextView idholder;

  /**
   * The layout's option variable. It is null until assigned, and getOption returns it unchanged.
   */
  @Bindable
  protected OptionDetail mOption;

  /**
   * The concrete binding passes the button and idholder in this order, and the base class tracks
   * _localFieldCount observable fields.
   */
  protected LayoutQuizRearrangeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnOption1
      , TextView idholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption1 = btnOption1;
    this.idholder = idholder;
  }

  /**
   * The concrete binding implements this and is expected to store the value in mOption, which
   * getOption reads.
   */
  public abstract void setOption(@Nullable OptionDetail option);

  @Nullable
  public OptionDetail getOption() {
    return mOption;
  }

  @NonNull
  public static LayoutQuizRearrangeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutQuizRearrangeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Adapter-style callers that pass a parent
    // usually keep this false.
    return ViewDataBinding.<LayoutQuizRearrangeOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_rearrange_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuizRearrangeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuizRearrangeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<LayoutQuizRearrangeOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_rearrange_options, null, false, component);
  }

  public static LayoutQuizRearrangeOptionsBinding bind(@NonNull View view) {
    // Binds an already inflated option view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuizRearrangeOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of layout_quiz_rearrange_options.
    return (LayoutQuizRearrangeOptionsBinding)bind(component, view, R.layout.layout_quiz_rearrange_options);
  }
}
