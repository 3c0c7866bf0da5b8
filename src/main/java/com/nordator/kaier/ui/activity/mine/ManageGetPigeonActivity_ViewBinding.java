/*
 * Generated ButterKnife binder that fills the activity's ddmChoose field with the DropDownMenu
 * found in the layout and clears it again on unbind.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.nordator.kaier.widget.DropDownMenu;

public class ManageGetPigeonActivity_ViewBinding implements Unbinder {
  private ManageGetPigeonActivity target;

  public ManageGetPigeonActivity_ViewBinding(ManageGetPigeonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageGetPigeonActivity_ViewBinding(ManageGetPigeonActivity target, View source) {
    this.target = target;

    target.ddmChoose = Utils.findRequiredViewAsType(source, R.id.ddm_choose, "field 'ddmChoose'", DropDownMenu.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call sets target to null; the
   * field is cleared only after this check.
   */
  @Override
  public void unbind() {
    ManageGetPigeonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddmChoose = null;
  }
}
