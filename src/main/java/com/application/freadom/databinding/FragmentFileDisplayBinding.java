/*
 * Gives typed, final references to the file display layout's viewers for PDF, image pages, video
 * and an embedded frame. It also holds a chronometer, a loading text and the overlay, which is
 * exposed as its own binding. There are two bindable inputs: the FileDisplayFragment that handles
 * overlay clicks, and a StoryDataList whose values drive the overlay. Setters are abstract for the
 * concrete subclass, getters return the stored fields, and inflate and bind go through
 * ViewDataBinding with this layout's id.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.application.freadom.R;
import com.application.freadom.fragments.stories.FileDisplayFragment;
import com.application.freadom.modals.StoryDataList;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Data binding for layout fragment_file_display.
 */
public abstract class FragmentFileDisplayBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ViewPager vpImageViewPager;

  @NonNull
  public final StyledPlayerView simpleExoPlayerView;

  @NonNull
  public final FrameLayout flYoutubeFragment;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView tvLoading;

  /**
   * This is an included binding, so the subclass reaches the overlay's own views, such as
   * tvPageCount and btnFinish, through it.
   */
  @NonNull
  public final LayoutOverlayDisplayBinding incOverlayDisplay;

  /**
   * The fragment itself serves as the click handler; the subclass calls its closeFile,
   * previousPage, nextPage and finishStory.
   */
  @Bindable
  protected FileDisplayFragment mHandler;

  /**
   * The subclass reads three LiveData values from this list and observes them, so the overlay
   * follows the list's values as they change.
   */
  @Bindable
  protected StoryDataList mStoryDataList;

  /**
   * The concrete binding passes 3 for _localFieldCount, one per observed LiveData.
   */
  protected FragmentFileDisplayBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      PDFView pdfView,
      ViewPager vpImageViewPager,
      StyledPlayerView simpleExoPlayerView,
      FrameLayout flYoutubeFragment,
      Chronometer chronometer,
      TextView tvLoading,
      LayoutOverlayDisplayBinding incOverlayDisplay) {
    // Must come first in Java; the final view fields are assigned once after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.vpImageViewPager = vpImageViewPager;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.flYoutubeFragment = flYoutubeFragment;
    this.chronometer = chronometer;
    this.tvLoading = tvLoading;
    this.incOverlayDisplay = incOverlayDisplay;
  }

  public abstract void setHandler(@Nullable FileDisplayFragment handler);

  @Nullable
  public FileDisplayFragment getHandler() {
    return mHandler;
  }

  public abstract void setStoryDataList(@Nullable StoryDataList storyDataList);

  @Nullable
  public StoryDataList getStoryDataList() {
    return mStoryDataList;
  }

  @NonNull
  public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the inflated layout and the concrete binding built for it.
    return ViewDataBinding.<FragmentFileDisplayBinding>inflateInternal(inflater, R.layout.fragment_file_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<FragmentFileDisplayBinding>inflateInternal(inflater, R.layout.fragment_file_display, null, false, component);
  }

  public static FragmentFileDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (FragmentFileDisplayBinding)bind(component, view, R.layout.fragment_file_display);
  }
}
