/*
 * Declares the typed handle for the image-option quiz layout: four option images and four matching
 * correct-or-wrong overlays, all RoundedImageView, inside llImageOptions. Besides the views, it
 * holds one layout variable, a CurrentQuestionHandler in mHandler, which the concrete subclass
 * sets through setHandler. The inflate and bind overloads pass the layout id and an optional
 * component to the data binding runtime. Without a component they use DataBindingUtil's default.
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
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionHandler;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base type of the binding for R.layout.layout_quiz_image_options; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class LayoutQuizImageOptionsBinding extends ViewDataBinding {
  /**
   * Options are numbered 1 to 4. ivImageOptionN and ivImageOptionCorrectWrongN with the same N
   * refer to the same option.
   */
  @NonNull
  public final RoundedImageView ivImageOption1;

  @NonNull
  public final RoundedImageView ivImageOption2;

  @NonNull
  public final RoundedImageView ivImageOption3;

  @NonNull
  public final RoundedImageView ivImageOption4;

  /**
   * Correct-or-wrong views, one per option, matched to the option images above by their index.
   */
  @NonNull
  public final RoundedImageView ivImageOptionCorrectWrong1;

  @NonNull
  public final RoundedImageView ivImageOptionCorrectWrong2;

  @NonNull
  public final RoundedImageView ivImageOptionCorrectWrong3;

  @NonNull
  public final RoundedImageView ivImageOptionCorrectWrong4;

  /**
   * The container of the four option images.
   */
  @NonNull
  public final LinearLayout llImageOptions;

  /**
   * The handler variable declared by the layout. It stays null until assigned, and getHandler
   * returns it unchanged.
   */
  @Bindable
  protected CurrentQuestionHandler mHandler;

  /**
   * Views arrive by position from the concrete binding. Eight parameters share one type, so the
   * order must match the caller's or the images and overlays would be swapped.
   */
  protected LayoutQuizImageOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView ivImageOption1
      , RoundedImageView ivImageOption2
      , RoundedImageView ivImageOption3
      , RoundedImageView ivImageOption4
      , RoundedImageView ivImageOptionCorrectWrong1
      , RoundedImageView ivImageOptionCorrectWrong2
      , RoundedImageView ivImageOptionCorrectWrong3
      , RoundedImageView ivImageOptionCorrectWrong4
      , LinearLayout llImageOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageOption1 = ivImageOption1;
    this.ivImageOption2 = ivImageOption2;
    this.ivImageOption3 = ivImageOption3;
    this.ivImageOption4 = ivImageOption4;
    this.ivImageOptionCorrectWrong1 = ivImageOptionCorrectWrong1;
    this.ivImageOptionCorrectWrong2 = ivImageOptionCorrectWrong2;
    this.ivImageOptionCorrectWrong3 = ivImageOptionCorrectWrong3;
    this.ivImageOptionCorrectWrong4 = ivImageOptionCorrectWrong4;
    this.llImageOptions = llImageOptions;
  }

  /**
   * Implemented by the concrete binding. Reading the handler back goes only through getHandler and
   * mHandler.
   */
  public abstract void setHandler(@Nullable CurrentQuestionHandler handler);

  @Nullable
  public CurrentQuestionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. The binding returned belongs to the
    // inflated layout root either way.
    return ViewDataBinding.<LayoutQuizImageOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_image_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuizImageOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<LayoutQuizImageOptionsBinding>inflateInternal(inflater, R.layout.layout_quiz_image_options, null, false, component);
  }

  public static LayoutQuizImageOptionsBinding bind(@NonNull View view) {
    // Binds an existing view and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuizImageOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_quiz_image_options for the runtime to return a binding
    // that this cast accepts.
    return (LayoutQuizImageOptionsBinding)bind(component, view, R.layout.layout_quiz_image_options);
  }
}
