/*
 * Shows a dialog that starts an auction for one product. The product arrives as a JSON string in
 * the fragment arguments and is parsed in initArgument. initData then shows its image, name and
 * description and wires the two click handlers. Tapping the time row opens a date-time picker, and
 * the chosen time is written into tvTime as text. Tapping start sends the product id, plus that
 * text as endTime, to startAuction. A response code of 1 notifies the StartListener and closes the
 * dialog; any other code or a failure only shows a toast.
 */
package com.nordator.kaier.otherlive.ui.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.bean.AuctionBean;
import com.nordator.kaier.otherlive.ui.base.BaseLiveDialogFragment;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.GlideUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import flexible.xd.android_base.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class StartProAuctionDialog extends BaseLiveDialogFragment {
    /**
     * Must be set through setListener before a start succeeds, because onSuccess calls it
     * directly.
     */
    private StartListener mListener;
    private AuctionBean mAuctionBean;
    private ImageView ivIcon;
    private TextView tvProName;
    private TextView tvProInfo;
    private TextView tvTime;
    private Button btnStart;
    private LinearLayout llPickTime;

    /**
     * The JSON is stored under the key "pro", which initArgument reads back. Putting it in the
     * arguments Bundle lets it survive fragment recreation.
     */
    public static StartProAuctionDialog getNewInstance(String proJson) {
        StartProAuctionDialog dialog = new StartProAuctionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("pro", proJson);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(StartListener listener) {
        mListener = listener;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ivIcon = findViewById(R.id.iv_icon);
        tvProName = findViewById(R.id.tv_name);
        tvProInfo = findViewById(R.id.tv_info);
        tvTime = findViewById(R.id.tv_time);
        btnStart = findViewById(R.id.btn_start);
        llPickTime = findViewById(R.id.ll_pick_time);
    }

    @Override
    public void initData() {
        super.initData();
        // mAuctionBean stays null when no arguments were supplied. The views then keep their
        // layout defaults.
        if (mAuctionBean != null) {
            // If the product image fails to load, the launcher icon is shown instead.
            GlideUtils.getRequest().load(mAuctionBean.getProImg()).error(R.mipmap.ic_launcher).into(ivIcon);
            tvProName.setText(mAuctionBean.getProName());
            tvProInfo.setText(mAuctionBean.getProDesc());
        }
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPro();
            }
        });
        llPickTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickDialog dialog = new DatePickDialog(getContext());
                dialog.setYearLimt(5);
                dialog.setTitle("设置商品上架时间");
                // The picker starts at the current moment.
                dialog.setStartDate(new Date(System.currentTimeMillis()));
                dialog.setType(DateType.TYPE_ALL);
                dialog.setMessageFormat("yyyy-MM-dd HH:mm");
                dialog.setOnChangeLisener(null);
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // The stored text has a seconds field, while the picker's own message
                        // format shows only HH:mm. A time picked as 14:30 is written as 14:30 plus
                        // the seconds of the returned Date.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        tvTime.setText(sdf.format(date));
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void initArgument() {
        super.initArgument();
        Bundle arg = getArguments();
        if (arg != null) {
            String json = arg.getString("pro");
            mAuctionBean = JSON.parseObject(json, AuctionBean.class);
        }
    }

    /**
     * Fired with no arguments, only after the server accepts the start request.
     */
    public interface StartListener {
        void onSure();
    }

    @Override
    public int getLayoutId() {
        return R.layout.em_dialog_start;
    }

    /**
     * Requires a non-null mAuctionBean. endTime is whatever tvTime shows, so if no time was picked
     * it is the layout's initial text.
     */
    private void startPro() {
        Map<String, Object> map = new HashMap<>();
        map.put("proId", mAuctionBean.getId());
        map.put("endTime", tvTime.getText().toString());
        RtfUtils.getRtf().startAuction(map)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Only code 1 counts as success. Any other code shows the server message
                        // and leaves the dialog open.
                        if (baseBean.getCode().intValue() != 1) {
                            ToastUtil.showShort(baseBean.getMessage());
                            return;
                        }
                        // The listener is notified before the dialog dismisses itself.
                        mListener.onSure();
                        dismiss();
                    }

                    @Override
                    public void onFail(String error) {
                        ToastUtil.showShort(error);
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }
}
