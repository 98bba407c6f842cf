/*
 * Wraps the adapter_quiz_game layout: a LinearLayout root with a header TextView, a see-all
 * TextView and a RecyclerView, all required. inflate builds the view tree and passes it to bind.
 * bind resolves the three children in order and builds the binding only if all three are present;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout adapter_quiz_game.
 */
public final class AdapterQuizGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Only the view reference is stored; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTopStories;

  private AdapterQuizGameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeader,
      @NonNull TextView tvSeeAll,
      @NonNull RecyclerView rvTopStories) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
    this.tvSeeAll = tvSeeAll;
    this.rvTopStories = rvTopStories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuizGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuizGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params are applied without attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_quiz_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuizGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups run in the order header, see-all, list. If the header is missing, the list is
      // never looked up and tvHeader's name is the one reported.
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.rvTopStories;
      RecyclerView rvTopStories = ViewBindings.findChildViewById(rootView, id);
      if (rvTopStories == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires rootView to be the
      // layout's LinearLayout root.
      return new AdapterQuizGameBinding((LinearLayout) rootView, tvHeader, tvSeeAll, rvTopStories);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
