/*
 * Wraps the overlay shown over a displayed file: close, previous-page and next-page icons, a page
 * count text and a finish button, all inside a LinearLayout root. Callers inflate it, optionally
 * attach it to a parent, and receive the typed views from bind. bind checks the five ids in a
 * fixed order and throws for the first one that is missing, so a returned binding never holds a
 * null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout layout_overlay_display. Included as incOverlayDisplay by fragment_file_display.
 */
public final class LayoutOverlayDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePdf;

  @NonNull
  public final ImageView ivPreviousPage;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final TextView tvPageCount;

  @NonNull
  public final Button btnFinish;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * passed.
   */
  private LayoutOverlayDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClosePdf, @NonNull ImageView ivPreviousPage, @NonNull ImageView ivNextPage,
      @NonNull TextView tvPageCount, @NonNull Button btnFinish) {
    this.rootView = rootView;
    this.ivClosePdf = ivClosePdf;
    this.ivPreviousPage = ivPreviousPage;
    this.ivNextPage = ivNextPage;
    this.tvPageCount = tvPageCount;
    this.btnFinish = btnFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the overlay detached, so the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the overlay's own LinearLayout, which bind
    // needs to cast. Attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.layout_overlay_display, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. addView places the overlay after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order and share one error exit, so only the first missing id is
    // reported. For example, if both ivNextPage and btnFinish are absent, the message names
    // ivNextPage.
    missingId: {
      // Each lookup searches the whole subtree under rootView, not only its direct children.
      id = R.id.ivClosePdf;
      ImageView ivClosePdf = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePdf == null) {
        break missingId;
      }

      id = R.id.ivPreviousPage;
      ImageView ivPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousPage == null) {
        break missingId;
      }

      id = R.id.ivNextPage;
      ImageView ivNextPage = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.tvPageCount;
      TextView tvPageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCount == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // after all five views were found.
      return new LayoutOverlayDisplayBinding((LinearLayout) rootView, ivClosePdf, ivPreviousPage, ivNextPage,
          tvPageCount, btnFinish);
    }
    // Turns the failing numeric id into its resource name so that the exception text identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
