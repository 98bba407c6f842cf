/*
 * Wraps list_row_all_collections in a holder with its LinearLayout root, flCollectionList and
 * ivCollectionImage. Inflation always goes through bind, which finds both children under the root
 * and either returns the holder or throws a NullPointerException carrying the resource name of the
 * first id missing.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout list_row_all_collections.
 */
public final class ListRowAllCollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCollectionList;

  @NonNull
  public final ImageView ivCollectionImage;

  private ListRowAllCollectionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCollectionList,
      @NonNull ImageView ivCollectionImage) {
    this.rootView = rootView;
    this.flCollectionList = flCollectionList;
    this.ivCollectionImage = ivCollectionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowAllCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowAllCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the new view rather than the parent, while parent still
    // supplies layout params; addView then attaches it on request, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_row_all_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowAllCollectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so the throw below reports the right view; e.g. with
    // flCollectionList present and ivCollectionImage missing, the message names ivCollectionImage.
    missingId: {
      id = R.id.flCollectionList;
      FrameLayout flCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (flCollectionList == null) {
        break missingId;
      }

      id = R.id.ivCollectionImage;
      ImageView ivCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ListRowAllCollectionsBinding((LinearLayout) rootView, flCollectionList, ivCollectionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
