/*
 * Binds the school class list screen: a grade detail object fills the grade name and age-group
 * texts, and the continue button reports clicks to a section handler. Each setter stores its
 * value, marks a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock and touches only the views whose mask matches. Clicks go
 * through a callback object that calls back into _internalCallbackOnClick, which reads the handler
 * at click time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentSchoolClassListBindingImpl extends FragmentSchoolClassListBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve for include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array; slots 0 to 3 hold the bound views,
        // with the root ConstraintLayout at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading1, 4);
        sViewsWithIds.put(R.id.tvHeading, 5);
        sViewsWithIds.put(R.id.llSelectedGrade, 6);
        sViewsWithIds.put(R.id.rvSectionList, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback348;

    public FragmentSchoolClassListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot per mapped view (0 to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolClassListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false; each view is cast from the slot its id or tag was mapped to.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            );
        this.btnContinue.setTag(null);
        // The root has no public field in the parent binding, so it is kept here as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGrade.setTag(null);
        this.tvGradeAge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback348 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Run last so the first bind happens only after all views and the listener exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 belongs to no variable and makes the next pass
                // attach the listener and also rebind both texts, because 0x4 is part of the 0x6
                // mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter that executeBindings does not read, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids must match those used in notifyPropertyChanged; an unknown id returns false and
        // a value of the wrong type throws ClassCastException on the cast.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.school.SectionHandler) variable);
        }
        else if (22 == variableId) {
            setGradeDetail((com.application.freadom.controller.database.entity.home.GradeDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.school.SectionHandler Handler) {
        // Bit 0x1 falls outside both masks in executeBindings, so a new handler changes no view;
        // it is picked up when the next click reads mHandler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setGradeDetail(@Nullable com.application.freadom.controller.database.entity.home.GradeDetail GradeDetail) {
        // Bit 0x2 falls inside the 0x6 mask, so the grade texts are refilled on the next pass
        // while the click listener is left as is.
        this.mGradeDetail = GradeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during binding mark bits for the
            // following pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.school.SectionHandler handler = mHandler;
        com.application.freadom.controller.database.entity.home.GradeDetail gradeDetail = mGradeDetail;
        java.lang.String gradeDetailGradeName = null;
        java.lang.String gradeDetailAgeGroup = null;
        java.lang.String tvGradeAgeText = null;

        // For example, dirtyFlags 0x2 gives 0x2 & 0x6 = 0x2, so the texts are computed; dirtyFlags
        // 0x1 gives 0, so nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null gradeDetail leaves both strings null, so tvGrade is cleared and the age
                // group passed to getString is null.
                if (gradeDetail != null) {
                    // read gradeDetail.gradeName
                    gradeDetailGradeName = gradeDetail.getGradeName();
                    // read gradeDetail.ageGroup
                    gradeDetailAgeGroup = gradeDetail.getAgeGroup();
                }


                // read tvGradeAge.getResources().getString(R.string.gradeAge, gradeDetail.ageGroup)
                tvGradeAgeText = tvGradeAge.getResources().getString(R.string.gradeAge, gradeDetailAgeGroup);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Needs only the first-bind bit, since mCallback348 never changes after construction.
            this.btnContinue.setOnClickListener(mCallback348);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, gradeDetailGradeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeAge, tvGradeAgeText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.application.freadom.fragments.school.SectionHandler handler = mHandler;



        // sourceId is not checked because only one callback with id 1 exists; a null handler makes
        // the click do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onContinueButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): gradeDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
