/*
 * Gives a typed reference to the single meaning text of the word_meaning_item layout. Both inflate
 * overloads create the layout and pass its root to bind. bind throws a NullPointerException naming
 * meaningItemTv if that view is absent, and casts the root to LinearLayout.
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
 * View binding for layout word_meaning_item.
 */
public final class WordMeaningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meaningItemTv;

  private WordMeaningItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meaningItemTv) {
    this.rootView = rootView;
    this.meaningItemTv = meaningItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordMeaningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordMeaningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, because inflating with
    // attach set would return the parent rather than the item root that bind needs.
    View root = inflater.inflate(R.layout.word_meaning_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordMeaningItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single required view, the only id the error can name is meaningItemTv.
    missingId: {
      id = R.id.meaningItemTv;
      TextView meaningItemTv = ViewBindings.findChildViewById(rootView, id);
      if (meaningItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root view is not a LinearLayout.
      return new WordMeaningItemBinding((LinearLayout) rootView, meaningItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
