/*
 * Holds typed references to the seven child views of layout_search_content plus its LinearLayout
 * root, so callers reach them without their own findViewById calls. Both inflate overloads end in
 * bind, which looks each id up under the root once and either builds the holder or throws naming
 * the first id it could not find. Fields are final and set only by the private constructor, so a
 * binding never points at views from another inflation, and getRoot hands back the same root that
 * bind received.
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
 * View binding for layout layout_search_content. Included as incSearchContent by fragment_base_home_feed.
 */
public final class LayoutSearchContentBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResultNotFound;

  @NonNull
  public final LinearLayout llSearchDefaultState;

  @NonNull
  public final LinearLayout llSearching;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvCategoriesResult;

  @NonNull
  public final TextView tvTotalResultNo;

  private LayoutSearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResultNotFound,
      @NonNull LinearLayout llSearchDefaultState,
      @NonNull LinearLayout llSearching,
      @NonNull ProgressBar pbLoader,
      @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvCategoriesResult,
      @NonNull TextView tvTotalResultNo) {
    this.rootView = rootView;
    this.llResultNotFound = llResultNotFound;
    this.llSearchDefaultState = llSearchDefaultState;
    this.llSearching = llSearching;
    this.pbLoader = pbLoader;
    this.rvCategories = rvCategories;
    this.rvCategoriesResult = rvCategoriesResult;
    this.tvTotalResultNo = tvTotalResultNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the inflated root; with true, LayoutInflater
    // would return parent instead. The parent still supplies layout params, and attachToParent set
    // with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.layout_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing one; e.g. if llSearching is absent, the two earlier views were found and the message
    // names llSearching.
    missingId: {
      id = R.id.llResultNotFound;
      LinearLayout llResultNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llResultNotFound == null) {
        break missingId;
      }

      id = R.id.llSearchDefaultState;
      LinearLayout llSearchDefaultState = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDefaultState == null) {
        break missingId;
      }

      id = R.id.llSearching;
      LinearLayout llSearching = ViewBindings.findChildViewById(rootView, id);
      if (llSearching == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvCategoriesResult;
      RecyclerView rvCategoriesResult = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesResult == null) {
        break missingId;
      }

      id = R.id.tvTotalResultNo;
      TextView tvTotalResultNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalResultNo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSearchContentBinding((LinearLayout) rootView, llResultNotFound, llSearchDefaultState, llSearching, pbLoader, rvCategories, rvCategoriesResult, tvTotalResultNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
