/*
 * Shows a paged, keyword-searchable list of users so one can be picked. The picked user goes back
 * to the caller as JSON under "content" with result code 10001. One shared param map carries the
 * fixed filters (type 2 and baseShedId), the current keyword and the page number, and every
 * request sends it. The page field decides whether a response replaces the list (page 1) or is
 * appended to it. A response with fewer than 10 users ends load-more.
 */
package com.nordator.kaier.ui.activity.mine.back;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.BackProxyAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BackProxyActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    private Map<String, Object> param;
    /**
     * Holds the next page to request, not the last page loaded. onSuccess advances it only after a
     * full page of 10 users.
     */
    private int page = 1;
    private List<UserInfo> dataList;
    private BackProxyAdapter dataAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_back_proxy;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);

        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // type 2 and baseShedId are set once here and stay in param for every later search and
        // load-more request.
        param = KaierUtils.pageKey();
        param.put("type", 2);
        param.put("baseShedId", getIntent().getStringExtra("baseShedId"));

        // Resetting to 1 before the first request makes onSuccess clear and replace the list
        // instead of appending to it.
        page = 1;

        dataList = new ArrayList<>();
        dataAdapter = new BackProxyAdapter(R.layout.item_back_proxy, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // hand the chosen user back to the caller
                Intent intent = new Intent();
                intent.putExtra("content", JSON.toJSONString(dataList.get(position)));
                // The caller must read the "content" extra under result code 10001, and finish
                // returns control to it right away.
                setResult(10001, intent);
                finish();
            }
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already points past the last loaded page, because onSuccess advanced it, so
                // this asks for the next one. After a failure page is unchanged, so a retry asks
                // for the same page again.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);

        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etKey.getText().toString();
                    // Going back to page 1 makes the next success replace the list. The keyword
                    // stays in param, so later load-more requests keep the same search.
                    page = 1;
                    param.put(KaierUtils.PAGE_KEY, page);
                    param.put("keyword", keyword);
                    getData();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void getData() {
        RtfUtils.getRtf().proxyUser(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();

                        // Marking load-more as failed lets the adapter offer a retry, and page is
                        // left as it was.
                        dataAdapter.loadMoreFail();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();

                        if (bean.getCode() != 1) {
                            dataAdapter.loadMoreFail();
                            toast(bean.getMessage());
                            return;
                        }

                        // Unlike the plain list on the other screen, data here is an object whose
                        // "records" array holds the users.
                        List<UserInfo> list = JSON.parseObject(bean.getData().toString()).getJSONArray("records").toJavaList(UserInfo.class);

                        // Page 1 replaces the rows, whether from the first load or a new search.
                        // Any later page is appended.
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(list);
                            dataAdapter.notifyDataSetChanged();

                            dataAdapter.loadMoreComplete();
                        } else {
                            dataAdapter.loadMoreComplete();

                            dataList.addAll(list);
                            dataAdapter.notifyDataSetChanged();

                        }

                        // a short page means there is nothing more to load
                        if (list.size() < 10) {
                            dataAdapter.loadMoreEnd();
                        } else {
                            // Example: a search returns 10 users, so page becomes 2. The next
                            // load-more sends page 2 and gets 4 users. Those are appended,
                            // loadMoreEnd is called and page stays 2.
                            page++;
                        }

                    }
                });
    }
}
