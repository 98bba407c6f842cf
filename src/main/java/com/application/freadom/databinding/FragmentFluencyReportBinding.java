/*
 * Holds forty view handles and one bindable flag for the fragment_fluency_report layout. Every
 * handle is final and assigned once by the constructor, so a binding always points at the views of
 * the hierarchy it was inflated or bound with. The static inflate and bind methods resolve the
 * layout to this abstract type, and the subclass implementing setIsInstructionVisible decides what
 * the flag changes. This class sets no text or visibility on any of its views.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

/**
 * Base type of the binding for R.layout.fragment_fluency_report; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentFluencyReportBinding extends ViewDataBinding {
  /**
   * Typed as CardView even though its name begins with cl, so code must not assume
   * ConstraintLayout methods from the prefix.
   */
  @NonNull
  public final CardView clDone;

  @NonNull
  public final ConstraintLayout clMetric;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clNoise;

  @NonNull
  public final ConstraintLayout clPassage;

  /**
   * A LinearLayout despite the cl prefix, so ConstraintLayout-specific calls do not apply to it.
   */
  @NonNull
  public final LinearLayout clPractice;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout, not a CardView, despite the cv prefix.
   */
  @NonNull
  public final ConstraintLayout cvBanner;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvFluencyAvg;

  @NonNull
  public final CustomTextView tvFluencyScore;

  @NonNull
  public final CustomTextView tvMetric;

  /**
   * The metric labels are declared alphabetically (Five, Fore, One, Three, Two) rather than in
   * numeric order, and the constructor takes them in that same order.
   */
  @NonNull
  public final CustomTextView tvMetricFive;

  @NonNull
  public final CustomTextView tvMetricFore;

  @NonNull
  public final CustomTextView tvMetricOne;

  @NonNull
  public final CustomTextView tvMetricThree;

  @NonNull
  public final CustomTextView tvMetricTwo;

  @NonNull
  public final CustomTextView tvMsg1;

  @NonNull
  public final CustomTextView tvMsg2;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvNameTitle;

  @NonNull
  public final CustomTextView tvNoiseName;

  @NonNull
  public final CustomTextView tvNoiseTitle;

  @NonNull
  public final CustomTextView tvPassingName;

  @NonNull
  public final CustomTextView tvPassingTitle;

  @NonNull
  public final CustomTextView tvPracticeTitle;

  @NonNull
  public final CustomTextView tvPronunciationAvg;

  @NonNull
  public final CustomTextView tvPronunciationScore;

  @NonNull
  public final CustomTextView tvReading;

  @NonNull
  public final CustomTextView tvReadingPace;

  @NonNull
  public final CustomTextView tvReport;

  @NonNull
  public final CustomTextView tvScore;

  @NonNull
  public final CustomTextView tvSpeechAvg;

  @NonNull
  public final CustomTextView tvSpeechRate;

  @NonNull
  public final CustomTextView tvTone;

  /**
   * Plain View handles with no subtype, so only View methods such as setVisibility apply without a
   * cast.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * A primitive, so getIsInstructionVisible returns false until the setter is first called, and
   * null cannot be stored.
   */
  @Bindable
  protected boolean mIsInstructionVisible;

  /**
   * Forty view parameters come in the declaration order of the fields. Twenty-seven of them are
   * CustomTextView, so the subclass must pass them in exactly this order; a swapped pair would
   * compile and bind the wrong text view.
   */
  protected FragmentFluencyReportBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView clDone
      , ConstraintLayout clMetric
      , ConstraintLayout clName
      , ConstraintLayout clNoise
      , ConstraintLayout clPassage
      , LinearLayout clPractice
      , ConstraintLayout clReport
      , ConstraintLayout clRoot
      , ConstraintLayout cvBanner
      , LinearLayout llDescription
      , ScrollView scrollView
      , CustomTextView tvDescription
      , CustomTextView tvFluencyAvg
      , CustomTextView tvFluencyScore
      , CustomTextView tvMetric
      , CustomTextView tvMetricFive
      , CustomTextView tvMetricFore
      , CustomTextView tvMetricOne
      , CustomTextView tvMetricThree
      , CustomTextView tvMetricTwo
      , CustomTextView tvMsg1
      , CustomTextView tvMsg2
      , CustomTextView tvName
      , CustomTextView tvNameTitle
      , CustomTextView tvNoiseName
      , CustomTextView tvNoiseTitle
      , CustomTextView tvPassingName
      , CustomTextView tvPassingTitle
      , CustomTextView tvPracticeTitle
      , CustomTextView tvPronunciationAvg
      , CustomTextView tvPronunciationScore
      , CustomTextView tvReading
      , CustomTextView tvReadingPace
      , CustomTextView tvReport
      , CustomTextView tvScore
      , CustomTextView tvSpeechAvg
      , CustomTextView tvSpeechRate
      , CustomTextView tvTone
      , View viewFirst
      , View viewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDone = clDone;
    this.clMetric = clMetric;
    this.clName = clName;
    this.clNoise = clNoise;
    this.clPassage = clPassage;
    this.clPractice = clPractice;
    this.clReport = clReport;
    this.clRoot = clRoot;
    this.cvBanner = cvBanner;
    this.llDescription = llDescription;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvFluencyAvg = tvFluencyAvg;
    this.tvFluencyScore = tvFluencyScore;
    this.tvMetric = tvMetric;
    this.tvMetricFive = tvMetricFive;
    this.tvMetricFore = tvMetricFore;
    this.tvMetricOne = tvMetricOne;
    this.tvMetricThree = tvMetricThree;
    this.tvMetricTwo = tvMetricTwo;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNoiseName = tvNoiseName;
    this.tvNoiseTitle = tvNoiseTitle;
    this.tvPassingName = tvPassingName;
    this.tvPassingTitle = tvPassingTitle;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvPronunciationAvg = tvPronunciationAvg;
    this.tvPronunciationScore = tvPronunciationScore;
    this.tvReading = tvReading;
    this.tvReadingPace = tvReadingPace;
    this.tvReport = tvReport;
    this.tvScore = tvScore;
    this.tvSpeechAvg = tvSpeechAvg;
    this.tvSpeechRate = tvSpeechRate;
    this.tvTone = tvTone;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  /**
   * Abstract so the subclass can store the value and react to it; writing mIsInstructionVisible
   * directly bypasses that.
   */
  public abstract void setIsInstructionVisible(boolean isInstructionVisible);

  public boolean getIsInstructionVisible() {
    return mIsInstructionVisible;
  }

  /**
   * Passes DataBindingUtil's default component. root supplies layout parameters, and receives the
   * view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentFluencyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFluencyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFluencyReportBinding>inflateInternal(inflater, R.layout.fragment_fluency_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and its XML layout parameters are
   * not applied until it is added to a container.
   */
  @NonNull
  public static FragmentFluencyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFluencyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFluencyReportBinding>inflateInternal(inflater, R.layout.fragment_fluency_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_fluency_report; the cast expects the binding found
   * for that layout.
   */
  public static FragmentFluencyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFluencyReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFluencyReportBinding)bind(component, view, R.layout.fragment_fluency_report);
  }
}
