/*
 * Holds the views of the child info layout and one bindable ChildInfoHandler, which
 * FragmentChildInfoBindingImpl calls when the edit icon or the add-school-code row is clicked.
 * Callers obtain the binding through inflate or bind and then set the handler. getHandler reads
 * back the field that the subclass writes in setHandler.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.fragments.childprofile.ChildInfoHandler;

/**
 * Data binding for layout fragment_child_info.
 */
public abstract class FragmentChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChildProfilePhoto;

  @NonNull
  public final RelativeLayout rlAddSchoolCode;

  @NonNull
  public final RelativeLayout rlSection;

  @NonNull
  public final TextView tvChildSection;

  /**
   * This field is typed as a plain View because the subclass casts slot 5 of its bindings array to
   * View, so only View methods are available on it.
   */
  @NonNull
  public final View sectionBlockDivider;

  @NonNull
  public final TextView tvChildAge;

  @NonNull
  public final TextView tvChildGrade;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvSchoolCode;

  @NonNull
  public final ImageView ivEditChildInfo;

  /**
   * The subclass's setHandler writes this field, and each click reads it at that moment. A handler
   * set after the first binding therefore still receives clicks, and a null handler means clicks
   * are ignored.
   */
  @Bindable
  protected ChildInfoHandler mHandler;

  /**
   * Parameter order follows bindings[1] through bindings[10] as the subclass passes them, and
   * those slots follow the numbers in its sViewsWithIds table.
   */
  protected FragmentChildInfoBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView ivChildProfilePhoto,
      RelativeLayout rlAddSchoolCode,
      RelativeLayout rlSection,
      TextView tvChildSection,
      View sectionBlockDivider,
      TextView tvChildAge,
      TextView tvChildGrade,
      TextView tvChildName,
      TextView tvSchoolCode,
      ImageView ivEditChildInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChildProfilePhoto = ivChildProfilePhoto;
    this.rlAddSchoolCode = rlAddSchoolCode;
    this.rlSection = rlSection;
    this.tvChildSection = tvChildSection;
    this.sectionBlockDivider = sectionBlockDivider;
    this.tvChildAge = tvChildAge;
    this.tvChildGrade = tvChildGrade;
    this.tvChildName = tvChildName;
    this.tvSchoolCode = tvSchoolCode;
    this.ivEditChildInfo = ivEditChildInfo;
  }

  public abstract void setHandler(@Nullable ChildInfoHandler handler);

  @Nullable
  public ChildInfoHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and returns the
    // FragmentChildInfoBindingImpl made for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildInfoBinding>inflateInternal(inflater, R.layout.fragment_child_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentChildInfoBinding>inflateInternal(inflater, R.layout.fragment_child_info, null, false, component);
  }

  /**
   * The view must be the root of fragment_child_info, because the layout id passed below selects
   * which binding is produced.
   */
  public static FragmentChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildInfoBinding)bind(component, view, R.layout.fragment_child_info);
  }
}
