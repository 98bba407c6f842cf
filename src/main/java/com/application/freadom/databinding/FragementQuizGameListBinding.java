/*
 * Holds the views of fragement_quiz_game_list (a list, a back image and a header text) and two
 * bindable variables, a QuizGameListHandler and a header string. The getters read mHandler and
 * mHeader directly, while the abstract setters, implemented by the concrete binding, write them
 * and schedule view updates. Static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or bind with R.layout.fragement_quiz_game_list, using
 * DataBindingUtil's default component when none is given.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.application.freadom.R;
import com.application.freadom.fragments.gameQuiz.QuizGameListHandler;

/**
 * Data binding for layout fragement_quiz_game_list.
 */
public abstract class FragementQuizGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuizGameList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHeader;

  /**
   * Both bindable fields start null, so getHandler and getHeader return null until the matching
   * setter runs.
   */
  @Bindable
  protected QuizGameListHandler mHandler;

  @Bindable
  protected String mHeader;

  protected FragementQuizGameListBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      RecyclerView rvQuizGameList,
      ImageView ivBack,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuizGameList = rvQuizGameList;
    this.ivBack = ivBack;
    this.tvHeader = tvHeader;
  }

  /**
   * The concrete binding stores the handler, marks it dirty and requests a rebind; back-button
   * clicks are routed to it.
   */
  public abstract void setHandler(@Nullable QuizGameListHandler handler);

  @Nullable
  public QuizGameListHandler getHandler() {
    return mHandler;
  }

  /**
   * Null is accepted; the concrete binding passes the value straight to the header TextView.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static FragementQuizGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementQuizGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object and let ViewDataBinding pick the
    // binding class for the layout id.
    return ViewDataBinding.<FragementQuizGameListBinding>inflateInternal(inflater, R.layout.fragement_quiz_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragementQuizGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementQuizGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<FragementQuizGameListBinding>inflateInternal(inflater, R.layout.fragement_quiz_game_list, null, false, component);
  }

  public static FragementQuizGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementQuizGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragementQuizGameListBinding)bind(component, view, R.layout.fragement_quiz_game_list);
  }
}
