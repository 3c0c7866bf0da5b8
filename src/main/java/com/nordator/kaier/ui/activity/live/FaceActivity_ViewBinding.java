/*
 * Looks up five camera-screen views by id under a root view, stores them in a FaceActivity's
 * fields, and sets those fields back to null on unbind. The one-argument constructor takes the
 * activity window's decor view as that root. Each binding can be unbound only once.
 */
package com.nordator.kaier.ui.activity.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class FaceActivity_ViewBinding implements Unbinder {
  private FaceActivity target;

  @UiThread
  public FaceActivity_ViewBinding(FaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceActivity_ViewBinding(FaceActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a view that is absent or of another type fails here, and the
    // quoted field name appears in the error.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.camera_surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.txtEnter = Utils.findRequiredViewAsType(source, R.id.camera_txt_enter, "field 'txtEnter'", TextView.class);
    target.imgTakepicture = Utils.findRequiredViewAsType(source, R.id.camera_img_takepicture, "field 'imgTakepicture'", ImageView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.camera_txt_cancel, "field 'txtCancel'", TextView.class);
    target.imgCameraTrans = Utils.findRequiredViewAsType(source, R.id.camera_img_cameraTrans, "field 'imgCameraTrans'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a second unbind call fail the null check
    // above instead of running again.
    this.target = null;

    target.surfaceView = null;
    target.txtEnter = null;
    target.imgTakepicture = null;
    target.txtCancel = null;
    target.imgCameraTrans = null;
  }
}
