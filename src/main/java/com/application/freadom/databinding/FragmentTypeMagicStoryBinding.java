/*
 * Types the views of the magic story layout on top of ViewDataBinding. The layout holds no bound
 * variables, so this class offers no setters or getters, and every inflate and bind path only
 * passes R.layout.fragment_type_magic_story and a component to ViewDataBinding. Alongside plain
 * views it keeps a BubblePicker and two nested bindings, incTags and layoutStoryTypeTag, which
 * expose the views of the included layouts. Numbered views such as circle1 to circle5,
 * smallCircle1 to smallCircle5 and ivImage1 to ivImage8 are separate fields, not arrays, so code
 * working on all of them must name each one.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.igalata.bubblepicker.rendering.BubblePicker;

/**
 * Base type of the binding for R.layout.fragment_type_magic_story; inflate and bind return an instance of this
 * class, the layout's *BindingImpl fills it.
 */
public abstract class FragmentTypeMagicStoryBinding extends ViewDataBinding {
  /**
   * btnRead is a CustomTextView, not a button type, so only text-view and View methods are
   * available on it.
   */
  @NonNull
  public final CustomTextView btnRead;

  /**
   * Typed as BubblePicker from the imported library, so callers configure it through that
   * library's own API rather than a standard widget's.
   */
  @NonNull
  public final BubblePicker bubbleTypePicker;

  /**
   * circle1 to circle5 are five distinct fields; adding a sixth needs a new field, a constructor
   * parameter and an assignment, all together.
   */
  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  @NonNull
  public final ImageView circle3;

  @NonNull
  public final ImageView circle4;

  @NonNull
  public final ImageView circle5;

  @NonNull
  public final FrameLayout flDoMagicContainer;

  /**
   * Holds the binding of an included layout rather than a view, so the included views are reached
   * through this object's own fields.
   */
  @NonNull
  public final TagLayoutBinding incTags;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  /**
   * ivImage1 to ivImage8 are separate from ivImage; code that treats them as a group has to list
   * all eight.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final ImageView ivImage6;

  @NonNull
  public final ImageView ivImage7;

  @NonNull
  public final ImageView ivImage8;

  @NonNull
  public final ImageView ivMagicFindingHat;

  @NonNull
  public final ImageView ivMagicHat;

  @NonNull
  public final ImageView ivPremiumCrown;

  /**
   * Another included layout's binding, like incTags; its views sit one level down inside that
   * binding.
   */
  @NonNull
  public final LayoutStoryTypeTagBinding layoutStoryTypeTag;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llReadBtn;

  @NonNull
  public final LinearLayout llReadLaterBtn;

  @NonNull
  public final LinearLayout llStory;

  @NonNull
  public final RelativeLayout rlFindStoryContainer;

  @NonNull
  public final RelativeLayout rlMagicCircleContainer;

  @NonNull
  public final RelativeLayout rlSmallCircleContainer;

  @NonNull
  public final RelativeLayout rlStarsContainer;

  @NonNull
  public final RelativeLayout rlStoryContainer;

  @NonNull
  public final RelativeLayout rlStoryTypeContainer;

  /**
   * smallCircle1 to smallCircle5 match circle1 to circle5 in count, but they are separate fields,
   * and nothing here links the pairs.
   */
  @NonNull
  public final ImageView smallCircle1;

  @NonNull
  public final ImageView smallCircle2;

  @NonNull
  public final ImageView smallCircle3;

  @NonNull
  public final ImageView smallCircle4;

  @NonNull
  public final ImageView smallCircle5;

  @NonNull
  public final CustomTextView tvDoMagic;

  @NonNull
  public final CustomTextView tvFindStory;

  @NonNull
  public final CustomTextView tvInterestHeading;

  @NonNull
  public final CustomTextView tvStoryAuthor;

  @NonNull
  public final CustomTextView tvStoryName;

