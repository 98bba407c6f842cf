/*
 * Defines the typed handle for the epub_user_preference_layout layout. It holds fifty-two final
 * view fields, one per view id, and static factories that either inflate that layout or bind a
 * view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.epub_user_preference_layout, and the layout id picks the
 * concrete subclass that gets built. That subclass finds the views in the inflated tree and hands
 * them to the protected constructor, which stores them without further checks. Callers then read
 * the public fields directly; nothing here keeps state beyond those references.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so that a layout-specific subclass supplies the view lookup and the rebind cycle. The
 * unchecked-warning suppression covers the generic inflateInternal calls and the cast in bind
 * below.
 */
@SuppressWarnings("unchecked")
public abstract class EpubUserPreferenceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgColorResetBtn;

  @NonNull
  public final RecyclerView bgColorRv;

  /**
   * bgColorSelectBtn and textColorSelectBtn are ShapeableImageViews, not Buttons, so they react
   * only to listeners attached in code.
   */
  @NonNull
  public final ShapeableImageView bgColorSelectBtn;

  @NonNull
  public final LinearLayoutCompat bgColorll;

  @NonNull
  public final AppCompatRadioButton columnCountAuto;

  @NonNull
  public final AppCompatRadioButton columnCountOne;

  @NonNull
  public final RadioGroup columnCountRadioGroup;

  @NonNull
  public final AppCompatImageView columnCountResetBtn;

  @NonNull
  public final AppCompatRadioButton columnCountTwo;

  @NonNull
  public final ConstraintLayout fontSizeCl;

  @NonNull
  public final Button fontSizeMinusButton;

  @NonNull
  public final Button fontSizePlusButton;

  @NonNull
  public final AppCompatImageView fontSizeResetBtn;

  @NonNull
  public final TextView fontSizeTv;

  @NonNull
  public final Button fontWeightMinusButton;

  @NonNull
  public final Button fontWeightPlusButton;

  @NonNull
  public final AppCompatImageView fontWeightResetBtn;

  @NonNull
  public final TextView fontWeightTv;

  @NonNull
  public final AppCompatRadioButton imageFilterDarkenBtn;

  @NonNull
  public final AppCompatRadioButton imageFilterInvertBtn;

  @NonNull
  public final RadioGroup imageFilterRadioGroup;

  @NonNull
  public final AppCompatImageView imageFilterResetBtn;

  @NonNull
  public final AppCompatImageView languageResetBtn;

  @NonNull
  public final Button languageSelectBtn;

  @NonNull
  public final AppCompatRadioButton ltrBtn;

  @NonNull
  public final Button pageMarginMinusButton;

  @NonNull
  public final Button pageMarginPlusButton;

  @NonNull
  public final AppCompatImageView pageMarginResetBtn;

  @NonNull
  public final TextView pageMarginTv;

  @NonNull
  public final AppCompatImageView publisherStyleResetBtn;

  @NonNull
  public final Switch publisherStylesSwitch;

  @NonNull
  public final RadioGroup readingProgressionRadioGroup;

  @NonNull
  public final AppCompatImageView readingProgressionResetBtn;

  @NonNull
  public final AppCompatRadioButton rtrBtn;

  @NonNull
  public final AppCompatImageView scrollResetBtn;

  @NonNull
  public final Switch scrollSwitch;

  @NonNull
  public final AppCompatImageView textColorResetBtn;

  @NonNull
  public final RecyclerView textColorRv;

  @NonNull
  public final ShapeableImageView textColorSelectBtn;

  @NonNull
  public final CustomTextView textColorTv;

  @NonNull
  public final AppCompatImageView textNormalizationResetBtn;

  @NonNull
  public final Switch textNormalizationSwitch;

  @NonNull
  public final AppCompatRadioButton themeDarkBtn;

  @NonNull
  public final AppCompatRadioButton themeLightBtn;

  @NonNull
  public final RadioGroup themeRadioGroup;

  @NonNull
  public final AppCompatImageView themeResetBtn;

  @NonNull
  public final AppCompatRadioButton themeSepiaBtn;

  @NonNull
  public final LinearLayoutCompat tvColorll;

  @NonNull
  public final AppCompatImageView typeFaceResetBtn;

  /**
   * Although named like the buttons, typefaceSelectBtn is an AppCompatSpinner, so it needs an
   * adapter and reports a choice through item selection rather than a click.
   */
  @NonNull
  public final AppCompatSpinner typefaceSelectBtn;

  @NonNull
  public final AppCompatImageView verticalTextResetBtn;

  @NonNull
  public final Switch verticalTextSwitch;

  /**
   * Parameters follow alphabetical field order, not layout order, and each one is stored
   * unchanged. A subclass must pass views in exactly this sequence: many neighbours share a type,
   * so a swap would still compile but wire the wrong view to a field.
   */
  protected EpubUserPreferenceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgColorResetBtn, RecyclerView bgColorRv,
      ShapeableImageView bgColorSelectBtn, LinearLayoutCompat bgColorll,
      AppCompatRadioButton columnCountAuto, AppCompatRadioButton columnCountOne,
      RadioGroup columnCountRadioGroup, AppCompatImageView columnCountResetBtn,
      AppCompatRadioButton columnCountTwo, ConstraintLayout fontSizeCl, Button fontSizeMinusButton,
      Button fontSizePlusButton, AppCompatImageView fontSizeResetBtn, TextView fontSizeTv,
      Button fontWeightMinusButton, Button fontWeightPlusButton,
      AppCompatImageView fontWeightResetBtn, TextView fontWeightTv,
      AppCompatRadioButton imageFilterDarkenBtn, AppCompatRadioButton imageFilterInvertBtn,
      RadioGroup imageFilterRadioGroup, AppCompatImageView imageFilterResetBtn,
      AppCompatImageView languageResetBtn, Button languageSelectBtn, AppCompatRadioButton ltrBtn,
      Button pageMarginMinusButton, Button pageMarginPlusButton,
      AppCompatImageView pageMarginResetBtn, TextView pageMarginTv,
      AppCompatImageView publisherStyleResetBtn, Switch publisherStylesSwitch,
      RadioGroup readingProgressionRadioGroup, AppCompatImageView readingProgressionResetBtn,
      AppCompatRadioButton rtrBtn, AppCompatImageView scrollResetBtn, Switch scrollSwitch,
      AppCompatImageView textColorResetBtn, RecyclerView textColorRv,
      ShapeableImageView textColorSelectBtn, CustomTextView textColorTv,
      AppCompatImageView textNormalizationResetBtn, Switch textNormalizationSwitch,
      AppCompatRadioButton themeDarkBtn, AppCompatRadioButton themeLightBtn,
      RadioGroup themeRadioGroup, AppCompatImageView themeResetBtn,
      AppCompatRadioButton themeSepiaBtn, LinearLayoutCompat tvColorll,
      AppCompatImageView typeFaceResetBtn, AppCompatSpinner typefaceSelectBtn,
      AppCompatImageView verticalTextResetBtn, Switch verticalTextSwitch) {
    // Java requires the ViewDataBinding constructor to run first; it records the root and sizes
    // observable-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgColorResetBtn = bgColorResetBtn;
    this.bgColorRv = bgColorRv;
    this.bgColorSelectBtn = bgColorSelectBtn;
    this.bgColorll = bgColorll;
    this.columnCountAuto = columnCountAuto;
    this.columnCountOne = columnCountOne;
    this.columnCountRadioGroup = columnCountRadioGroup;
    this.columnCountResetBtn = columnCountResetBtn;
    this.columnCountTwo = columnCountTwo;
    this.fontSizeCl = fontSizeCl;
    this.fontSizeMinusButton = fontSizeMinusButton;
    this.fontSizePlusButton = fontSizePlusButton;
    this.fontSizeResetBtn = fontSizeResetBtn;
    this.fontSizeTv = fontSizeTv;
    this.fontWeightMinusButton = fontWeightMinusButton;
    this.fontWeightPlusButton = fontWeightPlusButton;
    this.fontWeightResetBtn = fontWeightResetBtn;
    this.fontWeightTv = fontWeightTv;
    this.imageFilterDarkenBtn = imageFilterDarkenBtn;
    this.imageFilterInvertBtn = imageFilterInvertBtn;
    this.imageFilterRadioGroup = imageFilterRadioGroup;
    this.imageFilterResetBtn = imageFilterResetBtn;
    this.languageResetBtn = languageResetBtn;
    this.languageSelectBtn = languageSelectBtn;
    this.ltrBtn = ltrBtn;
    this.pageMarginMinusButton = pageMarginMinusButton;
    this.pageMarginPlusButton = pageMarginPlusButton;
    this.pageMarginResetBtn = pageMarginResetBtn;
    this.pageMarginTv = pageMarginTv;
    this.publisherStyleResetBtn = publisherStyleResetBtn;
    this.publisherStylesSwitch = publisherStylesSwitch;
    this.readingProgressionRadioGroup = readingProgressionRadioGroup;
    this.readingProgressionResetBtn = readingProgressionResetBtn;
    this.rtrBtn = rtrBtn;
    this.scrollResetBtn = scrollResetBtn;
    this.scrollSwitch = scrollSwitch;
    this.textColorResetBtn = textColorResetBtn;
    this.textColorRv = textColorRv;
    this.textColorSelectBtn = textColorSelectBtn;
    this.textColorTv = textColorTv;
    this.textNormalizationResetBtn = textNormalizationResetBtn;
    this.textNormalizationSwitch = textNormalizationSwitch;
    this.themeDarkBtn = themeDarkBtn;
    this.themeLightBtn = themeLightBtn;
    this.themeRadioGroup = themeRadioGroup;
    this.themeResetBtn = themeResetBtn;
    this.themeSepiaBtn = themeSepiaBtn;
    this.tvColorll = tvColorll;
    this.typeFaceResetBtn = typeFaceResetBtn;
    this.typefaceSelectBtn = typefaceSelectBtn;
    this.verticalTextResetBtn = verticalTextResetBtn;
    this.verticalTextSwitch = verticalTextSwitch;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With no parent ViewGroup, the root
   * element's layout_ attributes are not turned into LayoutParams here.
   */
  @NonNull
  public static EpubUserPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the DataBindingComponent. It passes a null parent and attachToRoot
   * false, so the returned root is detached, and the caller must add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static EpubUserPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpubUserPreferenceLayoutBinding>inflateInternal(inflater, R.layout.epub_user_preference_layout, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. When false, a non-null root
   * still supplies LayoutParams for the new view.
   */
  @NonNull
  public static EpubUserPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the two-argument form. The explicit generic
   * argument types the binding that inflateInternal creates for this layout id.
   */
  @NonNull
  @Deprecated
  public static EpubUserPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpubUserPreferenceLayoutBinding>inflateInternal(inflater, R.layout.epub_user_preference_layout, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout without going through data binding; it uses the
   * default component.
   */
  @NonNull
  public static EpubUserPreferenceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id, not the view, selects which binding class ViewDataBinding.bind builds. The cast
   * then narrows its result to this type.
   */
  @Deprecated
  public static EpubUserPreferenceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EpubUserPreferenceLayoutBinding)bind(component, view, R.layout.epub_user_preference_layout);
  }
}
