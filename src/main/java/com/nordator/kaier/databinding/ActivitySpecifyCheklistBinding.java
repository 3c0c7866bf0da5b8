/*
 * Declares the five views and the bindable Title of the specify check-list layout, with static
 * factories that inflate or bind that layout. A subclass passes the views it found to the
 * protected constructor and implements setTitle, and getTitle returns whatever was stored. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, using the
 * default binding component unless one is given.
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

import com.nordator.kaier.R;

public abstract class ActivitySpecifyCheklistBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView confirmTv;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Holds the binding of the included title bar, which has its own title and pending state.
     */
    @NonNull
    public final com.nordator.kaier.databinding.ViewTitleLayoutBinding titleLayout;
    /**
     * Changed only by the subclass's setTitle. It may be null.
     */
    @Bindable
    protected com.nordator.kaier.model.bean.Title mTitle;

    /**
     * Each view field is assigned once here. The subclass decides which inflated view goes into
     * each one.
     */
    protected ActivitySpecifyCheklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirmTv
        , android.widget.LinearLayout llBottom
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.nordator.kaier.databinding.ViewTitleLayoutBinding titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
    }
    public abstract void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title);
    @Nullable
    public com.nordator.kaier.model.bean.Title getTitle() {
        return mTitle;
    }
    @NonNull
    public static ActivitySpecifyCheklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component with the chosen parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpecifyCheklistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("deprecated")
    @NonNull
    public static ActivitySpecifyCheklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySpecifyCheklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_specify_cheklist, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySpecifyCheklistBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("deprecated")
    @NonNull
    public static ActivitySpecifyCheklistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySpecifyCheklistBinding)bind(bindingComponent, view, R.layout.activity_specify_cheklist);
    }
    @Deprecated
    @SuppressWarnings("deprecated")
    @NonNull
    public static ActivitySpecifyCheklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The new view joins root only when attachToRoot is true. The cast assumes this layout id
        // maps to this binding type.
        return (ActivitySpecifyCheklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_specify_cheklist, root, attachToRoot, bindingComponent);
    }
}
