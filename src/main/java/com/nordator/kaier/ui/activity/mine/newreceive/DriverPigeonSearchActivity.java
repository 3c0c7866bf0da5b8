/*
 * Searches the logged-in user's records and lists them. initData builds a request map holding the
 * user id and an agent flag, then loads results into a RecyclerView. initEvent lets the keyboard's
 * search action add a keyword to that same map and reload. Each successful reply replaces the
 * whole list, and tapping a row opens one of two detail screens depending on the row's document
 * status. initData must run before initEvent, which registers a listener on the adapter that
 * initData creates.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.text.TextUtils;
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
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ProxyPigeonAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.UserKeeper;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DriverPigeonSearchActivity extends KaierToolBarActivity {

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled, never replaced, so
     * the adapter keeps seeing it.
     */
    private List<MineBookBean> dataList;
    private ProxyPigeonAdapter dataAdapter;
    /**
     * Request parameters reused by every getData call; a keyword set by one search stays in the
     * map for later loads.
     */
    private Map<String, Object> param;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        // Restricts results to records created by the logged-in user; getUserInfo must return a
        // non-null user at this point.
        param.put("createdBy", UserKeeper.getInstance().getUserInfo().getId());
        param.put("agent", 1);
        dataList = new ArrayList<>();
        dataAdapter = new ProxyPigeonAdapter(R.layout.item_new_proxy_pigeon, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // The adapter shows this view while dataList is empty, both before the first reply arrives
        // and after a reply with an empty array.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows with status 3 open DriverPigeonDetailActivity and every other status opens
                // MineBookDetailActivity; the numeric id is passed as a string extra named id.
                if (dataList.get(position).getDocumentsStatus() == 3) {
                    startActivity(DriverPigeonDetailActivity.class, "id", dataList.get(position).getId() + "");
                } else {
                    startActivity(MineBookDetailActivity.class, "id", dataList.get(position).getId() + "");
                }
            }
        });
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; other actions return false
                // so the default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etKey.getText().toString();
                    // An empty keyword is rejected with a toast and no request is sent, so any
                    // previous keyword stays in param.
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入搜索关键字");
                        return false;
                    }
                    // Overwrites any earlier keyword in the shared map, then reloads with it.
                    param.put("keywordName", key);
                    getData();
                    // Returning true consumes the action, so the editor does no further handling
                    // of it.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_new_receive_search;
    }

    /**
     * Posts param and, on a reply with code 1, parses data as a JSON array of MineBookBean objects
     * that replaces the list. Any other code shows the server's message, and a failed call shows
     * the error text; both paths hide the loading indicator.
     */
    private void getData() {
        RtfUtils.getRtf().getChargeInfos(param)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            dataList.clear();
                            dataList.addAll(JSON.parseArray(baseBean.getData().toString(), MineBookBean.class));
                            dataAdapter.notifyDataSetChanged();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }
}
