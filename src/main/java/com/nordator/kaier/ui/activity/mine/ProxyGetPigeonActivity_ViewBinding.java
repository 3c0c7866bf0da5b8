/*
 * Assigns ProxyGetPigeonActivity's only bound field, the DropDownMenu with id ddm_choose, from the
 * given root or the window's decor view, and fails if that view is missing or of another type.
 * unbind clears the field and the target, so a second call throws IllegalStateException.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.nordator.kaier.widget.DropDownMenu;

public class ProxyGetPigeonActivity_ViewBinding implements Unbinder {
  private ProxyGetPigeonActivity target;

  public ProxyGetPigeonActivity_ViewBinding(ProxyGetPigeonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProxyGetPigeonActivity_ViewBinding(ProxyGetPigeonActivity target, View source) {
    this.target = target;

    target.ddmChoose = Utils.findRequiredViewAsType(source, R.id.ddm_choose, "field 'ddmChoose'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    ProxyGetPigeonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddmChoose = null;
  }
}
