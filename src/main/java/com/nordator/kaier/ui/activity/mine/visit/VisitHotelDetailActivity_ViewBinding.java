/*
 * Assigns the three views of VisitHotelDetailActivity's layout to its fields by id and clears them
 * on unbind.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;

public class VisitHotelDetailActivity_ViewBinding implements Unbinder {
    private VisitHotelDetailActivity target;

    /**
     * Searches from the activity window's decor view, so the content view must already be set.
     */
    public VisitHotelDetailActivity_ViewBinding(VisitHotelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an id is missing from source or the view has the wrong
     * type.
     */
    public VisitHotelDetailActivity_ViewBinding(VisitHotelDetailActivity target, View source) {
        this.target = target;

        target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
        target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", ViewPager.class);
        target.bdMap = Utils.findRequiredViewAsType(source, R.id.bd_map, "field 'bdMap'", MapView.class);
    }

    @Override
    public void unbind() {
        VisitHotelDetailActivity target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTab = null;
        target.vpData = null;
        target.bdMap = null;
    }
}
