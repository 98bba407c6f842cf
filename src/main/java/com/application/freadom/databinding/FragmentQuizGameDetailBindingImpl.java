/*
 * Holds the views of a data-binding layout together with its three bound variables: a music mute
 * flag, a background music mute flag and a QuizGameDetailHandler. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views that depend on them. Five click listeners
 * are created once in the constructor and routed by source id through _internalCallbackOnClick to
 * whatever handler is current at click time. The constructor ends with invalidateAll, so the first
 * pass attaches the listeners and sets both icons.
 */
package com.application.freadom.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.generated.callback.OnClickListener;

public class FragmentQuizGameDetailBindingImpl extends FragmentQuizGameDetailBinding implements com.application.freadom.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots 7 to 16 in the
        // bindings array. Slots 0 to 6 are the views this class actually updates or clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQuizTag, 7);
        sViewsWithIds.put(R.id.tvQuizTitle, 8);
        sViewsWithIds.put(R.id.tvQuizDesc, 9);
        sViewsWithIds.put(R.id.viewSeparator, 10);
        sViewsWithIds.put(R.id.tvRewards, 11);
        sViewsWithIds.put(R.id.tvCorrectAns, 12);
        sViewsWithIds.put(R.id.tvCorrectAnsFreado, 13);
        sViewsWithIds.put(R.id.tvEarlyAns, 14);
        sViewsWithIds.put(R.id.tvEarlyAnsFreado, 15);
        sViewsWithIds.put(R.id.viewSeparatorFirst, 16);
    }
    // listeners
    private final View.OnClickListener mCallback336;
    private final View.OnClickListener mCallback338;
    private final View.OnClickListener mCallback335;
    private final View.OnClickListener mCallback337;
    private final View.OnClickListener mCallback339;

    public FragmentQuizGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 covers slots 0 to 16, the highest index used by sViewsWithIds and by
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentQuizGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange always returns false. The cast order must match the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (com.application.freadom.customviews.CustomButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (com.application.freadom.customviews.CustomTextView) bindings[12]
            , (com.application.freadom.customviews.CustomTextView) bindings[13]
            , (com.application.freadom.customviews.CustomTextView) bindings[14]
            , (com.application.freadom.customviews.CustomTextView) bindings[15]
            , (com.application.freadom.customviews.CustomTextView) bindings[9]
            , (com.application.freadom.customviews.CustomTextView) bindings[7]
            , (com.application.freadom.customviews.CustomTextView) bindings[8]
            , (com.application.freadom.customviews.CustomTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        // Clears the tags of the seven views in slots 0 to 6; from here on the binding reaches
        // them through the fields set by super.
        this.btnActivityReview.setTag(null);
        this.flAdd.setTag(null);
        this.ivBack.setTag(null);
        this.ivGameBackgroundMusic.setTag(null);
        this.ivGameMusic.setTag(null);
        this.ivQuizBanner.setTag(null);
        this.llRoot.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback336 = new OnClickListener(this, 2);
        mCallback338 = new OnClickListener(this, 4);
        mCallback335 = new OnClickListener(this, 1);
        mCallback337 = new OnClickListener(this, 3);
        mCallback339 = new OnClickListener(this, 5);
        // Marks everything dirty so the first executeBindings attaches the listeners and both
        // icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is part of both the 0x9 and 0xc masks, so it
                // already forces every update that any other pending bit would trigger.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes the flags and
            // resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 37, 24 and 36 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id leaves all state unchanged and returns false. A null value for 37 or 36 throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (37 == variableId) {
            setIsGameMusicMute((boolean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler) variable);
        }
        else if (36 == variableId) {
            setIsGameBackgroundMusicMute((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGameMusicMute(boolean IsGameMusicMute) {
        // The field is written outside the lock. executeBindings reads it after taking the flags,
        // so a rebind always sees the latest value.
        this.mIsGameMusicMute = IsGameMusicMute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so changing the handler updates no view.
            // Clicks read mHandler fresh each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsGameBackgroundMusicMute(boolean IsGameBackgroundMusicMute) {
        this.mIsGameBackgroundMusicMute = IsGameBackgroundMusicMute;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A setter that runs
        // during the pass sets a fresh bit and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGameMusicMute = mIsGameMusicMute;
        com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
        boolean isGameBackgroundMusicMute = mIsGameBackgroundMusicMute;
        android.graphics.drawable.Drawable androidxAppcompatWidgetAppCompatImageViewAndroidDrawableIcSpeakerPurpleAndroidDrawableIcSpeakerMutePurple = null;
        android.graphics.drawable.Drawable androidxAppcompatWidgetAppCompatImageViewAndroidDrawableIcMutePurpleAndroidDrawableIcMusicPurple = null;

        // 0x9 is the music mute bit 0x1 plus the full refresh bit 0x8. For example, after
        // setIsGameMusicMute(true) the flags are 0x1, so only the ivGameMusic icon is reloaded.
        // The 0xc and 0x8 blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(isGameMusicMute) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // true gives the plain speaker icon and false gives the mute speaker. The
                    // drawable comes from the view's own context so it follows that view's theme.
                    androidxAppcompatWidgetAppCompatImageViewAndroidDrawableIcSpeakerPurpleAndroidDrawableIcSpeakerMutePurple = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameMusic.getContext(), isGameMusicMute ? R.drawable.ic_speaker_purple : R.drawable.ic_speaker_mute_purple);
        }
        // 0xc is the background music mute bit 0x4 plus 0x8. After
        // setIsGameBackgroundMusicMute(false) alone, the flags are 0x4, and only
        // ivGameBackgroundMusic changes.
        if ((dirtyFlags & 0xcL) != 0) {
                if((dirtyFlags & 0xcL) != 0) {
                    if(isGameBackgroundMusicMute) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // Here true selects the music mute icon and false the plain music icon. The
                    // drawable is loaded through the view's own context.
                    androidxAppcompatWidgetAppCompatImageViewAndroidDrawableIcMutePurpleAndroidDrawableIcMusicPurple = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGameBackgroundMusic.getContext(), isGameBackgroundMusicMute ? R.drawable.ic_music_mute_purple : R.drawable.ic_music_purple);
        }
        // Runs only on a full refresh. The listeners and content descriptions are not tied to any
        // variable, so one pass is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnActivityReview.setOnClickListener(mCallback339);
            this.flAdd.setOnClickListener(mCallback336);
            this.ivBack.setOnClickListener(mCallback335);
            this.ivGameBackgroundMusic.setOnClickListener(mCallback338);
            this.ivGameMusic.setOnClickListener(mCallback337);
            // The content descriptions are cleared only when getBuildSdkInt() reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.ivBack.setContentDescription(null);
                this.ivGameBackgroundMusic.setContentDescription(null);
                this.ivGameMusic.setContentDescription(null);
                this.ivQuizBanner.setContentDescription(null);
            }
        }
        // Applies the drawable chosen above. The same mask guarantees it was computed in this pass
        // and is not still null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGameBackgroundMusic, androidxAppcompatWidgetAppCompatImageViewAndroidDrawableIcMutePurpleAndroidDrawableIcMusicPurple);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGameMusic, androidxAppcompatWidgetAppCompatImageViewAndroidDrawableIcSpeakerPurpleAndroidDrawableIcSpeakerMutePurple);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 is ivBack, 2 is flAdd, 3 is ivGameMusic, 4 is
        // ivGameBackgroundMusic and 5 is btnActivityReview. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAddAssignmentCallback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onGameMusicCallBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onGameBackgroundMusicCallBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.application.freadom.fragments.gameQuiz.QuizGameDetailHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPlayButtonCallBack();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
