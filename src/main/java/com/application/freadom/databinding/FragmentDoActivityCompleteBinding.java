/*
 * Gives typed, final references to the eleven id'd views of the fragment_do_activity_complete
 * layout, plus one bindable variable: an ActivityCompletedCallBack handler. Every static inflate
 * and bind entry point ends in ViewDataBinding, which builds the layout's concrete subclass. That
 * subclass hands the found views up through the protected constructor, so callers only ever hold
 * this base type. Writing the handler is left to the subclass through the abstract setHandler, and
 * getHandler just returns the stored field.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedCallBack;
import com.application.freadom.utils.rating.StoryRatingBar;

/**
 * Base type of the binding for R.layout.fragment_do_activity_complete; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentDoActivityCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnContinueShare;

  @NonNull
  public final CardView cvImgg;

  @NonNull
  public final ImageView imgg;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final StoryRatingBar ratingBar;

  @NonNull
  public final CustomTextView tvActivityFreadomPoints;

  @NonNull
  public final CustomTextView tvActivityName;

  @NonNull
  public final CustomTextView tvStoryRate;

  @NonNull
  public final CustomTextView tvSuggestedText;

  @NonNull
  public final CustomTextView tvUserFreadomPoints;

  @Bindable
  protected ActivityCompletedCallBack mHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass will track. The
   * view arguments arrive in the same order as the fields they fill.
   */
  protected FragmentDoActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomButton btnContinueShare
      , CardView cvImgg
      , ImageView imgg
      , LinearLayout llRating
      , ProgressBar pgProgress
      , StoryRatingBar ratingBar
      , CustomTextView tvActivityFreadomPoints
      , CustomTextView tvActivityName
      , CustomTextView tvStoryRate
      , CustomTextView tvSuggestedText
      , CustomTextView tvUserFreadomPoints) {
    // Java requires the superclass call first. The final view fields can only be assigned after
    // it, and being final they never change afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueShare = btnContinueShare;
    this.cvImgg = cvImgg;
    this.imgg = imgg;
    this.llRating = llRating;
    this.pgProgress = pgProgress;
    this.ratingBar = ratingBar;
    this.tvActivityFreadomPoints = tvActivityFreadomPoints;
    this.tvActivityName = tvActivityName;
    this.tvStoryRate = tvStoryRate;
    this.tvSuggestedText = tvSuggestedText;
    this.tvUserFreadomPoints = tvUserFreadomPoints;
  }

  public abstract void setHandler(@Nullable ActivityCompletedCallBack handler);

  @Nullable
  public ActivityCompletedCallBack getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, root supplies layout parameters
   * for the inflated root, and attachToRoot decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentDoActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDoActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both which layout is inflated and which binding is built. The generic
    // type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentDoActivityCompleteBinding>inflateInternal(inflater, R.layout.fragment_do_activity_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the result is not attached anywhere, so the caller adds getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoActivityCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attach set to false, the inflated root gets no layout parameters from a
    // parent, as LayoutInflater does with a null root.
    return ViewDataBinding.<FragmentDoActivityCompleteBinding>inflateInternal(inflater, R.layout.fragment_do_activity_complete, null, false, component);
  }

  public static FragmentDoActivityCompleteBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type. The layout id
    // names the layout the view is expected to come from.
    return (FragmentDoActivityCompleteBinding)bind(component, view, R.layout.fragment_do_activity_complete);
  }
}
