/*
 * Fills the edit-child-info layout from a User and routes five clicks to an EditChildInfoHandler.
 * setHandler raises dirty bit 0x1, setUser raises 0x2, and invalidateAll, called at the end of
 * construction, raises 0x4; each of them requests a rebind. executeBindings copies and clears the
 * flags. On 0x2 or 0x4 it recomputes the name, age and grade text from the user, and on 0x4 alone
 * it attaches the five click listeners. Clicks arrive in _internalCallbackOnClick with a source id
 * from 1 to 5, and the handler is read at that moment rather than at bind time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentEditChildInfoBindingImpl extends FragmentEditChildInfoBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 15 are looked up by id; slots 1 to 8 are the views whose tags the constructor
        // clears, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_info, 9);
        sViewsWithIds.put(R.id.tv_profile_photo, 10);
        sViewsWithIds.put(R.id.tv_edit_profile_pic, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_age, 13);
        sViewsWithIds.put(R.id.tv_grade, 14);
        sViewsWithIds.put(R.id.tv_section, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentEditChildInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEditChildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[8]
            , (com.application.freadom.customviews.CustomEditText) bindings[5]
            , (com.application.freadom.customviews.CustomEditText) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[4]
            , (com.application.freadom.customviews.CustomEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            );
        // executeBindings uses each of these views for text or listeners; their tags are cleared
        // before setRootTag links this binding to the root.
        this.btnSave.setTag(null);
        this.etChildAge.setTag(null);
        this.etChildGrade.setTag(null);
        this.etChildName.setTag(null);
        this.etChildSection.setTag(null);
        this.ivClose.setTag(null);
        this.ivProfilePic.setTag(null);
        this.llProfilePic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        // Runs after all five listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only the full-rebind bit 0x4. Because the mask 0x6 includes that bit, the
                // first pass both sets the listeners and computes the user text.
                mDirtyFlags = 0x4L;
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
        // Id 24 goes to setHandler and id 82 to setUser, the same ids their notifyPropertyChanged
        // calls report; any other id yields false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.childprofile.EditChildInfoHandler) variable);
        }
        else if (82 == variableId) {
            setUser((com.application.freadom.controller.database.entity.profile.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.childprofile.EditChildInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Nothing in executeBindings depends on bit 0x1 alone, so a new handler changes no views;
        // clicks pick it up directly from mHandler.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.application.freadom.controller.database.entity.profile.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 alone makes the next pass recompute and reset the three text fields, but not
            // the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields, no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with the pass is not lost:
            // its bit lands in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGradeGradeName = null;
        java.lang.String userName = null;
        com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;
        java.lang.String userAge = null;
        // These booleans carry the null tests from the first block into the choice made in the
        // third block.
        boolean userGradeGradeNameJavaLangObjectNull = false;
        boolean userAgeJavaLangObjectNull = false;
        com.application.freadom.controller.database.entity.home.GradeDetail userGrade = null;
        com.application.freadom.controller.database.entity.profile.User user = mUser;

        // 0x6 means the user changed or everything is invalid. A null user leaves age, name and
        // grade null, so the texts become the fallbacks below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.age
                    userAge = user.getAge();
                    // read user.name
                    userName = user.getName();
                    // read user.grade
                    userGrade = user.getGrade();
                }


                // read (user.age) != (null)
                userAgeJavaLangObjectNull = (userAge) != (null);
                // Bits 0x20 and 0x40 only record which branch of the age expression applies; they
                // are added to the local copy and never to mDirtyFlags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userAgeJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if (userGrade != null) {
                    // read user.grade.gradeName
                    userGradeGradeName = userGrade.getGradeName();
                }


                // read (user.grade.gradeName) != (null)
                userGradeGradeNameJavaLangObjectNull = (userGradeGradeName) != (null);
                // In the same way, 0x10 marks a non-null grade name and 0x8 marks the fallback.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userGradeGradeNameJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        java.lang.String userAgeJavaLangObjectNullToString = null;
        // Computed only when the age is non-null; an age of "7" gives the text "7".
        if (((0x40L & dirtyFlags) != 0)) {


                // read String.valueOf(user.age)
                userAgeJavaLangObjectNullToString = java.lang.String.valueOf(userAge);
        }
        java.lang.String userGradeGradeNameJavaLangObjectNullGradeNameJavaLangObjectNullF = null;
        if (((0x10L & dirtyFlags) != 0)) {


                // read String.valueOf(user.grade.gradeName)
                userGradeGradeNameJavaLangObjectNullGradeNameJavaLangObjectNullF = java.lang.String.valueOf(userGradeGradeName);
        }
        java.lang.String userGradeGradeNameJavaLangObjectNullToStringJavaLangObjectNull = null;
        java.lang.String userAgeJavaLangObjectNullToStringJavaLangObjectNull = null;
        // Worked cases: an age of "8" gives "8", and a null age gives "0". A grade name of "Grade
        // 3" gives "Grade 3", while a null grade or grade name gives String.valueOf of a null
        // Object, which is the four-letter text "null".
        if ((dirtyFlags & 0x6L) != 0) {



                // read (user.grade.gradeName) != (null) ? (String.valueOf(user.grade.gradeName)) : (String.valueOf(null))
                userGradeGradeNameJavaLangObjectNullToStringJavaLangObjectNull = ((userGradeGradeNameJavaLangObjectNull) ? (userGradeGradeNameJavaLangObjectNullGradeNameJavaLangObjectNullF) : (java.lang.String.valueOf((java.lang.Object) null)));
                // read (user.age) != (null) ? (String.valueOf(user.age)) : (String.valueOf(0))
                userAgeJavaLangObjectNullToStringJavaLangObjectNull = ((userAgeJavaLangObjectNull) ? (userAgeJavaLangObjectNullToString) : (java.lang.String.valueOf(0)));
        }
        // Bit 0x4 is raised only by invalidateAll, so listeners and content descriptions are set
        // on the first pass and after later full invalidations, not on user or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSave.setOnClickListener(mCallback20);
            this.etChildGrade.setOnClickListener(mCallback18);
            this.etChildSection.setOnClickListener(mCallback19);
            this.ivClose.setOnClickListener(mCallback16);
            this.llProfilePic.setOnClickListener(mCallback17);
            // setContentDescription needs API level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivClose.setContentDescription(null);
                this.ivProfilePic.setContentDescription(null);
            }
        }
        // The section field gets no text from the user; only age, grade and name are written, and
        // the name may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChildAge, userAgeJavaLangObjectNullToStringJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChildGrade, userGradeGradeNameJavaLangObjectNullToStringJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChildName, userName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mHandler at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDismiss();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onProfilePic();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSelectGradeClicked();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSelectSectionClicked();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                com.application.freadom.fragments.childprofile.EditChildInfoHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): user
        flag 2 (0x4L): null
        flag 3 (0x8L): user.grade.gradeName != null ? String.valueOf(user.grade.gradeName) : String.valueOf(null)
        flag 4 (0x10L): user.grade.gradeName != null ? String.valueOf(user.grade.gradeName) : String.valueOf(null)
        flag 5 (0x20L): user.age != null ? String.valueOf(user.age) : String.valueOf(0)
        flag 6 (0x40L): user.age != null ? String.valueOf(user.age) : String.valueOf(0)
    flag mapping end*/
}
