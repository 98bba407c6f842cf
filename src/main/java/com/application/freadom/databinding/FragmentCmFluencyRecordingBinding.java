/*
 * Gives typed access to the twelve id'd views of the fragment_cm_fluency_recording layout and a
 * bindable UploadTestHandler. The views include a Chronometer, a VisualizerView, the record, pause
 * and play controls, and the re-record and submit buttons. Instances come from the inflate
 * overloads, which build the views from the layout, or from bind, which wraps views already
 * inflated. The concrete subclass then supplies every view through the protected constructor.
 * mHandler is read through getHandler and written only through the abstract setHandler, which lets
 * the subclass flag a rebind.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.customviews.VisualizerView;
import com.application.freadom.fragments.cmfluency.UploadTestHandler;

/**
 * Data binding for layout fragment_cm_fluency_recording.
 */
public abstract class FragmentCmFluencyRecordingBinding extends ViewDataBinding {
  /**
   * Final references set once in the constructor, so each names the same view for as long as the
   * binding lives.
   */
  @NonNull
  public final Chronometer cmFluencyChronometer;

  @NonNull
  public final VisualizerView visualizer;

  @NonNull
  public final LinearLayout llAfterRecording;

  @NonNull
  public final LinearLayout llPauseButton;

  @NonNull
  public final LinearLayout llPlayButton;

  @NonNull
  public final ImageView recordingPauseButton;

  @NonNull
  public final ImageView recordingStartButton;

  @NonNull
  public final TextView tvRecordData;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button btnReRecord;

  @NonNull
  public final Button btnSubmit;

  /**
   * Protected so the subclass's click callbacks can read the current handler at the moment a view
   * is clicked.
   */
  @Bindable
  protected UploadTestHandler mHandler;

  /**
   * The view parameters arrive in the same order as the subclass's bindings slots 1 through 12;
   * reordering either side assigns views to the wrong fields, or throws ClassCastException where
   * the types differ.
   */
  protected FragmentCmFluencyRecordingBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Chronometer cmFluencyChronometer,
      VisualizerView visualizer,
      LinearLayout llAfterRecording,
      LinearLayout llPauseButton,
      LinearLayout llPlayButton,
      ImageView recordingPauseButton,
      ImageView recordingStartButton,
      TextView tvRecordData,
      TextView tvRecordHint,
      ImageView ivBack,
      Button btnReRecord,
      Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmFluencyChronometer = cmFluencyChronometer;
    this.visualizer = visualizer;
    this.llAfterRecording = llAfterRecording;
    this.llPauseButton = llPauseButton;
    this.llPlayButton = llPlayButton;
    this.recordingPauseButton = recordingPauseButton;
    this.recordingStartButton = recordingStartButton;
    this.tvRecordData = tvRecordData;
    this.tvRecordHint = tvRecordHint;
    this.ivBack = ivBack;
    this.btnReRecord = btnReRecord;
    this.btnSubmit = btnSubmit;
  }

  public abstract void setHandler(@Nullable UploadTestHandler handler);

  @Nullable
  public UploadTestHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so ordinary callers pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmFluencyRecordingBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_recording, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmFluencyRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached and without
    // layout params from any parent.
    return ViewDataBinding.<FragmentCmFluencyRecordingBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_recording, null, false, component);
  }

  public static FragmentCmFluencyRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmFluencyRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_cm_fluency_recording, because the
    // layout id decides which binding is created.
    return (FragmentCmFluencyRecordingBinding)bind(component, view, R.layout.fragment_cm_fluency_recording);
  }
}
