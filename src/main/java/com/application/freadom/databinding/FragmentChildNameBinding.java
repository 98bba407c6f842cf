/*
 * Holds the continue button, name field and header of the child name layout, along with two
 * bindable values: a BaseButtonHandler and a country code string. Callers obtain the binding from
 * inflate or bind and then call the abstract setters, whose storage and rebind scheduling belong
 * to the generated subclass. The getters only read the protected fields.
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
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.listeners.BaseButtonHandler;

/**
 * Base type of the binding for R.layout.fragment_child_name; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentChildNameBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final CustomEditText etChildName;

  @NonNull
  public final LinearLayout llHeader;

  @Bindable
  protected BaseButtonHandler mHandler;

  /**
   * Like mHandler, this field starts null and changes only through the subclass's setter.
   */
  @Bindable
  protected String mCountryCode;

  /**
   * Each view is assigned once to a final field, so the references cannot be replaced after
   * construction.
   */
  protected FragmentChildNameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnContinue
      , CustomEditText etChildName
      , LinearLayout llHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etChildName = etChildName;
    this.llHeader = llHeader;
  }

  public abstract void setHandler(@Nullable BaseButtonHandler handler);

  @Nullable
  public BaseButtonHandler getHandler() {
    return mHandler;
  }

  public abstract void setCountryCode(@Nullable String countryCode);

  @Nullable
  public String getCountryCode() {
    return mCountryCode;
  }

  @NonNull
  public static FragmentChildNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, and the deprecated overload below does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChildNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildNameBinding>inflateInternal(inflater, R.layout.fragment_child_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentChildNameBinding>inflateInternal(inflater, R.layout.fragment_child_name, null, false, component);
  }

  /**
   * The view must be the root of fragment_child_name.
   */
  public static FragmentChildNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildNameBinding)bind(component, view, R.layout.fragment_child_name);
  }
}
