/*
 * Declares the twelve view fields and the bindable Title of the specify check-list detail layout,
 * with static factories that inflate that layout or bind an existing view of it. A subclass looks
 * up the views, passes them to the protected constructor in parameter order, and implements
 * setTitle. The getter only reads the stored title. All factories resolve to
 * ViewDataBinding.inflateInternal or bind with the same layout id.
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

public abstract class ActivitySpecifyCheckListDetailBinding extends ViewDataBinding {

    /**
     * imgRv and pigeonRv are two separate RecyclerViews. Each needs its own adapter and layout
     * manager, set by code outside this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView imgRv;
    @NonNull
    public final android.widget.LinearLayout llPigeonDesc;
    @NonNull
    public final android.widget.LinearLayout llReason;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pigeonRv;
    /**
     * Holds the binding of the included title bar rather than a plain view. The title reaches the
     * bar through this binding's own setTitle.
     */
    @NonNull
    public final com.nordator.kaier.databinding.ViewTitleLayoutBinding titleLayout;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvVipName;
    @NonNull
    public final android.widget.TextView tvVipPhone;
    /**
     * Changed only by the subclass's setTitle. getTitle returns it unchanged, possibly null.
     */
    @Bindable
    protected com.nordator.kaier.model.bean.Title mTitle;

    /**
     * The fields are assigned straight from the arguments. Swapping two arguments of the same
     * type, such as two TextViews, compiles but binds the wrong views.
     */
    protected ActivitySpecifyCheckListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView imgRv
        , android.widget.LinearLayout llPigeonDesc
        , android.widget.LinearLayout llReason
        , android.widget.TextView nameTv
        , androidx.recyclerview.widget.RecyclerView pigeonRv
        , com.nordator.kaier.databinding.ViewTitleLayoutBinding titleLayout
        , android.widget.TextView tvMoney
        , android.widget.TextView tvReason
        , android.widget.TextView tvRemark
        , android.widget.TextView tvStatus
        , android.widget.TextView tvVipName
        , android.widget.TextView tvVipPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRv = imgRv;
        this.llPigeonDesc = llPigeonDesc;
        this.llReason = llReason;
        this.nameTv = nameTv;
        this.pigeonRv = pigeonRv;
        this.titleLayout = titleLayout;
        this.tvMoney = tvMoney;
        this.tvReason = tvReason;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
        this.tvVipName = tvVipName;
        this.tvVipPhone = tvVipPhone;
    }
    public abstract void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title);
    @Nullable
    public com.nordator.kaier.model.bean.Title getTitle() {
        return mTitle;
    }
    @NonNull
    public static ActivitySpecifyCheckListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySpecifyCheckListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attach set to false, so the returned root is not added
        // to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("deprecated")
    @NonNull
    public static ActivitySpecifyCheckListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing this binding type.
        return (ActivitySpecifyCheckListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_specify_check_list_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySpecifyCheckListDetailBinding bind(@NonNull View view) {
        // Binds a view of this layout that already exists, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings("deprecated")
    @NonNull
    public static ActivitySpecifyCheckListDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySpecifyCheckListDetailBinding)bind(bindingComponent, view, R.layout.activity_specify_check_list_detail);
    }
    @Deprecated
    @SuppressWarnings("deprecated")
    @NonNull
    public static ActivitySpecifyCheckListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Adds the inflated view to root only when attachToRoot is true.
        return (ActivitySpecifyCheckListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_specify_check_list_detail, root, attachToRoot, bindingComponent);
    }
}
