/*
 * Declares the view fields and bindable variables of the EPUB search layout's binding, plus static
 * inflate and bind entry points that build one from R.layout.fragment_epub_search. A concrete
 * subclass supplies the setters and fills the six view fields through the constructor. Each getter
 * returns whatever its setter last stored.
 */
package com.application.freadom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.application.freadom.R;

public abstract class FragmentEpubSearchBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, so they point at the same
     * views for the binding's whole life.
     */
    public final android.widget.TextView noResultLabel;
    public final androidx.appcompat.widget.AppCompatImageButton searchBtn;
    public final androidx.appcompat.widget.AppCompatEditText searchEt;
    public final androidx.constraintlayout.widget.ConstraintLayout searchLay;
    public final androidx.constraintlayout.widget.ConstraintLayout searchOverlay;
    public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;
    @Bindable
    protected com.application.freadom.fragments.stories.StoryEventHandler mHandler;
    @Bindable
    protected com.application.freadom.modals.StoryDataList mStoryDataList;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields that the
     * subclass tracks.
     */
    protected FragmentEpubSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noResultLabel
        , androidx.appcompat.widget.AppCompatImageButton searchBtn
        , androidx.appcompat.widget.AppCompatEditText searchEt
        , androidx.constraintlayout.widget.ConstraintLayout searchLay
        , androidx.constraintlayout.widget.ConstraintLayout searchOverlay
        , androidx.recyclerview.widget.RecyclerView searchRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResultLabel = noResultLabel;
        this.searchBtn = searchBtn;
        this.searchEt = searchEt;
        this.searchLay = searchLay;
        this.searchOverlay = searchOverlay;
        this.searchRecyclerView = searchRecyclerView;
    }
    public abstract void setHandler(@Nullable com.application.freadom.fragments.stories.StoryEventHandler Handler);
    @Nullable
    public com.application.freadom.fragments.stories.StoryEventHandler getHandler() {
        return mHandler;
    }
    public abstract void setStoryDataList(@Nullable com.application.freadom.modals.StoryDataList StoryDataList);
    @Nullable
    public com.application.freadom.modals.StoryDataList getStoryDataList() {
        return mStoryDataList;
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static FragmentEpubSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEpubSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEpubSearchBinding>inflateInternal(inflater, R.layout.fragment_epub_search, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the result is not attached anywhere.
     */
    @NonNull
    public static FragmentEpubSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEpubSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEpubSearchBinding>inflateInternal(inflater, R.layout.fragment_epub_search, null, false, component);
    }
    /**
     * Binds a view that is already inflated. The cast assumes that view came from
     * fragment_epub_search.
     */
    @NonNull
    public static FragmentEpubSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEpubSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEpubSearchBinding)bind(component, view, R.layout.fragment_epub_search);
    }
}
