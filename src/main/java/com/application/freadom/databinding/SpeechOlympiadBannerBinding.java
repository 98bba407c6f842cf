/*
 * Gives typed references to the views of the speech_olympiad_banner layout: the banner row, the
 * school name text and the title text. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up each required view in turn and throws a NullPointerException naming the
 * first one it cannot find. The root has to be a LinearLayout, since bind casts it when building
 * the holder.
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
 * View binding for layout speech_olympiad_banner.
 */
public final class SpeechOlympiadBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpeechOlympiadBanner;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSpeechOlympiad;

  private SpeechOlympiadBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpeechOlympiadBanner,
      @NonNull TextView tvSchoolName,
      @NonNull TextView tvSpeechOlympiad) {
    this.rootView = rootView;
    this.llSpeechOlympiadBanner = llSpeechOlympiadBanner;
    this.tvSchoolName = tvSchoolName;
    this.tvSpeechOlympiad = tvSpeechOlympiad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechOlympiadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechOlympiadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, because
    // inflating with attach set would return the parent rather than the new banner root that bind
    // needs.
    View root = inflater.inflate(R.layout.speech_olympiad_banner, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechOlympiadBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break the error path can name the
    // view that was missing, for example tvSchoolName if only the banner row was found.
    missingId: {
      id = R.id.llSpeechOlympiadBanner;
      LinearLayout llSpeechOlympiadBanner = ViewBindings.findChildViewById(rootView, id);
      if (llSpeechOlympiadBanner == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSpeechOlympiad;
      TextView tvSpeechOlympiad = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechOlympiad == null) {
        break missingId;
      }

      // Throws ClassCastException if the banner's root view is not a LinearLayout.
      return new SpeechOlympiadBannerBinding((LinearLayout) rootView, llSpeechOlympiadBanner, tvSchoolName, tvSpeechOlympiad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
