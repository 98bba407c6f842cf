/*
 * Binds the activity-complete fragment's layout to typed views and routes clicks on the continue
 * button to an ActivityCompletedCallBack handler. setHandler stores the handler and raises flag
 * 0x1, while invalidateAll, run at the end of construction, raises flag 0x2. executeBindings acts
 * only on 0x2: it attaches the shared click listener to btnContinueShare and clears the content
 * descriptions of seven image views. A click reaches _internalCallbackOnClick, which reads
 * mHandler at that moment, so a handler set after the first bind still receives clicks without a
 * full rebind.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

/**
 * Implements Listener so that one OnClickListener instance, built from this binding and a source
 * id, can call back into _internalCallbackOnClick.
 */
public class FragmentDoActivityCompleteBindingImpl extends FragmentDoActivityCompleteBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 17 are looked up by view id; slots 0 to 8 hold the root, the button and the
        // unnamed image views, and have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_activity_name, 9);
        sViewsWithIds.put(R.id.cv_imgg, 10);
        sViewsWithIds.put(R.id.tvSuggestedText, 11);
        sViewsWithIds.put(R.id.llRating, 12);
        sViewsWithIds.put(R.id.tvStoryRate, 13);
        sViewsWithIds.put(R.id.ratingBar, 14);
        sViewsWithIds.put(R.id.tv_user_freadom_points, 15);
        sViewsWithIds.put(R.id.tv_activity_freadom_points, 16);
        sViewsWithIds.put(R.id.pgProgress, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback128;

    public FragmentDoActivityCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDoActivityCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (com.application.freadom.utils.rating.StoryRatingBar) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[16]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            );
        // The tags of the views in slots 0 to 8 are cleared before setRootTag links this binding
        // to the root.
        this.btnContinueShare.setTag(null);
        this.imgg.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        // This call must follow the listener assignment above, because the first executeBindings
        // attaches mCallback128.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; bit 0x1 belongs to the handler.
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
        // Only variable id 24 is accepted, and it goes to setHandler; any other id returns false
        // so the caller knows the value was not applied.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedCallBack Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler bit and reports id 24 to listeners. No step in executeBindings
            // depends on this bit, because the handler is read at click time.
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
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedCallBack handler = mHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinueShare.setOnClickListener(mCallback128);
            // setContentDescription exists only from API level 4, hence the check.
            if (getBuildSdkInt() >= 4) {
                this.imgg.setContentDescription(null);
                this.mboundView2.setContentDescription(null);
                this.mboundView4.setContentDescription(null);
                this.mboundView5.setContentDescription(null);
                this.mboundView6.setContentDescription(null);
                this.mboundView7.setContentDescription(null);
                this.mboundView8.setContentDescription(null);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        com.application.freadom.fragments.individualactivitiesandthemes.ActivityCompletedCallBack handler = mHandler;

        // A click that arrives before setHandler, or after setHandler(null), does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onContinueButtonCallBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
