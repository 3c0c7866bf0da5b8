/*
 * initData picks an address from the extras and loads it in the WebView. Only when none applies
 * does it request the article by id and render its title and HTML body. The loading indicator
 * covers just that request and is hidden in both of its callbacks.
 */
package com.nordator.kaier.ui.activity.home;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import io.reactivex.disposables.Disposable;

/**
 * One news item. "num" (KaierUtils.getWebNum) says what to show: "3" the item's "linkUrl",
 * "2"/"4" its "excelUrl"; otherwise (or without "num") the article of "id" loaded from the server.
 */
public class NewsDetailActivity extends KaierToolBarActivity {
    private TextView tvTitle;
    private WebView webView;

    @Override
    protected int layoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps pages and followed links inside this WebView instead of
        // handing them to a browser app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String num = getIntent().getStringExtra("num");
        // num "3" picks linkUrl, "2" or "4" picks excelUrl, anything else gives null. For example,
        // num "2" with no excelUrl gives null and falls through to the server request below.
        String url = "3".equals(num) ? getIntent().getStringExtra("linkUrl")
                : ("2".equals(num) || "4".equals(num)) ? getIntent().getStringExtra("excelUrl") : null;
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            return;
        }
        showLoading();
        RtfUtils.getRtf().newsDetail(getIntent().getStringExtra("id"))
                .compose(Transformer.<BaseBean>schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseBean resultsBean) {
                hideLoading();
                // Only code 1 with data is rendered; any other result shows the server message and
                // leaves the page empty.
                if (resultsBean.getCode() != 1 || resultsBean.getData() == null) {
                    toast(resultsBean.getMessage());
                    return;
                }
                JSONObject news = JSON.parseObject(resultsBean.getData().toString());
                tvTitle.setText(news.getString("title"));
                // The base URL is null, and null content becomes an empty string, so a missing
                // body renders a blank page.
                webView.loadDataWithBaseURL(null, news.getString("content") == null ? "" : news.getString("content"),
                        "text/html", "utf-8", null);
            }

            @Override
            public void doOnSubscribe(Disposable d) {
            }
        });
    }

    @Override
    protected void initEvent() {
    }
}
