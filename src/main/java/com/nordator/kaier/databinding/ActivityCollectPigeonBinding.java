/*
 * Declares the typed binding for the activity_collect_pigeon layout. It exposes the tab layout,
 * the included title binding and the ViewPager2 as final fields and holds the bindable Title,
 * while the setter is left to a concrete subclass. Static inflate overloads create the view tree
 * and binding together. The bind overloads attach a binding to a view that is already inflated.
 * The overloads without a component argument delegate to the component variants using
 * DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.CustomTabLayout;

public abstract class ActivityCollectPigeonBinding extends ViewDataBinding {
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final ViewTitleLayoutBinding titleLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    protected Title mTitle;

    protected ActivityCollectPigeonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTabLayout tabLayout, ViewTitleLayoutBinding titleLayout, ViewPager2 viewPager
    ) {
        // _localFieldCount tells the base class how many observed local fields the subclass
        // tracks. The concrete subclass passes 1, for titleLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }
    /**
     * Implementations must store the value in mTitle and schedule a rebind, because getTitle only
     * reads that field.
     */
    public abstract void setTitle(@Nullable Title Title);
    @Nullable
    public Title getTitle() {
        return mTitle;
    }
    @NonNull
    public static ActivityCollectPigeonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root is used
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectPigeonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCollectPigeonBinding>inflateInternal(inflater, com.nordator.kaier.R.layout.activity_collect_pigeon, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCollectPigeonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectPigeonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ActivityCollectPigeonBinding>inflateInternal(inflater, com.nordator.kaier.R.layout.activity_collect_pigeon, null, false, component);
    }
    public static ActivityCollectPigeonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCollectPigeonBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the base bind producing a binding for the activity_collect_pigeon
        // layout id passed here.
        return (ActivityCollectPigeonBinding)bind(component, view, com.nordator.kaier.R.layout.activity_collect_pigeon);
    }
}
