/*
 * Gives typed access to the views of the fragment_assessment_completion layout: a result
 * container, a title and a description text view, and an okay button. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and either
 * returns a filled binding or throws, naming the first id it could not find.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout fragment_assessment_completion.
 */
public final class FragmentAssessmentCompletionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvAssessmentDescription;

  @NonNull
  public final TextView tvAssessmentTitle;

  @NonNull
  public final Button btnAssessmentOkay;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every field is non-null.
   */
  private FragmentAssessmentCompletionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResult,
      @NonNull TextView tvAssessmentDescription,
      @NonNull TextView tvAssessmentTitle,
      @NonNull Button btnAssessmentOkay) {
    this.rootView = rootView;
    this.llResult = llResult;
    this.tvAssessmentDescription = tvAssessmentDescription;
    this.tvAssessmentTitle = tvAssessmentTitle;
    this.btnAssessmentOkay = btnAssessmentOkay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so a given parent only supplies layout params.
    // Attaching is done separately by addView, which means bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_assessment_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentCompletionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was absent. Lookups run in layout order and stop at the first miss.
    missingId: {
      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tvAssessmentDescription;
      TextView tvAssessmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentDescription == null) {
        break missingId;
      }

      id = R.id.tvAssessmentTitle;
      TextView tvAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.btn_assessment_okay;
      Button btnAssessmentOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnAssessmentOkay == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a different root type fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentAssessmentCompletionBinding((LinearLayout) rootView, llResult, tvAssessmentDescription, tvAssessmentTitle, btnAssessmentOkay);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
