/*
 * Declares the four view fields of the quiz-game intro layout and two nullable Boolean visibility
 * variables, plus the static inflate and bind factories that route to ViewDataBinding with
 * R.layout.fragment_quiz_game_intro. The variables live in protected fields that the subclass
 * writes in its abstract setters, while the getters here only read them back. A caller sets the
 * flags, and the subclass turns them into view visibility on the next binding pass.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;

/**
 * Data binding for layout fragment_quiz_game_intro.
 */
public abstract class FragmentQuizGameIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final RecyclerView rvQuizGameList;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final LinearLayout llEmptyState;

  /**
   * This is a boxed Boolean, so it can be null. The getter returns null as stored, not false.
   */
  @Bindable
  protected Boolean mIsEmptyStateVisible;

  @Bindable
  protected Boolean mIsProgressVisible;

  protected FragmentQuizGameIntroBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView tvComingSoon,
      RecyclerView rvQuizGameList,
      ProgressBar pbProgress,
      LinearLayout llEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComingSoon = tvComingSoon;
    this.rvQuizGameList = rvQuizGameList;
    this.pbProgress = pbProgress;
    this.llEmptyState = llEmptyState;
  }

  /**
   * The subclass implements this setter and is also responsible for marking the binding dirty and
   * requesting a rebind. Writing the protected field directly would skip that, and the view would
   * not change.
   */
  public abstract void setIsEmptyStateVisible(@Nullable Boolean isEmptyStateVisible);

  @Nullable
  public Boolean getIsEmptyStateVisible() {
    return mIsEmptyStateVisible;
  }

  /**
   * The same contract as setIsEmptyStateVisible applies, for the progress bar flag.
   */
  public abstract void setIsProgressVisible(@Nullable Boolean isProgressVisible);

  @Nullable
  public Boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static FragmentQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizGameIntroBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the given component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentQuizGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizGameIntroBinding>inflateInternal(inflater, R.layout.fragment_quiz_game_intro, null, false, component);
  }

  public static FragmentQuizGameIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_quiz_game_intro.
    return (FragmentQuizGameIntroBinding)bind(component, view, R.layout.fragment_quiz_game_intro);
  }
}
