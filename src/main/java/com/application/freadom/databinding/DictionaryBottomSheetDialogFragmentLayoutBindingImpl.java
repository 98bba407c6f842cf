/*
 * Connects the dictionary bottom-sheet layout to its typed view fields without binding any
 * expression to a view. The constructor fills five slots from the inflated tree, clears the root
 * tag and marks the binding dirty. The handler and story-data variables can be set through
 * setVariable or their setters, but they are only stored. executeBindings therefore does nothing
 * beyond clearing the dirty flags.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class DictionaryBottomSheetDialogFragmentLayoutBindingImpl extends DictionaryBottomSheetDialogFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four child views are found by id in slots 1 to 4; slot 0 is the root ConstraintLayout,
        // whose tag the constructor clears.
        sViewsWithIds.put(R.id.dictionaryWordTv, 1);
        sViewsWithIds.put(R.id.meaningRv, 2);
        sViewsWithIds.put(R.id.notAvailableTv, 3);
        sViewsWithIds.put(R.id.loadingPg, 4);
    }
    /**
     * Starting at -1L sets every bit, so hasPendingBindings is true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public DictionaryBottomSheetDialogFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DictionaryBottomSheetDialogFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.application.freadom.customviews.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag this class sets; the handler and storyDataList bits,
                // 0x1 and 0x2, are never raised by the setters.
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
        // Id 24 selects the handler and 77 the story data list; any other id returns false so the
        // caller knows this binding has no such variable.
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

    public void setHandler(@Nullable com.application.freadom.fragments.stories.StoryEventHandler Handler) {
        // The setter only stores the value: it sets no dirty bit and requests no rebind, because
        // executeBindings reads neither variable.
        this.mHandler = Handler;
    }
    public void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList StoryDataList) {
        this.mStoryDataList = StoryDataList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, which ends the pending state that invalidateAll set; no
            // view is modified.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): storyDataList
        flag 2 (0x4L): null
    flag mapping end*/
}
