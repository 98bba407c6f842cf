/*
 * Wraps layout fragment_story_detail, whose LinearLayout root holds two buttons, two images, a
 * section container, a RecyclerView, two text views and a WebView. inflate builds the tree and
 * always hands it to bind. bind looks up all nine children by id in a fixed order and builds the
 * binding only when every one is found. The first absent child ends the lookups and raises a
 * NullPointerException carrying that view's resource name, so a layout change that drops or
 * renames any of these ids fails at binding time rather than later.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.freadom.R;

/**
 * View binding for layout fragment_story_detail.
 */
public final class FragmentStoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine view fields are final and set only by the private constructor, which only bind calls.
   */
  @NonNull
  public final Button btnFinishReading;

  @NonNull
  public final Button btnReviewQuiz;

  @NonNull
  public final ImageView ivStoryBackground;

  @NonNull
  public final ImageView ivStoryDetailClose;

  @NonNull
  public final LinearLayout llAllSectionContainer;

  @NonNull
  public final RecyclerView rvSectionsContainer;

  @NonNull
  public final TextView tvStoryDescription;

  @NonNull
  public final TextView tvStoryHeading;

  @NonNull
  public final WebView wvHtmlDescription;

  private FragmentStoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinishReading,
      @NonNull Button btnReviewQuiz,
      @NonNull ImageView ivStoryBackground,
      @NonNull ImageView ivStoryDetailClose,
      @NonNull LinearLayout llAllSectionContainer,
      @NonNull RecyclerView rvSectionsContainer,
      @NonNull TextView tvStoryDescription,
      @NonNull TextView tvStoryHeading,
      @NonNull WebView wvHtmlDescription) {
    this.rootView = rootView;
    this.btnFinishReading = btnFinishReading;
    this.btnReviewQuiz = btnReviewQuiz;
    this.ivStoryBackground = ivStoryBackground;
    this.ivStoryDetailClose = ivStoryDetailClose;
    this.llAllSectionContainer = llAllSectionContainer;
    this.rvSectionsContainer = rvSectionsContainer;
    this.tvStoryDescription = tvStoryDescription;
    this.tvStoryHeading = tvStoryHeading;
    this.wvHtmlDescription = wvHtmlDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut with no parent; the result is never attached.
   */
  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root rather than parent. Attaching
    // follows separately, and attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_story_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, if only
    // wvHtmlDescription is absent, eight lookups succeed, id equals R.id.wvHtmlDescription, and
    // its name goes into the message.
    missingId: {
      id = R.id.btnFinishReading;
      Button btnFinishReading = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishReading == null) {
        break missingId;
      }

      id = R.id.btnReviewQuiz;
      Button btnReviewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewQuiz == null) {
        break missingId;
      }

      id = R.id.ivStoryBackground;
      ImageView ivStoryBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryBackground == null) {
        break missingId;
      }

      id = R.id.ivStoryDetailClose;
      ImageView ivStoryDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryDetailClose == null) {
        break missingId;
      }

      id = R.id.llAllSectionContainer;
      LinearLayout llAllSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAllSectionContainer == null) {
        break missingId;
      }

      id = R.id.rvSectionsContainer;
      RecyclerView rvSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionsContainer == null) {
        break missingId;
      }

      id = R.id.tvStoryDescription;
      TextView tvStoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryDescription == null) {
        break missingId;
      }

      id = R.id.tvStoryHeading;
      TextView tvStoryHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryHeading == null) {
        break missingId;
      }

      id = R.id.wvHtmlDescription;
      WebView wvHtmlDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvHtmlDescription == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order. The cast requires the given view to be
      // a LinearLayout; otherwise a ClassCastException follows, but only after all nine lookups
      // succeed.
      return new FragmentStoryDetailBinding((LinearLayout) rootView, btnFinishReading, btnReviewQuiz, ivStoryBackground, ivStoryDetailClose, llAllSectionContainer, rvSectionsContainer, tvStoryDescription, tvStoryHeading, wvHtmlDescription);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
