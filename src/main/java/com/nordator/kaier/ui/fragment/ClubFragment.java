/*
 * Shows one club article in a WebView. onCreate reads the "status" argument, and getData sends it
 * as specialType in a newsListDetail request with type 5 and belonging 4. On success, getData
 * posts the title image through the EventBus and renders the content HTML. initView must bind
 * wvContent and set the image-resizing client before the response can be shown. The home button
 * goes back within the WebView history when there is any.
 */
package com.nordator.kaier.ui.fragment;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.event.ImageChangeEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClubFragment extends KaierBaseFg {
    @BindView(R.id.wv_content)
    WebView wvContent;
    /**
     * Holds the "status" argument read in onCreate; it stays null without arguments and becomes
     * the specialType request value.
     */
    private String status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_group;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());

        // 支持javascript
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Allows http resources inside secure pages, so mixed image links in the article still
        // load.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        wvContent.setWebViewClient(new QMUIWebViewClient(true, true) {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled rather than continued.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // unbind in the binding class nulls wvContent, so a late page-finished callback
                // stops here.
                if (wvContent == null) return;
                // 限制图片宽度，使其适应屏幕
                String js = "javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{" +
                        "var img = objs[i];       " +
                        "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                        "}" +
                        "})()";
                // Executes the image-width script in the page that just finished loading.
                wvContent.loadUrl(js);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Uses simpleParam() with type 5, belonging 4 and the status filter, and requests the article
     * a single time per initData call.
     */
    private void getData() {
        Map<String, Object> param = KaierUtils.simpleParam();
        param.put("type", "5");
        param.put("belonging", "4");
        param.put("specialType", status);

        RtfUtils.getRtf().newsListDetail(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        // A code other than 1 is treated as failure: its message is toasted and no
                        // content is loaded.
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            return;
                        }
                        // The payload is turned back into text and parsed as a JSON object to read
                        // titleImg and content.
                        JSONObject detail = JSON.parseObject(data.getData().toString());
                        String imgUrl = detail.getString("titleImg");
                        // Only a non-empty image URL produces an ImageChangeEvent; otherwise
                        // listeners keep their previous image.
                        if (!TextUtils.isEmpty(imgUrl)) {
                            EventBus.getDefault().post(new ImageChangeEvent(imgUrl));
                        }
                        // 加载接口返回的html内容
                        wvContent.loadDataWithBaseURL(null, detail.getString("content"), "text/html", "utf-8", null);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Consumes home only while the WebView can go back; returning false passes it on
                // to other handlers.
                if (wvContent.canGoBack()) {
                    wvContent.goBack();
                    return true;
                }
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
