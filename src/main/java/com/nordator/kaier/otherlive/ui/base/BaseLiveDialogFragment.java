/*
 * Subclasses supply only getLayoutId and override the hooks they need, each of which does nothing
 * by default. initArgument runs in onCreate, so state read from the arguments is ready before
 * getLayoutId and initView are called.
 */
package com.nordator.kaier.otherlive.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog template of the live room: reads its arguments (initArgument), inflates {@link #getLayoutId()},
 * then runs initView and initData.
 */
public abstract class BaseLiveDialogFragment extends DialogFragment {
    private View contentView;

    public abstract int getLayoutId();

    public void initArgument() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgument();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; the view is kept for findViewById.
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initData();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        // Searches only the inflated view, so it throws NullPointerException if called before
        // onCreateView. The cast is unchecked, so a wrong target type fails with
        // ClassCastException at the caller's assignment.
        return (T) contentView.findViewById(id);
    }
}
