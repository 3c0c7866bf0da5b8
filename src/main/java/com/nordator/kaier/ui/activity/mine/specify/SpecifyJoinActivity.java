/*
 * Shows a paged, checkable list of records for the SpecifyBean passed as JSON in the "_k_data"
 * extra, and forwards the checked records to SpecifyPayActivity. initData parses the extra, fills
 * the shared param map, attaches the adapter and runs the first getData. initEvent uses the
 * adapter that initData creates, so it must run after initData. The page counter is shared by the
 * load-more listener and getData's success callback: the listener sends the current value, and the
 * callback advances it after each non-empty page.
 */
package com.nordator.kaier.ui.activity.mine.specify;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.SpecifyBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.SpecifyPigeonAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SpecifyJoinActivity extends KaierToolBarActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_rule)
    TextView tvRule;

    /**
     * Parsed from the "_k_data" extra. It must be non-null after parsing, because changeView, the
     * baseShedId entry, the pay hand-off and the rule link all read it.
     */
    private SpecifyBean data;

    /**
     * Next page to request. It starts at 1 and is raised only in getData's success callback when a
     * page comes back non-empty. Nothing in this class resets it.
     */
    private int page = 1;
    /**
     * One map is reused for every getData call; between calls only the page entry changes.
     */
    private Map<String, Object> param;
    /**
     * Backing list given to dataAdapter. It is changed in place and then notifyDataSetChanged is
     * called, so it must stay the same instance.
     */
    private List<PigeonBean.RecordsBean> dataList;
    private SpecifyPigeonAdapter dataAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_specify_join;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), SpecifyBean.class);
        changeView();
        // Start from the map pageKey returns, then add the filter entries that every request
        // repeats.
        param = KaierUtils.pageKey();
        param.put("baseShedId", data.getBaseShedId());
        param.put("judge", 1);
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        param.put(KaierUtils.PAGE_KEY, page);
        dataList = new ArrayList<>();
        dataAdapter = new SpecifyPigeonAdapter(R.layout.item_specify_pigeon, dataList);
        // Attaching to rvData here matters because setOnLoadMoreListener in initEvent is given the
        // same RecyclerView.
        dataAdapter.bindToRecyclerView(rvData);
        // Shown while dataList is empty, including after a first page that returns no rows.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getData();
    }

    private void changeView() {
        tvName.setText(data.getName());
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

            }
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already holds the next number, because the last non-empty success raised
                // it. For example, after page 1 returned rows page is 2, so this requests page 2.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);

        // Select-all sets every row's check state through the adapter. btn_next later reads the
        // checked rows back with getCheckData.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dataAdapter.allCheck(isChecked);
            }
        });
    }

    // 赛鸽列表
    private void getData() {
        // Calls visitPigeonList with param. The callbacks branch on page: page 1 replaces
        // dataList, and any later page appends to it.
        RtfUtils.getRtf().visitPigeonList(param).compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        // Load-more failure is reported only for pages after the first, since the
                        // first page is not loaded through load-more.
                        if (page > 1) {
                            dataAdapter.loadMoreFail();
                        }
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        // Only code 1 is treated as success; any other code shows the server's
                        // message instead.
                        if (data.getCode() == 1) {
                            // The payload is turned back into text and re-parsed as PigeonBean.
                            // The parameter name data hides the SpecifyBean field inside this
                            // callback.
                            PigeonBean pigeonBean = JSON.parseObject(data.getData().toString(), PigeonBean.class);
                            List<PigeonBean.RecordsBean> list = pigeonBean.getRecords();
                            // Page 1 replaces the whole list, so data from an earlier first load
                            // is not kept.
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(list);
                                dataAdapter.notifyDataSetChanged();
                                dataAdapter.loadMoreComplete();
                            } else {
                                // Later pages end the load-more spinner before appending.
                                dataAdapter.loadMoreComplete();
                                dataList.addAll(list);
                                dataAdapter.notifyDataSetChanged();
                            }
                            // An empty page stops further load-more and leaves page unchanged. For
                            // example, page 3 with 0 rows calls loadMoreEnd and page stays 3; page
                            // 3 with 10 rows makes page 4.
                            if (list.size() == 0) {
                                dataAdapter.loadMoreEnd();
                            } else {
                                page++;
                            }
                        } else {
                            if (page > 1) {
                                dataAdapter.loadMoreFail();
                            }
                            toast(data.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    @OnClick({R.id.btn_next, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Only the rows checked in the adapter are sent on. With none checked, the user
                // gets a toast and stays on this screen.
                List<PigeonBean.RecordsBean> pigeonList = dataAdapter.getCheckData();
                if (pigeonList.size() == 0) {
                    toast("请选择赛鸽");
                    return;
                }
                // Passes the spec and the checked rows as JSON, along with the userId and agencyId
                // extras as received. finish() removes this screen, so going back from the pay
                // screen does not return here.
                startActivity(SpecifyPayActivity.class, "_k_data", JSON.toJSONString(data), "pigeon", JSON.toJSONString(pigeonList), "userId", getIntent().getStringExtra("userId"), "agencyId", getIntent().getStringExtra("agencyId"));
                finish();
                break;
            case R.id.tv_rule:
                // Opens the rule image at the URL carried by the spec.
                startActivity(ImgSeeActivity.class, "url", data.getUrl());
                break;
        }
    }
}
