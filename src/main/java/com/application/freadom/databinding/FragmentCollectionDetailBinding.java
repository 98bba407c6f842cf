/*
 * Finds and holds the seven views of the collection detail layout beneath its root LinearLayout.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and creates the binding only if every one is found; the first missing id ends the lookup
 * with an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout fragment_collection_detail.
 */
public final class FragmentCollectionDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root view to LinearLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCollectionStories;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCollectionDetail;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final TextView tvStoriesCount;

  /**
   * Stores the root and each found child unchanged. It is private, so bind is the only way to
   * build an instance.
   */
  private FragmentCollectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCollectionStories,
      @NonNull ProgressBar pgLoader,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCollectionDetail,
      @NonNull TextView tvBackBtn,
      @NonNull TextView tvComingSoon,
      @NonNull TextView tvStoriesCount) {
    this.rootView = rootView;
    this.llCollectionStories = llCollectionStories;
    this.pgLoader = pgLoader;
    this.progressBar = progressBar;
    this.rvCollectionDetail = rvCollectionDetail;
    this.tvBackBtn = tvBackBtn;
    this.tvComingSoon = tvComingSoon;
    this.tvStoriesCount = tvStoriesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false and then added by hand, so bind always
   * receives the layout root itself. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every child view with an id to be present; it never inflates anything.
   */
  @NonNull
  public static FragmentCollectionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id, so the
    // constructor call is skipped.
    missingId: {
      id = R.id.llCollectionStories;
      LinearLayout llCollectionStories = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionStories == null) {
        break missingId;
      }

      id = R.id.pgLoader;
      ProgressBar pgLoader = ViewBindings.findChildViewById(rootView, id);
      if (pgLoader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCollectionDetail;
      RecyclerView rvCollectionDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectionDetail == null) {
        break missingId;
      }

      id = R.id.tvBackBtn;
      TextView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBtn == null) {
        break missingId;
      }

      id = R.id.tvComingSoon;
      TextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tvStoriesCount;
      TextView tvStoriesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStoriesCount == null) {
        break missingId;
      }

      return new FragmentCollectionDetailBinding((LinearLayout) rootView, llCollectionStories, pgLoader, progressBar, rvCollectionDetail, tvBackBtn, tvComingSoon, tvStoriesCount);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name, so
    // a missing tvComingSoon, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
