/*
 * Holds the banner container and the title and description text views of the Read India banner
 * layout, all found by id under a LinearLayout root. Both inflate overloads lead into bind. bind
 * looks up each required child in order and either builds the holder or throws for the first id it
 * cannot find.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout read_india_banner.
 */
public final class ReadIndiaBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReadIndiaBanner;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ReadIndiaBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReadIndiaBanner,
      @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llReadIndiaBanner = llReadIndiaBanner;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadIndiaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadIndiaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the manual addView below attaches the view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.read_india_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadIndiaBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent
    // view.
    missingId: {
      id = R.id.llReadIndiaBanner;
      LinearLayout llReadIndiaBanner = ViewBindings.findChildViewById(rootView, id);
      if (llReadIndiaBanner == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The llReadIndiaBanner child is a separate view
      // found by its own id.
      return new ReadIndiaBannerBinding((LinearLayout) rootView, llReadIndiaBanner, tvDescription, tvTitle);
    }
    // Example: if only tvTitle is missing, the first two lookups pass, id is R.id.tvTitle, and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
