/*
 * Declares typed references to nine views of the score screen and three bindable values: a title,
 * a ScoreViewModel and a RecyclerView adapter. The setters are abstract, so a subclass decides how
 * each value reaches the views, and the getters return the stored fields. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the activity_my_score
 * layout, using the default component when none is given.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.ui.score.ScoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyScoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appbarLayout;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final ConstraintLayout llSearch;
    @NonNull
    public final TextView matchnameTv;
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
    /**
     * Last title passed to setTitle; getTitle returns it.
     */
    @Bindable
    protected Title mTitle;
    /**
     * Last view model passed to setViewModel; getViewModel returns it.
     */
    @Bindable
    protected ScoreViewModel mViewModel;
    /**
     * A raw RecyclerView.Adapter, so any adapter type can be stored here.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    /**
     * The base class keeps the component and root, and each view argument is stored in the public
     * final field of the same name.
     */
    protected ActivityMyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout appbarLayout, LinearLayout llLevel, ConstraintLayout llSearch,
        TextView matchnameTv, RelativeLayout rootView, SmartRefreshLayout scoreRefreshLayout,
        ImageView searchImg, RecyclerView searchRecycleView, EditText searchView) {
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
    }

    public abstract void setTitle(@Nullable Title title);

    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    /**
     * Subclasses must store the value in mViewModel, because getViewModel reads that field.
     */
    public abstract void setViewModel(@Nullable ScoreViewModel viewModel);

    @Nullable
    public ScoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses must store the value in mAdapter, because getAdapter reads that field.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMyScoreBinding>inflateInternal(inflater, R.layout.activity_my_score, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Returns a tree that is not attached to any parent.
        return ViewDataBinding.<ActivityMyScoreBinding>inflateInternal(inflater, R.layout.activity_my_score, null, false, bindingComponent);
    }

    public static ActivityMyScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyScoreBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of activity_my_score.
        return (ActivityMyScoreBinding)bind(bindingComponent, view, R.layout.activity_my_score);
    }
}
