/*
 * Gives typed references to the views of the search_history_vh layout so callers need no repeated
 * id lookups. Both inflate overloads create the layout and pass its root to bind. bind finds the
 * add icon, the query row and the query text, and throws at once if any of them is absent. The
 * root must be a LinearLayout, because bind casts it before building the holder, whose view fields
 * never change afterwards.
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
 * View binding for layout search_history_vh.
 */
public final class SearchHistoryVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addQueryIv;

  @NonNull
  public final LinearLayout queryLay;

  @NonNull
  public final TextView searchHistoryQueryTv;

  private SearchHistoryVhBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addQueryIv,
      @NonNull LinearLayout queryLay,
      @NonNull TextView searchHistoryQueryTv) {
    this.rootView = rootView;
    this.addQueryIv = addQueryIv;
    this.queryLay = queryLay;
    this.searchHistoryQueryTv = searchHistoryQueryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the new view gets its layout params. Attaching is done by hand
    // below, because inflating with attach set would return the parent instead of the new root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.search_history_vh, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryVhBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id still holds
    // the last id tried, so the exception names exactly the view that was missing.
    missingId: {
      id = R.id.addQueryIv;
      ImageView addQueryIv = ViewBindings.findChildViewById(rootView, id);
      if (addQueryIv == null) {
        break missingId;
      }

      id = R.id.queryLay;
      LinearLayout queryLay = ViewBindings.findChildViewById(rootView, id);
      if (queryLay == null) {
        break missingId;
      }

      id = R.id.searchHistoryQueryTv;
      TextView searchHistoryQueryTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryQueryTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view of the layout is not a LinearLayout.
      return new SearchHistoryVhBinding((LinearLayout) rootView, addQueryIv, queryLay, searchHistoryQueryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
