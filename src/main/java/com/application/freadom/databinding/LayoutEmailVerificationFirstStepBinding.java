/*
 * Gives typed access to the first email verification step: an email EditText, a heading text and
 * an error text under a LinearLayout root. inflate builds the view and passes it to bind. bind
 * looks up the three ids in order and throws a NullPointerException naming the first one that is
 * absent, so a returned binding never has a null view.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout layout_email_verification_first_step. Included as incEmailVerificationFirstStep.
 */
public final class LayoutEmailVerificationFirstStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvEmailFreadomCommunityHeading;

  /**
   * bind requires this view just as it requires etEmail; if it is absent, the whole binding fails.
   */
  @NonNull
  public final TextView tvErrorEmail;

  private LayoutEmailVerificationFirstStepBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmail,
      @NonNull TextView tvEmailFreadomCommunityHeading,
      @NonNull TextView tvErrorEmail) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvEmailFreadomCommunityHeading = tvEmailFreadomCommunityHeading;
    this.tvErrorEmail = tvErrorEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailVerificationFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailVerificationFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but does not attach to it; the addView below attaches only if
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_email_verification_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailVerificationFirstStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is etEmail, tvEmailFreadomCommunityHeading, tvErrorEmail. With etEmail present and
    // the heading absent, the second check breaks with id holding
    // R.id.tvEmailFreadomCommunityHeading.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailFreadomCommunityHeading;
      TextView tvEmailFreadomCommunityHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailFreadomCommunityHeading == null) {
        break missingId;
      }

      id = R.id.tvErrorEmail;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new LayoutEmailVerificationFirstStepBinding((LinearLayout) rootView, etEmail, tvEmailFreadomCommunityHeading, tvErrorEmail);
    }
    // Only reached through a break, so id is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
