/*
 * Wraps the third step of email verification, a LinearLayout with one required TextView, and gives
 * callers that view as a typed field. The inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and then pass the result to bind. bind fails fast with a
 * NullPointerException that names the missing id, so a binding that exists always has both
 * references set.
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
 * View binding for layout layout_email_verification_third_step. Included as incEmailVerificationThirdStep.
 */
public final class LayoutEmailVerificationThirdStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFreadomCommunity;

  /**
   * Private, so instances are built only by bind after the lookup succeeds.
   */
  private LayoutEmailVerificationThirdStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFreadomCommunity) {
    this.rootView = rootView;
    this.tvFreadomCommunity = tvFreadomCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailVerificationThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailVerificationThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout itself, which bind casts.
    // Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.layout_email_verification_third_step, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailVerificationThirdStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so the break path always reports the id of the single TextView.
    missingId: {
      id = R.id.tvFreadomCommunity;
      TextView tvFreadomCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvFreadomCommunity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of rootView is not a LinearLayout.
      return new LayoutEmailVerificationThirdStepBinding((LinearLayout) rootView, tvFreadomCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
