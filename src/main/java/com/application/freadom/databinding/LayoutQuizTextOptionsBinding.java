/*
 * Declares the typed handle for the text-option quiz layout: four CustomButton options inside
 * llOptions. It carries one layout variable, a CurrentQuestionHandler in mHandler, which the
 * concrete subclass sets through setHandler and getHandler reads back. All inflate paths go
 * through inflateInternal with this layout id, and bind resolves an existing root view through the
 * runtime. Overloads without a component use DataBindingUtil's default component.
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
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler;

/**
 * Base type of the binding for R.layout.layout_quiz_text_options; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class LayoutQuizTextOptionsBinding extends ViewDataBinding {
  /**
   * Options are fixed at four buttons. The index suffix matches the option's position inside
   * llOptions.
   */
  @NonNull
  public final CustomButton btnOption1;

  @NonNull
  public final CustomButton btnOption2;

  @NonNull
  public final CustomButton btnOption3;

  @NonNull
  public final CustomButton btnOption4;

  /**
   * The container of the four option buttons.
   */
  @NonNull
  public final LinearLayout llOptions;

  /**
   * The handler variable declared by the layout. It stays null until assigned, and getHandler
   * returns it unchanged.
   */
  @Bindable
  protected CurrentQuestionHandler mHandler;

  /**
   * The concrete binding passes the buttons by position, and all four share a type, so changing
   * the order here without changing the caller would silently swap the options.
   */
  protected LayoutQuizTextOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnOption1
      , CustomButton btnOption2
      , CustomButton btnOption3
      , CustomButton btnOption4
      , LinearLayout llOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.llOptions = llOptions;
  }

  /**
   * Left to the concrete binding. getHandler reads mHandler and never calls this method.
   */
  public abstract void setHandler(@Nullable CurrentQuestionHandler handler);

  @Nullable
  public CurrentQuestionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. The binding returned always belongs to the
    // inflated layout's root.
    return ViewDataBinding.<LayoutQuizTextOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_text_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, so the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuizTextOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<LayoutQuizTextOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_text_options, null, false, component);
  }

  public static LayoutQuizTextOptionsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuizTextOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_quiz_text_options, otherwise the runtime's result will
    // not match this cast.
    return (LayoutQuizTextOptionsBinding)bind(component, view, R.layout.layout_quiz_text_options);
  }
}
