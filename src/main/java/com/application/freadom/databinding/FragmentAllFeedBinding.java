/*
 * View binding for fragment_all_feed: holds the root LinearLayout plus a retry button, an
 * empty-state container, a progress bar, a SwipeRefreshLayout and the feed list. inflate inflates
 * without attaching, adds the root to the parent on request and hands it to bind. bind fetches
 * each child by id in a fixed order and constructs the binding only if all five exist; otherwise
 * the first missing id is reported in a NullPointerException.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout fragment_all_feed.
 */
public final class FragmentAllFeedBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvAllFeed;

  private FragmentAllFeedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRetry,
      @NonNull LinearLayout llEmptyState,
      @NonNull ProgressBar pgLoader,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView rvAllFeed) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.llEmptyState = llEmptyState;
    this.pgLoader = pgLoader;
    this.swipeRefresh = swipeRefresh;
    this.rvAllFeed = rvAllFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's top view, even with a
    // parent.
    View root = inflater.inflate(R.layout.fragment_all_feed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id set to that view's id, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.pgLoader;
      ProgressBar pgLoader = ViewBindings.findChildViewById(rootView, id);
      if (pgLoader == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The lookup searches the views below rootView, not rootView itself, so the refresh layout
      // need not be a direct child.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.rvAllFeed;
      RecyclerView rvAllFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFeed == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentAllFeedBinding((LinearLayout) rootView, btnRetry, llEmptyState, pgLoader, swipeRefresh, rvAllFeed);
    }
    // Example: if rvAllFeed is absent, id equals R.id.rvAllFeed here and its resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
