/*
 * Declares the typed view fields and the bindable handler for the fragment_on_boarding layout,
 * plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_on_boarding, which creates the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads. The subclass's setHandler stores the handler in mHandler, and
 * getHandler reads it back.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomButton;
import com.application.freadom.fragments.splashandonboard.OnBoardingHandler;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOnBoardingBinding extends ViewDataBinding {

    /**
     * Written only through setHandler. The subclass's click callbacks read it at click time, so it
     * may stay null until the fragment assigns one.
     */
    @Bindable
    protected OnBoardingHandler mHandler;

    @NonNull
    public final CustomButton btnContinue;
    @NonNull
    public final TextView btnSchoolCode;
    @NonNull
    public final ConstraintLayout cLFooter;
    @NonNull
    public final ConstraintLayout cLViewPager;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView ivIndiaEmblem;
    @NonNull
    public final ImageView ivPadheBharat;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView videoView;
    @NonNull
    public final ViewPager2 viewPager;

    protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnContinue, TextView btnSchoolCode, ConstraintLayout cLFooter
        , ConstraintLayout cLViewPager, ConstraintLayout constraintLayout, ImageView ivIndiaEmblem
        , ImageView ivPadheBharat, TabLayout tabLayout, ImageView videoView, ViewPager2 viewPager
    ) {
        // Passes on the count of observed local fields; the on-boarding subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.btnSchoolCode = btnSchoolCode;
        this.cLFooter = cLFooter;
        this.cLViewPager = cLViewPager;
        this.constraintLayout = constraintLayout;
        this.ivIndiaEmblem = ivIndiaEmblem;
        this.ivPadheBharat = ivPadheBharat;
        this.tabLayout = tabLayout;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }

    /**
     * The subclass implements this by storing the handler, marking it dirty and requesting a
     * rebind.
     */
    public abstract void setHandler(@Nullable OnBoardingHandler Handler);
    @Nullable
    public OnBoardingHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the returned root is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params.
        return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, component);
    }
    public static FragmentOnBoardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build for an already-inflated view, and the
        // result is cast to this base type.
        return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
    }
}
