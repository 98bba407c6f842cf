/*
 * Declares the typed views of the freadom_classes_banner_carousal layout: a ViewPager inside a
 * LinearLayout. It also provides static factories to inflate or bind that layout. Each inflate
 * overload without a component fills in DataBindingUtil's default component and calls the
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal with this layout's
 * resource id. bind works the same way and casts the binding found for the view to this type.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.application.freadom.R;

public abstract class FreadomClassesBannerCarousalBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager carouselBannerVp;
    @NonNull
    public final LinearLayout llFlashBanner;
    /**
     * Subclasses supply the views already resolved from the layout. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected FreadomClassesBannerCarousalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewPager carouselBannerVp, LinearLayout llFlashBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselBannerVp = carouselBannerVp;
        this.llFlashBanner = llFlashBanner;
    }

    @NonNull
    public static FreadomClassesBannerCarousalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so most callers never pass one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreadomClassesBannerCarousalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FreadomClassesBannerCarousalBinding>inflateInternal(inflater, R.layout.freadom_classes_banner_carousal, root, attachToRoot, component);
    }

    @NonNull
    public static FreadomClassesBannerCarousalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FreadomClassesBannerCarousalBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false means the view is not attached, and its layout params
        // come from no parent.
        return ViewDataBinding.<FreadomClassesBannerCarousalBinding>inflateInternal(inflater, R.layout.freadom_classes_banner_carousal, null, false, component);
    }

    public static FreadomClassesBannerCarousalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FreadomClassesBannerCarousalBinding bind(@NonNull View view, Object component) {
        // The result of the base-class bind for this layout id is cast to this type.
        return (FreadomClassesBannerCarousalBinding)bind(component, view, R.layout.freadom_classes_banner_carousal);
    }
}
