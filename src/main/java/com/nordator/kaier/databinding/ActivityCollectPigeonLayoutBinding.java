/*
 * Declares the typed binding for the activity_collect_pigeon_layout layout. It exposes a search
 * edit text, a name text, a search trigger, a list inside a SmartRefreshLayout and two
 * LinearLayouts as final fields, plus a bindable Title whose setter a subclass provides. The
 * protected constructor stores the views the subclass extracted. The static inflate and bind
 * overloads create or attach a binding for this layout id, and the component-less overloads use
 * DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectPigeonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SimpleEditText etKey;
    @NonNull
    public final MaterialTextView gameName;
    @NonNull
    public final TextView ivSearch;
    @NonNull
    public final RecyclerView matchRecycleView;
    @NonNull
    public final SmartRefreshLayout matchRefreshLayout;
    /**
     * rootView is one of the layout's LinearLayouts passed in by the subclass. It is separate from
     * the _root view given to the base constructor.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout searchLayout;
    @Bindable
    protected Title mTitle;

    /**
     * A subclass must pass views in exactly this order. rootView and searchLayout are both
     * LinearLayout, so swapping them would compile and bind the wrong view.
     */
    protected ActivityCollectPigeonLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SimpleEditText etKey, MaterialTextView gameName,
        TextView ivSearch, RecyclerView matchRecycleView, SmartRefreshLayout matchRefreshLayout,
        LinearLayout rootView, LinearLayout searchLayout) {
        // _localFieldCount tells the base class how many observed local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.gameName = gameName;
        this.ivSearch = ivSearch;
        this.matchRecycleView = matchRecycleView;
        this.matchRefreshLayout = matchRefreshLayout;
        this.rootView = rootView;
        this.searchLayout = searchLayout;
    }
    /**
     * getTitle returns whatever this setter stored in mTitle, which stays null until it is called.
     */
    public abstract void setTitle(@Nullable Title Title);
    @Nullable
    public Title getTitle() {
        return mTitle;
    }
    @NonNull
    public static ActivityCollectPigeonLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot controls whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectPigeonLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding typed to this class.
        return ViewDataBinding.<ActivityCollectPigeonLayoutBinding>inflateInternal(inflater, com.nordator.kaier.R.layout.activity_collect_pigeon_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCollectPigeonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectPigeonLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityCollectPigeonLayoutBinding>inflateInternal(inflater, com.nordator.kaier.R.layout.activity_collect_pigeon_layout, null, false, component);
    }
    public static ActivityCollectPigeonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCollectPigeonLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind is asked for the activity_collect_pigeon_layout id, and the result is cast
        // to this type.
        return (ActivityCollectPigeonLayoutBinding)bind(component, view, com.nordator.kaier.R.layout.activity_collect_pigeon_layout);
    }
}
