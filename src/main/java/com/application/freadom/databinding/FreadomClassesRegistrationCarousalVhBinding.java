/*
 * Declares the six typed views of the freadom_classes_registration_carousal_vh layout: banner
 * icon, title and description, a guideline, and two constraint layouts. It also provides static
 * factories to inflate or bind that layout. Overloads without a component fill in
 * DataBindingUtil's default component and call the deprecated overloads. Those pass this layout's
 * resource id to ViewDataBinding.inflateInternal or bind.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;

public abstract class FreadomClassesRegistrationCarousalVhBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView bannerDescription;
    @NonNull
    public final ImageView bannerIcon;
    @NonNull
    public final CustomTextView bannerTitle;
    @NonNull
    public final ConstraintLayout clSubRoot;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final ConstraintLayout rootll;
    /**
     * Views arrive already resolved from the layout. _localFieldCount is the number of observable
     * fields the base class tracks.
     */
    protected FreadomClassesRegistrationCarousalVhBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView bannerDescription, ImageView bannerIcon,
        CustomTextView bannerTitle, ConstraintLayout clSubRoot, Guideline guideLine,
        ConstraintLayout rootll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerDescription = bannerDescription;
        this.bannerIcon = bannerIcon;
        this.bannerTitle = bannerTitle;
        this.clSubRoot = clSubRoot;
        this.guideLine = guideLine;
        this.rootll = rootll;
    }

    @NonNull
    public static FreadomClassesRegistrationCarousalVhBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreadomClassesRegistrationCarousalVhBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root. Either way, root supplies
        // the layout params.
        return ViewDataBinding.<FreadomClassesRegistrationCarousalVhBinding>inflateInternal(inflater, R.layout.freadom_classes_registration_carousal_vh, root, attachToRoot, component);
    }

    @NonNull
    public static FreadomClassesRegistrationCarousalVhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreadomClassesRegistrationCarousalVhBinding inflate(LayoutInflater inflater,
        Object component) {
        // The layout is inflated with no parent and is not attached.
        return ViewDataBinding.<FreadomClassesRegistrationCarousalVhBinding>inflateInternal(inflater, R.layout.freadom_classes_registration_carousal_vh, null, false, component);
    }

    public static FreadomClassesRegistrationCarousalVhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FreadomClassesRegistrationCarousalVhBinding bind(@NonNull View view,
        Object component) {
        // The base-class binding for this view and layout id is cast to this type.
        return (FreadomClassesRegistrationCarousalVhBinding)bind(component, view, R.layout.freadom_classes_registration_carousal_vh);
    }
}
