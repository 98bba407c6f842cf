/*
 * View binding for fragment_activity_list: holds the root LinearLayout and six child views found
 * by id. inflate always inflates without attaching, adds the root to the parent itself when asked,
 * then passes it to bind. bind looks up each required child in turn and builds the binding only
 * when all are present; the first absent one ends the lookup and raises a NullPointerException
 * naming its resource.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * View binding for layout fragment_activity_list.
 */
public final class FragmentActivityListBinding implements ViewBinding {
  /**
   * Private so getRoot is the only way to reach it; it is the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final RecyclerView rvActivityPacks;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvTotalItems;

  private FragmentActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ProgressBar pgLoader,
      @NonNull RecyclerView rvActivityPacks,
      @NonNull TextView tvBack,
      @NonNull TextView tvHeading,
      @NonNull TextView tvTotalItems) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pgLoader = pgLoader;
    this.rvActivityPacks = rvActivityPacks;
    this.tvBack = tvBack;
    this.tvHeading = tvHeading;
    this.tvTotalItems = tvTotalItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_activity_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pgLoader;
      ProgressBar pgLoader = ViewBindings.findChildViewById(rootView, id);
      if (pgLoader == null) {
        break missingId;
      }

      id = R.id.rvActivityPacks;
      RecyclerView rvActivityPacks = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityPacks == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvTotalItems;
      TextView tvTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItems == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout, as this layout's root is; any other
      // root type throws ClassCastException.
      return new FragmentActivityListBinding((LinearLayout) rootView, ivBack, pgLoader, rvActivityPacks, tvBack, tvHeading, tvTotalItems);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
