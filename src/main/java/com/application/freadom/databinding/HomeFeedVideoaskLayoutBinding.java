/*
 * Binds the video-ask section of the home feed: a RecyclerView plus header and see-all text views
 * under a LinearLayout root. Both inflate overloads lead into bind, which does the id lookups. A
 * binding therefore exists only once all three views have been found.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout home_feed_videoask_layout.
 */
public final class HomeFeedVideoaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideoAsk;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvVideoAskHeader;

  private HomeFeedVideoaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVideoAsk,
      @NonNull TextView tvSeeAll,
      @NonNull TextView tvVideoAskHeader) {
    this.rootView = rootView;
    this.rvVideoAsk = rvVideoAsk;
    this.tvSeeAll = tvSeeAll;
    this.tvVideoAskHeader = tvVideoAskHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeedVideoaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeedVideoaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_feed_videoask_layout, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeedVideoaskLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records the id before searching, so a break leaves id pointing at the view that
    // was not found. rvVideoAsk is checked first, then tvSeeAll, then tvVideoAskHeader.
    missingId: {
      id = R.id.rvVideoAsk;
      RecyclerView rvVideoAsk = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoAsk == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvVideoAskHeader;
      TextView tvVideoAskHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAskHeader == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place an instance is created, and
      // every inflate overload reaches it through bind.
      return new HomeFeedVideoaskLayoutBinding((LinearLayout) rootView, rvVideoAsk, tvSeeAll, tvVideoAskHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the id's resource name appended to
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
