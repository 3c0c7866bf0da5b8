/*
 * Binds VisitHotelFragment's views by resource id and sends clicks on the next button and both
 * date rows to its onClick. The constructor looks up each required view, stores it in the
 * fragment's field, and attaches a click listener to the three clickable ones. unbind reverses
 * this by clearing the fragment fields and removing those listeners, and it may run only once.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class VisitHotelFragment_ViewBinding implements Unbinder {
    private VisitHotelFragment target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners.
     */
    private View view7f090093;
    private View view7f090219;
    private View view7f0901d6;

    public VisitHotelFragment_ViewBinding(final VisitHotelFragment target, View source) {
        this.target = target;

        View view;
        // The lookup is required, and the message names both the field and the method that depend
        // on the view.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view7f090093 = view;
        // The debouncing listener keeps rapid repeated taps from running onClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onClick'");
        target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
        view7f090219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onClick'");
        target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
        view7f0901d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VisitHotelFragment target = this.target;
        // Unbinding is single-use: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNext = null;
        target.llBottom = null;
        target.tvStart = null;
        target.llStart = null;
        target.tvEnd = null;
        target.llEnd = null;
        target.rvRoom = null;

        // Removing the listeners stops the views from keeping the fragment reachable through the
        // anonymous listeners.
        view7f090093.setOnClickListener(null);
        view7f090093 = null;
        view7f090219.setOnClickListener(null);
        view7f090219 = null;
        view7f0901d6.setOnClickListener(null);
        view7f0901d6 = null;
    }
}
