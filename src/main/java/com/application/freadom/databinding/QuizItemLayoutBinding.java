/*
 * Holds direct references to the quiz item row's banner image and its two text views, found once
 * by id under a LinearLayout root. Both inflate overloads lead into bind. bind looks up each
 * required child in turn and either builds the holder or throws, naming the first id that is
 * absent.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout quiz_item_layout.
 */
public final class QuizItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuizBanner;

  @NonNull
  public final TextView tvQuizName;

  @NonNull
  public final TextView tvQuizTitle;

  private QuizItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuizBanner,
      @NonNull TextView tvQuizName,
      @NonNull TextView tvQuizTitle) {
    this.rootView = rootView;
    this.ivQuizBanner = ivQuizBanner;
    this.tvQuizName = tvQuizName;
    this.tvQuizTitle = tvQuizTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, and the view
    // is added by hand afterwards. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id before it searches. When a break leaves the block, id names the
    // view that was missing, and the message below reports that id.
    missingId: {
      id = R.id.ivQuizBanner;
      ImageView ivQuizBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizBanner == null) {
        break missingId;
      }

      id = R.id.tvQuizName;
      TextView tvQuizName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizName == null) {
        break missingId;
      }

      id = R.id.tvQuizTitle;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new QuizItemLayoutBinding((LinearLayout) rootView, ivQuizBanner, tvQuizName, tvQuizTitle);
    }
    // Example: if tvQuizName is absent, id still holds R.id.tvQuizName, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
