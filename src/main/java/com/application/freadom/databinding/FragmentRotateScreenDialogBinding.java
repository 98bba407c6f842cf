/*
 * Wraps the views of layout fragment_rotate_screen_dialog so callers reach its two image views
 * through typed fields. inflate builds the view tree and always hands it to bind. bind looks up
 * each required child by id, fails on the first one that is absent, and otherwise builds the
 * binding around a LinearLayout root.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout fragment_rotate_screen_dialog.
 */
public final class FragmentRotateScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePdf;

  @NonNull
  public final ImageView ivRotateScreenGif;

  private FragmentRotateScreenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClosePdf,
      @NonNull ImageView ivRotateScreenGif) {
    this.rootView = rootView;
    this.ivClosePdf = ivClosePdf;
    this.ivRotateScreenGif = ivRotateScreenGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRotateScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRotateScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root rather than the
    // parent. Attaching is done separately below, and a true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_rotate_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRotateScreenDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break leaves id holding the first absent view.
    // ivClosePdf is checked before ivRotateScreenGif, so if both are missing the message names
    // ivClosePdf.
    missingId: {
      id = R.id.ivClosePdf;
      ImageView ivClosePdf = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePdf == null) {
        break missingId;
      }

      id = R.id.ivRotateScreenGif;
      ImageView ivRotateScreenGif = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateScreenGif == null) {
        break missingId;
      }

      return new FragmentRotateScreenDialogBinding((LinearLayout) rootView, ivClosePdf, ivRotateScreenGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
