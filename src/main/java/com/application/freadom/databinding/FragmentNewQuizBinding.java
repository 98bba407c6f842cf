/*
 * Gives the quiz screen typed access to its close icon, top bar, progress bar, points text and
 * question pager, plus one bindable NewQuizHandler. Instances come only from the static inflate
 * and bind methods, which pass fragment_new_quiz to ViewDataBinding. The concrete subclass hands
 * each view to the protected constructor and implements setHandler, so how the handler reaches the
 * views is decided there.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.customviews.CustomViewPager;
import com.application.freadom.fragments.individualactivitiesandthemes.NewQuizHandler;

/**
 * Base type of the binding for R.layout.fragment_new_quiz; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentNewQuizBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final ProgressBar pbQuiz;

  @NonNull
  public final CustomTextView tvFreados;

  @NonNull
  public final CustomViewPager vpQuestions;

  /**
   * Null until setHandler is called; getHandler returns whatever the subclass last stored here.
   */
  @Bindable
  protected NewQuizHandler mHandler;

  /**
   * Every argument after _localFieldCount is a plain view, and each is stored once in a final
   * field. The order must match the order the subclass supplies, because two views of the same
   * type swapped here would still compile.
   */
  protected FragmentNewQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frameLayout
      , ImageView ivClose
      , ConstraintLayout llTopBar
      , ProgressBar pbQuiz
      , CustomTextView tvFreados
      , CustomViewPager vpQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.llTopBar = llTopBar;
    this.pbQuiz = pbQuiz;
    this.tvFreados = tvFreados;
    this.vpQuestions = vpQuestions;
  }

  public abstract void setHandler(@Nullable NewQuizHandler handler);

  @Nullable
  public NewQuizHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentNewQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil, then lets the four-argument overload do
    // the inflation; attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewQuizBinding>inflateInternal(inflater, R.layout.fragment_new_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned root is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<FragmentNewQuizBinding>inflateInternal(inflater, R.layout.fragment_new_quiz, null, false, component);
  }

  public static FragmentNewQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_new_quiz inflation, since the
    // lookup is keyed by that layout id.
    return (FragmentNewQuizBinding)bind(component, view, R.layout.fragment_new_quiz);
  }
}
