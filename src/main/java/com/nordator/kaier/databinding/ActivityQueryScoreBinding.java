/*
 * Holds typed references to the views of the activity_query_score layout: a header area with a tab
 * strip, a search field with an image next to it, a text label, and a refreshable list. It also
 * holds two bindable values, a ScoreViewModel and a RecyclerView adapter. Static inflate and bind
 * methods create a binding for that layout, or attach one to an existing view, and return it as
 * this type. A subclass implements both setters and resolves the views, while the constructor only
 * stores the views passed in.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.ui.score.ScoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityQueryScoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appbarLayout;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final ConstraintLayout llSearch;
    @NonNull
    public final TextView matchnameTv;
    /**
     * Named rootView but typed as a RelativeLayout inside the layout; it is distinct from the
     * binding's own root returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final SmartRefreshLayout scoreRefreshLayout;
    @NonNull
    public final ImageView searchImg;
    @NonNull
    public final RecyclerView searchRecycleView;
    @NonNull
    public final EditText searchView;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Last values passed to setViewModel and setAdapter, each null until set; the getters return
     * them unchanged.
     */
    @Bindable
    protected ScoreViewModel mViewModel;
    @Bindable
    protected RecyclerView.Adapter mAdapter;
    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks;
     * all ten views must come from the inflated layout.
     */
    protected ActivityQueryScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout appbarLayout, LinearLayout llLevel, ConstraintLayout llSearch,
                                        TextView matchnameTv, RelativeLayout rootView,
                                        SmartRefreshLayout scoreRefreshLayout, ImageView searchImg,
                                        RecyclerView searchRecycleView, EditText searchView,
                                        TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.llLevel = llLevel;
        this.llSearch = llSearch;
        this.matchnameTv = matchnameTv;
        this.rootView = rootView;
        this.scoreRefreshLayout = scoreRefreshLayout;
        this.searchImg = searchImg;
        this.searchRecycleView = searchRecycleView;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
    }

    /**
     * Implementations store the value and schedule a rebind, so the views reflect it on the next
     * binding pass.
     */
    public abstract void setViewModel(@Nullable ScoreViewModel viewModel);

    /**
     * The adapter is a raw RecyclerView.Adapter, so any adapter type can be set and getAdapter
     * returns it without a type parameter.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public ScoreViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityQueryScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot false, root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQueryScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQueryScoreBinding>inflateInternal(inflater, R.layout.activity_query_score, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQueryScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQueryScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQueryScoreBinding>inflateInternal(inflater, R.layout.activity_query_score, null, false, component);
    }

    @NonNull
    public static ActivityQueryScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQueryScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for this layout id, so it is cast back
        // to this type.
        return (ActivityQueryScoreBinding)bind(component, view, R.layout.activity_query_score);
    }

}
