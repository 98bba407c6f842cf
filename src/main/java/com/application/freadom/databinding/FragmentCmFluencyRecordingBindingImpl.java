/*
 * Connects the fragment_cm_fluency_recording views to an UploadTestHandler. The constructor maps
 * the layout into a 13-slot array, passes the typed views to the base class, builds seven click
 * listeners numbered 1 to 7, and invalidates everything. The first executeBindings pass then
 * attaches each listener to its view. A click returns through _internalCallbackOnClick, whose
 * switch on the listener number picks the handler method. It reads mHandler at click time, so a
 * handler set later still receives clicks. mDirtyFlags, protected by this object's monitor,
 * records what the next pass must apply.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.application.freadom.BR;
import com.application.freadom.R;

/**
 * Binds layout fragment_cm_fluency_recording: every view with an id is found through sViewsWithIds.
 */
public class FragmentCmFluencyRecordingBindingImpl extends FragmentCmFluencyRecordingBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the bindings array: cmFluencyChronometer goes to bindings[1] and
    // btnSubmit to bindings[12], matching the casts in the constructor.
    sViewsWithIds.put(R.id.cmFluencyChronometer, 1);
    sViewsWithIds.put(R.id.visualizer, 2);
    sViewsWithIds.put(R.id.llAfterRecording, 3);
    sViewsWithIds.put(R.id.llPauseButton, 4);
    sViewsWithIds.put(R.id.llPlayButton, 5);
    sViewsWithIds.put(R.id.recordingPauseButton, 6);
    sViewsWithIds.put(R.id.recordingStartButton, 7);
    sViewsWithIds.put(R.id.tvRecordData, 8);
    sViewsWithIds.put(R.id.tvRecordHint, 9);
    sViewsWithIds.put(R.id.ivBack, 10);
    sViewsWithIds.put(R.id.btnReRecord, 11);
    sViewsWithIds.put(R.id.btnSubmit, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;
  // Starts with every bit set, so the binding counts as pending until the first pass.
  private long mDirtyFlags = -1L;

  public FragmentCmFluencyRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: index 0 holds the root LinearLayout and 1 to 12 hold the ids registered
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentCmFluencyRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Chronometer) bindings[1]
        , (com.application.freadom.customviews.VisualizerView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later lookup from that view finds this instance.
    setRootTag(root);
    // listeners
    mCallback1 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
    mCallback6 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
    mCallback7 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the whole-layout bit and the only one executeBindings tests; 0x1 is set by
      // setHandler.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the handler's 0x1, counts as pending even though the next pass
      // would change no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((com.application.freadom.fragments.cmfluency.UploadTestHandler) variable);
    } else {
      // Unknown variable ids leave the binding untouched and report false to the caller.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.application.freadom.fragments.cmfluency.UploadTestHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      // The monitor keeps this OR from racing the read-and-clear in executeBindings, so the bit is
      // never lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    // This schedules a pass, but with only 0x1 set that pass attaches nothing; the new handler is
    // picked up when a click reads mHandler.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means flags set while this pass runs stay set for the
    // following one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivBack.setOnClickListener(mCallback1);
      this.recordingStartButton.setOnClickListener(mCallback2);
      // Play and pause after recording are attached to the LinearLayout wrappers llPlayButton and
      // llPauseButton, whereas the recording pause uses the recordingPauseButton image itself.
      this.llPlayButton.setOnClickListener(mCallback3);
      this.llPauseButton.setOnClickListener(mCallback4);
      this.btnReRecord.setOnClickListener(mCallback5);
      this.btnSubmit.setOnClickListener(mCallback6);
      this.recordingPauseButton.setOnClickListener(mCallback7);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Ids outside 1 to 7 match no case and are ignored.
    switch (sourceId) {
      case 1: {
        // Each case copies mHandler into a local first, so the null check and the call use the
        // same reference; with no handler the click does nothing.
        com.application.freadom.fragments.cmfluency.UploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onBackIconClicked();
        }
        break;
      }
      case 2: {
        com.application.freadom.fragments.cmfluency.UploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onRecordButtonClicked();
        }
        break;
      }
      case 3: {
        com.application.freadom.fragments.cmfluency.UploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onAfterRecordingPlayAudioClicked();
        }
        break;
      }
      case 4: {
        com.application.freadom.fragments.cmfluency.UploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onAfterRecordingPauseAudioClicked();
        }
        break;
      }
      case 5: {
        com.application.freadom.fragments.cmfluency.UploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onReRecordButtonClicked();
        }
        break;
      }
      case 6: {
        com.application.freadom.fragments.cmfluency.UploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onSubmitButtonClicked();
        }
        break;
      }
      case 7: {
        com.application.freadom.fragments.cmfluency.UploadTestHandler handler = mHandler;
        if (handler != null) {
          handler.onPauseButtonClicked();
        }
        break;
      }
    }
  }
}
