/*
 * Holds typed references to the views of the activity_proxy_select_list layout: a search row with
 * its text field and search button, a refreshable list, and an included title bar binding. It also
 * keeps one bindable Title. Static inflate and bind methods create a binding for that layout, or
 * attach one to an existing view, and return it as this type. A subclass implements setTitle and
 * resolves the views. The constructor only stores the views it is given.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityProxySelectListBinding extends ViewDataBinding {
    @NonNull
    public final SimpleEditText etKey;
    @NonNull
    public final TextView ivSearch;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout searchLayout;
    /**
     * A binding, not a plain view, so the Title can be forwarded into the included title bar and
     * that binding can be driven together with this one.
     */
    @NonNull
    public final ViewTitleLayoutBinding titleLayout;
    /**
     * Last value given to setTitle, null until set; getTitle returns it unchanged.
     */
    @Bindable
    protected Title mTitle;
    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks;
     * each view argument must already come from the inflated layout.
     */
    protected ActivityProxySelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SimpleEditText etKey, TextView ivSearch, RecyclerView recycleView,
                                         SmartRefreshLayout refreshLayout, LinearLayout searchLayout,
                                         ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.ivSearch = ivSearch;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
}

    /**
     * Implementations store the value and request a rebind, so the views update on the next
     * binding pass rather than immediately.
     */
    public abstract void setTitle(@Nullable Title title);

    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityProxySelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot false, root only lends
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProxySelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProxySelectListBinding>inflateInternal(inflater, R.layout.activity_proxy_select_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProxySelectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProxySelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProxySelectListBinding>inflateInternal(inflater, R.layout.activity_proxy_select_list, null, false, component);
    }

    @NonNull
    public static ActivityProxySelectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProxySelectListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for this layout id, so it is cast back
        // to this type.
        return (ActivityProxySelectListBinding)bind(component, view, R.layout.activity_proxy_select_list);
    }

}
