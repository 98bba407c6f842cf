/*
 * Wires the search bar's back and clear icons to a BaseHomeFeedHandler. The constructor maps six
 * view slots, two of them (searchLay and searchHistoryRv) found by id through sViewsWithIds,
 * creates click callbacks with source ids 1 and 2, and calls invalidateAll so the first
 * executeBindings pass attaches them. Clicks go through _internalCallbackOnClick, which reads the
 * current handler and calls onBackClick or onClearTextClick. The setter, invalidateAll and
 * executeBindings share mDirtyFlags under a lock on this.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class LayoutSearchBarBindingImpl extends LayoutSearchBarBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views without binding expressions are located by id; their slots 4 and 5 follow the
        // tagged slots 0 to 3, so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.searchLay, 4);
        sViewsWithIds.put(R.id.searchHistoryRv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public LayoutSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClearText.setTag(null);
        // The root ConstraintLayout in slot 0 is kept in a private field because the base class
        // has no field for it, and its tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to the back icon and id 2 to the clear icon, matching the cases in
        // _internalCallbackOnClick.
        mCallback204 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and replaces any pending handler bit, so the next pass reapplies
                // every view setting.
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
        // Only id 69 is recognised; any other id leaves state unchanged and returns false, and a
        // non-null object of another type makes the cast throw.
        if (69 == variableId) {
            setSearchBarHandler((com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchBarHandler(@Nullable com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler SearchBarHandler) {
        this.mSearchBarHandler = SearchBarHandler;
        synchronized(this) {
            // Sets bit 0x1 only; no view depends on it, because the callbacks look up
            // mSearchBarHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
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
            // Snapshot and reset under the lock, so a bit set by a concurrent setter is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler searchBarHandler = mSearchBarHandler;
        // All view work runs only on the full-invalidate bit; after the first pass, a handler
        // change alone leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes null to the library's setBackground adapter, which leaves etSearch with no
            // background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etSearch, null);
            this.ivBack.setOnClickListener(mCallback204);
            this.ivClearText.setOnClickListener(mCallback205);
            // The content description is cleared only when getBuildSdkInt reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping ivClearText fires mCallback205 with source id 2, which reaches case 2
        // and calls onClearTextClick; with no handler set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // searchBarHandler != null
                boolean searchBarHandlerJavaLangObjectNull = false;
                // searchBarHandler
                com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler searchBarHandler = mSearchBarHandler;



                // The handler is read once into a local, so the null test and the call see the
                // same object.
                searchBarHandlerJavaLangObjectNull = (searchBarHandler) != (null);
                if (searchBarHandlerJavaLangObjectNull) {


                    searchBarHandler.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // searchBarHandler
                com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler searchBarHandler = mSearchBarHandler;
                // searchBarHandler != null
                boolean searchBarHandlerJavaLangObjectNull = false;



                searchBarHandlerJavaLangObjectNull = (searchBarHandler) != (null);
                if (searchBarHandlerJavaLangObjectNull) {


                    searchBarHandler.onClearTextClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBarHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
