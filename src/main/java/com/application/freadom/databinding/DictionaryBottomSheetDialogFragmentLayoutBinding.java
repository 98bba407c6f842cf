/*
 * Declares the typed view fields for the dictionary bottom-sheet layout: a word label, a loading
 * bar, a meanings list, a not-available label and the root ConstraintLayout. It also declares two
 * bindable variables, a StoryEventHandler and a StoryDataList, each with a getter, while the
 * subclass implements the setters. The static inflate and bind overloads resolve a binding
 * component, using the default from DataBindingUtil when none is given. They then build the
 * binding for R.layout.dictionary_bottom_sheet_dialog_fragment_layout through ViewDataBinding.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.stories.StoryEventHandler;
import com.application.freadom.modals.StoryDataList;

public abstract class DictionaryBottomSheetDialogFragmentLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor; callers use them directly, for
   * example to fill meaningRv or to toggle loadingPg.
   */
  @NonNull
  public final CustomTextView dictionaryWordTv;

  @NonNull
  public final ProgressBar loadingPg;

  @NonNull
  public final RecyclerView meaningRv;

  @NonNull
  public final CustomTextView notAvailableTv;

  @NonNull
  public final ConstraintLayout rootCl;

  /**
   * Both bindable fields are written only through the abstract setters, so each getter returns
   * null until its setter has run.
   */
  @Bindable
  protected StoryEventHandler mHandler;

  @Bindable
  protected StoryDataList mStoryDataList;

  protected DictionaryBottomSheetDialogFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView dictionaryWordTv, ProgressBar loadingPg,
      RecyclerView meaningRv, CustomTextView notAvailableTv, ConstraintLayout rootCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictionaryWordTv = dictionaryWordTv;
    this.loadingPg = loadingPg;
    this.meaningRv = meaningRv;
    this.notAvailableTv = notAvailableTv;
    this.rootCl = rootCl;
  }

  public abstract void setHandler(@Nullable StoryEventHandler Handler);

  @Nullable
  public StoryEventHandler getHandler() {
    return mHandler;
  }

  /**
   * Setters are abstract here so that the concrete binding decides whether a change schedules a
   * rebind.
   */
  public abstract void setStoryDataList(@Nullable StoryDataList StoryDataList);

  @Nullable
  public StoryDataList getStoryDataList() {
    return mStoryDataList;
  }

  @NonNull
  public static DictionaryBottomSheetDialogFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed through to the four-argument overload, so both inflate paths
    // end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DictionaryBottomSheetDialogFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DictionaryBottomSheetDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.dictionary_bottom_sheet_dialog_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DictionaryBottomSheetDialogFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DictionaryBottomSheetDialogFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns an unattached view that the caller must add to a
    // container itself.
    return ViewDataBinding.<DictionaryBottomSheetDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.dictionary_bottom_sheet_dialog_fragment_layout, null, false, component);
  }

  public static DictionaryBottomSheetDialogFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DictionaryBottomSheetDialogFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout; bind wraps the existing views
    // instead of inflating new ones.
    return (DictionaryBottomSheetDialogFragmentLayoutBinding)bind(component, view, R.layout.dictionary_bottom_sheet_dialog_fragment_layout);
  }
}
