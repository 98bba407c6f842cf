/*
 * Wraps the adapter_freadom_future_unit_tasks layout: a LinearLayout root holding a
 * ConstraintLayout, a banner ImageView and five TextViews, all of them required. inflate builds
 * the view tree and passes it to bind. bind looks up the children one at a time in a fixed order,
 * and the first missing view stops the search and is named in the thrown exception. The binding is
 * built only when all seven views are found, and its final fields always point at the views of one
 * inflated row.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout adapter_freadom_future_unit_tasks.
 */
public final class AdapterFreadomFutureUnitTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivTaskBanner;

  @NonNull
  public final TextView quizTitleTv;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTitle;

  private AdapterFreadomFutureUnitTasksBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivTaskBanner,
      @NonNull TextView quizTitleTv,
      @NonNull TextView tvCompleted,
      @NonNull TextView tvTag,
      @NonNull TextView tvTaskDesc,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivTaskBanner = ivTaskBanner;
    this.quizTitleTv = quizTitleTv;
    this.tvCompleted = tvCompleted;
    this.tvTag = tvTag;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied without attaching the row, and it is added only when
    // asked below.
    View root = inflater.inflate(R.layout.adapter_freadom_future_unit_tasks, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFreadomFutureUnitTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run in this order. For example, if clRoot exists but ivTaskBanner does not, id
      // holds R.id.ivTaskBanner when the break leaves the block, and that is the name reported.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivTaskBanner;
      ImageView ivTaskBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskBanner == null) {
        break missingId;
      }

      id = R.id.quizTitleTv;
      TextView quizTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (quizTitleTv == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast also requires rootView to be
      // the layout's LinearLayout root.
      return new AdapterFreadomFutureUnitTasksBinding((LinearLayout) rootView, clRoot, ivTaskBanner, quizTitleTv, tvCompleted, tvTag, tvTaskDesc, tvTaskTitle);
    }
    // Reaching this point means one lookup failed, and id still holds that view's id, so its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
