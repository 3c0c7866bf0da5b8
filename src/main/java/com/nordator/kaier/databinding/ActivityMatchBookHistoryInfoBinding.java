/*
 * Declares the typed interface of the match-book history detail binding: public handles to the
 * text, image, layout and plain views of activity_match_book_history_info, the included title
 * layout exposed as its own binding, one Title variable, and static factories that inflate or bind
 * the layout. There is no view model variable here, unlike the other match-book bindings. setTitle
 * is abstract, so the implementing class can mark the change and schedule a rebind, while getTitle
 * just returns the stored field. Each factory ends in a ViewDataBinding call that carries this
 * layout's resource id.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatchBookHistoryInfoBinding extends ViewDataBinding {

    /**
     * Set by the implementing class's setTitle and read in its executeBindings, which copies it
     * into titleLayout.
     */
    @Bindable
    protected com.nordator.kaier.model.bean.Title mTitle;

    public final TextView areaTv;

    public final ImageView cardImage1;

    public final ImageView cardImage2;

    public final TextView detailAddress;

    public final TextView idCardNo;

    public final TextView idCardtype;

    /**
     * A plain View, not a TextView. The implementing class takes it from slot 4.
     */
    public final View line;

    public final TextView linkNameTv;

    public final TextView linkPhoneTv;

    public final LinearLayout llBottom;

    public final LinearLayout llCardLayout;

    public final TextView pigeonNumTv;

    public final TextView realNameTv;

    public final TextView shedNameTv;

    public final TextView shoppingAddressTv;

    public final TextView submitBtn;

    /**
     * Binding of the included title layout, public so callers can reach its views. The
     * implementing class observes it as local field 0 and also forwards the title and the
     * lifecycle owner to it.
     */
    public final ViewTitleLayoutBinding titleLayout;

    public final TextView tvImageName1;

    public final TextView tvImageName2;

    /**
     * The parameters follow the fields in alphabetical order and are assigned one to one. The
     * implementing class supplies each from the slot mapBindings gave it, and passes 1 as
     * _localFieldCount for titleLayout.
     */
    protected ActivityMatchBookHistoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView areaTv
        , ImageView cardImage1
        , ImageView cardImage2
        , TextView detailAddress
        , TextView idCardNo
        , TextView idCardtype
        , View line
        , TextView linkNameTv
        , TextView linkPhoneTv
        , LinearLayout llBottom
        , LinearLayout llCardLayout
        , TextView pigeonNumTv
        , TextView realNameTv
        , TextView shedNameTv
        , TextView shoppingAddressTv
        , TextView submitBtn
        , ViewTitleLayoutBinding titleLayout
        , TextView tvImageName1
        , TextView tvImageName2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaTv = areaTv;
        this.cardImage1 = cardImage1;
        this.cardImage2 = cardImage2;
        this.detailAddress = detailAddress;
        this.idCardNo = idCardNo;
        this.idCardtype = idCardtype;
        this.line = line;
        this.linkNameTv = linkNameTv;
        this.linkPhoneTv = linkPhoneTv;
        this.llBottom = llBottom;
        this.llCardLayout = llCardLayout;
        this.pigeonNumTv = pigeonNumTv;
        this.realNameTv = realNameTv;
        this.shedNameTv = shedNameTv;
        this.shoppingAddressTv = shoppingAddressTv;
        this.submitBtn = submitBtn;
        this.titleLayout = titleLayout;
        this.tvImageName1 = tvImageName1;
        this.tvImageName2 = tvImageName2;
    }
    /**
     * Abstract so the implementing class can set its Title dirty bit (0x2) and request a rebind as
     * well as store the value.
     */
    public abstract void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title);

    @Nullable
    public com.nordator.kaier.model.bean.Title getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityMatchBookHistoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is passed on as the nullable
        // bindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMatchBookHistoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMatchBookHistoryInfoBinding)ViewDataBinding.<ActivityMatchBookHistoryInfoBinding>inflateInternal(inflater, com.nordator.kaier.R.layout.activity_match_book_history_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMatchBookHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMatchBookHistoryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false, so the root comes back unattached.
        return (ActivityMatchBookHistoryInfoBinding)ViewDataBinding.<ActivityMatchBookHistoryInfoBinding>inflateInternal(inflater, com.nordator.kaier.R.layout.activity_match_book_history_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMatchBookHistoryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMatchBookHistoryInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree under this layout's id instead of inflating a new one.
        return (ActivityMatchBookHistoryInfoBinding)bind(bindingComponent, view, com.nordator.kaier.R.layout.activity_match_book_history_info);
    }
}
