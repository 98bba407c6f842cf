/*
 * Declares the abstract data-binding type for the fragment_login layout. It exposes seven views
 * and two bindable variables, a country-code String and a LoginHandler, while a subclass
 * implements the setters and the binding work. Instances are created only through the static
 * inflate and bind methods, which pass the layout id and a binding component to ViewDataBinding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.fragments.splashandonboard.LoginHandler;

/**
 * Data binding for layout fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, in parameter order.
   */
  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final CheckBox ckWhatsAppAlert;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * The country code is kept as given and is null until set. getCountryCode returns it unchanged.
   */
  @Bindable
  protected String mCountryCode;

  /**
   * The base never calls this handler; it only stores and returns it.
   */
  @Bindable
  protected LoginHandler mHandler;

  /**
   * The seven views are stored by parameter position, so a subclass must pass them in this order.
   */
  protected FragmentLoginBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvWelcome,
      EditText etPhoneNumber,
      TextView tvInvalid,
      CheckBox ckWhatsAppAlert,
      Button btnContinue,
      ImageView ivBack,
      TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWelcome = tvWelcome;
    this.etPhoneNumber = etPhoneNumber;
    this.tvInvalid = tvInvalid;
    this.ckWhatsAppAlert = ckWhatsAppAlert;
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.tvCountryCode = tvCountryCode;
  }

  /**
   * This setter is abstract so the subclass can mark which views depend on the country code and
   * schedule their update.
   */
  public abstract void setCountryCode(@Nullable String countryCode);

  @Nullable
  public String getCountryCode() {
    return mCountryCode;
  }

  public abstract void setHandler(@Nullable LoginHandler handler);

  @Nullable
  public LoginHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so the caller does not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached, with no layout params
    // from a parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type is only valid for a view inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
