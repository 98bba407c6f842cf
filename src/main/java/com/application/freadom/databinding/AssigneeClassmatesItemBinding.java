/*
 * Plain view binding for assignee_classmates_item, with no variables and no rebinding. It holds
 * the root LinearLayout and five child views: an arrow image, a card, an empty-state
 * ConstraintLayout, a RecyclerView and a section-name text. Both inflate overloads end in bind,
 * which looks up each child by id under the root. bind either builds the binding or throws, naming
 * the first id it could not find. All fields are final and set once, so a binding stays tied to
 * the views it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout assignee_classmates_item.
 */
public final class AssigneeClassmatesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final CardView cvSecton;

  @NonNull
  public final ConstraintLayout noDataCl;

  @NonNull
  public final RecyclerView studentsRv;

  @NonNull
  public final TextView tvSectionName;

  private AssigneeClassmatesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv,
      @NonNull CardView cvSecton,
      @NonNull ConstraintLayout noDataCl,
      @NonNull RecyclerView studentsRv,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.cvSecton = cvSecton;
    this.noDataCl = noDataCl;
    this.studentsRv = studentsRv;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssigneeClassmatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssigneeClassmatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the new root rather than the parent; the
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.assignee_classmates_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssigneeClassmatesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // missing.
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.cvSecton;
      CardView cvSecton = ViewBindings.findChildViewById(rootView, id);
      if (cvSecton == null) {
        break missingId;
      }

      id = R.id.noDataCl;
      ConstraintLayout noDataCl = ViewBindings.findChildViewById(rootView, id);
      if (noDataCl == null) {
        break missingId;
      }

      id = R.id.studentsRv;
      RecyclerView studentsRv = ViewBindings.findChildViewById(rootView, id);
      if (studentsRv == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AssigneeClassmatesItemBinding((LinearLayout) rootView, arrowIv, cvSecton, noDataCl, studentsRv, tvSectionName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
