/*
 * Connects the splash screen's two buttons to a SplashHandler. A student tap calls
 * onLoginStudentButtonClick, and a teacher tap calls onLoginTeacherButtonClick. The constructor
 * maps the root into a twelve-slot array, passes twelve typed views to the base class and builds
 * two listeners with ids 1 and 2. setHandler and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings clears those bits and, only for bit 0x2,
 * attaches the listeners and resets three images' content descriptions. Clicks return through
 * _internalCallbackOnClick, which reads mHandler at tap time.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentSplashNewBindingXxhdpiImpl extends FragmentSplashNewBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 11 are found by these ids. Slots 0 to 5 are the six views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cLViewPager, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.video_view, 9);
        sViewsWithIds.put(R.id.cLFooter, 10);
        sViewsWithIds.put(R.id.iamTv, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public FragmentSplashNewBindingXxhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the bindings array length, so every index used in the constructor must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSplashNewBindingXxhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[4]
            , (com.application.freadom.customviews.CustomButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.VideoView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Clears the tags these six views carried while mapBindings found them. Slot 0, the
        // MotionLayout, is the root.
        this.btnStudent.setTag(null);
        this.btnTeacher.setTag(null);
        this.constraintLayout.setTag(null);
        this.ivIndiaEmblem.setTag(null);
        this.ivPadheBharat.setTag(null);
        this.ivSplash.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped. Nothing is lost,
                // because that bit alone triggers no view work.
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
        // Only id 24 is accepted. Any other id returns false and changes nothing.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.SplashHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.SplashHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: if 0x2 is still pending, the flags become 0x3 and the next pass attaches
            // the listeners. After they are cleared, the flags become only 0x1, and the next pass
            // touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            // Clearing under the lock lets a concurrent setHandler set its bit after the clear, so
            // that bit causes another pass instead of vanishing.
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.splashandonboard.SplashHandler handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnStudent.setOnClickListener(mCallback114);
            this.btnTeacher.setOnClickListener(mCallback115);
            if(getBuildSdkInt() >= 4) {
                this.ivIndiaEmblem.setContentDescription(null);
                this.ivPadheBharat.setContentDescription(null);
                this.ivSplash.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // localize variables for thread safety
            // handler
            com.application.freadom.fragments.splashandonboard.SplashHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            // Reads mHandler once, so the null check and the call use the same reference. When the
            // handler is null, the tap does nothing.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.onLoginStudentButtonClick();
            }
        }
        else if (sourceId == 2) {
            // handler
            com.application.freadom.fragments.splashandonboard.SplashHandler handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;

            // Same single read for the teacher button, again ignoring the tap when no handler is
            // set.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {

                handler.onLoginTeacherButtonClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
