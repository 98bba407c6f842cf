/*
 * Gives typed, direct access to the views of the fragment_read layout. The inflate methods inflate
 * the layout and hand its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind looks up each required child by id and builds one immutable instance. Every public field is
 * final and filled in the private constructor, so a binding never exists with some views missing;
 * any absent id makes bind throw instead. The root must be a LinearLayout, because bind casts it
 * and getRoot returns that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout fragment_read.
 */
public final class FragmentReadBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is bind's argument cast to LinearLayout, so it is the same view whose
   * children fill the fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below holds the child found by bind under the matching R.id; none is null once
   * construction returns, because bind throws before construction when any id is missing.
   */
  @NonNull
  public final ImageView ivMagicStoryBanner;

  @NonNull
  public final ImageView ivOngoingStories;

  @NonNull
  public final ImageView ivPopularStories;

  @NonNull
  public final ImageView ivRecommendedStories;

  @NonNull
  public final ImageView ivStoriesLoved;

  @NonNull
  public final ImageView ivTopStories;

  @NonNull
  public final ImageView ivTrendingStories;

  /**
   * The LinearLayouts, RecyclerViews and the ImageViews above are named after the same sections,
   * such as ongoing, popular and trending. llCollections and rvCollections have no ImageView
   * partner, and ivMagicStoryBanner has no list partner.
   */
  @NonNull
  public final LinearLayout llCollections;

  @NonNull
  public final LinearLayout llOngoingStories;

  @NonNull
  public final LinearLayout llPopularStories;

  @NonNull
  public final LinearLayout llRecommendedStories;

  @NonNull
  public final LinearLayout llStoriesLoved;

  @NonNull
  public final LinearLayout llTopStories;

  @NonNull
  public final LinearLayout llTrendingStories;

  @NonNull
  public final RecyclerView rvCollections;

  @NonNull
  public final RecyclerView rvOngoingStories;

  @NonNull
  public final RecyclerView rvPopularStories;

  @NonNull
  public final RecyclerView rvRecommendedStories;

  @NonNull
  public final RecyclerView rvStoriesLoved;

  @NonNull
  public final RecyclerView rvTopStories;

  @NonNull
  public final RecyclerView rvTrendingStories;

  @NonNull
  public final TextView tvLikedStoriesHeading;

  @NonNull
  public final TextView tvSeeAll;

  /**
   * Private, so instances come only from bind after every view has been found. The parameter order
   * must stay in step with the argument list at the end of bind, since several parameters share a
   * type and a swap would still compile.
   */
  private FragmentReadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMagicStoryBanner,
      @NonNull ImageView ivOngoingStories,
      @NonNull ImageView ivPopularStories,
      @NonNull ImageView ivRecommendedStories,
      @NonNull ImageView ivStoriesLoved,
      @NonNull ImageView ivTopStories,
      @NonNull ImageView ivTrendingStories,
      @NonNull LinearLayout llCollections,
      @NonNull LinearLayout llOngoingStories,
      @NonNull LinearLayout llPopularStories,
      @NonNull LinearLayout llRecommendedStories,
      @NonNull LinearLayout llStoriesLoved,
      @NonNull LinearLayout llTopStories,
      @NonNull LinearLayout llTrendingStories,
      @NonNull RecyclerView rvCollections,
      @NonNull RecyclerView rvOngoingStories,
      @NonNull RecyclerView rvPopularStories,
      @NonNull RecyclerView rvRecommendedStories,
      @NonNull RecyclerView rvStoriesLoved,
      @NonNull RecyclerView rvTopStories,
      @NonNull RecyclerView rvTrendingStories,
      @NonNull TextView tvLikedStoriesHeading,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.ivMagicStoryBanner = ivMagicStoryBanner;
    this.ivOngoingStories = ivOngoingStories;
    this.ivPopularStories = ivPopularStories;
    this.ivRecommendedStories = ivRecommendedStories;
    this.ivStoriesLoved = ivStoriesLoved;
    this.ivTopStories = ivTopStories;
    this.ivTrendingStories = ivTrendingStories;
    this.llCollections = llCollections;
    this.llOngoingStories = llOngoingStories;
    this.llPopularStories = llPopularStories;
    this.llRecommendedStories = llRecommendedStories;
    this.llStoriesLoved = llStoriesLoved;
    this.llTopStories = llTopStories;
    this.llTrendingStories = llTrendingStories;
    this.rvCollections = rvCollections;
    this.rvOngoingStories = rvOngoingStories;
    this.rvPopularStories = rvPopularStories;
    this.rvRecommendedStories = rvRecommendedStories;
    this.rvStoriesLoved = rvStoriesLoved;
    this.rvTopStories = rvTopStories;
    this.rvTrendingStories = rvTrendingStories;
    this.tvLikedStoriesHeading = tvLikedStoriesHeading;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no LayoutParams from a container and
    // nothing is attached; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. LayoutInflater returns
    // the parent instead of the new view when it attaches, and bind needs the new view; passing
    // parent still lets it produce matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_read, parent, false);
    // Passing attachToParent true with a null parent makes addView fail with a
    // NullPointerException, so the two arguments must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the error code after it; only a run with all 23 views found reaches the return.
    missingId: {
      id = R.id.ivMagicStoryBanner;
      // ViewBindings.findChildViewById searches below rootView and returns null when no child has
      // this id, which is the only failure checked here.
      ImageView ivMagicStoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicStoryBanner == null) {
        break missingId;
      }

      id = R.id.ivOngoingStories;
      ImageView ivOngoingStories = ViewBindings.findChildViewById(rootView, id);
      if (ivOngoingStories == null) {
        break missingId;
      }

      id = R.id.ivPopularStories;
      ImageView ivPopularStories = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularStories == null) {
        break missingId;
      }

      id = R.id.ivRecommendedStories;
      ImageView ivRecommendedStories = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedStories == null) {
        break missingId;
      }

      id = R.id.ivStoriesLoved;
      ImageView ivStoriesLoved = ViewBindings.findChildViewById(rootView, id);
      if (ivStoriesLoved == null) {
        break missingId;
      }

      id = R.id.ivTopStories;
      ImageView ivTopStories = ViewBindings.findChildViewById(rootView, id);
      if (ivTopStories == null) {
        break missingId;
      }

      id = R.id.ivTrendingStories;
      ImageView ivTrendingStories = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendingStories == null) {
        break missingId;
      }

      // Lookups keep the field order: the ImageViews, then the LinearLayouts, then the
      // RecyclerViews, then the two TextViews. When several ids are missing, the error reports
      // whichever comes first in this order.
      id = R.id.llCollections;
      LinearLayout llCollections = ViewBindings.findChildViewById(rootView, id);
      if (llCollections == null) {
        break missingId;
      }

      id = R.id.llOngoingStories;
      LinearLayout llOngoingStories = ViewBindings.findChildViewById(rootView, id);
      if (llOngoingStories == null) {
        break missingId;
      }

      id = R.id.llPopularStories;
      LinearLayout llPopularStories = ViewBindings.findChildViewById(rootView, id);
      if (llPopularStories == null) {
        break missingId;
      }

      id = R.id.llRecommendedStories;
      LinearLayout llRecommendedStories = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedStories == null) {
        break missingId;
      }

      id = R.id.llStoriesLoved;
      LinearLayout llStoriesLoved = ViewBindings.findChildViewById(rootView, id);
      if (llStoriesLoved == null) {
        break missingId;
      }

      id = R.id.llTopStories;
      LinearLayout llTopStories = ViewBindings.findChildViewById(rootView, id);
      if (llTopStories == null) {
        break missingId;
      }

      id = R.id.llTrendingStories;
      LinearLayout llTrendingStories = ViewBindings.findChildViewById(rootView, id);
      if (llTrendingStories == null) {
        break missingId;
      }

      id = R.id.rvCollections;
      RecyclerView rvCollections = ViewBindings.findChildViewById(rootView, id);
      if (rvCollections == null) {
        break missingId;
      }

      id = R.id.rvOngoingStories;
      RecyclerView rvOngoingStories = ViewBindings.findChildViewById(rootView, id);
      if (rvOngoingStories == null) {
        break missingId;
      }

      id = R.id.rvPopularStories;
      RecyclerView rvPopularStories = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularStories == null) {
        break missingId;
      }

      id = R.id.rvRecommendedStories;
      RecyclerView rvRecommendedStories = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedStories == null) {
        break missingId;
      }

      id = R.id.rvStoriesLoved;
      RecyclerView rvStoriesLoved = ViewBindings.findChildViewById(rootView, id);
      if (rvStoriesLoved == null) {
        break missingId;
      }

      id = R.id.rvTopStories;
      RecyclerView rvTopStories = ViewBindings.findChildViewById(rootView, id);
      if (rvTopStories == null) {
        break missingId;
      }

      id = R.id.rvTrendingStories;
      RecyclerView rvTrendingStories = ViewBindings.findChildViewById(rootView, id);
      if (rvTrendingStories == null) {
        break missingId;
      }

      id = R.id.tvLikedStoriesHeading;
      TextView tvLikedStoriesHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLikedStoriesHeading == null) {
        break missingId;
      }

      // Example: if only tvSeeAll were missing, every earlier lookup succeeds, id ends as
      // R.id.tvSeeAll, and the message names that view.
      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The cast runs only after all children are found; a rootView that is not a LinearLayout
      // then fails with ClassCastException rather than the missing-view message.
      return new FragmentReadBinding((LinearLayout) rootView, ivMagicStoryBanner, ivOngoingStories, ivPopularStories, ivRecommendedStories, ivStoriesLoved, ivTopStories, ivTrendingStories, llCollections, llOngoingStories, llPopularStories, llRecommendedStories, llStoriesLoved, llTopStories, llTrendingStories, rvCollections, rvOngoingStories, rvPopularStories, rvRecommendedStories, rvStoriesLoved, rvTopStories, rvTrendingStories, tvLikedStoriesHeading, tvSeeAll);
    }
    // Turns the numeric id back into its full resource name, such as
    // com.application.freadom:id/tvSeeAll, so the message identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a null return, so a layout that lacks a required view fails at
    // bind time instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
