/*
 * Declares the views and the bindable Title of the shop-address check-list layout, plus static
 * factories that inflate that layout or bind an existing view of it. A subclass passes
 * already-located views to the protected constructor and implements setTitle. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id. The overloads differ only in
 * parent, attach flag and binding component.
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

public abstract class ActivityShopAddressCheklistBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView confirmTv;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Holds the binding of the included title bar rather than a plain view, so it has its own
     * setTitle and pending state.
     */
    @NonNull
    public final com.nordator.kaier.databinding.ViewTitleLayoutBinding titleLayout;
    /**
     * Changed only through the subclass's setTitle. getTitle returns it as stored, which may be
     * null.
     */
    @Bindable
    protected com.nordator.kaier.model.bean.Title mTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
     * already cast from the subclass's bindings array.
     */
    protected ActivityShopAddressCheklistBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ActivityShopAddressCheklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopAddressCheklistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the new root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("deprecated")
    @NonNull
    public static ActivityShopAddressCheklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityShopAddressCheklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_address_cheklist, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityShopAddressCheklistBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("deprecated")
    @NonNull
    public static ActivityShopAddressCheklistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityShopAddressCheklistBinding)bind(bindingComponent, view, R.layout.activity_shop_address_cheklist);
    }
    @Deprecated
    @SuppressWarnings("deprecated")
    @NonNull
    public static ActivityShopAddressCheklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Adds the new view to root only when attachToRoot is true. The cast assumes the layout id
        // yields this binding type.
        return (ActivityShopAddressCheklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop_address_cheklist, root, attachToRoot, bindingComponent);
    }
}
