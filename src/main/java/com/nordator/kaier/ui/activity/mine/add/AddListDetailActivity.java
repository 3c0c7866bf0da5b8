/*
 * Shows one record handed over as JSON: the owner's name, phone, amount, remarks and a
 * colour-coded status, its attached images, and the pigeons named by its ring numbers, which are
 * fetched from the server. initData creates the image adapter before changeView, because
 * changeView refills uriList and notifies that adapter. It then builds param from the record's
 * ring numbers and loads the pigeon list once with getData. Tapping an image opens
 * ImageShowActivity with that image's URL.
 */
package com.nordator.kaier.ui.activity.mine.add;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.MatchListBean;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.ui.adapter.MatchPigeonAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.widget.addImg.ImgShowAdapter;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddListDetailActivity extends KaierToolBarActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip_name)
    TextView tvVipName;
    @BindView(R.id.tv_vip_phone)
    TextView tvVipPhone;
    @BindView(R.id.ll_pigeon_desc)
    LinearLayout llPigeonDesc;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;

    private MatchListBean.RecordsBean data;
    private List<PigeonBean.RecordsBean> dataList;
    private MatchPigeonAdapter dataAdapter;
    private Map<String, Object> param;
    private ImgShowAdapter imageAdapter;
    /**
     * Created at declaration because imageAdapter, changeView and the image click listener all
     * work on this same list.
     */
    private List<ImageVo> uriList = new ArrayList<>();
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_match_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Images are laid out three per row.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // Must exist before changeView runs, since changeView calls notifyDataSetChanged on it.
        imageAdapter = new ImgShowAdapter(R.layout.item_img, uriList);
        imageAdapter.bindToRecyclerView(rvImg);

        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), MatchListBean.RecordsBean.class);
        changeView();
        param = KaierUtils.simpleParam();
        // The request carries only the record's ring numbers; they select which pigeons are
        // listed.
        param.put("ringNums", data.getRingNums());

        dataList = new ArrayList<>();
        dataAdapter = new MatchPigeonAdapter(R.layout.item_new_match_pigeon_simple, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        getData();
    }

    private void changeView() {
        // The title comes from the intent extra, not from the record.
        tvName.setText(getIntent().getStringExtra("title"));
        tvVipName.setText(data.getSysUserName());
        tvVipPhone.setText(data.getPhone());
        tvMoney.setText(data.getPayBountyCount());
        tvRemark.setText(data.getRemarks());
        tvStatus.setText(data.getStatusName());

        // Cleared first so that calling changeView again does not show the images twice.
        uriList.clear();

        // urls holds a JSON array of strings; when it is null or empty no images are added and the
        // grid stays empty.
        if (!TextUtils.isEmpty(data.getUrls())) {
            List<String> stringList = JSON.parseArray(data.getUrls(), String.class);
            for (String url : stringList) {
                ImageVo bean = new ImageVo();
                bean.setUrl(url);
                // Each URL is inserted at index 0, which reverses the order: an array of a, b, c
                // is shown as c, b, a.
                uriList.add(0, bean);
            }
        }

        imageAdapter.notifyDataSetChanged();

        // Only statuses 1, 2 and 3 are handled; any other value leaves the status colour and the
        // reason row as the layout set them.
        switch (data.getStatus()) {
            case 1:
                tvStatus.setTextColor(ColorUtils.getColor(R.color.ok_orange));
                llReason.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setTextColor(ColorUtils.getColor(R.color.blue_btn));
                llReason.setVisibility(View.GONE);
                break;
            case 3:
                tvStatus.setTextColor(ColorUtils.getColor(R.color.red));
                // Only status 3 fills and shows the reason row, using the record's serviceRemark.
                tvReason.setText(data.getServiceRemark());
                llReason.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initEvent() {

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes uriList, the list the adapter displays, so the tapped cell and
                // its URL match.
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            }
        });

    }

    /**
     * Sends param as a request body and expects the result to be a JSON array of pigeon records.
     */
    private void getData() {
        RtfUtils.getRtf()
                .getPigeonInfoByRingNums(KaierUtils.convertMapToBody(param))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The whole list is replaced with each response, so repeated calls never
                        // stack results.
                        dataList.clear();
                        dataList.addAll(JSON.parseArray(result, PigeonBean.RecordsBean.class));
                        dataAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

}
