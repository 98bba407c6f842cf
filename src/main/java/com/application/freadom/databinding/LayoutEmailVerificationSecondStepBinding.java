/*
 * Wraps the inflated second step of email verification, a LinearLayout that holds an OtpView and
 * an error TextView, so callers reach both views as typed fields instead of looking them up each
 * time. Both inflate overloads lead to bind. bind looks up each required child by id and either
 * builds the binding or throws, naming the first id it could not find. The binding holds only view
 * references, so it stays valid only for as long as that view tree does.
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
import com.mukesh.OtpView;

/**
 * View binding for layout layout_email_verification_second_step. Included as incEmailVerificationSecondStep.
 */
public final class LayoutEmailVerificationSecondStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvErrorOtp;

  /**
   * Private, so every instance comes from bind, which has already checked that both children
   * exist.
   */
  private LayoutEmailVerificationSecondStepBinding(@NonNull LinearLayout rootView,
      @NonNull OtpView otpView,
      @NonNull TextView tvErrorOtp) {
    this.rootView = rootView;
    this.otpView = otpView;
    this.tvErrorOtp = tvErrorOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailVerificationSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailVerificationSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root and not the
    // parent, which is the view bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_email_verification_second_step, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailVerificationSecondStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup jumps to one shared error path after the labeled block, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvErrorOtp;
      TextView tvErrorOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOtp == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. A root of any other type throws
      // ClassCastException here even when both children exist.
      return new LayoutEmailVerificationSecondStepBinding((LinearLayout) rootView, otpView, tvErrorOtp);
    }
    // getResourceName turns the numeric id into its resource name. If tvErrorOtp is absent, the
    // message ends with that view's name, so a renamed id is reported at bind time and not later
    // as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
