/*
 * Shows one article in a WebView: onCreate reads the "status" argument, initView sets up the
 * WebView, and initData requests the article detail with that value as specialType. On a
 * successful reply the HTML in "content" is rendered directly. A non-empty "titleImg" is posted as
 * an ImageChangeEvent on the default EventBus for other subscribers. The toolbar home item steps
 * back through WebView history; when there is none, the press is left unhandled.
 */
package com.nordator.kaier.ui.fragment;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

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

public class GroupFragment extends KaierBaseFg {
    @BindView(R.id.wv_content)
    WebView wvContent;
    /**
     * Value of the "status" argument; stays null when no arguments were set, and is then put into
     * the request map as null.
     */
    private String status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            status = bundle.getString("status");
        }
    }

    @Override
    protected void initView() {
        // Binding must come first, because wvContent is only assigned by the binding and is used
        // on the next line.
        ButterKnife.bind(this, getContentView());

        WebSettings settings = wvContent.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        wvContent.setWebViewClient(new QMUIWebViewClient(true, true) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load instead of proceeding, so such a page
                // never renders.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The binding's unbind sets wvContent to null, so a page that finishes after that
                // returns here instead of throwing.
                if (wvContent == null)
                    return;
                //让图片宽度适应屏幕
                wvContent.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++)  " +
                        "{var img = objs[i]; " +
                        "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                        "}" +
                        "})()");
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

    private void getData() {
        Map<String, Object> param = KaierUtils.simpleParam();
        // Fixed filters for this request: type "5" and belonging "1", with specialType taken from
        // the status argument.
        param.put("type", "5");
        param.put("belonging","1");
        param.put("specialType", status);
        RtfUtils.getRtf().newsListDetail(param).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                // Any code other than 1 counts as a failure and its message is shown; the WebView
                // keeps whatever it already showed.
                if (baseBean.getCode() != 1) {
                    toast(baseBean.getMessage());
                    return;
                }
                // The data payload is turned back into text with toString and parsed as a JSON
                // object, from which titleImg and content are read.
                JSONObject jsonObject = JSON.parseObject(baseBean.getData().toString());
                String url = jsonObject.getString("titleImg");
                if(!TextUtils.isEmpty(url)){
                    EventBus.getDefault().post(new ImageChangeEvent(url));
                }
                // Passing null as base and history URL loads the HTML as about:blank, rendered as
                // UTF-8 text/html.
                wvContent.loadDataWithBaseURL(null, jsonObject.getString("content"), "text/html", "utf-8", null);

            }

            @Override
            public void onFail(String error) {
                // Failure only hides the loader and shows the error; nothing is retried.
                hideLoading();
                toast(error);
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_group;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // History only exists once the user has followed links inside the loaded HTML.
                // Without history this returns false instead of calling super, so the press goes
                // to other handlers.
                if (wvContent.canGoBack()) {
                    wvContent.goBack();
                    return true;
                }
                return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
