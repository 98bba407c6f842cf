/*
 * Declares the typed view fields and the handler variable for the reorder-theme answer sheet
 * dialog layout. setHandler is left to the concrete subclass, which also wires the clicks. Every
 * inflate variant goes through ViewDataBinding.inflateInternal with the same layout id, and every
 * bind variant goes through ViewDataBinding.bind. The data binding framework therefore picks the
 * concrete class for this layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.dialog.QuizReorderThemeAnswerSheetDialog;

/**
 * Data binding for layout quiz_reorder_theme_answer_sheet_dialog.
 */
public abstract class QuizReorderThemeAnswerSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSupport;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final TextView tvMyGuess;

  @NonNull
  public final TextView tvRightAns;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button btnBookTrial;

  @NonNull
  public final Button btnNext;

  @Bindable
  protected QuizReorderThemeAnswerSheetDialog mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's mapped array.
   */
  protected QuizReorderThemeAnswerSheetDialogBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CardView cvSupport,
      LinearLayout llSupport,
      TextView tvMyGuess,
      TextView tvRightAns,
      ImageView ivClose,
      Button btnBookTrial,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSupport = cvSupport;
    this.llSupport = llSupport;
    this.tvMyGuess = tvMyGuess;
    this.tvRightAns = tvRightAns;
    this.ivClose = ivClose;
    this.btnBookTrial = btnBookTrial;
    this.btnNext = btnNext;
  }

  /**
   * The implementation stores the handler, sets a dirty bit and schedules a rebind. Clicks use
   * whichever handler is current when they fire.
   */
  public abstract void setHandler(@Nullable QuizReorderThemeAnswerSheetDialog handler);

  @Nullable
  public QuizReorderThemeAnswerSheetDialog getHandler() {
    // This is null until setHandler is called, and clicks do nothing while it is null.
    return mHandler;
  }

  @NonNull
  public static QuizReorderThemeAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizReorderThemeAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The returned binding is
    // whichever class the framework maps to this layout id.
    return ViewDataBinding.<QuizReorderThemeAnswerSheetDialogBinding>inflateInternal(inflater, R.layout.quiz_reorder_theme_answer_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QuizReorderThemeAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizReorderThemeAnswerSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<QuizReorderThemeAnswerSheetDialogBinding>inflateInternal(inflater, R.layout.quiz_reorder_theme_answer_sheet_dialog, null, false, component);
  }

  public static QuizReorderThemeAnswerSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizReorderThemeAnswerSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast relies on the framework returning this
    // binding type for that layout id.
    return (QuizReorderThemeAnswerSheetDialogBinding)bind(component, view, R.layout.quiz_reorder_theme_answer_sheet_dialog);
  }
}
