/*
 * Binds the child registration screen's views to six variables: three error texts, two flags and a
 * click handler. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears those bits and updates only the views that depend on them.
 * Five click listeners, wired once on the first pass, all route through _internalCallbackOnClick,
 * which reads the current handler at click time. The section views show only when both
 * isSchoolCodeFlow and isSectionVisible are true.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChildRegistrationBindingImpl extends FragmentChildRegistrationBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null here and only sViewsWithIds describes
     * where views go.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id listed here goes to the given slot of the bindings array; slots 0 to 9 are
        // not listed, and the constructor clears the tags of exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWelcome, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.etStudentName, 12);
        sViewsWithIds.put(R.id.etSchoolCode, 13);
        sViewsWithIds.put(R.id.tvState, 14);
        sViewsWithIds.put(R.id.guideLine, 15);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40. Bit
     * 0x1 is gradeError, 0x2 sectionError, 0x4 nameError, 0x8 isSectionVisible, 0x10 handler, 0x20
     * isSchoolCodeFlow and 0x40 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    /**
     * Each listener carries a source id from 1 to 5, which _internalCallbackOnClick uses to pick
     * the handler method.
     */
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback155;

    public FragmentChildRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots, indexes 0 to 15, matching the highest index used in
        // sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChildRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base class constructor, and each slot's cast must
        // match the view type at that index, or construction fails with a ClassCastException. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[9]
            , (com.application.freadom.customviews.CustomEditText) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[6]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[10]
            );
        // Tags on slots 0 to 9 are cleared once mapBindings has used them to find these views.
        this.btnStartLearning.setTag(null);
        this.ivBack.setTag(null);
        this.scrollView.setTag(null);
        this.tvGradeError.setTag(null);
        this.tvGradeSelect.setTag(null);
        this.tvNameError.setTag(null);
        this.tvPickSection.setTag(null);
        this.tvPickState.setTag(null);
        this.tvSection.setTag(null);
        this.tvSectionError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback156 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback159 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback157 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback155 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Without this call the first executeBindings would see no 0x40 bit, and no listeners or
        // initial visibilities would be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x40 matches every mask tested
                // in executeBindings.
                mDirtyFlags = 0x40L;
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
        // Ids it does not know return false and store nothing. A value of the wrong type throws
        // ClassCastException, and a null for either Boolean id throws NullPointerException when
        // unboxed into the boolean setters.
        boolean variableSet = true;
        if (23 == variableId) {
            setGradeError((String) variable);
        }
        else if (70 == variableId) {
            setSectionError((String) variable);
        }
        else if (58 == variableId) {
            setNameError((String) variable);
        }
        else if (53 == variableId) {
            setIsSectionVisible((Boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler) variable);
        }
        else if (50 == variableId) {
            setIsSchoolCodeFlow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGradeError(@Nullable String GradeError) {
        // Every setter follows one order: store the field, mark its dirty bit under the lock,
        // notify observers with the same id that setVariable matches, then schedule a rebind. The
        // change reaches the views only after executeBindings runs.
        this.mGradeError = GradeError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSectionError(@Nullable String SectionError) {
        this.mSectionError = SectionError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setNameError(@Nullable String NameError) {
        this.mNameError = NameError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsSectionVisible(boolean IsSectionVisible) {
        this.mIsSectionVisible = IsSectionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler Handler) {
        // Sets bit 0x10, but no mask in executeBindings tests that bit. The handler still takes
        // effect, because each click reads mHandler at the moment it happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsSchoolCodeFlow(boolean IsSchoolCodeFlow) {
        this.mIsSchoolCodeFlow = IsSchoolCodeFlow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A setter that runs while the
            // views are being bound then sets its bit again and triggers a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gradeError = mGradeError;
        java.lang.String sectionError = mSectionError;
        java.lang.String nameError = mNameError;
        boolean isSectionVisible = mIsSectionVisible;
        com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler handler = mHandler;
        boolean isSchoolCodeFlow = mIsSchoolCodeFlow;
        int gradeErrorVisibility = 0;
        int nameErrorVisibility = 0;
        int sectionVisibility = 0;
        int sectionErrorVisibility = 0;

        // 0x41 means gradeError changed or a full rebind is due. For example, "Select grade" has
        // length 12, so the view is VISIBLE; a null text counts as length 0, so the view is GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            gradeErrorVisibility = (gradeError != null ? gradeError.length() : 0) > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            nameErrorVisibility = (nameError != null ? nameError.length() : 0) > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x6a covers sectionError, isSectionVisible, isSchoolCodeFlow and a full rebind, which
        // are all the inputs to the section error's visibility.
        if ((dirtyFlags & 0x6aL) != 0) {
            // the section is only shown in the school code flow
            boolean showSection = isSchoolCodeFlow && isSectionVisible;
            // 0x68 leaves out sectionError, because the section views do not depend on the error
            // text. When only the error changed, sectionVisibility stays 0 but is not applied.
            if ((dirtyFlags & 0x68L) != 0) {
                sectionVisibility = showSection ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // For example, with isSchoolCodeFlow true, isSectionVisible true and the error
            // "Required" (length 8), the result is VISIBLE. With isSchoolCodeFlow false the result
            // is GONE whatever the error text.
            sectionErrorVisibility = showSection && (sectionError != null ? sectionError.length() : 0) > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.tvPickSection.setVisibility(sectionVisibility);
            this.tvSection.setVisibility(sectionVisibility);
        }
        // Listeners and the back image's content description are set only on a full rebind,
        // because they never depend on the variables.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnStartLearning.setOnClickListener(mCallback159);
            this.ivBack.setOnClickListener(mCallback155);
            this.tvGradeSelect.setOnClickListener(mCallback156);
            this.tvPickSection.setOnClickListener(mCallback157);
            this.tvPickState.setOnClickListener(mCallback158);
            // The content description is cleared only when the build SDK level is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeError, gradeError);
            this.tvGradeError.setVisibility(gradeErrorVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameError, nameError);
            this.tvNameError.setVisibility(nameErrorVisibility);
        }
        // The section error text is written even when the section is hidden. Its visibility is
        // handled separately under the wider 0x6a mask.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionError, sectionError);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            this.tvSectionError.setVisibility(sectionErrorVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.splashandonboard.ChildRegistrationHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Source ids map to views as follows: 1 is ivBack, 2 tvGradeSelect, 3 tvPickSection, 4
            // tvPickState and 5 btnStartLearning. With no handler set, or an unknown id, a click
            // does nothing.
            switch (sourceId) {
                case 1:
                    handler.onBackButtonCallBack();
                    break;
                case 2:
                    handler.onPickGradeCallBack();
                    break;
                case 3:
                    handler.onPickSectionCallBack();
                    break;
                case 4:
                    handler.onPickStateCallback();
                    break;
                case 5:
                    handler.onStartLearningButtonCallBack();
                    break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to react to.
        return false;
    }
}
