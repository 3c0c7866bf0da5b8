/*
 * Holds typed references to the views of the activity_proxy_shed_list layout: a refreshable list
 * and an included title bar binding, with no search row. It also keeps one bindable Title. Static
 * inflate and bind methods produce a binding for that layout and return it as this type. A
 * subclass supplies setTitle and resolves the views, while this constructor only stores what it
 * receives.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityProxyShedListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * A binding, not a plain view, so the Title can be forwarded into the included title bar.
     */
    @NonNull
    public final ViewTitleLayoutBinding titleLayout;
    /**
     * Last value passed to setTitle, null until one is set; getTitle returns it.
     */
    @Bindable
    protected Title mTitle;
    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks;
     * the views must come from the inflated layout.
     */
    protected ActivityProxyShedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView recycleView,
                                             SmartRefreshLayout refreshLayout, ViewTitleLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
    }

    /**
     * Implementations store the value and request a rebind, so the title bar changes on the next
     * binding pass.
     */
    public abstract void setTitle(@Nullable Title title);

    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityProxyShedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProxyShedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProxyShedListBinding>inflateInternal(inflater, R.layout.activity_proxy_shed_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProxyShedListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProxyShedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProxyShedListBinding>inflateInternal(inflater, R.layout.activity_proxy_shed_list, null, false, component);
    }

    @NonNull
    public static ActivityProxyShedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProxyShedListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for this layout id, so it is cast back
        // to this type.
        return (ActivityProxyShedListBinding)bind(component, view, R.layout.activity_proxy_shed_list);
    }

}
