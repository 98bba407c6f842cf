package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTakeQuiz;

  @NonNull
  public final FloatingActionButton fabRecording;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final FrameLayout incRecording;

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

  private FragmentFlashNewsFeedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTakeQuiz,
      @NonNull FloatingActionButton fabRecording,
      @NonNull FrameLayout flAdd,
      @NonNull FrameLayout incRecording,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashNewsFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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

      return new FragmentFlashNewsFeedDetailBinding((LinearLayout) rootView, btnTakeQuiz, fabRecording, flAdd, incRecording, ivFeedImage, tvBack, tvFeedDate, tvFeedDescription, tvFeedHeading, tvReadMore, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
