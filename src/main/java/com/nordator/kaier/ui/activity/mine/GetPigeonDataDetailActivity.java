/*
 * Shows one record's detail: the header labels come from the JSON in the "data" extra, and the
 * rest is fetched from pigeonOwnerDataDetail using the "id" extra. A successful response fills the
 * owner labels, the base and send type labels, the driver-phone row and the item list, and stores
 * both the parsed detail and its id in fields. Those fields feed the item-click handler, which
 * forwards the whole detail as JSON, and the see-more click, which needs the loaded id. While
 * started, the activity listens for NotifyDetailEvent and reloads on each one.
 */
package com.nordator.kaier.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.nordator.kaier.bean.GetPigeonDataBean;
import com.nordator.kaier.bean.GetPigeonDetailBean;
import com.nordator.kaier.bean.enums.BaseType;
import com.nordator.kaier.bean.enums.SendType;
import com.nordator.kaier.bean.event.NotifyDetailEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.BaseShedAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信鸽数据详情
 **/
public class GetPigeonDataDetailActivity extends KaierToolBarActivity {
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_pigeon)
    TextView tvPigeon;
    @BindView(R.id.tv_base_shed)
    TextView tvBaseShed;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_base_type)
    TextView tvBaseType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.ll_driver_phone)
    LinearLayout llDriverPhone;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Id of the loaded detail, taken from the response; it stays null until the first successful
     * load, and the see-more click checks for that.
     */
    private String id;
    private Map<String, Object> param;
    private GetPigeonDataBean data;
    /**
     * Backing list shared with dataAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<GetPigeonDetailBean.InfoListBean> dataList;
    private BaseShedAdapter dataAdapter;
    /**
     * Last parsed response. Items only appear after a load that also sets this field, so an item
     * click always has a detail to send.
     */
    private GetPigeonDetailBean dataBean;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // The header labels depend only on the passed JSON, so they are filled apart from the
        // network load; if the extra does not parse to an object, they keep their layout values.
        data = JSON.parseObject(getIntent().getStringExtra("data"), GetPigeonDataBean.class);
        if (data != null) {
            tvNum.setText(data.getRingNum());
            tvPigeon.setText(data.getNickName());
            tvBaseShed.setText(data.getBaseShedName());
        }
        param = KaierUtils.simpleParam();
        dataList = new ArrayList<>();
        dataAdapter = new BaseShedAdapter(R.layout.item_base_shed, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // initEvent attaches a listener to dataAdapter, so the adapter created here must exist
        // before that call.
        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The target activity is chosen from the tapped item's status; id and status
                // travel as strings, and "data" carries the full detail rather than just the item.
                startActivity(KaierUtils.getPigeonGoActivity(dataList.get(position).getStatus()),
                        "id", dataList.get(position).getId() + "",
                        "status", dataList.get(position).getStatus() + "",
                        "data", JSON.toJSONString(dataBean));
            }
        });
    }

    @OnClick(R.id.tv_see_more)
    public void onViewClicked() {
        // id is only filled by a successful load, so until then the click just shows a waiting
        // toast.
        if (TextUtils.isEmpty(id)) {
            toast("等待加载中");
            return;
        }
        startActivity(GetPigeonOwnerMoreActivity.class, "id", id);
    }

    private void getData() {
        // The request reads the "id" extra rather than the id field, so every reload asks for the
        // same record.
        RtfUtils.getRtf().pigeonOwnerDataDetail(getIntent().getStringExtra("id"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        // Code 1 marks success; any other code shows the server message and leaves
                        // the screen as it was.
                        if (bean.getCode() == 1) {
                            dataBean = JSON.parseObject(bean.getData().toString(), GetPigeonDetailBean.class);
                            id = String.valueOf(dataBean.getId());
                            tvName.setText(dataBean.getUserNickName());
                            tvPhone.setText(dataBean.getUserPhoneNumber());
                            tvAddress.setText(dataBean.getAddresData());
                            dataList.clear();
                            dataList.addAll(dataBean.getInfoList());
                            dataAdapter.notifyDataSetChanged();
                            tvBaseType.setText(BaseType.getNameByType(dataBean.getBaseType()));
                            tvType.setText(SendType.getNameByType(dataBean.getType()));
                            // The driver phone row is shown only for the logistics send type and
                            // hidden otherwise, so a reload that changes the type also updates the
                            // row.
                            if (dataBean.getType() == SendType.LOGISTICS.getType()) {
                                llDriverPhone.setVisibility(View.VISIBLE);
                                tvDriverPhone.setText(dataBean.getDriverPhoneNumber());
                            } else {
                                llDriverPhone.setVisibility(View.GONE);
                            }
                        } else {
                            toast(bean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the pair balanced across
        // restarts; events posted while the activity is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notify(NotifyDetailEvent event) {
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_get_pigeon_data_detail;
    }
}
