/*
 * Holds direct references to every view with an id in the child growth layout, including the
 * binding of an included empty-state layout. It also offers the same inflate and bind entry points
 * as the other layout bindings. It declares no bindable variables, so there are no setters, and
 * callers set view contents directly through these fields.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Base type of the binding for R.layout.fragment_child_growth; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentChildGrowthBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnRetry;

  /**
   * The layout's include is exposed as its own LayoutGrowthEmptyStateBinding, so the include's
   * child views are reached through this field and are not listed here.
   */
  @NonNull
  public final LayoutGrowthEmptyStateBinding incChartEmptyState;

  @NonNull
  public final LinearLayout llActivitesDone;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llFreadsCompleted;

  @NonNull
  public final LinearLayout llStoriesRead;

  @NonNull
  public final ProgressBar pgLoader;

  /**
   * This is a chart view from the MPAndroidChart library, typed as its real class so chart data
   * can be set on it without a cast.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final LinearLayout rlActivitiesInfoContainer;

  @NonNull
  public final ScrollView svGrowthData;

  @NonNull
  public final CustomTextView tvActivitiesDoneCount;

  @NonNull
  public final CustomTextView tvBestStreak;

  @NonNull
  public final CustomTextView tvCurrentStreak;

  @NonNull
  public final CustomTextView tvFreadsCompleted;

  @NonNull
  public final CustomTextView tvReadMins;

  @NonNull
  public final CustomTextView tvStoriesRead;

  @NonNull
  public final CustomTextView tvTotalFreadPoints;

  /**
   * Argument order must match the order in which the subclass passes its views. Several arguments
   * share a type (seven CustomTextView, five LinearLayout), so swapping two of them would still
   * compile and would silently point a field at the wrong view.
   */
  protected FragmentChildGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnRetry
      , LayoutGrowthEmptyStateBinding incChartEmptyState
      , LinearLayout llActivitesDone
      , LinearLayout llEmptyState
      , LinearLayout llFreadsCompleted
      , LinearLayout llStoriesRead
      , ProgressBar pgLoader
      , PieChart pieChart
      , LinearLayout rlActivitiesInfoContainer
      , ScrollView svGrowthData
      , CustomTextView tvActivitiesDoneCount
      , CustomTextView tvBestStreak
      , CustomTextView tvCurrentStreak
      , CustomTextView tvFreadsCompleted
      , CustomTextView tvReadMins
      , CustomTextView tvStoriesRead
      , CustomTextView tvTotalFreadPoints) {
    // Passes the local field count to ViewDataBinding, which sizes its table of observed fields
    // from it before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.incChartEmptyState = incChartEmptyState;
    this.llActivitesDone = llActivitesDone;
    this.llEmptyState = llEmptyState;
    this.llFreadsCompleted = llFreadsCompleted;
    this.llStoriesRead = llStoriesRead;
    this.pgLoader = pgLoader;
    this.pieChart = pieChart;
    this.rlActivitiesInfoContainer = rlActivitiesInfoContainer;
    this.svGrowthData = svGrowthData;
    this.tvActivitiesDoneCount = tvActivitiesDoneCount;
    this.tvBestStreak = tvBestStreak;
    this.tvCurrentStreak = tvCurrentStreak;
    this.tvFreadsCompleted = tvFreadsCompleted;
    this.tvReadMins = tvReadMins;
    this.tvStoriesRead = tvStoriesRead;
    this.tvTotalFreadPoints = tvTotalFreadPoints;
  }

  @NonNull
  public static FragmentChildGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one, and
    // otherwise behaves like the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentChildGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentChildGrowthBinding>inflateInternal(inflater, R.layout.fragment_child_growth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent, so no container's layout params are applied and the view
    // is left detached.
    return ViewDataBinding.<FragmentChildGrowthBinding>inflateInternal(inflater, R.layout.fragment_child_growth, null, false, component);
  }

  /**
   * Expects the root view of R.layout.fragment_child_growth inflated elsewhere, and the cast below
   * relies on that layout id mapping to this binding type.
   */
  public static FragmentChildGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildGrowthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChildGrowthBinding)bind(component, view, R.layout.fragment_child_growth);
  }
}
