/*
 * Holds direct references to the views of the fragment_flash_news_detail layout, so callers skip
 * repeated id lookups. Callers get an instance from inflate, which builds the view tree and hands
 * its root to bind, or they call bind on a tree that already exists. bind looks up every required
 * child and either returns a filled binding or throws. All fields are final, so a binding always
 * reflects the tree it was made from.
 */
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout fragment_flash_news_detail.
 */
public final class FragmentFlashNewsDetailBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it is given; a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTakeQuiz;

  @NonNull
  public final CardView cvNewsFread;

  @NonNull
  public final FrameLayout flFreadDetailContainer;

  @NonNull
  public final ImageView ivFreadImage;

  @NonNull
  public final TextView tvFreadDate;

  @NonNull
  public final TextView tvFreadDescription;

  @NonNull
  public final TextView tvFreadHeading;

  @NonNull
  public final TextView tvReadMore;

  private FragmentFlashNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTakeQuiz,
      @NonNull CardView cvNewsFread,
      @NonNull FrameLayout flFreadDetailContainer,
      @NonNull ImageView ivFreadImage,
      @NonNull TextView tvFreadDate,
      @NonNull TextView tvFreadDescription,
      @NonNull TextView tvFreadHeading,
      @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.btnTakeQuiz = btnTakeQuiz;
    this.cvNewsFread = cvNewsFread;
    this.flFreadDetailContainer = flFreadDetailContainer;
    this.ivFreadImage = ivFreadImage;
    this.tvFreadDate = tvFreadDate;
    this.tvFreadDescription = tvFreadDescription;
    this.tvFreadHeading = tvFreadHeading;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no parent-derived layout params and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout params during
    // inflation and the attach happens once, below. parent must be non-null whenever
    // attachToParent is true, because it is dereferenced.
    View root = inflater.inflate(R.layout.fragment_flash_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, and any miss breaks out of this block to the
    // throw below, so id always names the first absent view. For example, if tvFreadDate is
    // missing, the last two lookups never run.
    missingId: {
      id = R.id.btnTakeQuiz;
      Button btnTakeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeQuiz == null) {
        break missingId;
      }

      id = R.id.cvNewsFread;
      CardView cvNewsFread = ViewBindings.findChildViewById(rootView, id);
      if (cvNewsFread == null) {
        break missingId;
      }

      id = R.id.flFreadDetailContainer;
      FrameLayout flFreadDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFreadDetailContainer == null) {
        break missingId;
      }

      id = R.id.ivFreadImage;
      ImageView ivFreadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFreadImage == null) {
        break missingId;
      }

      id = R.id.tvFreadDate;
      TextView tvFreadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFreadDate == null) {
        break missingId;
      }

      id = R.id.tvFreadDescription;
      TextView tvFreadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFreadDescription == null) {
        break missingId;
      }

      id = R.id.tvFreadHeading;
      TextView tvFreadHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFreadHeading == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      return new FragmentFlashNewsDetailBinding((LinearLayout) rootView, btnTakeQuiz, cvNewsFread, flFreadDetailContainer, ivFreadImage, tvFreadDate, tvFreadDescription, tvFreadHeading, tvReadMore);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
