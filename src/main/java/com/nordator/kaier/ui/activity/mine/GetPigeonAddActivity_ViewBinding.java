/*
 * Connects the views of GetPigeonAddActivity's layout to the activity's fields and routes clicks
 * on ll_change_type, tv_color and btn_add to its onViewClicked. The two-argument constructor looks
 * up each view by id under the given root and assigns it. For the three clickable views it also
 * installs a listener and keeps a reference to the view. unbind nulls every field and detaches
 * those three listeners, and it may succeed only once per binding.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class GetPigeonAddActivity_ViewBinding implements Unbinder {
    private GetPigeonAddActivity target;

    private View view2131299275;
    private View view2131299742;
    private View view2131296348;

    public GetPigeonAddActivity_ViewBinding(GetPigeonAddActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view has to
        // be set before this constructor runs or the required lookups will not find their ids.
        this(target, target.getWindow().getDecorView());
    }

    public GetPigeonAddActivity_ViewBinding(final GetPigeonAddActivity target, View source) {
        this.target = target;

        View view;
        target.tvRingType = Utils.findRequiredViewAsType(source, R.id.tv_ring_type, "field 'tvRingType'", TextView.class);
        // This view is both a field and a click source, so it is looked up once and cast
        // separately. The reference is kept in view2131299275 so unbind can later remove the
        // listener installed here.
        view = Utils.findRequiredView(source, R.id.ll_change_type, "field 'llChangeType' and method 'onViewClicked'");
        target.llChangeType = Utils.castView(view, R.id.ll_change_type, "field 'llChangeType'", LinearLayout.class);
        view2131299275 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etLandSecondRing = Utils.findRequiredViewAsType(source, R.id.et_land_second_ring, "field 'etLandSecondRing'", EditText.class);
        target.etLandThirdRing = Utils.findRequiredViewAsType(source, R.id.et_land_third_ring, "field 'etLandThirdRing'", EditText.class);
        target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
        target.etOtherSecondRing = Utils.findRequiredViewAsType(source, R.id.et_other_second_ring, "field 'etOtherSecondRing'", EditText.class);
        target.etOtherThirdRing = Utils.findRequiredViewAsType(source, R.id.et_other_third_ring, "field 'etOtherThirdRing'", EditText.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        // Same pattern as ll_change_type: tv_color is stored as a field and also forwards its
        // clicks to the shared onViewClicked, which tells the sources apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onViewClicked'");
        target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
        view2131299742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        view2131296348 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GetPigeonAddActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here instead of touching
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRingType = null;
        target.llChangeType = null;
        target.etLandSecondRing = null;
        target.etLandThirdRing = null;
        target.llLand = null;
        target.etOtherSecondRing = null;
        target.etOtherThirdRing = null;
        target.llOther = null;
        target.tvColor = null;
        target.btnAdd = null;

        // The listeners are removed because each anonymous listener holds the activity, and a view
        // that outlives the binding would otherwise keep it reachable.
        view2131299275.setOnClickListener(null);
        view2131299275 = null;
        view2131299742.setOnClickListener(null);
        view2131299742 = null;
        view2131296348.setOnClickListener(null);
        view2131296348 = null;
    }
}
