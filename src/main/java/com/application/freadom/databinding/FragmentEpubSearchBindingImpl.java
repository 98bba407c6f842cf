/*
 * Concrete binding for the EPUB search layout. The constructor locates six views, five of them by
 * id through sViewsWithIds and the root as slot 0, and passes them to the base class. Setting
 * either variable only stores it, and executeBindings only clears the dirty flags, so no view is
 * updated from the variables here.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentEpubSearchBindingImpl extends FragmentEpubSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 come from these ids. Slot 0 is the root, which the constructor casts to
        // searchOverlay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLay, 1);
        sViewsWithIds.put(R.id.searchEt, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.search_recyclerView, 4);
        sViewsWithIds.put(R.id.noResultLabel, 5);
    }

    // variables
    private long mDirtyFlags = -1L;

    public FragmentEpubSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, using the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEpubSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Only searchOverlay, slot 0, has its tag reset; the other five views are located through
        // sViewsWithIds.
        this.searchOverlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4 and schedules a rebind. Since executeBindings only clears flags, the pass just
     * makes hasPendingBindings return false again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 24 goes to setHandler and 77 to setStoryDataList; other ids return false. The handler
     * type here is StoryEventHandler, so passing an EpubStoryEventHandler that is not one fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.stories.StoryEventHandler) variable);
        }
        else if (77 == variableId) {
            setStoryDataList((com.application.freadom.modals.StoryDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither setter sets a flag or requests a rebind, as no view in this class reads these
     * values.
     */
    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryEventHandler Handler) {
        this.mHandler = Handler;
    }
    public void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList StoryDataList) {
        this.mStoryDataList = StoryDataList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes every flag under the lock; there are no view updates to perform.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
