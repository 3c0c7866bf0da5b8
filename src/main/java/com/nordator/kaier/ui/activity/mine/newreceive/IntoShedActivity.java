/*
 * Fetches a list of items once when the screen opens and lets the user open one of them. getShed
 * requests the items with fixed status and type filters, takes the records array out of the reply
 * and swaps it into the adapter's list. Tapping a row opens IntoShedListActivity for that row. The
 * adapter is created in initData and used by initEvent, so those two calls must keep that order.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.IntoShedBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.IntoShedBaseAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IntoShedActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Shared with the adapter and refilled in place, so the adapter picks up each update after
     * notifyDataSetChanged.
     */
    private List<IntoShedBean> dataList;
    private IntoShedBaseAdapter dataAdapter;
    private QMUIDialog.MenuDialogBuilder shedInfo;
    private Map<String, Object> param;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        shedInfo = DialogUtils.listDialog(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        dataAdapter = new IntoShedBaseAdapter(R.layout.item_new_into_shed_base, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Displayed while dataList is empty, including before getShed's reply arrives.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        getShed();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the row's baseInfoId as the id extra and its baseInfoName as TB_TITLE.
                startActivity(IntoShedListActivity.class, "id", dataList.get(position).getBaseInfoId() + "", "TB_TITLE", dataList.get(position).getBaseInfoName());
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_new_into_shed_base;
    }

    private void getShed() {
        // Builds a fresh map on every call, adding status 2 and type 7 to the simple parameters.
        Map<String, Object> param = KaierUtils.simpleParam();
        param.put("status", 2);
        param.put("type", 7);
        RtfUtils.getRtf().gameControl(param)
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
                            // Here data is an object rather than an array; the rows come from its
                            // records field, so a reply without that field cannot be listed.
                            JSONObject record = JSON.parseObject(baseBean.getData().toString());
                            List<IntoShedBean> inList = record.getJSONArray("records").toJavaList(IntoShedBean.class);
                            // The list is cleared only after parsing succeeds, so a reply that
                            // fails to parse leaves the old rows in place.
                            dataList.clear();
                            dataList.addAll(inList);
                            dataAdapter.notifyDataSetChanged();
                        } else {
                            // Any code other than 1 leaves the list untouched and shows the
                            // server's message.
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }
}
