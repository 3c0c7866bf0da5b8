/*
 * Connects a PigeonDetailFragment to the views of its inflated layout and later drops those links.
 * The constructor looks up eleven views by resource id and writes each into a field of the
 * fragment. unbind clears the same fields and can run only once per instance, because it empties
 * the held target before clearing anything.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class PigeonDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private PigeonDetailFragment target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. A missing view,
   * or a view of another type, fails here with the quoted field name in the message, so the layout
   * and the field types must stay in step.
   */
  public PigeonDetailFragment_ViewBinding(PigeonDetailFragment target, View source) {
    this.target = target;

    target.tvRingType = Utils.findRequiredViewAsType(source, R.id.tv_ring_type, "field 'tvRingType'", TextView.class);
    target.llChangeType = Utils.findRequiredViewAsType(source, R.id.ll_change_type, "field 'llChangeType'", LinearLayout.class);
    target.etLandSecondRing = Utils.findRequiredViewAsType(source, R.id.et_land_second_ring, "field 'etLandSecondRing'", EditText.class);
    target.etLandThirdRing = Utils.findRequiredViewAsType(source, R.id.et_land_third_ring, "field 'etLandThirdRing'", EditText.class);
    target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
    target.etOtherSecondRing = Utils.findRequiredViewAsType(source, R.id.et_other_second_ring, "field 'etOtherSecondRing'", EditText.class);
    target.etOtherThirdRing = Utils.findRequiredViewAsType(source, R.id.et_other_third_ring, "field 'etOtherThirdRing'", EditText.class);
    target.etOtherFirstRing = Utils.findRequiredViewAsType(source, R.id.et_land_first_ring, "field 'etOtherFirstRing'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
  }

  @Override
  public void unbind() {
    PigeonDetailFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the fragment from holding views of a layout it no longer
    // shows.
    target.tvRingType = null;
    target.llChangeType = null;
    target.etLandSecondRing = null;
    target.etLandThirdRing = null;
    target.llLand = null;
    target.etOtherSecondRing = null;
    target.etOtherThirdRing = null;
    target.etOtherFirstRing = null;
    target.tvColor = null;
    target.llOther = null;
    target.tvMatch = null;
  }
}
