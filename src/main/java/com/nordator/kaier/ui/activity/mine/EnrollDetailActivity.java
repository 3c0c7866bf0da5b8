/*
 * Shows one enrollment's details: an optional JSON "data" extra fills the time and status header,
 * and an "id" extra is sent to the enrollDetail request whose response fills the contact, amount
 * and payment views and the list. initView sets the list's layout manager, and initData reads the
 * extras, builds the request map and binds the adapter before getData runs the request. The
 * response's first item supplies the single-value views, while every item goes to the adapter
 * through the shared dataList.
 */
package com.nordator.kaier.ui.activity.mine;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.EnrollBean;
import com.nordator.kaier.bean.EnrollDetailBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.EnrollDetailAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.MathUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EnrollDetailActivity extends KaierToolBarActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_link_name)
    TextView tvLinkName;
    @BindView(R.id.tv_link_phone)
    TextView tvLinkPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_association)
    TextView tvAssociation;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;
    @BindView(R.id.tv_urgent_phone)
    TextView tvUrgentPhone;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_all_amount)
    TextView tvAllAmount;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.iv_cert)
    ImageView ivCert;

    private String id;
    /**
     * Request map built once in initData and reused by getData; it holds the "id" extra on top of
     * whatever KaierUtils.simpleParam supplies.
     */
    private Map<String, Object> param;
    private EnrollDetailAdapter dataAdapter;
    /**
     * Same list object that is handed to the adapter in initData; getData empties and refills it
     * instead of assigning a new list.
     */
    private List<EnrollDetailBean> dataList;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra("data");
        // The "data" extra is optional; when it is absent or empty the time and status views keep
        // their layout text.
        if (!TextUtils.isEmpty(json)) {
            EnrollBean enrollBean = JSON.parseObject(json, EnrollBean.class);
            tvTime.setText(KaierUtils.convertTime(enrollBean.getCreatedTime()));
            tvStatus.setText(KaierUtils.getEnrollStatus(enrollBean.getStatus()));
        }

        param = KaierUtils.simpleParam();
        // The id comes from its own extra, separate from the "data" JSON parsed above.
        param.put("id", getIntent().getStringExtra("id"));
        dataList = new ArrayList<>();
        dataAdapter = new EnrollDetailAdapter(R.layout.item_enroll_detail, dataList);
        // The adapter is bound before getData runs, so the response always has a list and adapter
        // to fill.
        dataAdapter.bindToRecyclerView(rvData);
        getData();
    }

    private void getData() {
        RtfUtils.getRtf().enrollDetail(param)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        // Any code other than 1 counts as a failure: the server message is shown
                        // and no view or list is touched.
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }

                        // The data payload is turned back into a JSON string and parsed as an
                        // array of EnrollDetailBean.
                        List<EnrollDetailBean> beanList = JSON.parseArray(bean.getData().toString(), EnrollDetailBean.class);

                        // The header views use only the first element; with a null or empty result
                        // they keep whatever text they already had.
                        if (null!=beanList&&beanList.size()!=0){
                            EnrollDetailBean enrollDetailBean = beanList.get(0);
                            tvLinkName.setText(enrollDetailBean.getNick_name());
                            tvLinkPhone.setText(enrollDetailBean.getPhone_number());
                            tvAddress.setText(enrollDetailBean.getAddres());
                            tvAssociation.setText(enrollDetailBean.getAffiliation());
                            tvUrgentPhone.setText(enrollDetailBean.getSpare_phone_number());
                            tvUrgent.setText(enrollDetailBean.getSpare_name());
                            // Concatenating an empty string turns the quantity into a String, so
                            // setText receives text rather than a number.
                            tvNum.setText(enrollDetailBean.getEstimate_pigeon_quantity()+"");
                            // The amount is formatted by MathUtils.convertData with 2 as its
                            // second argument.
                            tvAllAmount.setText(MathUtils.convertData(enrollDetailBean.getAmount(),2));

                            tvBankName.setText(enrollDetailBean.getBk_name());
                            tvBankNo.setText(enrollDetailBean.getPayment_account());
                            tvOwner.setText(enrollDetailBean.getPayment_account_name());
                            tvBankNo.setText(enrollDetailBean.getPayment_account());
                        }
                        // Cleared even when beanList is null, so a response with no items leaves
                        // the list empty instead of showing earlier rows.
                        dataList.clear();
                        if (null != beanList) {
                            dataList.addAll(beanList);
                        }
                        // A full refresh, because the whole content of the list has been replaced.
                        dataAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        // The failure path also hides the loading indicator, matching onSuccess.
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_enroll_detail;
    }

}
