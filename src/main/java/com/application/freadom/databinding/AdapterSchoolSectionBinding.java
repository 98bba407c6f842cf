/*
 * Exposes the adapter_school_section layout as a data binding with two string variables, ageGroup
 * and sectionName, and four views with ids: a card, a linear layout and two text views. The static
 * inflate and bind factories reach the library through this layout id, and the shorter overloads
 * pass the default component. The setters are abstract so that the subclass can flag which value
 * changed and schedule the rebind that writes the strings into tvGradeAge and tvSectionName.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;

/**
 * Data binding for layout adapter_school_section.
 */
public abstract class AdapterSchoolSectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSecton;

  @NonNull
  public final LinearLayout llSecton;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvGradeAge;

  /**
   * Holds the last string given to setAgeGroup. Null is allowed, and getAgeGroup returns null
   * until a value is set.
   */
  @Bindable
  protected String mAgeGroup;

  /**
   * Holds the last string given to setSectionName, with the same null handling as mAgeGroup.
   */
  @Bindable
  protected String mSectionName;

  protected AdapterSchoolSectionBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CardView cvSecton,
      LinearLayout llSecton,
      TextView tvSectionName,
      TextView tvGradeAge) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSecton = cvSecton;
    this.llSecton = llSecton;
    this.tvSectionName = tvSectionName;
    this.tvGradeAge = tvGradeAge;
  }

  public abstract void setAgeGroup(@Nullable String ageGroup);

  @Nullable
  public String getAgeGroup() {
    return mAgeGroup;
  }

  public abstract void setSectionName(@Nullable String sectionName);

  @Nullable
  public String getSectionName() {
    return mSectionName;
  }

  @NonNull
  public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params apply to the inflated card, and attachToRoot only
    // decides whether the card is added to root.
    return ViewDataBinding.<AdapterSchoolSectionBinding>inflateInternal(inflater, R.layout.adapter_school_section, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSchoolSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card is detached and has no parent layout params.
    return ViewDataBinding.<AdapterSchoolSectionBinding>inflateInternal(inflater, R.layout.adapter_school_section, null, false, component);
  }

  public static AdapterSchoolSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSchoolSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of this layout, because the library picks the
    // binding class from the layout id.
    return (AdapterSchoolSectionBinding)bind(component, view, R.layout.adapter_school_section);
  }
}
