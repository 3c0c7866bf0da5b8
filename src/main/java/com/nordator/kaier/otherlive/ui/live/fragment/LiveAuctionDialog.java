/*
 * Shows a bid dialog for the current auction of a live room. On view creation it fetches the
 * auction by the room's auction group, fills in the title, prices and image, and lets the user
 * step a bid price up or down before submitting it. The bid amount lives only as the text of
 * sellPrice, which the plus, minus and submit handlers parse and write back. mCurrentPrice,
 * mStepPrice and mAuctionBean stay null until the fetch succeeds, and the handlers do nothing
 * until then. A successful bid is reported to the listener passed to getNewInstance and closes the
 * dialog.
 */
package com.nordator.kaier.otherlive.ui.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.bean.AuctionBean;
import com.nordator.kaier.otherlive.data.model.LiveRoom;
import com.nordator.kaier.otherlive.data.model.listener.UpdatePriceListener;
import com.nordator.kaier.otherlive.ui.base.BaseLiveDialogFragment;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.GlideUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import flexible.xd.android_base.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class LiveAuctionDialog extends BaseLiveDialogFragment {

    /**
     * Static, so every instance shares the room and listener from the most recent getNewInstance
     * call; they are not stored in the fragment's arguments.
     */
    private static LiveRoom mLiveRoom ;
    private static UpdatePriceListener mListener;
    private TextView tvTitle, tvPriceInfo, tvPrice, sellPrice;
    private TextView tvSellRecord;
    private Button btnSub,btnAdd,btnSell;
    private ImageView ivImg;
    private BigDecimal mStepPrice; //加价
    private BigDecimal mCurrentPrice; //当前价格
    /**
     * Null until getCurrentAuction succeeds; both bidding and opening the record list need it.
     */
    private AuctionBean mAuctionBean;

    public LiveAuctionDialog() {
    }

    /**
     * Sets the shared statics before creating the instance; without a room, getAuctionInfo sends
     * no request and the dialog stays empty.
     */
    public static LiveAuctionDialog getNewInstance(LiveRoom liveRoom, UpdatePriceListener listener){
        mLiveRoom = liveRoom;
        mListener = listener;
        return new LiveAuctionDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.em_dialog_sell;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        btnSub = findViewById(R.id.btn_sub);
        btnAdd = findViewById(R.id.btn_add);
        btnSell = findViewById(R.id.btn_sell);
        sellPrice = findViewById(R.id.tv_sell_price);

        tvTitle = findViewById(R.id.tv_title);
        tvPriceInfo = findViewById(R.id.tv_info);
        tvPrice = findViewById(R.id.tv_price);
        ivImg = findViewById(R.id.iv_icon);

        tvSellRecord = findViewById(R.id.tv_sell_list);
        tvSellRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSellRecordDialog();
            }
        });

        // The response arrives asynchronously, which is why the step and submit handlers below
        // first check that prices and the auction have been loaded.
        getAuctionInfo();

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStepPrice == null) {
                    return;
                }
                // Parses the displayed bid, so the text must hold a plain decimal; for example, a
                // shown 100 with a step of 10 becomes 110.
                BigDecimal sell = new BigDecimal(sellPrice.getText().toString());
                sellPrice.setText(sell.add(mStepPrice).toPlainString());

            }

        });
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStepPrice == null || mCurrentPrice == null) {
                    return;
                }
                BigDecimal sell = new BigDecimal(sellPrice.getText().toString());
                // Lowers the bid only while the result stays strictly above the current price:
                // with current 100 and step 10, a shown 120 becomes 110, but 110 stays as it is,
                // since 100 is not below 100.
                if (mCurrentPrice.compareTo(sell.subtract(mStepPrice)) == -1)
                    sellPrice.setText(sell.subtract(mStepPrice).toPlainString());
            }
        });

        btnSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAuctionBean == null) {
                    return;
                }
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("proId", mAuctionBean.getId());
                // The amount is sent as the displayed text, not as a BigDecimal.
                params.put("amount", sellPrice.getText().toString());
                RtfUtils.getRtf().bidPro(params)
                        .compose(Transformer.<BaseBean>schedule())
                        .subscribe(new KaierObserver<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                // Any code other than 1 ends here without a message, leaving the
                                // dialog open.
                                if (baseBean.getCode() != 1) {
                                    return;
                                }
                                ToastUtil.showShort("出价成功！");
                                // mListener is the static set by getNewInstance; the price passed
                                // on is the text that was just bid.
                                mListener.updatePrice(sellPrice.getText().toString());
                                dismiss();
                            }

                            @Override
                            public void doOnSubscribe(Disposable d) {

                            }

                            @Override
                            public void onFail(String message) {

                            }
                        });
            }
        });
    }

    private void getAuctionInfo(){
        // Without a room nothing is requested, so every field loaded from the auction stays null.
        if (mLiveRoom != null) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("groupId", mLiveRoom.getData().getAuctionGroup());
            RtfUtils.getRtf().getCurrentAuction(params)
                    .compose(Transformer.<BaseBean>schedule())
                    .subscribe(new KaierObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // The untyped data is serialised back to JSON and parsed again to turn
                            // it into an AuctionBean.
                            mAuctionBean = JSON.parseObject(JSON.toJSONString(baseBean.getData()), AuctionBean.class);
                           updateAuctionInfo(mAuctionBean);
                        }

                        @Override
                        public void doOnSubscribe(Disposable d) {

                        }

                        @Override
                        public void onFail(String message) {

                        }
                    });
        }

    }

    private void updateAuctionInfo(AuctionBean bean){
        // Both prices are kept as BigDecimal so the step arithmetic in the plus and minus handlers
        // is exact in decimal.
        mCurrentPrice = new BigDecimal(bean.getCurrentPrice());
        mStepPrice = new BigDecimal(bean.getPriceMarkup());

        tvTitle.setText(bean.getProName());
        tvPrice.setText(String.valueOf(bean.getCurrentPrice()));
        tvPriceInfo.setText(getString(R.string.price_info, bean.getStartPrice(), bean.getPriceMarkup()));
        // The editable bid starts at the current price, so the first plus press offers the current
        // price plus one step.
        sellPrice.setText(String.valueOf(bean.getCurrentPrice()));
        GlideUtils.getRequest()
                .load(bean.getProImg())
                .error(R.mipmap.ic_launcher)
                .into(ivImg);
    }

    private void showSellRecordDialog() {
        // Looks up an existing record dialog by tag first, so a second tap reuses it instead of
        // creating another.
        LiveAuctionRecordDialog sellRecordDialog = (LiveAuctionRecordDialog) getChildFragmentManager()
                .findFragmentByTag("sell_record");
        if (sellRecordDialog == null) {
            // A new record dialog needs the auction id, so nothing opens before the auction has
            // loaded.
            if (mAuctionBean == null) {
                return;
            }
            sellRecordDialog = LiveAuctionRecordDialog.getNewInstance();
            sellRecordDialog.setmAuctionId(mAuctionBean.getId());
        }
        // Prevents showing the same fragment again while it is still attached.
        if (sellRecordDialog.isAdded()) {
            return;
        }
        sellRecordDialog.show(getChildFragmentManager(), "sell_record");
    }

}
