/*
 * Declares the binding type for the future-unit tasks layout. Public final fields expose the
 * resolved views. Two @Bindable fields hold the handler and the progress flag, and subclasses must
 * fill them through the abstract setters. The static inflate overloads inflate
 * R.layout.fragment_freadom_future_unit_tasks and return a binding of this type. bind wraps a view
 * of that layout that is already inflated. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;
import com.application.freadom.customviews.CustomTextView;
import com.application.freadom.fragments.freadomfuture.FreadomFutureUnitTasksHandler;

public abstract class FragmentFreadomFutureUnitTasksBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFreadomFutureUnitTasks;

    @NonNull
    public final View separator;

    @NonNull
    public final ConstraintLayout tvLay;

    @NonNull
    public final CustomTextView tvTaskDesc;

    @NonNull
    public final CustomTextView tvTitle;


    // variables
    @Bindable
    protected FreadomFutureUnitTasksHandler mHandler;
    @Bindable
    protected Boolean mIsProgressVisible;

    /**
     * The views arrive already resolved by the subclass and are only assigned here.
     * _localFieldCount is passed straight to the superclass.
     */
    protected FragmentFreadomFutureUnitTasksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBanner, ConstraintLayout clTitle, ImageView ivBack, ImageView ivLogo
        , ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvFreadomFutureUnitTasks
        , View separator, ConstraintLayout tvLay, CustomTextView tvTaskDesc, CustomTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBanner = clBanner;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
        this.rvFreadomFutureUnitTasks = rvFreadomFutureUnitTasks;
        this.separator = separator;
        this.tvLay = tvLay;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTitle = tvTitle;
    }
    /**
     * Subclasses store the handler and schedule a rebind. getHandler returns whatever was last
     * stored, which may be null.
     */
    public abstract void setHandler(@Nullable FreadomFutureUnitTasksHandler Handler);
    @Nullable
    public FreadomFutureUnitTasksHandler getHandler() {
        return mHandler;
    }

    /**
     * Subclasses store the flag, which may be null, and schedule a rebind. The getter returns it
     * unchanged.
     */
    public abstract void setIsProgressVisible(@Nullable Boolean IsProgressVisible);
    @Nullable
    public Boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    @NonNull
    public static FragmentFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFreadomFutureUnitTasksBinding>inflateInternal(inflater, R.layout.fragment_freadom_future_unit_tasks, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the result anywhere.
     */
    @NonNull
    public static FragmentFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFreadomFutureUnitTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFreadomFutureUnitTasksBinding>inflateInternal(inflater, R.layout.fragment_freadom_future_unit_tasks, null, false, component);
    }
    /**
     * Wraps a view of this layout that has already been inflated, using the default component.
     */
    public static FragmentFreadomFutureUnitTasksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFreadomFutureUnitTasksBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFreadomFutureUnitTasksBinding)bind(component, view, R.layout.fragment_freadom_future_unit_tasks);
    }
}
