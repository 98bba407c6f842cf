/*
 * Gives typed access to the child tab layout and the child profile pager of the
 * fragment_base_profile layout. The inflate overloads produce the view tree and defer to bind.
 * bind returns a binding only when both views are found and otherwise throws with the missing
 * view's resource name.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.application.freadom.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for layout fragment_base_profile.
 */
public final class FragmentBaseProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbChildLayout;

  @NonNull
  public final ViewPager2 vpChildProfile;

  private FragmentBaseProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tbChildLayout,
      @NonNull ViewPager2 vpChildProfile) {
    this.rootView = rootView;
    this.tbChildLayout = tbChildLayout;
    this.vpChildProfile = vpChildProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the root handed to bind
    // is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.fragment_base_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each search means a break leaves it naming the view that was not found;
    // tbChildLayout is checked first.
    missingId: {
      id = R.id.tbChildLayout;
      TabLayout tbChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbChildLayout == null) {
        break missingId;
      }

      id = R.id.vpChildProfile;
      ViewPager2 vpChildProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpChildProfile == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentBaseProfileBinding((LinearLayout) rootView, tbChildLayout, vpChildProfile);
    }
    // Looks up the id's resource name to put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
