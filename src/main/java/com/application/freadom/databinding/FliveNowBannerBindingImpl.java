/*
 * Concrete binding for the banner layout behind FliveNowBannerBinding. It maps five id'd views to
 * slots 2 to 6, fills slots 0 and 1 from tagged views, passes all seven to the superclass
 * constructor, and clears the tags on those two views. Its only binding work runs when bit 0x1 is
 * dirty: it then sets a null content description on ivSignUpFNow.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FliveNowBannerBindingImpl extends FliveNowBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The first key is a raw integer rather than an R.id constant. It maps to slot 2, which
        // the constructor casts to ConstraintLayout.
        sViewsWithIds.put(2131362139, 2);
        sViewsWithIds.put(R.id.tvFliveNowTitle, 3);
        sViewsWithIds.put(R.id.tvFliveNowDesc, 4);
        sViewsWithIds.put(R.id.guideLine, 5);
        sViewsWithIds.put(R.id.ivSpeechOlympiad, 6);
    }

    public FliveNowBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the LinearLayout root at 0, ivSignUpFNow at 1, and the five listed ids at 2
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FliveNowBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[4]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            );
        // Slots 0 and 1 are absent from sViewsWithIds, so mapBindings found them through their
        // tags. Those tags are cleared now that mapping is done.
        this.ivSignUpFNow.setTag(null);
        this.llfliveNowBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll. This branch therefore runs on the first pass and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {



                // View.setContentDescription exists from API level 4. On such builds the
                // description becomes null; below that level the view keeps whatever it was
                // inflated with.
                if (getBuildSdkInt() >= 4) {
                    ivSignUpFNow.setContentDescription(null);
                }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
