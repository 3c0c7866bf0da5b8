/*
 * Shows one HTML article in a WebView. onCreate reads the "status" argument, and getData sends it
 * as specialType in a newsListDetail request with type 5 and belonging 2. On success, getData
 * posts the article's title image on the EventBus and loads its content HTML into the page.
 * initView binds wvContent and installs the client that reshapes images after each load, so it
 * must run before the response arrives. The home button steps back through the WebView's own
 * history before leaving the event to the host.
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

public class BreedingCenterFragment extends KaierBaseFg {
    @BindView(R.id.wv_content)
    WebView wvContent;
    /**
     * Holds the value of the "status" argument, which stays null when the fragment was created
     * without arguments; it is sent unchanged as specialType.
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
        // Lets a secure page also load plain-http resources, such as images referenced in the
        // returned HTML.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        wvContent.setWebViewClient(new QMUIWebViewClient(true, true) {

            // Any certificate error cancels that load instead of proceeding.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The view binding's unbind sets wvContent to null, so a page that finishes after
                // teardown returns here without touching the view.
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
                // A javascript: URL runs the script inside the page that just finished, here the
                // loaded article.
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
     * Builds the request from KaierUtils.simpleParam() plus the fixed type and belonging values
     * and the status filter, then loads the article once per initData call.
     */
    private void getData() {
        Map<String, Object> param = KaierUtils.simpleParam();
        param.put("type", "5");
        param.put("belonging", "2");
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
                        // Any code other than 1 counts as a failure: the server message is toasted
                        // and the WebView keeps whatever it already showed.
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            return;
                        }
                        // The payload's string form is parsed again with fastjson so titleImg and
                        // content can be read by key.
                        JSONObject detail = JSON.parseObject(data.getData().toString());
                        String imgUrl = detail.getString("titleImg");
                        // A missing or empty title image posts nothing, so subscribers keep their
                        // current image.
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
                // Back first walks pages opened inside the WebView; with no history, returning
                // false lets the activity or other handlers process home.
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
