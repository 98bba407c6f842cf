/*
 * Declares the data-binding base type for the current question screen. It holds the question text
 * and image, the media player controls, the subjective answer field, the rearrange list and three
 * included option layouts. It also has two bindable variables, a handler and a question. inflate
 * and bind pass the fragment_current_question layout id to ViewDataBinding and return the subclass
 * that fills the fields and implements setHandler and setQuestion. The included audio, image and
 * text option layouts arrive as binding objects of their own, so their views are reached through
 * those fields rather than directly.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomEditText;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base type of the binding for R.layout.fragment_current_question; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentCurrentQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CustomEditText etSubjectiveOption;

  /**
   * A nested binding for the included audio options layout. Its views sit under this binding's
   * root but are reached through this object, and the same holds for the image and text option
   * fields below.
   */
  @NonNull
  public final LayoutQuizAudioOptionsBinding incAudioOptions;

  @NonNull
  public final LayoutQuizImageOptionsBinding incImageOptions;

  @NonNull
  public final LayoutQuizTextOptionsBinding incTextOptions;

  @NonNull
  public final ImageView ivPlayMedia;

  @NonNull
  public final RoundedImageView ivQuestionImage;

  @NonNull
  public final ImageView ivRearrangeCorrectWrong;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llQuestionImage;

  @NonNull
  public final LinearLayout rlOptions;

  @NonNull
  public final RecyclerView rvRearrangeOptions;

  @NonNull
  public final SeekBar sbPlayer;

  @NonNull
  public final CustomTextView tvPlayerTimer;

  @NonNull
  public final CustomTextView tvQuestionNumber;

  @NonNull
  public final CustomTextView tvQuestionText;

  /**
   * Null until setHandler runs; the getter returns it exactly as stored.
   */
  @Bindable
  protected CurrentQuestionHandler mHandler;

  /**
   * Null until setQuestion runs; the getter returns it exactly as stored.
   */
  @Bindable
  protected QuestionDetail mQuestion;

  /**
   * The included layouts come in as bindings, not views. Every argument is stored unchanged, and
   * _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentCurrentQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnSubmit
      , CustomEditText etSubjectiveOption
      , LayoutQuizAudioOptionsBinding incAudioOptions
      , LayoutQuizImageOptionsBinding incImageOptions
      , LayoutQuizTextOptionsBinding incTextOptions
      , ImageView ivPlayMedia
      , RoundedImageView ivQuestionImage
      , ImageView ivRearrangeCorrectWrong
      , LinearLayout llQuestion
      , LinearLayout llQuestionImage
      , LinearLayout rlOptions
      , RecyclerView rvRearrangeOptions
      , SeekBar sbPlayer
      , CustomTextView tvPlayerTimer
      , CustomTextView tvQuestionNumber
      , CustomTextView tvQuestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etSubjectiveOption = etSubjectiveOption;
    this.incAudioOptions = incAudioOptions;
    this.incImageOptions = incImageOptions;
    this.incTextOptions = incTextOptions;
    this.ivPlayMedia = ivPlayMedia;
    this.ivQuestionImage = ivQuestionImage;
    this.ivRearrangeCorrectWrong = ivRearrangeCorrectWrong;
    this.llQuestion = llQuestion;
    this.llQuestionImage = llQuestionImage;
    this.rlOptions = rlOptions;
    this.rvRearrangeOptions = rvRearrangeOptions;
    this.sbPlayer = sbPlayer;
    this.tvPlayerTimer = tvPlayerTimer;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionText = tvQuestionText;
  }

  /**
   * The subclass stores the handler; this class only declares the setter.
   */
  public abstract void setHandler(@Nullable CurrentQuestionHandler handler);

  @Nullable
  public CurrentQuestionHandler getHandler() {
    return mHandler;
  }

  /**
   * The subclass stores the question and decides when the views reflect it.
   */
  public abstract void setQuestion(@Nullable QuestionDetail question);

  @Nullable
  public QuestionDetail getQuestion() {
    return mQuestion;
  }

  /**
   * Overload using the default component. root gives layout parameters, and attachToRoot decides
   * whether the result is added to it.
   */
  @NonNull
  public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_current_question and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentCurrentQuestionBinding>inflateInternal(inflater, R.layout.fragment_current_question, root, attachToRoot, component);
  }

  /**
   * Parentless overload, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCurrentQuestionBinding>inflateInternal(inflater, R.layout.fragment_current_question, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_current_question instead of inflating one.
   */
  public static FragmentCurrentQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for fragment_current_question.
    return (FragmentCurrentQuestionBinding)bind(component, view, R.layout.fragment_current_question);
  }
}
