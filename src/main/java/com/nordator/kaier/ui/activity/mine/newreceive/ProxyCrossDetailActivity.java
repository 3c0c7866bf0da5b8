/*
 * Shows one record passed in as JSON in the "_k_data" intent extra. Its contact, address and type
 * fields fill the header views, and a list below holds related records fetched by that record's
 * id. initView binds the views and sets up the list; initData parses and renders the record,
 * builds the adapter over dataList and starts the fetch. initEvent uses dataAdapter, so it must
 * run after initData. mineBookBean is shared by the header rendering and both requests.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.Button;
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
import com.nordator.kaier.ui.adapter.ProxyCrossDetailAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProxyCrossDetailActivity extends KaierToolBarActivity {
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_link_name)
    TextView tvLinkName;
    @BindView(R.id.tv_link_phone)
    TextView tvLinkPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Record being shown. It is set in initData, can be replaced by getDetail, and its id keys
     * both requests.
     */
    private MineBookBean mineBookBean;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same instance and click positions match adapter positions.
     */
    private List<MineBookBean> dataList;
    private ProxyCrossDetailAdapter dataAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_proxy_cross_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // The extra must hold a JSON object matching MineBookBean, because changeView reads its
        // fields right after parsing.
        String dataJSONStr = getIntent().getStringExtra("_k_data");
        mineBookBean = JSON.parseObject(dataJSONStr, MineBookBean.class);
        changeView();

        dataList = new ArrayList<>();
        // The adapter must exist before getData runs, because the success callback refills
        // dataList and notifies it.
        dataAdapter = new ProxyCrossDetailAdapter(R.layout.item_new_proxy_cross_detail, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        getData();
    }

    /**
     * Copies the current record's fields into the header views. It only ever hides the bottom bar,
     * so once a status of 4 hides it, a later call with another status leaves it hidden.
     */
    private void changeView() {
        tvType.setText(KaierUtils.getNewBookNameType(mineBookBean.getInDistribution()));
        tvLinkName.setText(mineBookBean.getPayPigeonContact());
        tvLinkPhone.setText(mineBookBean.getPayPigeonPhone());
        tvName.setText(mineBookBean.getUserChineseName());
        tvAddress.setText(mineBookBean.getPayPigeonRegionName());
        tvDetailAddress.setText(mineBookBean.getDetailedAddress());
        if (mineBookBean.getDocumentsStatus() == 4) {
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped related record, passing its id as a
                // string under "id". The position indexes dataList directly because the adapter
                // wraps that same list.
                startActivity(MineBookDetailActivity.class, "id", dataList.get(position).getId() + "");

            }
        });
    }

    private void getData() {
        // Asks for page 1 with size 100, so at most the first 100 related records are listed and
        // no later page is requested.
        Map<String, Object> param = KaierUtils.pageKey();
        param.put("pageNum", "1");
        param.put("pageSize", "100");
        RtfUtils.getRtf().getListByAssociatedAgentId(mineBookBean.getId(), param).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        // Only a code of 1 counts as success. Any other code shows the server
                        // message and leaves the current list untouched.
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }
                        dataList.clear();
                        // The data payload is turned back into text and parsed as a JSON array of
                        // MineBookBean, replacing the previous rows.
                        dataList.addAll(JSON.parseArray(bean.getData().toString(), MineBookBean.class));
                        dataAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });

    }

    /**
     * Reloads the record itself by the same id, swaps it into mineBookBean and redraws the header
     * through changeView. On a code other than 1 the old record stays.
     */
    private void getDetail() {
        RtfUtils.getRtf().getAgentChargeByDriver(mineBookBean.getId()).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }
                        mineBookBean = JSON.parseObject(bean.getData().toString(), MineBookBean.class);
                        changeView();
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

}
