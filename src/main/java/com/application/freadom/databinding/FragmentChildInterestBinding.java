/*
 * Holds the heading, list and save button of the child interest layout, plus two bindable values:
 * a ChildInterestHandler and a nullable Boolean visibility flag. The concrete subclass stores
 * these values in its setters and calls the handler's onSave when the save button is clicked.
 * inflate and bind are the entry points.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.fragments.ChildInterestHandler;

/**
 * Data binding for layout fragment_child_interest.
 */
public abstract class FragmentChildInterestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeadingChildInterest;

  @NonNull
  public final RecyclerView rvChildInterestList;

  @NonNull
  public final Button btnSave;

  @Bindable
  protected ChildInterestHandler mHandler;

  /**
   * This is a boxed Boolean, so besides true and false it can be null, which is also its value
   * until setIsVisible runs.
   */
  @Bindable
  protected Boolean mIsVisible;

  /**
   * Takes the three views in the order the subclass reads them from bindings[1] to bindings[3].
   */
  protected FragmentChildInterestBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvHeadingChildInterest,
      RecyclerView rvChildInterestList,
      Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeadingChildInterest = tvHeadingChildInterest;
    this.rvChildInterestList = rvChildInterestList;
    this.btnSave = btnSave;
  }

  public abstract void setHandler(@Nullable ChildInterestHandler handler);

  @Nullable
  public ChildInterestHandler getHandler() {
    return mHandler;
  }

  /**
   * Accepts null, and the subclass records the value and sets dirty bit 0x2.
   */
  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static FragmentChildInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildInterestBinding>inflateInternal(inflater, R.layout.fragment_child_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
    // place.
    return ViewDataBinding.<FragmentChildInterestBinding>inflateInternal(inflater, R.layout.fragment_child_interest, null, false, component);
  }

  /**
   * The view must already be the root of fragment_child_interest.
   */
  public static FragmentChildInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildInterestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildInterestBinding)bind(component, view, R.layout.fragment_child_interest);
  }
}
