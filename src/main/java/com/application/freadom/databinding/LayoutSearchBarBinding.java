/*
 * Declares typed fields for the search bar layout's views and its handler variable, plus static
 * factories that inflate or bind that layout through the Android data binding library. Subclasses
 * supply setSearchBarHandler and fill the final view fields through the protected constructor. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work and cast the result to this type.
 */
package com.application.freadom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class LayoutSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final com.application.freadom.customviews.CustomEditText etSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClearText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchHistoryRv;
    @NonNull
    public final android.widget.LinearLayout searchLay;
    /**
     * Holds the handler set through setSearchBarHandler; it stays null until set, and subclasses
     * read it when a click arrives.
     */
    @Bindable
    protected com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler mSearchBarHandler;

    /**
     * The view arguments must already be the views of layout_search_bar; the constructor only
     * stores them and hands _localFieldCount to ViewDataBinding unchanged.
     */
    protected LayoutSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.application.freadom.customviews.CustomEditText etSearch,
                                     android.widget.ImageView ivBack, android.widget.ImageView ivClearText, androidx.recyclerview.widget.RecyclerView searchHistoryRv,
                                     android.widget.LinearLayout searchLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClearText = ivClearText;
        this.searchHistoryRv = searchHistoryRv;
        this.searchLay = searchLay;
    }

    /**
     * The subclass in this package stores the handler, marks a dirty bit and requests a rebind;
     * while no handler is set, its clicks are ignored.
     */
    public abstract void setSearchBarHandler(@Nullable com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler searchBarHandler);
    @Nullable
    public com.application.freadom.fragments.mainhomeflow.BaseHomeFeedHandler getSearchBarHandler() {
        return mSearchBarHandler;
    }

    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSearchBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meanings; the result is cast, so the
        // layout must produce a LayoutSearchBarBinding.
        return ((LayoutSearchBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_bar, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutSearchBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSearchBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((LayoutSearchBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_bar, null, false, component));
    }
    @NonNull
    public static LayoutSearchBarBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSearchBarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for a view expected to be the root of a layout_search_bar layout
        // and casts it to this type.
        return (LayoutSearchBarBinding)bind(component, view, R.layout.layout_search_bar);
    }
}
