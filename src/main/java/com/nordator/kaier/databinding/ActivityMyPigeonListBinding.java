/*
 * Declares typed references to the pigeon list screen's views and a bindable title, and leaves
 * setTitle to a subclass that decides how a new title reaches the views. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the activity_my_pigeon_list
 * layout. The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyPigeonListBinding extends ViewDataBinding {
    @NonNull
    public final TextView numTv;
    @NonNull
    public final SmartRefreshLayout pigeonRl;
    @NonNull
    public final RecyclerView pigeonRv;
    @NonNull
    public final ViewTitleLayoutBinding titleLayout;
    /**
     * Holds the value last passed to setTitle; getTitle returns it, and the subclass reads it
     * while binding.
     */
    @Bindable
    protected Title mTitle;

    protected ActivityMyPigeonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView numTv, SmartRefreshLayout pigeonRl, RecyclerView pigeonRv,
        ViewTitleLayoutBinding titleLayout) {
        // The local field count tells the base class how many observable fields this layout
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.numTv = numTv;
        this.pigeonRl = pigeonRl;
        this.pigeonRv = pigeonRv;
        this.titleLayout = titleLayout;
    }

    public abstract void setTitle(@Nullable Title title);

    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityMyPigeonListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new view tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPigeonListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMyPigeonListBinding>inflateInternal(inflater, R.layout.activity_my_pigeon_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyPigeonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPigeonListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated tree is returned detached and
        // the caller must attach it.
        return ViewDataBinding.<ActivityMyPigeonListBinding>inflateInternal(inflater, R.layout.activity_my_pigeon_list, null, false, bindingComponent);
    }

    public static ActivityMyPigeonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPigeonListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of activity_my_pigeon_list, because bind
        // resolves the binding by that layout id.
        return (ActivityMyPigeonListBinding)bind(bindingComponent, view, R.layout.activity_my_pigeon_list);
    }
}
