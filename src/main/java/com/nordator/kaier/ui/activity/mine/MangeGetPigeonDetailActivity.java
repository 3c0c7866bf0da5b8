/*
 * Shows the detail of one pigeon-pickup booking: it reads an "id" from the launching Intent, asks
 * the server for that booking and fills the header text views and a vertical list of user entries.
 * initData creates the adapter over the shared dataList and triggers the first fetch, and
 * initEvent then attaches the click handler to that same adapter. While the screen is started it
 * listens on EventBus, and each NotifyDetailEvent repeats the fetch so the page shows the server's
 * current state.
 */
package com.nordator.kaier.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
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
import com.nordator.kaier.bean.BookDetailBean;
import com.nordator.kaier.bean.enums.BaseType;
import com.nordator.kaier.bean.enums.SendType;
import com.nordator.kaier.bean.event.NotifyDetailEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ManageGetPigeonDetailAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MangeGetPigeonDetailActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView        rvData;
    @BindView(R.id.tv_name)
    TextView            tvName;
    @BindView(R.id.tv_phone)
    TextView            tvPhone;
    @BindView(R.id.tv_address)
    TextView            tvAddress;
    @BindView(R.id.tv_base_type)
    TextView            tvBaseType;
    @BindView(R.id.ll_base_type)
    LinearLayout        llBaseType;
    @BindView(R.id.tv_type)
    TextView            tvType;
    @BindView(R.id.ll_type)
    LinearLayout        llType;
    @BindView(R.id.tv_driver_phone)
    TextView            tvDriverPhone;
    @BindView(R.id.ll_driver_phone)
    LinearLayout        llDriverPhone;
    @BindView(R.id.tv_see_more)
    TextView            tvSeeMore;
    /**
     * Adapter and list share one instance: getData edits dataList in place and then notifies the
     * adapter, so the list must never be replaced by a new object.
     */
    private ManageGetPigeonDetailAdapter dataAdapter;
    private List<BookDetailBean.UserDataListBean> dataList;
    /**
     * Set from the server response's id, not from the Intent extra that getData sends.
     */
    private String                               id;
    private Map<String, Object>
            param;

    @Override
    protected int layoutId() {
        return R.layout.activity_manage_get_pigeon_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * Must run before initEvent, because initEvent calls a method on dataAdapter, which is null
     * until this method creates it.
     */
    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        dataList = new ArrayList<>();
        dataAdapter = new ManageGetPigeonDetailAdapter(R.layout.item_mange_get_pigeon_detail, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        // A child-view click opens the owner detail for that row, passing its numeric id as a
        // string, for example 42 becomes "42".
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = dataList.get(position).getId();
                startActivity(GetPigeonOwnerDetailActivity.class, "id", id + "");
            }
        });
    }


    /**
     * The request id comes from the Intent extra each time, so refreshes from notify ask for the
     * same booking; the second argument is sent as the fixed string "0".
     */
    private void getData() {
        String id = getIntent().getStringExtra("id");
        RtfUtils.getRtf().bookDetail(id, "0").compose(Transformer.<BaseBean>schedule()).subscribe(new
                                                                                                          KaierObserver<BaseBean>() {
            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseBean resultsBean) {
                hideLoading();
                // Only code 1 counts as success; any other code shows the server's message and
                // leaves the current views unchanged.
                if (resultsBean.getCode() == 1) {
                    BookDetailBean bookDetailBean = JSON.parseObject(resultsBean.getData().toString(), BookDetailBean
                            .class);
                    MangeGetPigeonDetailActivity.this.id = bookDetailBean.getId() + "";
                    tvName.setText(bookDetailBean.getNickName());
                    tvPhone.setText(bookDetailBean.getPhoneNumber());
                    tvAddress.setText(bookDetailBean.getAddresData());
                    // Clear then addAll keeps the adapter's list reference and replaces the rows
                    // from the previous fetch.
                    dataList.clear();
                    dataList.addAll(bookDetailBean.getUserDataList());
                    dataAdapter.notifyDataSetChanged();
                    tvBaseType.setText(BaseType.getNameByType(bookDetailBean.getBaseType()));
                    tvType.setText(SendType.getNameByType(bookDetailBean.getType()));
                    // The driver-phone row is shown only when the booking type equals
                    // SendType.LOGISTICS; for every other type it is hidden with GONE, so it takes
                    // no space in the layout.
                    if (bookDetailBean.getType() == SendType.LOGISTICS.getType()) {
                        llDriverPhone.setVisibility(View.VISIBLE);
                        tvDriverPhone.setText(bookDetailBean.getDriverPhoneNumber());
                    } else {
                        llDriverPhone.setVisibility(View.GONE);
                    }

                } else {
                    toast(resultsBean.getMessage());
                }
            }

            @Override
            public void doOnSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Registering here and unregistering in onStop keeps the two calls balanced, so notify runs
     * only while the activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because getData's success path writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notify(NotifyDetailEvent event) {
        getData();
    }

    /**
     * Binds views again after the superclass onCreate; initView also calls ButterKnife.bind on
     * this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
