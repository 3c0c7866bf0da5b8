/*
 * Shows one pigeon owner's booking record without any editing. initView binds a
 * ManageGetPigeonDetailAdapter over dataList and hides the "see more" link. initData then requests
 * the record by the "id" and "ringNum" extras, fills the header fields and refills the pigeon rows
 * in place. The loading indicator is shown before the request and hidden on both the failure path
 * and the success path.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.BookDetailBean;
import com.nordator.kaier.bean.enums.BaseType;
import com.nordator.kaier.bean.enums.SendType;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ManageGetPigeonDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import io.reactivex.disposables.Disposable;

/** One pigeon owner's booking record ("id", "ringNum" extras), read-only, with its pigeon rows. */
public class GetPigeonOwnerDetailActivity extends KaierToolBarActivity {
    private final List<BookDetailBean.UserDataListBean> dataList = new ArrayList<>();
    private ManageGetPigeonDetailAdapter dataAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_get_pigeon_owner_detail;
    }

    @Override
    protected void initView() {
        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataAdapter = new ManageGetPigeonDetailAdapter(R.layout.item_mange_get_pigeon_detail, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // The layout is shared with a screen that pages through more rows; this read-only view
        // shows everything it gets, so the link is hidden.
        findViewById(R.id.tv_see_more).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        String ringNum = getIntent().getStringExtra("ringNum");
        showLoading();
        // A missing "ringNum" extra is sent as "0", so the request always carries a ring number
        // argument.
        RtfUtils.getRtf().bookDetail(getIntent().getStringExtra("id"), ringNum == null ? "0" : ringNum)
                .compose(Transformer.<BaseBean>schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseBean resultsBean) {
                hideLoading();
                if (resultsBean.getCode() != 1) {
                    toast(resultsBean.getMessage());
                    return;
                }
                // Read through toString, so data must be present on a code-1 reply.
                BookDetailBean bean = JSON.parseObject(resultsBean.getData().toString(), BookDetailBean.class);
                ((TextView) findViewById(R.id.tv_name)).setText(bean.getNickName());
                ((TextView) findViewById(R.id.tv_phone)).setText(bean.getPhoneNumber());
                ((TextView) findViewById(R.id.tv_address)).setText(bean.getAddresData());
                ((TextView) findViewById(R.id.tv_base_type)).setText(BaseType.getNameByType(bean.getBaseType()));
                ((TextView) findViewById(R.id.tv_type)).setText(SendType.getNameByType(bean.getType()));
                // The driver phone row is shown only for the logistics send type. For any other
                // type the row is hidden and its text is left unset.
                boolean logistics = bean.getType() == SendType.LOGISTICS.getType();
                findViewById(R.id.ll_driver_phone).setVisibility(logistics ? View.VISIBLE : View.GONE);
                if (logistics) ((TextView) findViewById(R.id.tv_driver_phone)).setText(bean.getDriverPhoneNumber());
                dataList.clear();
                // A null guest list leaves the rows empty rather than failing, and
                // notifyDataSetChanged still runs so old rows are cleared.
                if (bean.getUserDataList() != null) dataList.addAll(bean.getUserDataList());
                dataAdapter.notifyDataSetChanged();
            }

            @Override
            public void doOnSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Nothing is tappable here, so no listeners are wired.
     */
    @Override
    protected void initEvent() {
    }
}
