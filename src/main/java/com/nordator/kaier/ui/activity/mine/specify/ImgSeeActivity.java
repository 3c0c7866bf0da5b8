/*
 * Shows the image at the "url" extra in a WebView. The image is scaled to the screen width and can
 * be pinch-zoomed.
 */
package com.nordator.kaier.ui.activity.mine.specify;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/** Shows the image at the "url" extra in a WebView, fitted to the width and zoomable. */
public class ImgSeeActivity extends KaierToolBarActivity {
    @BindView(R.id.wv_content)
    WebView wvContent;

    @Override
    protected int layoutId() {
        return R.layout.activity_img_see;
    }

    @Override
    protected void initView() {
        // Must run before wvContent is used, since ButterKnife assigns the field here.
        ButterKnife.bind(this);
        WebSettings settings = wvContent.getSettings();
        // A wide viewport together with overview mode starts the page zoomed out so it fits the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Enables pinch zoom, while the next line hides the on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        if (url != null) wvContent.loadUrl(url);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown, so its resources are
        // released along with the screen.
        wvContent.destroy();
        super.onDestroy();
    }
}
