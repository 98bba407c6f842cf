/*
 * Declares the data-binding base type for the fluency upload test screen. It holds final
 * references to the layout's form fields, report panels, streak counters and buttons, plus one
 * bindable handler slot. Callers get an instance from the inflate or bind factories, which pass
 * the layout resource to ViewDataBinding and return the concrete subclass that fills these fields.
 * That subclass implements setHandler and sends the back, submit, view-report and back-to-feed
 * clicks to whichever handler mHandler holds when the click arrives.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.application.freadom.R;
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestHandler;

/**
 * Data binding for layout fragment_cm_fluency_upload_test.
 */
public abstract class FragmentCmFluencyUploadTestBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ConstraintLayout clFluencyTest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final EditText etGrade;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final EditText etEmailId;

  @NonNull
  public final ConstraintLayout clCreatingReport;

  @NonNull
  public final ConstraintLayout clGeneratingReport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final NestedScrollView scrollViewStreaks;

  @NonNull
  public final LinearLayout llStreaks;

  @NonNull
  public final TextView tvStreaksCount;

  @NonNull
  public final TextView tvFreadosCount;

  @NonNull
  public final Button btnViewReport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnBackToFeed;

  /**
   * Written only by the subclass's setHandler. Null is allowed, and the subclass ignores clicks
   * that arrive while it is null.
   */
  @Bindable
  protected CmFluencyUploadTestHandler mHandler;

  /**
   * Only subclasses call this. Each view argument is stored unchanged, and _localFieldCount goes
   * straight to ViewDataBinding; the subclass passes zero because it observes no fields.
   */
  protected FragmentCmFluencyUploadTestBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CardView cvContainer,
      ConstraintLayout clFluencyTest,
      TextView tvName,
      EditText etName,
      TextView tvGrade,
      EditText etGrade,
      TextView tvPhoneNumber,
      EditText etPhoneNumber,
      TextView tvEmailId,
      EditText etEmailId,
      ConstraintLayout clCreatingReport,
      ConstraintLayout clGeneratingReport,
      ProgressBar progressBar,
      FrameLayout flContainer,
      NestedScrollView scrollViewStreaks,
      LinearLayout llStreaks,
      TextView tvStreaksCount,
      TextView tvFreadosCount,
      Button btnViewReport,
      ImageView ivBack,
      Button btnSubmit,
      Button btnBackToFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContainer = cvContainer;
    this.clFluencyTest = clFluencyTest;
    this.tvName = tvName;
    this.etName = etName;
    this.tvGrade = tvGrade;
    this.etGrade = etGrade;
    this.tvPhoneNumber = tvPhoneNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.tvEmailId = tvEmailId;
    this.etEmailId = etEmailId;
    this.clCreatingReport = clCreatingReport;
    this.clGeneratingReport = clGeneratingReport;
    this.progressBar = progressBar;
    this.flContainer = flContainer;
    this.scrollViewStreaks = scrollViewStreaks;
    this.llStreaks = llStreaks;
    this.tvStreaksCount = tvStreaksCount;
    this.tvFreadosCount = tvFreadosCount;
    this.btnViewReport = btnViewReport;
    this.ivBack = ivBack;
    this.btnSubmit = btnSubmit;
    this.btnBackToFeed = btnBackToFeed;
  }

  /**
   * The implementation stores the handler and requests a rebind. Passing null stops clicks from
   * reaching any handler, but the listeners stay attached.
   */
  public abstract void setHandler(@Nullable CmFluencyUploadTestHandler handler);

  /**
   * Returns the last value given to setHandler, or null before the first call.
   */
  @Nullable
  public CmFluencyUploadTestHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cm_fluency_upload_test and returns the binding registered
    // for that layout, typed as this class.
    return ViewDataBinding.<FragmentCmFluencyUploadTestBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_upload_test, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmFluencyUploadTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCmFluencyUploadTestBinding>inflateInternal(inflater, R.layout.fragment_cm_fluency_upload_test, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one. The view must be the root of
   * fragment_cm_fluency_upload_test.
   */
  public static FragmentCmFluencyUploadTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmFluencyUploadTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for this layout id.
    return (FragmentCmFluencyUploadTestBinding)bind(component, view, R.layout.fragment_cm_fluency_upload_test);
  }
}
