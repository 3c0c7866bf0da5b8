/*
 * Shows one pigeon owner's details, loaded by the "id" intent extra, and lists that owner's info
 * items through a BaseShedAdapter. initView sets up the recycler, initData builds the list and
 * adapter and then starts the first load, and initEvent wires item child clicks. getData is the
 * only path that fills the screen: it runs once at start and again for each NotifyDetailEvent
 * received while the activity is started. The id and dataBean fields are set only by a successful
 * response, and both the see-more action and item clicks read them.
 */
package com.nordator.kaier.ui.activity.mine;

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
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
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

public class ProxyGetPigeonDetailActivity extends KaierToolBarActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_base_type)
    TextView tvBaseType;
    @BindView(R.id.ll_base_type)
    LinearLayout llBaseType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.ll_driver_phone)
    LinearLayout llDriverPhone;
    private Map<String, Object> param;
    private BaseShedAdapter dataAdapter;
    /**
     * The adapter keeps this same list instance, so reloads change its contents in place instead
     * of assigning a new list.
     */
    private List<GetPigeonDetailBean.InfoListBean> dataList;
    /**
     * Empty until the first successful load; onViewClicked checks this before opening the more
     * page.
     */
    private String id;
    /**
     * The last parsed response. Item clicks pass it on as JSON, and items exist only after a
     * success, so it is set by the time one can be tapped.
     */
    private GetPigeonDetailBean dataBean;


    @Override
    protected int layoutId() {
        return R.layout.activity_get_pigeon_owner_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The type row is hidden on this screen whatever the response holds.
        llType.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        dataList = new ArrayList<>();
        dataAdapter = new BaseShedAdapter(R.layout.item_base_shed, dataList);
        // The adapter is bound before getData runs, so the notifyDataSetChanged in the response
        // handler reaches the recycler.
        dataAdapter.bindToRecyclerView(rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        // The target activity depends on the tapped item's status. The item's id and status go as
        // strings, and the whole detail goes as a JSON string under "data".
        dataAdapter.setOnItemChildClickListener((adapter, view, position) ->
                startActivity(KaierUtils.getPigeonGoActivity(dataList.get(position).getStatus()), "id", dataList.get(position).getId() + "", "status", dataList.get(position).getStatus() + "", "data", JSON.toJSONString(dataBean)));
    }

    @OnClick(R.id.tv_see_more)
    public void onViewClicked() {
        // Until a response has set id, a tap only shows a waiting-to-load toast instead of opening
        // the more page.
        if (TextUtils.isEmpty(id))
            toast("等待加载中");
        else
            startActivity(GetPigeonOwnerMoreActivity.class, "id", id);
    }

    private void getData() {
        // The request uses the id passed in the intent; the id field is filled from the response
        // afterwards.
        RtfUtils.getRtf().pigeonOwnerDataDetail(getIntent().getStringExtra("id"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean value) {
                        hideLoading();
                        // A code of 1 counts as success; any other code shows the server's message
                        // and leaves the screen as it was.
                        if (value.getCode() == 1) {
                            dataBean = JSON.parseObject(value.getData().toString(), GetPigeonDetailBean.class);
                            // Stored as a string so the TextUtils.isEmpty check in onViewClicked
                            // can tell loaded from not loaded.
                            id = String.valueOf(dataBean.getId());
                            tvName.setText(dataBean.getUserNickName());
                            tvPhone.setText(dataBean.getUserPhoneNumber());
                            tvBaseType.setText(BaseType.getNameByType(dataBean.getBaseType()));
                            tvAddress.setText(dataBean.getAddresData());
                            // The driver phone row appears only for the LOGISTICS send type. Both
                            // branches set visibility, so a reload that changes the type updates
                            // the row either way.
                            if (dataBean.getType() == SendType.LOGISTICS.getType()) {
                                llDriverPhone.setVisibility(View.VISIBLE);
                                tvDriverPhone.setText(dataBean.getDriverPhoneNumber());
                            } else {
                                llDriverPhone.setVisibility(View.GONE);
                            }
                            // Clearing before addAll makes a reload replace the items rather than
                            // append to them.
                            dataList.clear();
                            dataList.addAll(dataBean.getInfoList());
                            dataAdapter.notifyDataSetChanged();
                        } else {
                            toast(value.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits refreshes to when the activity is
        // visible. The subscription is not sticky, so an event posted while stopped causes no
        // reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode means getData is always started from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notify(NotifyDetailEvent event) {
        getData();
    }

}
