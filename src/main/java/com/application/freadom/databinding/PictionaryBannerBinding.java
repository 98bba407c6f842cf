/*
 * Holds the LinearLayout root of pictionary_banner plus llPictionaryBanner, tvPictionary and
 * tvPictionaryMsg. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and then call bind, which resolves all three ids under the root in order and returns
 * the holder or throws naming the first id missing.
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
 * View binding for layout pictionary_banner.
 */
public final class PictionaryBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPictionaryBanner;

  @NonNull
  public final TextView tvPictionary;

  @NonNull
  public final TextView tvPictionaryMsg;

  private PictionaryBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPictionaryBanner,
      @NonNull TextView tvPictionary,
      @NonNull TextView tvPictionaryMsg) {
    this.rootView = rootView;
    this.llPictionaryBanner = llPictionaryBanner;
    this.tvPictionary = tvPictionary;
    this.tvPictionaryMsg = tvPictionaryMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictionaryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictionaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pictionary_banner, parent, false);
    // Attaching after inflation keeps root pointing at the banner itself; a null parent with
    // attachToParent true makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictionaryBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of the labelled block skips the constructor and falls to the throw with id
    // still holding the failed lookup; e.g. a missing tvPictionaryMsg leaves id at
    // R.id.tvPictionaryMsg.
    missingId: {
      id = R.id.llPictionaryBanner;
      LinearLayout llPictionaryBanner = ViewBindings.findChildViewById(rootView, id);
      if (llPictionaryBanner == null) {
        break missingId;
      }

      id = R.id.tvPictionary;
      TextView tvPictionary = ViewBindings.findChildViewById(rootView, id);
      if (tvPictionary == null) {
        break missingId;
      }

      id = R.id.tvPictionaryMsg;
      TextView tvPictionaryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPictionaryMsg == null) {
        break missingId;
      }

      return new PictionaryBannerBinding((LinearLayout) rootView, llPictionaryBanner, tvPictionary, tvPictionaryMsg);
    }
    // getResourceName gives the package, type and entry name, so the message identifies the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
