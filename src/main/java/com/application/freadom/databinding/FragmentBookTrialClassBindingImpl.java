/*
 * Binds the trial-class booking form. It copies the user's name and grade name, an email and a
 * phone number into edit texts, and sends taps on the back icon and the confirm button to a
 * BookTrialClassHandler. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The click listeners are created once and read the current handler at
 * tap time, so a handler set after binding still receives taps.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentBookTrialClassBindingImpl extends FragmentBookTrialClassBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 8–20. Slots 0–7
        // hold the root and the tagged views that expressions touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clFliveSectionFirst, 10);
        sViewsWithIds.put(R.id.tvClassMessage, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvGrade, 13);
        sViewsWithIds.put(R.id.tvPhoneNumber, 14);
        sViewsWithIds.put(R.id.tvEmailId, 15);
        sViewsWithIds.put(R.id.tvSelectDate, 16);
        sViewsWithIds.put(R.id.rvClassSlotsDates, 17);
        sViewsWithIds.put(R.id.tvChooseTime, 18);
        sViewsWithIds.put(R.id.flSlotsSelection, 19);
        sViewsWithIds.put(R.id.spSlot, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback293;
    private final android.view.View.OnClickListener mCallback294;

    public FragmentBookTrialClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of slots in the bindings array, indexes 0 through 20, all read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBookTrialClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.application.freadom.customviews.CustomEditText) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[4]
            , (com.application.freadom.customviews.CustomEditText) bindings[3]
            , (com.application.freadom.customviews.CustomEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.Spinner) bindings[20]
            , (com.application.freadom.customviews.CustomTextView) bindings[18]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            );
        // Clears the tags that were set so the views could be found; each view is now held in a
        // field instead.
        this.btnConfirm.setTag(null);
        this.etEmailId.setTag(null);
        this.etGrade.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNumber.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind or lookup on the root returns this same
        // object.
        setRootTag(root);
        // listeners
        mCallback293 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback294 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 email, 0x2 phone number, 0x4 handler, 0x8 user, 0x10 full rebind.
                // It assigns rather than ORs because 0x10 alone satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the numbers each setter passes to notifyPropertyChanged. An unknown id returns
        // false and stores nothing, and a value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setEmail((String) variable);
        }
        else if (62 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.trialclass.BookTrialClassHandler) variable);
        }
        else if (82 == variableId) {
            setUser((com.application.freadom.controller.database.entity.profile.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.application.freadom.fragments.trialclass.BookTrialClassHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests the handler bit, because the click callbacks read
            // mHandler when a tap arrives rather than at bind time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setUser(@Nullable com.application.freadom.controller.database.entity.profile.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. A setter that runs
            // during the view updates then sets its bit again and triggers another pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String phoneNumber = mPhoneNumber;
        com.application.freadom.fragments.trialclass.BookTrialClassHandler handler = mHandler;
        com.application.freadom.controller.database.entity.profile.User user = mUser;
        java.lang.String userName = null;
        com.application.freadom.controller.database.entity.home.GradeDetail userGrade = null;
        java.lang.String userGradeName = null;

        // The mask 0x18 matches a user change or a full rebind. For example, after only setUser
        // the flags are 0x8; 0x8 & 0x18 = 0x8, so name and grade are rewritten, while 0x8 & 0x11 =
        // 0 leaves the email field alone.
        if ((dirtyFlags & 0x18L) != 0) {



                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.grade
                    userGrade = user.getGrade();
                }


                // When the user is null, or has no grade, userGradeName stays null and the grade
                // field is given null text.
                if (userGrade != null) {
                    // read user.grade.gradeName
                    userGradeName = userGrade.getGradeName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGrade, userGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and content descriptions depend on no variable, so they are set only on a
            // full rebind.
            this.btnConfirm.setOnClickListener(mCallback294);
            this.ivBack.setOnClickListener(mCallback293);
            // Runs setContentDescription only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
            this.ivBack.setContentDescription(null);
            this.ivHomeLogo.setContentDescription(null);
            }
        }
        // 0x11 matches an email change (0x1) or a full rebind (0x10).
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailId, email);
        }
        // 0x12 matches a phone number change (0x2) or a full rebind (0x10).
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, phoneNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.trialclass.BookTrialClassHandler handler = mHandler;
                // handler.onBackButtonCallBack()
                handlerJavaLangObjectNull = (handler) != (null);
                // When no handler has been set, the back tap is ignored.
                if (handlerJavaLangObjectNull) {



                    handler.onBackButtonCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.trialclass.BookTrialClassHandler handler = mHandler;
                // handler.onBookConfirmCallBack()
                handlerJavaLangObjectNull = (handler) != (null);
                // When no handler has been set, the confirm tap is ignored.
                if (handlerJavaLangObjectNull) {



                    handler.onBookConfirmCallBack();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passed a local
        // field count of 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
