/*
 * Binds the buzz screen, whose two banner images send taps to a BuzzHandler. Only a full rebind
 * does any work in executeBindings: it clears the banners' content descriptions and attaches two
 * click listeners. Those listeners call _internalCallbackOnClick with source id 1 for the news
 * banner and 2 for the activity banner. The handler is read at tap time, so setting it later needs
 * no change to the listeners.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.freadom.R;

public class FragmentBuzzBindingImpl extends FragmentBuzzBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold views found by id only. Slots 0–2 are the root scroll view and the
        // two banner images.
        sViewsWithIds.put(R.id.llNewsActivityBanner, 3);
        sViewsWithIds.put(R.id.rvBuzz, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback230;
    private final android.view.View.OnClickListener mCallback229;

    public FragmentBuzzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots, indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBuzzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            );
        this.ivActivityBanner.setTag(null);
        this.ivNewsBanner.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback230 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback229 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; 0x1 marks a handler change.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false. The boolean casts unbox, so passing null for id 28 or 44
        // throws NullPointerException.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.buzz.BuzzHandler) variable);
        }
        else if (28 == variableId) {
            setIsActivityVisible((boolean) variable);
        }
        else if (44 == variableId) {
            setIsNewsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.application.freadom.fragments.buzz.BuzzHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setIsActivityVisible(boolean IsActivityVisible) {
        // Only the field is written; unlike setHandler, no dirty bit is set and no rebind is
        // requested.
        this.mIsActivityVisible = IsActivityVisible;
    }
    public void setIsNewsVisible(boolean IsNewsVisible) {
        this.mIsNewsVisible = IsNewsVisible;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change made during this pass sets its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.buzz.BuzzHandler handler = mHandler;

        // A handler change (0x1) needs no view update, because the callbacks read mHandler on each
        // tap.
        if ((dirtyFlags & 0x8L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.ivActivityBanner.setContentDescription(null);
                this.ivNewsBanner.setContentDescription(null);
            }
            this.ivActivityBanner.setOnClickListener(mCallback230);
            this.ivNewsBanner.setOnClickListener(mCallback229);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.buzz.BuzzHandler handler = mHandler;
                // handler.onNewsCallBack()
                handlerJavaLangObjectNull = (handler) != (null);
                // When no handler has been set, the news banner tap is ignored.
                if (handlerJavaLangObjectNull) {




                    handler.onNewsCallBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.application.freadom.fragments.buzz.BuzzHandler handler = mHandler;
                // handler.onActivityCallBack()
                handlerJavaLangObjectNull = (handler) != (null);
                // When no handler has been set, the activity banner tap is ignored.
                if (handlerJavaLangObjectNull) {



                    handler.onActivityCallBack();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
