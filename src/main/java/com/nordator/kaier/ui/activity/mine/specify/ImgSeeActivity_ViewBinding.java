/*
 * Looks up the WebView with id wv_content in an ImgSeeActivity's view tree, stores it in the
 * activity's wvContent field, and clears that field again on unbind. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.nordator.kaier.ui.activity.mine.specify;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class ImgSeeActivity_ViewBinding implements Unbinder {
    private ImgSeeActivity target;

    @UiThread
    public ImgSeeActivity_ViewBinding(ImgSeeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImgSeeActivity_ViewBinding(ImgSeeActivity target, View source) {
        this.target = target;

        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImgSeeActivity target = this.target;
        // Unbinding is allowed once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvContent = null;
    }
}
