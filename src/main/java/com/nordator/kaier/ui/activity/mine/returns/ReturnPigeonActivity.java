/*
 * Lets the user pick a pigeon record from one base shed and hands it back to the caller. initData
 * sends a first paged query carrying only the shed id. A search action on the keyboard resets the
 * page to 1, adds the typed ring number and queries again. Each successful response replaces the
 * list, and tapping a row returns that record as JSON in the activity result and closes the
 * screen.
 */
package com.nordator.kaier.ui.activity.mine.returns;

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
import com.nordator.kaier.bean.AccountBean;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ReturnPigeonAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索信鸽
 */
public class ReturnPigeonActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Starts from KaierUtils.pageKey() and keeps every key put into it, so after one search the
     * ring number stays in all later requests until it is changed.
     */
    private Map<String, Object> param;
    private ReturnPigeonAdapter dataAdapter;
    private List<PigeonBean.RecordsBean> dataList;
    private List<AccountBean> getList;
    /**
     * Set to 1 in initData and again on each search before it is copied into param.
     */
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_return_pigeon;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        // Taken from the baseShedId extra as given, with no emptiness check.
        param.put("baseShedId",getIntent().getStringExtra("baseShedId"));
        page = 1;
        dataList = new ArrayList<>();
        dataAdapter = new ReturnPigeonAdapter(R.layout.item_back_proxy, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The caller receives the tapped record as JSON under content with result code
                // 10001, and must parse it back as PigeonBean.RecordsBean.
                Intent intent = new Intent();
                intent.putExtra("content", JSON.toJSONString(dataList.get(position)));
                setResult(10001, intent);
                finish();
            }
        });
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled, and returning true consumes it; other
                // actions return false so the editor handles them as usual. An empty box sends an
                // empty ringNum.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etKey.getText().toString();
                    page = 1;
                    param.put(KaierUtils.PAGE_KEY, page);
                    param.put("ringNum", key);
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    private void getData() {
        // The map is sent as a request body. On code 1 the data payload is parsed as an array of
        // RecordsBean and swapped into dataList in place. Other codes, or failures, keep the old
        // rows and only toast the message.
        RtfUtils.getRtf().getInfoByRingNum(KaierUtils.convertMapToBody(param))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String display) {
                        hideLoading();
                        toast(display);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            List<PigeonBean.RecordsBean> pigeons = JSON.parseArray(baseBean.getData().toString(),
                                    PigeonBean.RecordsBean.class);
                            dataList.clear();
                            dataList.addAll(pigeons);
                            dataAdapter.notifyDataSetChanged();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                    }
                });
    }
}
