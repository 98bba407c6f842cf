/*
 * Gives final references to every id'd view of the fragment_flash_news layout, with the
 * RelativeLayout root returned by getRoot. Instances come only from bind, which looks up each
 * required id under the root in a fixed order. The first id not found ends the search and becomes
 * the message of a NullPointerException, so a built binding never holds a null view. The inflate
 * methods inflate without attaching, add the root to the parent themselves when asked, and then
 * hand it to bind.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;
import com.application.freadom.customviews.OverScrollNestedScrollView;

/**
 * View binding for layout fragment_flash_news.
 */
public final class FragmentFlashNewsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBgContainer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final ImageView ivCircle3;

  @NonNull
  public final ImageView ivFlashIcon;

  @NonNull
  public final ImageView ivFlashIconBig;

  @NonNull
  public final ImageView ivFlashIconBigDummy;

  @NonNull
  public final ImageView ivFlashIconSmall;

  @NonNull
  public final ImageView ivFlashInfo;

  @NonNull
  public final ImageView ivFlashInfo1;

  @NonNull
  public final ImageView ivFlashLoader;

  @NonNull
  public final ImageView ivLeaderboard;

  @NonNull
  public final ImageView ivShareNewsfread;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final OverScrollNestedScrollView nsvNewsFreadContainer;

  @NonNull
  public final RelativeLayout rlFlashnewsContainer;

  @NonNull
  public final RelativeLayout rlFlashnewsNotfound;

  @NonNull
  public final RelativeLayout rlFreadloaderView;

  @NonNull
  public final RecyclerView rvArchivedFreads;

  @NonNull
  public final RecyclerView rvTodaysFreads;

  @NonNull
  public final View shadowSeperator;

  @NonNull
  public final TextView tvFindStory;

  @NonNull
  public final TextView tvFlashNewsHeadingSmall;

  @NonNull
  public final TextView tvScrollUpOldFreads;

  @NonNull
  public final TextView tvStreakCount;

  @NonNull
  public final TextView tvStreakCountMain;

  @NonNull
  public final View viewWhiteBg;

  /**
   * Private, so bind is the only caller, and bind calls this only after every lookup has returned
   * a view.
   */
  private FragmentFlashNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBgContainer,
      @NonNull ImageView ivCancel,
      @NonNull ImageView ivCircle1,
      @NonNull ImageView ivCircle2,
      @NonNull ImageView ivCircle3,
      @NonNull ImageView ivFlashIcon,
      @NonNull ImageView ivFlashIconBig,
      @NonNull ImageView ivFlashIconBigDummy,
      @NonNull ImageView ivFlashIconSmall,
      @NonNull ImageView ivFlashInfo,
      @NonNull ImageView ivFlashInfo1,
      @NonNull ImageView ivFlashLoader,
      @NonNull ImageView ivLeaderboard,
      @NonNull ImageView ivShareNewsfread,
      @NonNull LinearLayout llDetails,
      @NonNull OverScrollNestedScrollView nsvNewsFreadContainer,
      @NonNull RelativeLayout rlFlashnewsContainer,
      @NonNull RelativeLayout rlFlashnewsNotfound,
      @NonNull RelativeLayout rlFreadloaderView,
      @NonNull RecyclerView rvArchivedFreads,
      @NonNull RecyclerView rvTodaysFreads,
      @NonNull View shadowSeperator,
      @NonNull TextView tvFindStory,
      @NonNull TextView tvFlashNewsHeadingSmall,
      @NonNull TextView tvScrollUpOldFreads,
      @NonNull TextView tvStreakCount,
      @NonNull TextView tvStreakCountMain,
      @NonNull View viewWhiteBg) {
    // Plain assignment with no checks, because bind has already checked every value.
    this.rootView = rootView;
    this.cvBgContainer = cvBgContainer;
    this.ivCancel = ivCancel;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivFlashIcon = ivFlashIcon;
    this.ivFlashIconBig = ivFlashIconBig;
    this.ivFlashIconBigDummy = ivFlashIconBigDummy;
    this.ivFlashIconSmall = ivFlashIconSmall;
    this.ivFlashInfo = ivFlashInfo;
    this.ivFlashInfo1 = ivFlashInfo1;
    this.ivFlashLoader = ivFlashLoader;
    this.ivLeaderboard = ivLeaderboard;
    this.ivShareNewsfread = ivShareNewsfread;
    this.llDetails = llDetails;
    this.nsvNewsFreadContainer = nsvNewsFreadContainer;
    this.rlFlashnewsContainer = rlFlashnewsContainer;
    this.rlFlashnewsNotfound = rlFlashnewsNotfound;
    this.rlFreadloaderView = rlFreadloaderView;
    this.rvArchivedFreads = rvArchivedFreads;
    this.rvTodaysFreads = rvTodaysFreads;
    this.shadowSeperator = shadowSeperator;
    this.tvFindStory = tvFindStory;
    this.tvFlashNewsHeadingSmall = tvFlashNewsHeadingSmall;
    this.tvScrollUpOldFreads = tvScrollUpOldFreads;
    this.tvStreakCount = tvStreakCount;
    this.tvStreakCountMain = tvStreakCountMain;
    this.viewWhiteBg = viewWhiteBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentFlashNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches. A given parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_flash_news, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, but the lookups search only below the root, so attaching
    // does not change what they find.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, or any view with a RelativeLayout root and all of
   * the ids below.
   */
  @NonNull
  public static FragmentFlashNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup. When a lookup fails and breaks out of the block,
    // id still holds the id that was not found.
    missingId: {
      id = R.id.cvBgContainer;
      // findChildViewById searches the views below rootView. The result type is inferred from the
      // variable, so a view of another class with this id throws ClassCastException here rather
      // than reaching the missing-id path.
      CardView cvBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvBgContainer == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if several ids are absent, the message names the
      // earliest one in this list.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivCircle1;
      ImageView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.ivCircle2;
      ImageView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.ivCircle3;
      ImageView ivCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.ivFlashIcon;
      ImageView ivFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashIcon == null) {
        break missingId;
      }

      // ivFlashIconBig, ivFlashIconBigDummy and ivFlashIconSmall are separate required ids, and
      // none of them may be left out of the layout.
      id = R.id.ivFlashIconBig;
      ImageView ivFlashIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashIconBig == null) {
        break missingId;
      }

      id = R.id.ivFlashIconBigDummy;
      ImageView ivFlashIconBigDummy = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashIconBigDummy == null) {
        break missingId;
      }

      id = R.id.ivFlashIconSmall;
      ImageView ivFlashIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashIconSmall == null) {
        break missingId;
      }

      id = R.id.ivFlashInfo;
      ImageView ivFlashInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashInfo == null) {
        break missingId;
      }

      id = R.id.ivFlashInfo1;
      ImageView ivFlashInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashInfo1 == null) {
        break missingId;
      }

      id = R.id.ivFlashLoader;
      ImageView ivFlashLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashLoader == null) {
        break missingId;
      }

      id = R.id.ivLeaderboard;
      ImageView ivLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboard == null) {
        break missingId;
      }

      id = R.id.ivShareNewsfread;
      ImageView ivShareNewsfread = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNewsfread == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // The custom OverScrollNestedScrollView type is checked the same way as the platform views,
      // through the inferred cast.
      id = R.id.nsvNewsFreadContainer;
      OverScrollNestedScrollView nsvNewsFreadContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvNewsFreadContainer == null) {
        break missingId;
      }

      id = R.id.rlFlashnewsContainer;
      RelativeLayout rlFlashnewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFlashnewsContainer == null) {
        break missingId;
      }

      // All three RelativeLayouts must exist in the layout, whether or not they are shown.
      id = R.id.rlFlashnewsNotfound;
      RelativeLayout rlFlashnewsNotfound = ViewBindings.findChildViewById(rootView, id);
      if (rlFlashnewsNotfound == null) {
        break missingId;
      }

      id = R.id.rlFreadloaderView;
      RelativeLayout rlFreadloaderView = ViewBindings.findChildViewById(rootView, id);
      if (rlFreadloaderView == null) {
        break missingId;
      }

      id = R.id.rvArchivedFreads;
      RecyclerView rvArchivedFreads = ViewBindings.findChildViewById(rootView, id);
      if (rvArchivedFreads == null) {
        break missingId;
      }

      // Both RecyclerViews are only found here; this class sets no adapter or layout manager on
      // them.
      id = R.id.rvTodaysFreads;
      RecyclerView rvTodaysFreads = ViewBindings.findChildViewById(rootView, id);
      if (rvTodaysFreads == null) {
        break missingId;
      }

      id = R.id.shadowSeperator;
      // Declared as a plain View, so only presence is checked, not the view's class; the same
      // holds for viewWhiteBg.
      View shadowSeperator = ViewBindings.findChildViewById(rootView, id);
      if (shadowSeperator == null) {
        break missingId;
      }

      id = R.id.tvFindStory;
      TextView tvFindStory = ViewBindings.findChildViewById(rootView, id);
      if (tvFindStory == null) {
        break missingId;
      }

      id = R.id.tvFlashNewsHeadingSmall;
      TextView tvFlashNewsHeadingSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashNewsHeadingSmall == null) {
        break missingId;
      }

      id = R.id.tvScrollUpOldFreads;
      TextView tvScrollUpOldFreads = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollUpOldFreads == null) {
        break missingId;
      }

      id = R.id.tvStreakCount;
      TextView tvStreakCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakCount == null) {
        break missingId;
      }

      id = R.id.tvStreakCountMain;
      TextView tvStreakCountMain = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakCountMain == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-eight views were
      // found.
      id = R.id.viewWhiteBg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFlashNewsBinding((RelativeLayout) rootView, cvBgContainer, ivCancel, ivCircle1, ivCircle2, ivCircle3, ivFlashIcon, ivFlashIconBig, ivFlashIconBigDummy, ivFlashIconSmall, ivFlashInfo, ivFlashInfo1, ivFlashLoader, ivLeaderboard, ivShareNewsfread, llDetails, nsvNewsFreadContainer, rlFlashnewsContainer, rlFlashnewsNotfound, rlFreadloaderView, rvArchivedFreads, rvTodaysFreads, shadowSeperator, tvFindStory, tvFlashNewsHeadingSmall, tvScrollUpOldFreads, tvStreakCount, tvStreakCountMain, viewWhiteBg);
    }
    // Reached only after a break. getResourceName turns the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports which required view was absent, so the layout and this
    // class can be matched up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
