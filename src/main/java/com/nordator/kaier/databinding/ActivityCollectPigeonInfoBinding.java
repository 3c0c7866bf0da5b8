/*
 * Declares the typed binding for the activity_collect_pigeon_info layout. It exposes twenty-three
 * views and one included title binding as final fields, plus a bindable Title whose setter a
 * concrete subclass supplies. The protected constructor only stores what the subclass extracted
 * from the inflated tree. The static inflate and bind overloads create or attach a binding for
 * that layout, and the overloads without a component argument use DataBindingUtil's default
 * component.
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

import com.nordator.kaier.model.bean.Title;

public abstract class ActivityCollectPigeonInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView addTv;
    @NonNull
    public final TextView allSelectTv;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView collectPigeonTv;
    @NonNull
    public final TextView contactNameTv;
    @NonNull
    public final TextView doorAdressTv;
    @NonNull
    public final TextView doorDetailAddressTv;
    @NonNull
    public final LinearLayout doorLayout;
    @NonNull
    public final TextView doorPhoneTv;
    @NonNull
    public final RecyclerView imgRv;
    @NonNull
    public final LinearLayout llPigeon;
    @NonNull
    public final TextView mailAddressTv;
    @NonNull
    public final TextView mailContactPhoneTv;
    @NonNull
    public final TextView mailContactTv;
    @NonNull
    public final LinearLayout mailLayout;
    @NonNull
    public final TextView mailPhoneTv;
    @NonNull
    public final TextView maildetailAddressTv;
    @NonNull
    public final TextView pigeonNumTv;
    @NonNull
    public final RecyclerView pigeonRv;
    @NonNull
    public final LinearLayout sendLayout;
    @NonNull
    public final TextView sendPhoneTv;
    /**
     * The included title binding is held as a typed binding object, not as a view, so its own
     * setters can be called directly.
     */
    @NonNull
    public final ViewTitleLayoutBinding titleLayout;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView typeTv;
    @Bindable
    protected Title mTitle;

    /**
     * The subclass passes the views positionally in this parameter order. Most are TextView or
     * LinearLayout, so passing two in the wrong position compiles but wires the wrong view to the
     * field; any change here must be mirrored in the subclass casts.
     */
    protected ActivityCollectPigeonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addTv, TextView allSelectTv, LinearLayout bottomLayout, TextView collectPigeonTv
        , TextView contactNameTv, TextView doorAdressTv, TextView doorDetailAddressTv
        , LinearLayout doorLayout, TextView doorPhoneTv, RecyclerView imgRv, LinearLayout llPigeon
        , TextView mailAddressTv, TextView mailContactPhoneTv, TextView mailContactTv
        , LinearLayout mailLayout, TextView mailPhoneTv, TextView maildetailAddressTv
        , TextView pigeonNumTv, RecyclerView pigeonRv, LinearLayout sendLayout, TextView sendPhoneTv
        , ViewTitleLayoutBinding titleLayout, TextView titleTv, TextView typeTv
    ) {
        // _localFieldCount is the number of observed local fields the subclass handles in
        // onFieldChange. The concrete subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTv = addTv;
        this.allSelectTv = allSelectTv;
        this.bottomLayout = bottomLayout;
        this.collectPigeonTv = collectPigeonTv;
        this.contactNameTv = contactNameTv;
        this.doorAdressTv = doorAdressTv;
        this.doorDetailAddressTv = doorDetailAddressTv;
        this.doorLayout = doorLayout;
        this.doorPhoneTv = doorPhoneTv;
        this.imgRv = imgRv;
        this.llPigeon = llPigeon;
        this.mailAddressTv = mailAddressTv;
        this.mailContactPhoneTv = mailContactPhoneTv;
        this.mailContactTv = mailContactTv;
        this.mailLayout = mailLayout;
        this.mailPhoneTv = mailPhoneTv;
        this.maildetailAddressTv = maildetailAddressTv;
        this.pigeonNumTv = pigeonNumTv;
        this.pigeonRv = pigeonRv;
        this.sendLayout = sendLayout;
        this.sendPhoneTv = sendPhoneTv;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
    }
    /**
     * Implementations must assign mTitle and request a rebind; getTitle returns the stored
     * reference and null until the setter runs.
     */
    public abstract void setTitle(@Nullable Title Title);
    @Nullable
    public Title getTitle() {
        return mTitle;
    }
    @NonNull
    public static ActivityCollectPigeonInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root supplies layout parameters, and attachToRoot
        // decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectPigeonInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding typed to this class.
        return ViewDataBinding.<ActivityCollectPigeonInfoBinding>inflateInternal(inflater, com.nordator.kaier.R.layout.activity_collect_pigeon_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCollectPigeonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCollectPigeonInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the root view to the
        // caller.
        return ViewDataBinding.<ActivityCollectPigeonInfoBinding>inflateInternal(inflater, com.nordator.kaier.R.layout.activity_collect_pigeon_info, null, false, component);
    }
    public static ActivityCollectPigeonInfoBinding bind(@NonNull View view) {
        // Uses the default component to attach a binding to an existing view of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCollectPigeonInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind is asked for the activity_collect_pigeon_info layout id, and the result is
        // cast to this type.
        return (ActivityCollectPigeonInfoBinding)bind(component, view, com.nordator.kaier.R.layout.activity_collect_pigeon_info);
    }
}
