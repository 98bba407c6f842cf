/*
 * Wires the fragment_child_switch views to a SwitchChildHandler by locating every view once,
 * attaching one click listener per menu row and forwarding each click to the matching handler
 * method. The constructor maps the layout into a 47-slot array, copies the slots into fields,
 * creates 14 OnClickListener objects tagged 1 to 14, and calls invalidateAll so that the first
 * executeBindings pass installs them. mDirtyFlags, guarded by synchronized(this), records pending
 * work. Bit 0x2 triggers the one-time listener and content description setup, and bit 0x1 records
 * a handler change. Clicks read mHandler when they fire, so swapping the handler needs no listener
 * rework.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChildSwitchBindingImpl extends FragmentChildSwitchBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Nothing is included into this layout, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id alone, giving each the bindings slot it lands in, 31 to 46; slots 0
     * to 30 hold the other views read in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectChildTv, 31);
        sViewsWithIds.put(R.id.prevChildBtn, 32);
        sViewsWithIds.put(R.id.rvSwitchChild, 33);
        sViewsWithIds.put(R.id.nextChildBtn, 34);
        sViewsWithIds.put(R.id.tvPictionary, 35);
        sViewsWithIds.put(R.id.tvWordGame, 36);
        sViewsWithIds.put(R.id.parentProfileTv, 37);
        sViewsWithIds.put(R.id.tvSchoolHeading, 38);
        sViewsWithIds.put(R.id.tvSchoolName, 39);
        sViewsWithIds.put(R.id.tv_fread_heading, 40);
        sViewsWithIds.put(R.id.tvReleaseNotes, 41);
        sViewsWithIds.put(R.id.tvBlog, 42);
        sViewsWithIds.put(R.id.tvWalkthrough, 43);
        sViewsWithIds.put(R.id.fcm_token, 44);
        sViewsWithIds.put(R.id.installion_id, 45);
        sViewsWithIds.put(R.id.version, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listener callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public FragmentChildSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array size, one more than the highest slot in use, 46, which holds version.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentChildSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange has nothing to react to. The
        // indexes must match the mapped slots: bindings[44] becomes fcmToken, bindings[17]
        // ivSchoolDone, bindings[13] zeeApp.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[34]
            , (com.application.freadom.customviews.CustomTextView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.application.freadom.customviews.CustomTextView) bindings[31]
            , (com.application.freadom.customviews.CustomTextView) bindings[42]
            , (com.application.freadom.customviews.CustomTextView) bindings[40]
            , (com.application.freadom.customviews.CustomTextView) bindings[35]
            , (com.application.freadom.customviews.CustomTextView) bindings[41]
            , (com.application.freadom.customviews.CustomTextView) bindings[38]
            , (com.application.freadom.customviews.CustomTextView) bindings[39]
            , (com.application.freadom.customviews.CustomTextView) bindings[43]
            , (com.application.freadom.customviews.CustomTextView) bindings[36]
            , (com.application.freadom.customviews.CustomTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Resets the tags that marked these views for lookup during mapping, leaving each view's
        // tag null.
        this.ivSchoolDone.setTag(null);
        this.llAppInbox.setTag(null);
        this.llBlog.setTag(null);
        this.llHelp.setTag(null);
        this.llLogout.setTag(null);
        this.llNotification.setTag(null);
        this.llParentProfile.setTag(null);
        this.llPictionary.setTag(null);
        this.llRecordingOption.setTag(null);
        this.llReleaseNotes.setTag(null);
        this.llSchoolCode.setTag(null);
        this.llTeacherDashboard.setTag(null);
        this.llWalkthrough.setTag(null);
        this.llWordGame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.zeeApp.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding can find it
        // from the root later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.application.freadom.generated.callback.OnClickListener(this, 7);
        mCallback86 = new com.application.freadom.generated.callback.OnClickListener(this, 6);
        mCallback94 = new com.application.freadom.generated.callback.OnClickListener(this, 14);
        mCallback82 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.application.freadom.generated.callback.OnClickListener(this, 10);
        mCallback88 = new com.application.freadom.generated.callback.OnClickListener(this, 8);
        mCallback83 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.application.freadom.generated.callback.OnClickListener(this, 11);
        mCallback89 = new com.application.freadom.generated.callback.OnClickListener(this, 9);
        mCallback84 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.application.freadom.generated.callback.OnClickListener(this, 12);
        mCallback85 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback81 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.application.freadom.generated.callback.OnClickListener(this, 13);
        // Overwrites the all-ones initial mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never
                // tests 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setHandler or invalidateAll call until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts. The cast throws ClassCastException for
        // a value that is not a SwitchChildHandler, and any other id returns false with no state
        // changed.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.SwitchChildHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.SwitchChildHandler Handler) {
        // The field is written before the flag, and the click cases read it directly, so the next
        // click uses the new handler even before the rebind runs.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of variable 24 on this binding learn that the handler changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setHandler that
        // arrives during this pass sets fresh bits and schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;
        // Only bit 0x2 does work, and only invalidateAll sets it. A setHandler alone leaves flags
        // at 0x1, and 0x1 & 0x2 is 0, so this block is skipped and the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {
            // setContentDescription is called only when the build SDK level is at least 4; every
            // listed image then has its description cleared.
            if (getBuildSdkInt() >= 4) {
                this.ivSchoolDone.setContentDescription(null);
                this.mboundView10.setContentDescription(null);
                this.mboundView12.setContentDescription(null);
                this.mboundView14.setContentDescription(null);
                this.mboundView16.setContentDescription(null);
                this.mboundView19.setContentDescription(null);
                this.mboundView2.setContentDescription(null);
                this.mboundView21.setContentDescription(null);
                this.mboundView23.setContentDescription(null);
                this.mboundView25.setContentDescription(null);
                this.mboundView27.setContentDescription(null);
                this.mboundView28.setContentDescription(null);
                this.mboundView29.setContentDescription(null);
                this.mboundView4.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
                this.mboundView8.setContentDescription(null);
            }
            // Row to callback to handler: llAppInbox gets mCallback84, id 4, onClickAppInbox;
            // llPictionary gets mCallback81, id 1, onClickPictionary.
            this.llAppInbox.setOnClickListener(mCallback84);
            this.llBlog.setOnClickListener(mCallback91);
            this.llHelp.setOnClickListener(mCallback93);
            this.llLogout.setOnClickListener(mCallback94);
            this.llNotification.setOnClickListener(mCallback89);
            this.llParentProfile.setOnClickListener(mCallback85);
            this.llPictionary.setOnClickListener(mCallback81);
            // llRecordingOption gets mCallback83, id 3, which calls onClickSpeakingOlympiad.
            this.llRecordingOption.setOnClickListener(mCallback83);
            this.llReleaseNotes.setOnClickListener(mCallback90);
            this.llSchoolCode.setOnClickListener(mCallback88);
            this.llTeacherDashboard.setOnClickListener(mCallback86);
            this.llWalkthrough.setOnClickListener(mCallback92);
            this.llWordGame.setOnClickListener(mCallback82);
            // zeeApp gets mCallback87, id 7, onClickZeeApp; ivSchoolDone gets no listener here.
            this.zeeApp.setOnClickListener(mCallback87);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every listener built in the constructor lands here. The clicked view argument is never
        // used, and an id outside 1 to 14 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                // A click before any setHandler, or after setHandler(null), is ignored rather than
                // throwing.
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.onClickPictionary();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.onClickWordGame();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from llRecordingOption, id 3.
                    Handler.onClickSpeakingOlympiad();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.onClickAppInbox();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from llParentProfile, id 5.
                    Handler.onClickParentProfile();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from llTeacherDashboard, id 6.
                    Handler.onClickTeacherDashboard();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    Handler.onClickZeeApp();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from llSchoolCode, id 8.
                    Handler.onClickSchoolCode();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from llNotification, id 9.
                    Handler.onClickNotificationSettings();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from llReleaseNotes, id 10.
                    Handler.onClickReleaseNotes();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from llBlog, id 11.
                    Handler.onClickBlog();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from llWalkthrough, id 12.
                    Handler.onClickWalkthrough();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from llHelp, id 13.
                    Handler.onClickHelp();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // Handler != null
                boolean HandlerJavaLangObjectNull = false;
                // Handler
                com.application.freadom.fragments.SwitchChildHandler Handler = mHandler;



                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {




                    // Reached from llLogout, id 14, through mCallback94.
                    Handler.onClickLogout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): null
    flag mapping end*/
}
