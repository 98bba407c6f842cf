/*
 * Holds references to the twenty views of the fragment_flash_news_feed_detail layout. These
 * include a recording area with stop, pause, delete, play, seek and timer controls, next to the
 * feed's text, image, back and quiz views. inflate builds the tree and passes its root to bind,
 * which resolves every view by id in a fixed order. bind returns a binding only when all views are
 * present; otherwise it throws and names the first missing one. Every field is final and non-null,
 * so code holding the binding can use any view without checks.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for layout fragment_flash_news_feed_detail.
 */
public final class FragmentFlashNewsFeedDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to it; a root of any other type
   * ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTakeQuiz;

  @NonNull
  public final FloatingActionButton fabRecording;

  @NonNull
  public final FrameLayout flAdd;

  /**
   * A plain FrameLayout reference. The recording controls that follow are looked up from the same
   * root rather than through this view, so each one is its own field.
   */
  @NonNull
  public final FrameLayout incRecording;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final ImageView ivStopRecording;

  @NonNull
  public final ImageView ivPauseRecording;

  @NonNull
  public final ImageView ivDeleteRecording;

  /**
   * Only the reference is held; starting, stopping or resetting its count is left to whoever owns
   * the binding.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayout llRecordingPlay;

  @NonNull
  public final ImageView ivPlayRecording;

  @NonNull
  public final SeekBar sbRecording;

  @NonNull
  public final TextView tvRecordingTimer;

  @NonNull
  public final ImageView ivFeedImage;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFeedDate;

  @NonNull
  public final TextView tvFeedDescription;

  @NonNull
  public final TextView tvFeedHeading;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvRecord;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null. The
   * parameter order must match the argument list in bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private FragmentFlashNewsFeedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTakeQuiz,
      @NonNull FloatingActionButton fabRecording,
      @NonNull FrameLayout flAdd,
      @NonNull FrameLayout incRecording,
      @NonNull LinearLayout llRecording,
      @NonNull ImageView ivStopRecording,
      @NonNull ImageView ivPauseRecording,
      @NonNull ImageView ivDeleteRecording,
      @NonNull Chronometer chronometer,
      @NonNull LinearLayout llRecordingPlay,
      @NonNull ImageView ivPlayRecording,
      @NonNull SeekBar sbRecording,
      @NonNull TextView tvRecordingTimer,
      @NonNull ImageView ivFeedImage,
      @NonNull TextView tvBack,
      @NonNull TextView tvFeedDate,
      @NonNull TextView tvFeedDescription,
      @NonNull TextView tvFeedHeading,
      @NonNull TextView tvReadMore,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.btnTakeQuiz = btnTakeQuiz;
    this.fabRecording = fabRecording;
    this.flAdd = flAdd;
    this.incRecording = incRecording;
    this.llRecording = llRecording;
    this.ivStopRecording = ivStopRecording;
    this.ivPauseRecording = ivPauseRecording;
    this.ivDeleteRecording = ivDeleteRecording;
    this.chronometer = chronometer;
    this.llRecordingPlay = llRecordingPlay;
    this.ivPlayRecording = ivPlayRecording;
    this.sbRecording = sbRecording;
    this.tvRecordingTimer = tvRecordingTimer;
    this.ivFeedImage = ivFeedImage;
    this.tvBack = tvBack;
    this.tvFeedDate = tvFeedDate;
    this.tvFeedDescription = tvFeedDescription;
    this.tvFeedHeading = tvFeedHeading;
    this.tvReadMore = tvReadMore;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with a null parent, so no container layout params are applied and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards, so parent supplies layout
    // params but the attach happens only once. When attachToParent is true, parent must not be
    // null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_flash_news_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashNewsFeedDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and each one writes id first, so a failed lookup breaks to
    // the throw with id naming that view. If, say, chronometer and tvRecord are both absent, only
    // chronometer is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.btnTakeQuiz;
      Button btnTakeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeQuiz == null) {
        break missingId;
      }

      id = R.id.fabRecording;
      FloatingActionButton fabRecording = ViewBindings.findChildViewById(rootView, id);
      if (fabRecording == null) {
        break missingId;
      }

      id = R.id.flAdd;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.incRecording;
      FrameLayout incRecording = ViewBindings.findChildViewById(rootView, id);
      if (incRecording == null) {
        break missingId;
      }

      id = R.id.llRecording;
      LinearLayout llRecording = ViewBindings.findChildViewById(rootView, id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.ivStopRecording;
      ImageView ivStopRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivStopRecording == null) {
        break missingId;
      }

      id = R.id.ivPauseRecording;
      ImageView ivPauseRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivPauseRecording == null) {
        break missingId;
      }

      id = R.id.ivDeleteRecording;
      ImageView ivDeleteRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRecording == null) {
        break missingId;
      }

      id = R.id.chronometer;
      // findChildViewById returns the view typed by the assignment target, so a view with this id
      // but a different widget class fails here with a ClassCastException, not a null.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.llRecordingPlay;
      LinearLayout llRecordingPlay = ViewBindings.findChildViewById(rootView, id);
      if (llRecordingPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayRecording;
      ImageView ivPlayRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRecording == null) {
        break missingId;
      }

      id = R.id.sbRecording;
      SeekBar sbRecording = ViewBindings.findChildViewById(rootView, id);
      if (sbRecording == null) {
        break missingId;
      }

      id = R.id.tvRecordingTimer;
      TextView tvRecordingTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTimer == null) {
        break missingId;
      }

      id = R.id.ivFeedImage;
      ImageView ivFeedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedImage == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFeedDate;
      TextView tvFeedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDate == null) {
        break missingId;
      }

      id = R.id.tvFeedDescription;
      TextView tvFeedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedDescription == null) {
        break missingId;
      }

      id = R.id.tvFeedHeading;
      TextView tvFeedHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedHeading == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root cast here is the one place
      // where a root that is not a LinearLayout is rejected.
      return new FragmentFlashNewsFeedDetailBinding((LinearLayout) rootView, btnTakeQuiz, fabRecording, flAdd, incRecording, llRecording, ivStopRecording, ivPauseRecording, ivDeleteRecording, chronometer, llRecordingPlay, ivPlayRecording, sbRecording, tvRecordingTimer, ivFeedImage, tvBack, tvFeedDate, tvFeedDescription, tvFeedHeading, tvReadMore, tvRecord);
    }
    // Resolves the numeric id to its resource name so the exception says which layout entry is
    // missing. The unchecked NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
