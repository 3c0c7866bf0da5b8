/*
 * Fills a pigeon ring detail screen. onCreate keeps the "data" argument, a JSON form of a
 * PigeonBean.RecordsBean. initData parses it, requests the full detail by its id and, on a
 * response with code 1, writes the ring number, season, colour and match title into the bound
 * views. If the argument is absent or empty, no request is made and the views keep their layout
 * text.
 */
package com.nordator.kaier.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.PigeonDetailBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

/**
 * 鸽子环详情
 */
public class PigeonDetailFragment extends KaierBaseFg {
    @BindView(R.id.ll_change_type)
    LinearLayout llChangeType;
    @BindView(R.id.ll_land)
    LinearLayout llLand;
    /**
     * Bound to et_land_first_ring; initData writes the season into it.
     */
    @BindView(R.id.et_land_first_ring)
    TextView etOtherFirstRing;
    @BindView(R.id.et_land_second_ring)
    EditText etLandSecondRing;
    @BindView(R.id.et_land_third_ring)
    EditText etLandThirdRing;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_ring_type)
    TextView tvRingType;
    @BindView(R.id.et_other_second_ring)
    EditText etOtherSecondRing;
    @BindView(R.id.et_other_third_ring)
    EditText etOtherThirdRing;
    @BindView(R.id.tv_match)
    TextView tvMatch;
    @BindView(R.id.tv_color)
    TextView tvColor;
    /**
     * Raw JSON argument, parsed only in initData and not at creation.
     */
    private String data;

    private PigeonBean.RecordsBean pigeon;
    int type;
    String[] matchArray = {"示例大棚", "示例青年队", "示例先锋队"};

    @Override
    protected int layoutId() {
        return R.layout.fragment_pigeon_detail_info;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = arguments.getString("data");

        }
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(data)) {
            // Only the id of the parsed record is used, to fetch the detail.
            pigeon = JSON.parseObject(data, PigeonBean.RecordsBean.class);
            // Both reply paths, success and failure, call hideLoading.
            showLoading();
            RtfUtils.getRtf().getPigeonDetail(pigeon.getId()).compose(Transformer.schedule()).subscribe(new KaierObserver<PigeonDetailBean>() {
                @Override
                public void doOnSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(PigeonDetailBean bean) {
                    hideLoading();
                    if (bean.code != 1) {
                        // A null message becomes an empty toast instead of passing null.
                        toast(bean.message != null ? bean.message : "");
                        return;
                    }
                    if (bean!=null&&bean.data!=null)
                        {

                            if (!TextUtils.isEmpty(bean.data.ringNum)) {
                                // The ring number fills the two ring fields only when it splits
                                // into exactly two parts on "-": "AB-123" puts "AB" in the second
                                // field and "123" in the third, while "AB" or "A-B-C" leaves both
                                // untouched.
                                String[] split = bean.data.ringNum.split("-");
                                if (split.length == 2) {
                                    etLandSecondRing.setText(split[0]);
                                    etLandThirdRing.setText(split[1]);
                                }
                            }
                            // Each remaining field is written only when it is non-empty, so an
                            // empty value keeps whatever the view already shows.
                            if (!TextUtils.isEmpty(bean.data.season)) {
                                etOtherFirstRing.setText(bean.data.season);
                            }
                            if (!TextUtils.isEmpty(bean.data.color)) {
                                tvColor.setText(bean.data.color);
                            }
                            if (!TextUtils.isEmpty(bean.data.facadeNewsTitle)) {
                                tvMatch.setText(bean.data.facadeNewsTitle);
                            }

                        }

                }

                @Override
                public void onFail(String msg) {
                    hideLoading();
                    toast(msg);
                }
            });

        }
    }

    @Override
    protected void initEvent() {

    }

}
