/*
 * Declares typed references to the name list screen's refresh layout, search field,
 * CustomTabLayout, ViewPager2 and included title binding, together with a bindable title. setTitle
 * is abstract, so a subclass decides how a new title reaches the views. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the activity_name_list
 * layout, using the default component when none is given.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.CustomTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityNameListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchView;
    @NonNull
    public final CustomTabLayout tabLayout;
    /**
     * Binding of the included title layout; it is passed in ready-made rather than found as a
     * plain view.
     */
    @NonNull
    public final ViewTitleLayoutBinding titleLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Last title passed to setTitle; getTitle returns it, and the subclass reads it while binding.
     */
    @Bindable
    protected Title mTitle;

    protected ActivityNameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, EditText searchView, CustomTabLayout tabLayout,
        ViewTitleLayoutBinding titleLayout, ViewPager2 viewPager) {
        // The base class keeps the component, the root and the local field count; the view
        // arguments fill the public final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    public abstract void setTitle(@Nullable Title title);

    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_name_list and returns its binding.
        return ViewDataBinding.<ActivityNameListBinding>inflateInternal(inflater, R.layout.activity_name_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached tree that the caller must attach.
        return ViewDataBinding.<ActivityNameListBinding>inflateInternal(inflater, R.layout.activity_name_list, null, false, bindingComponent);
    }

    public static ActivityNameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNameListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of activity_name_list, because bind resolves
        // the binding by that layout id.
        return (ActivityNameListBinding)bind(bindingComponent, view, R.layout.activity_name_list);
    }
}
