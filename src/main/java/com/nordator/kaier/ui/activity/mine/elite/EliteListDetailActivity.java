/*
 * Shows one record passed in as JSON under "_k_data": name, contact, amount, remark and a status
 * label whose colour and reason row depend on the status code. It also shows a three-column image
 * grid built from a JSON array of URLs and a list of pigeons fetched by the record's ring numbers.
 * initView must set the layout managers first, then initData parses the record before changeView
 * and param use it. Tapping an image opens ImageShowActivity with that image's URL.
 */
package com.nordator.kaier.ui.activity.mine.elite;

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

/**
 * 精英赛--详情列表
 */
public class EliteListDetailActivity extends KaierToolBarActivity {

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

    private Map<String, Object> param;
    private List<PigeonBean.RecordsBean> dataList;
    private MatchPigeonAdapter dataAdapter;
    private int page = 1;


    @Override
    protected int layoutId() {
        return R.layout.activity_new_match_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Image grid with three columns.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
    }

    private ImgShowAdapter imageAdapter;
    /**
     * Shared with imageAdapter; the click handler indexes this list by adapter position, so its
     * order must match what is shown.
     */
    private List<ImageVo> uriList = new ArrayList<>();
    private MatchListBean.RecordsBean data;

    @Override
    protected void initData() {

        imageAdapter = new ImgShowAdapter(R.layout.item_img, uriList);
        imageAdapter.bindToRecyclerView(rvImg);

        // Must be set before changeView and param, because both read from it.
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), MatchListBean.RecordsBean.class);

        // imageAdapter already exists here, so changeView can notify it.
        changeView();

        param = KaierUtils.simpleParam();
        // The ring numbers are sent exactly as stored on the record.
        param.put("ringNums", data.getRingNums());

        dataList = new ArrayList<>();

        dataAdapter = new MatchPigeonAdapter(R.layout.item_new_match_pigeon_simple, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        getData();

    }

    private void changeView() {

        tvName.setText(getIntent().getStringExtra("title"));
        tvVipName.setText(data.getUserName());
        tvVipPhone.setText(data.getPhone());
        tvMoney.setText(data.getPayBountyCount());
        tvRemark.setText(data.getRemarks());
        tvStatus.setText(data.getStatusName());


        // Clearing first keeps repeated calls from duplicating images.
        uriList.clear();
        // TextUtils.isEmpty covers both null and an empty string, which leaves the grid empty.
        if (!TextUtils.isEmpty(data.getUrls())) {
            List<String> list = JSON.parseArray(data.getUrls(), String.class);
            for (String url : list) {
                ImageVo vo = new ImageVo();
                vo.setUrl(url);
                // Inserting at index 0 reverses the order: ["a","b","c"] is shown as c, b, a.
                uriList.add(0, vo);
            }
        }
        imageAdapter.notifyDataSetChanged();


        // 1 shows orange and hides the reason, 3 shows red with serviceRemark as the reason, and 2
        // shows blue and hides it; any other value keeps the layout's colour and the reason row's
        // visibility.
        switch (data.getStatus()) {
            case 1:
                tvStatus.setTextColor(ColorUtils.getColor(R.color.ok_orange));
                llReason.setVisibility(View.GONE);
                break;
            case 3:
                tvStatus.setTextColor(ColorUtils.getColor(R.color.red));
                tvReason.setText(data.getServiceRemark());
                llReason.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvStatus.setTextColor(ColorUtils.getColor(R.color.blue_btn));
                llReason.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected void initEvent() {
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position maps straight into uriList.
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            }
        });
    }

    private void getData() {

        // The response arrives as a raw string that holds a JSON array.
        RtfUtils.getRtf().getPigeonInfoByRingNums(KaierUtils.convertMapToBody(param))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        // The list is left as it was and the message is shown.
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(String data) {

                        // The contents are replaced, not appended.
                        dataList.clear();

                        //返回的为一个集合
                        List<PigeonBean.RecordsBean> list = JSON.parseArray(data, PigeonBean.RecordsBean.class);
                        dataList.addAll(list);
                        dataAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });

    }

}
