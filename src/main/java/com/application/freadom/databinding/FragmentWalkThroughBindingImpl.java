/*
 * Binds the walkthrough screen and routes its two skip controls to a WalkThroughHandler. Three
 * variables are held: handler, button text colour and button text. Each setter stores its value,
 * sets its own dirty bit, notifies the property and requests a rebind. executeBindings then uses
 * masks that combine these bits with the invalidate bit 0x8 to decide which views to update.
 * Clicks reach _internalCallbackOnClick through two listener objects that carry source ids 1 and
 * 2. At click time the handler is read from the field, so setting the handler after binding still
 * takes effect.
 */
package com.application.freadom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public class FragmentWalkThroughBindingImpl extends FragmentWalkThroughBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views without expressions are mapped by id. Slots 1 and 2, the skip
        // button and the skip text, are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walkThroughViewPager, 3);
        sViewsWithIds.put(R.id.llFooter, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;

    public FragmentWalkThroughBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWalkThroughBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.application.freadom.customviews.CustomTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.application.freadom.generated.callback.OnClickListener(this, 2);
        mCallback301 = new com.application.freadom.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own meets all three masks in executeBindings (0xa, 0x8, 0xc), so
                // a full refresh reapplies listeners, colour and text.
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
        // 24, 9 and 8 are the same ids that the matching setters pass to notifyPropertyChanged.
        // Any other id is rejected by returning false.
        if (24 == variableId) {
            setHandler((com.application.freadom.fragments.splashandonboard.WalkThroughHandler) variable);
        }
        else if (9 == variableId) {
            setBtnTextColor((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setBtnText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.splashandonboard.WalkThroughHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit (0x1) is not part of any mask in executeBindings, because the
            // listeners read mHandler only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the handler variable changed, and then schedules
        // a pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBtnTextColor(@Nullable java.lang.Integer BtnTextColor) {
        this.mBtnTextColor = BtnTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable java.lang.String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. Values set during the pass set fresh bits
        // and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.application.freadom.fragments.splashandonboard.WalkThroughHandler handler = mHandler;
        int btnTextColor = 0;
        java.lang.Integer handlerBtnTextColor = mBtnTextColor;
        java.lang.String btnText = mBtnText;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Integer into 0, so a cleared colour becomes colour value 0
            // rather than throwing.
            btnTextColor = androidx.databinding.ViewDataBinding.safeUnbox(handlerBtnTextColor);
        }
        // The listeners are attached only on a full refresh, because they never change and read
        // the handler at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSkip.setOnClickListener(mCallback301);
            this.tvSkip.setOnClickListener(mCallback302);
        }
        // 0xa is the colour bit 0x2 plus the invalidate bit 0x8. For example, setBtnText alone
        // gives flags 0x4, and 0x4 & 0xa is 0, so the colour is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnSkip.setTextColor(btnTextColor);
        }
        // 0xc is the text bit 0x4 plus 0x8. For example, flags 0x4 & 0xc is 0x4, so the text is
        // set again.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSkip, btnText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from btnSkip's listener and 2 from tvSkip's.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.application.freadom.fragments.splashandonboard.WalkThroughHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;



                // A click that arrives before any handler is set does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSkipButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.application.freadom.fragments.splashandonboard.WalkThroughHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onSkipButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): btnTextColor
        flag 2 (0x4L): btnText
        flag 3 (0x8L): null
    flag mapping end*/
}
