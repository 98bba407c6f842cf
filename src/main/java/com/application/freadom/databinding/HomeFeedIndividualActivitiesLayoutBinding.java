/*
 * Wraps the activities section of the home feed: a header text, a see-all text and a RecyclerView,
 * all inside a LinearLayout root. Callers either inflate the layout, which then runs bind, or call
 * bind on a view they already have. bind fails with a NullPointerException naming the first view
 * id it cannot find, so every public view field of a returned instance is non-null.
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
 * View binding for layout home_feed_individual_activities_layout. Included as incIndividualActivities by fragment_new_to_do_activity.
 */
public final class HomeFeedIndividualActivitiesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIndividualActivities;

  @NonNull
  public final TextView tvActivityHeader;

  @NonNull
  public final TextView tvSeeAll;

  private HomeFeedIndividualActivitiesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIndividualActivities,
      @NonNull TextView tvActivityHeader,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.rvIndividualActivities = rvIndividualActivities;
    this.tvActivityHeader = tvActivityHeader;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeedIndividualActivitiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeedIndividualActivitiesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater; passing parent still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.home_feed_individual_activities_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeedIndividualActivitiesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order rvIndividualActivities, tvActivityHeader, tvSeeAll. id always holds
    // the last one tried, so after a break it is the missing view's id.
    missingId: {
      id = R.id.rvIndividualActivities;
      RecyclerView rvIndividualActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvIndividualActivities == null) {
        break missingId;
      }

      id = R.id.tvActivityHeader;
      TextView tvActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityHeader == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Because of the cast to LinearLayout, bind only accepts the root of this layout or another
      // LinearLayout that holds the three ids.
      return new HomeFeedIndividualActivitiesLayoutBinding((LinearLayout) rootView, rvIndividualActivities, tvActivityHeader, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so it tells which view of the
    // layout was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
