/*
 * Wraps layout fragment_skill_analytics, whose LinearLayout root holds a back image, an
 * empty-state container, a progress bar and a RecyclerView. inflate builds the tree and always
 * routes through bind. bind resolves the four children by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent; otherwise it returns a binding holding
 * them all.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout fragment_skill_analytics.
 */
public final class FragmentSkillAnalyticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final RecyclerView rvSkillsAnalytics;

  private FragmentSkillAnalyticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llEmptyState,
      @NonNull ProgressBar pgProgress,
      @NonNull RecyclerView rvSkillsAnalytics) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEmptyState = llEmptyState;
    this.pgProgress = pgProgress;
    this.rvSkillsAnalytics = rvSkillsAnalytics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater returns the layout root itself.
    // Attaching happens afterwards, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_skill_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillAnalyticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view. For example,
    // if pgProgress is absent, ivBack and llEmptyState were already found, id equals
    // R.id.pgProgress, and its resource name goes into the exception message.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.pgProgress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rvSkillsAnalytics;
      RecyclerView rvSkillsAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillsAnalytics == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type fails with a
      // ClassCastException, but only after all four lookups succeed.
      return new FragmentSkillAnalyticsBinding((LinearLayout) rootView, ivBack, llEmptyState, pgProgress, rvSkillsAnalytics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
