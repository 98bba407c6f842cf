/*
 * Exposes the four views of a child-interest item: an image, a name text, a RelativeLayout and an
 * inner LinearLayout, all under a LinearLayout root. inflate creates the item view and hands it to
 * bind. bind resolves all four ids in turn and either builds the binding or throws, so no instance
 * ever holds a null view.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout item_child_interest.
 */
public final class ItemChildInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChildInterest;

  /**
   * An inner LinearLayout found by id; it is separate from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llChildInterest;

  @NonNull
  public final RelativeLayout rlChildInterest;

  @NonNull
  public final TextView tvChildInterestName;

  private ItemChildInterestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChildInterest,
      @NonNull LinearLayout llChildInterest,
      @NonNull RelativeLayout rlChildInterest,
      @NonNull TextView tvChildInterestName) {
    this.rootView = rootView;
    this.ivChildInterest = ivChildInterest;
    this.llChildInterest = llChildInterest;
    this.rlChildInterest = rlChildInterest;
    this.tvChildInterestName = tvChildInterestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below attaches only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildInterestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups run in fixed order: ivChildInterest, llChildInterest, rlChildInterest,
    // tvChildInterestName. If the image and llChildInterest are present but rlChildInterest is
    // not, the third check breaks out with id set to R.id.rlChildInterest.
    missingId: {
      id = R.id.ivChildInterest;
      ImageView ivChildInterest = ViewBindings.findChildViewById(rootView, id);
      if (ivChildInterest == null) {
        break missingId;
      }

      id = R.id.llChildInterest;
      LinearLayout llChildInterest = ViewBindings.findChildViewById(rootView, id);
      if (llChildInterest == null) {
        break missingId;
      }

      id = R.id.rlChildInterest;
      RelativeLayout rlChildInterest = ViewBindings.findChildViewById(rootView, id);
      if (rlChildInterest == null) {
        break missingId;
      }

      id = R.id.tvChildInterestName;
      TextView tvChildInterestName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildInterestName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a different root type throws ClassCastException before
      // any binding is built.
      return new ItemChildInterestBinding((LinearLayout) rootView, ivChildInterest, llChildInterest, rlChildInterest, tvChildInterestName);
    }
    // getResourceName turns the id kept from the failed step into its name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
