/*
 * Declares the typed interface of the match-book history screen binding: public handles to the app
 * bar and the history RecyclerView, the Title and view model variables, and static factories that
 * inflate or bind activity_match_book_history. The setters are abstract, so the implementing class
 * can record dirty bits and schedule a rebind, while the getters just return the stored fields.
 * Each factory ends in a ViewDataBinding call that carries this layout's resource id, and
 * DataBindingUtil's default component is used when none is given.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMatchBookHistoryBinding extends ViewDataBinding {

    /**
     * Written by the implementing class's setTitle and read by its executeBindings.
     */
    @Bindable
    protected com.nordator.kaier.model.bean.Title mTitle;

    /**
     * Only stored by the implementing class's setViewModel, and it has no effect on the views.
     */
    @Bindable
    protected com.nordator.kaier.ui.match.book.MatchBookViewModel mViewModel;

    public final com.google.android.material.appbar.AppBarLayout appbarLayout;

    public final RecyclerView historyRv;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The implementing
     * class passes 0.
     */
    protected ActivityMatchBookHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , RecyclerView historyRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.historyRv = historyRv;
    }
    public abstract void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title);

    @Nullable
    public com.nordator.kaier.model.bean.Title getTitle() {
        return mTitle;
    }
    public abstract void setViewModel(@Nullable com.nordator.kaier.ui.match.book.MatchBookViewModel viewModel);

    @Nullable
    public com.nordator.kaier.ui.match.book.MatchBookViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMatchBookHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null parent is allowed. With no parent there is nothing to attach to, and
        // LayoutInflater ignores attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMatchBookHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMatchBookHistoryBinding)ViewDataBinding.<ActivityMatchBookHistoryBinding>inflateInternal(inflater, com.nordator.kaier.R.layout.activity_match_book_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMatchBookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMatchBookHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is attached to nothing and gets no
        // layout params from a parent.
        return (ActivityMatchBookHistoryBinding)ViewDataBinding.<ActivityMatchBookHistoryBinding>inflateInternal(inflater, com.nordator.kaier.R.layout.activity_match_book_history, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMatchBookHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMatchBookHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view tree that is already inflated instead of inflating a new one, using this
        // layout's resource id.
        return (ActivityMatchBookHistoryBinding)bind(bindingComponent, view, com.nordator.kaier.R.layout.activity_match_book_history);
    }
}
