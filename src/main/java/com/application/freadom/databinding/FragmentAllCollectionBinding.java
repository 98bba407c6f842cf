/*
 * View binding for fragment_all_collection: keeps the root LinearLayout and six children, namely a
 * retry button, an empty-state container, a progress bar, the collection list and two text views.
 * inflate never lets the inflater attach; it adds the root to the parent itself when asked, then
 * calls bind. bind looks the children up one by one in a labeled block and returns a binding when
 * every one is found, otherwise it throws a NullPointerException naming the first missing id.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * View binding for layout fragment_all_collection.
 */
public final class FragmentAllCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the children through the public fields.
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
  public final RecyclerView rvCollections;

  @NonNull
  public final TextView tvBackBtn;

  @NonNull
  public final TextView tvTotalCollection;

  private FragmentAllCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRetry,
      @NonNull LinearLayout llEmptyState,
      @NonNull ProgressBar pgLoader,
      @NonNull RecyclerView rvCollections,
      @NonNull TextView tvBackBtn,
      @NonNull TextView tvTotalCollection) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.llEmptyState = llEmptyState;
    this.pgLoader = pgLoader;
    this.rvCollections = rvCollections;
    this.tvBackBtn = tvBackBtn;
    this.tvTotalCollection = tvTotalCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the inflated root even when a parent is
    // given, so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_all_collection, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which id is reported when several are missing: btnRetry is checked
    // first and tvTotalCollection last.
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

      id = R.id.rvCollections;
      RecyclerView rvCollections = ViewBindings.findChildViewById(rootView, id);
      if (rvCollections == null) {
        break missingId;
      }

      id = R.id.tvBackBtn;
      TextView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBtn == null) {
        break missingId;
      }

      id = R.id.tvTotalCollection;
      TextView tvTotalCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCollection == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to LinearLayout.
      return new FragmentAllCollectionBinding((LinearLayout) rootView, btnRetry, llEmptyState, pgLoader, rvCollections, tvBackBtn, tvTotalCollection);
    }
    // id still holds the id whose lookup failed, for example R.id.pgLoader when the progress bar
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