  /**
   * Views and nested bindings arrive in alphabetical order of field name, so callers passing them
   * by position must match that order; _localFieldCount goes to ViewDataBinding.
   */
  protected FragmentTypeMagicStoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomTextView btnRead
      , BubblePicker bubbleTypePicker
      , ImageView circle1
      , ImageView circle2
      , ImageView circle3
      , ImageView circle4
      , ImageView circle5
      , FrameLayout flDoMagicContainer
      , TagLayoutBinding incTags
      , ImageView ivCancel
      , ImageView ivImage
      , ImageView ivImage1
      , ImageView ivImage2
      , ImageView ivImage3
      , ImageView ivImage4
      , ImageView ivImage5
      , ImageView ivImage6
      , ImageView ivImage7
      , ImageView ivImage8
      , ImageView ivMagicFindingHat
      , ImageView ivMagicHat
      , ImageView ivPremiumCrown
      , LayoutStoryTypeTagBinding layoutStoryTypeTag
      , LinearLayout llAuthor
      , LinearLayout llReadBtn
      , LinearLayout llReadLaterBtn
      , LinearLayout llStory
      , RelativeLayout rlFindStoryContainer
      , RelativeLayout rlMagicCircleContainer
      , RelativeLayout rlSmallCircleContainer
      , RelativeLayout rlStarsContainer
      , RelativeLayout rlStoryContainer
      , RelativeLayout rlStoryTypeContainer
      , ImageView smallCircle1
      , ImageView smallCircle2
      , ImageView smallCircle3
      , ImageView smallCircle4
      , ImageView smallCircle5
      , CustomTextView tvDoMagic
      , CustomTextView tvFindStory
      , CustomTextView tvInterestHeading
      , CustomTextView tvStoryAuthor
      , CustomTextView tvStoryName) {
    // The super call must come first, setting up the base with the root before the 43 fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRead = btnRead;
    this.bubbleTypePicker = bubbleTypePicker;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.flDoMagicContainer = flDoMagicContainer;
    this.incTags = incTags;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage8 = ivImage8;
    this.ivMagicFindingHat = ivMagicFindingHat;
    this.ivMagicHat = ivMagicHat;
    this.ivPremiumCrown = ivPremiumCrown;
    // Nested bindings are stored like any view field, final and set once, so the included layouts
    // cannot be replaced after construction.
    this.layoutStoryTypeTag = layoutStoryTypeTag;
    this.llAuthor = llAuthor;
    this.llReadBtn = llReadBtn;
    this.llReadLaterBtn = llReadLaterBtn;
    this.llStory = llStory;
    this.rlFindStoryContainer = rlFindStoryContainer;
    this.rlMagicCircleContainer = rlMagicCircleContainer;
    this.rlSmallCircleContainer = rlSmallCircleContainer;
    this.rlStarsContainer = rlStarsContainer;
    this.rlStoryContainer = rlStoryContainer;
    this.rlStoryTypeContainer = rlStoryTypeContainer;
    this.smallCircle1 = smallCircle1;
    this.smallCircle2 = smallCircle2;
    this.smallCircle3 = smallCircle3;
    this.smallCircle4 = smallCircle4;
    this.smallCircle5 = smallCircle5;
    this.tvDoMagic = tvDoMagic;
    this.tvFindStory = tvFindStory;
    this.tvInterestHeading = tvInterestHeading;
    this.tvStoryAuthor = tvStoryAuthor;
    this.tvStoryName = tvStoryName;
  }

  @NonNull
  public static FragmentTypeMagicStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as Object so that this class does not depend on the generated
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTypeMagicStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and attach flag, and returns its
    // binding typed by the explicit argument.
    return ViewDataBinding.<FragmentTypeMagicStoryBinding>inflateInternal(inflater, R.layout.fragment_type_magic_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeMagicStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeMagicStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root comes back unattached, and its layout_ attributes
    // are not resolved against a parent.
    return ViewDataBinding.<FragmentTypeMagicStoryBinding>inflateInternal(inflater, R.layout.fragment_type_magic_story, null, false, component);
  }

  public static FragmentTypeMagicStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeMagicStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout id; the cast narrows
    // ViewDataBinding to this type.
    return (FragmentTypeMagicStoryBinding)bind(component, view, R.layout.fragment_type_magic_story);
  }
}
