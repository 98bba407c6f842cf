/*
 * Binds the child signup screen to a single AddNewChildHandler through five click listeners. The
 * constructor maps the views, wires up the listeners and requests a full rebind. executeBindings
 * attaches the listeners once, on a full rebind. Every click goes through
 * _internalCallbackOnClick, which calls the handler set at that moment.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentChildSignupBindingImpl extends FragmentChildSignupBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids go to slots 7 to 14 of the bindings array; slots 0 to 6 are not
        // listed.
        sViewsWithIds.put(R.id.ll_signup_details_container, 7);
        sViewsWithIds.put(R.id.tv_signup_text, 8);
        sViewsWithIds.put(R.id.etChildName, 9);
        sViewsWithIds.put(R.id.etChildAge, 10);
        sViewsWithIds.put(R.id.sectionll, 11);
        sViewsWithIds.put(R.id.ll_school, 12);
        sViewsWithIds.put(R.id.etChildSchool, 13);
        sViewsWithIds.put(R.id.tv_sign_in, 14);
    }
    /**
     * Bit 0x1 marks a handler change and 0x2 a full rebind. The all-ones start value is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback195;
    /**
     * Listener source ids are 1 for llChildImage, 2 tvChildGrade, 3 tvSection, 4
     * llSigninButtonContainer and 5 btnChildDetailsSubmit.
     */
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback192;

    public FragmentChildSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, indexes 0 to 14, which covers the highest index, 14, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChildSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, and each cast must match the
        // view type at that index.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (com.application.freadom.customviews.CustomEditText) bindings[10]
            , (com.application.freadom.customviews.CustomEditText) bindings[9]
            , (com.application.freadom.customviews.CustomEditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            );
        // Slots 0 to 6 are cleared of their tags once mapBindings has used them to locate the
        // views.
        this.btnChildDetailsSubmit.setTag(null);
        this.ivEditableChildImage.setTag(null);
        this.llChildImage.setTag(null);
        this.llSigninButtonContainer.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChildGrade.setTag(null);
        this.tvSection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new com.application.freadom.generated.callback.OnClickListener(this, 4);
        mCallback196 = new com.application.freadom.generated.callback.OnClickListener(this, 5);
        mCallback193 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback194 = new com.application.freadom.generated.callback.OnClickListener(this, 3);
        mCallback192 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 24 is accepted; any other id returns false. A value that is not an
        // AddNewChildHandler throws ClassCastException.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.parentloginsignup.AddNewChildHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.parentloginsignup.AddNewChildHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so a handler change triggers a pass that
            // updates no view. Clicks still use the new handler, because they read mHandler when
            // they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a setter that runs during
            // binding sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.parentloginsignup.AddNewChildHandler handler = mHandler;
        // Listeners never depend on the handler, so they are attached only on a full rebind. The
        // editable image's content description is also cleared here, when the build SDK level is 4
        // or higher.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnChildDetailsSubmit.setOnClickListener(mCallback196);
            this.llChildImage.setOnClickListener(mCallback192);
            this.llSigninButtonContainer.setOnClickListener(mCallback195);
            this.tvChildGrade.setOnClickListener(mCallback193);
            this.tvSection.setOnClickListener(mCallback194);
            if(getBuildSdkInt() >= 4) {
                this.ivEditableChildImage.setContentDescription(null);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.application.freadom.fragments.parentloginsignup.AddNewChildHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // If mHandler is null the click is ignored. An id outside 1 to 5 also matches no case
            // and does nothing.
            switch (sourceId) {
                case 1:
                    handler.onSelectChildImageCallBack();
                    break;
                case 2:
                    handler.onSelectChildGradeCallBack();
                    break;
                case 3:
                    handler.onSelectChildSectionCallBack();
                    break;
                case 4:
                    handler.onSignInButtonCallBack();
                    break;
                case 5:
                    handler.onChildDetailsSubmitCallBack();
                    break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the local field count is 0), so this always returns
        // false.
        return false;
    }
}
