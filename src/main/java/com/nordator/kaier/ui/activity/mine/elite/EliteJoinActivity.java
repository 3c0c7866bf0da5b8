/*
 * Lets the user pick pigeon records to enter in the entry passed as JSON in "_k_data", then hands
 * the selection to ElitePayActivity. initData parses the entry, builds the paging parameters and
 * starts two requests. getData pages in the records, while getNum loads the booked, paid and extra
 * counts into bookNum, payNum and otherNum. The "next" button checks the selection against those
 * counts and against the entry's fee and amount before moving on. It refuses to go ahead until
 * getNum has succeeded.
 */
package com.nordator.kaier.ui.activity.mine.elite;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.EliteBean;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ElitePigeonAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EliteJoinActivity extends KaierToolBarActivity {


  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.ll_top)
  LinearLayout llTop;
  @BindView(R.id.btn_next)
  Button btnNext;
  @BindView(R.id.ll_bottom)
  LinearLayout llBottom;
  @BindView(R.id.cb_check)
  CheckBox cbCheck;
  @BindView(R.id.tv_code)
  TextView tvCode;
  @BindView(R.id.tv_color)
  TextView tvColor;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.rv_data)
  RecyclerView rvData;
  @BindView(R.id.tv_book_num)
  TextView tvBookNum;
  @BindView(R.id.tv_pay_num)
  TextView tvPayNum;
  @BindView(R.id.tv_other_num)
  TextView tvOtherNum;
  @BindView(R.id.ll_other_num)
  LinearLayout llOtherNum;
  private List<PigeonBean.RecordsBean> dataList;
  private ElitePigeonAdapter dataAdapter;

  /**
   * Stays null until getNum succeeds; onClick treats null as "counts not loaded yet".
   */
  private Integer bookNum;
  private Integer otherNum;
  private Integer payNum;

  private int page = 1;
  private Map<String, Object> param;
  private EliteBean data;
  private int classicType;


  @Override
  protected void initView() {
    ButterKnife.bind(this);
    rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
  }

  @Override
  protected void initData() {

    // The entry must be present in the extras, because changeView and the parameter setup below
    // read from it at once.
    data = JSON.parseObject(getIntent().getStringExtra("_k_data"), EliteBean.class);
    changeView();
    param = KaierUtils.pageKey();

    param.put("baseShedId", data.getBaseShedId());
    param.put("sysUserId", getIntent().getStringExtra("userId"));
    // estimateId is sent only when the entry has a non-empty classic id; otherwise the key is left
    // out.
    if (!TextUtils.isEmpty(data.getClassicId())) {
      param.put("estimateId", data.getClassicId());
    }
    param.put(KaierUtils.PAGE_KEY, page);
    dataList = new ArrayList<>();
    // The adapter's limit depends on the type: type 0 uses maxQuantity, and any other type uses
    // quantity minus actualQuantity, e.g. 10 and 3 give 7.
    dataAdapter = new ElitePigeonAdapter(R.layout.item_specify_pigeon, dataList,
            data.getClassicType() == 0 ? data.getMaxQuantity() : (data.getQuantity() - data.getActualQuantity()));
    dataAdapter.bindToRecyclerView(rvData);
    dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
    // Both requests are asynchronous and may finish in either order, which is why the button
    // handler checks whether getNum has completed.
    getNum();
    getData();
  }

  private void changeView() {
    tvName.setText(data.getName());

  }

  @Override
  protected void initEvent() {
    dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      }
    });
    cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dataAdapter.allCheck(isChecked);
      }
    });
  }

  /**
   * Loads records using param; page 1 replaces the list and any later page is appended.
   */
  private void getData() {
    RtfUtils.getRtf()
            .elitePigeonList(param)
            .compose(Transformer.<BaseBean>schedule())
            .subscribe(new KaierObserver<BaseBean>() {

              @Override
              public void onFail(String message) {
                hideLoading();
                toast(message);
              }

              @Override
              public void onSuccess(BaseBean stringBaseBean) {
                hideLoading();
                if (stringBaseBean.getCode() != 1) {
                  toast(stringBaseBean.getMessage());
                  return;
                }
                List<PigeonBean.RecordsBean> list = JSON.parseArray(stringBaseBean.getData().toString(), PigeonBean.RecordsBean.class);
                if (page == 1) {
                  dataList.clear();
                  dataList.addAll(list);
                  dataAdapter.notifyDataSetChanged();
                  dataAdapter.loadMoreComplete();
                } else {
                  dataAdapter.loadMoreComplete();
                  dataList.addAll(list);
                  dataAdapter.notifyDataSetChanged();
                }
                // An empty result ends load-more; page advances only after a result that contained
                // records.
                if (list.size() == 0) {
                  dataAdapter.loadMoreEnd();
                } else {
                  page++;
                }
              }

              @Override
              public void doOnSubscribe(Disposable d) {

              }
            });
  }

  @Override
  protected int layoutId() {
    return R.layout.activity_elite_join;
  }


  private void getNum() {
    Map<String, Object> param = KaierUtils.simpleParam();
    param.put("baseShedId", data.getBaseShedId());
    param.put("sysUserId", getIntent().getStringExtra("userId"));
    RtfUtils.getRtf()
            .getClassicEligibleTotals(param)
            .compose(Transformer.<BaseBean>schedule())
            .subscribe(new KaierObserver<BaseBean>() {

              @Override
              public void onFail(String message) {
                hideLoading();
                toast(message);
              }

              @Override
              public void onSuccess(BaseBean stringBaseBean) {
                hideLoading();
                if (stringBaseBean.getCode() != 1) {
                  toast(stringBaseBean.getMessage());
                  return;
                }
                // fastjson's getIntValue yields 0 for a missing key, so once this branch runs none
                // of the counts is null.
                classicType = JSON.parseObject(stringBaseBean.getData().toString()).getIntValue("classicType");
                bookNum = JSON.parseObject(stringBaseBean.getData().toString()).getIntValue("quantity");
                payNum = JSON.parseObject(stringBaseBean.getData().toString()).getIntValue("actualQuantity");
                otherNum = JSON.parseObject(stringBaseBean.getData().toString()).getIntValue("maxQuantity");
                tvBookNum.setText(String.format("%s", bookNum));
                tvOtherNum.setText(String.format("%s", otherNum));
                tvPayNum.setText(String.format("%s", payNum));
              }

              @Override
              public void doOnSubscribe(Disposable d) {

              }
            });
  }

  @Override
  @OnClick({R.id.ll_other_num, R.id.btn_next})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_other_num:
        DialogUtils.okAndCancelDialog(this)
                .setMessage("名额外可预订数量为鸽友未预定的数量或最后一天释放的可预订数量，预定数量用完后可用该数量继续报名，该数量为0时，则预定名额已满")
                .show();
        break;
      case R.id.btn_next:
        List<PigeonBean.RecordsBean> checkData = dataAdapter.getCheckData();
        if (checkData.size() == 0) {
          toast("请选择赛鸽");
          return;
        }
        // If the counts have not arrived yet, they are requested again and this click is dropped
        // instead of comparing against null.
        if (bookNum == null) {
          getNum();
          toast("正在获取可预订数量");
          return;
        }

        int otherNu;
        // Booked places that are not yet paid come first: bookNum 5 and payNum 2 allow 3 records.
        // Once payNum reaches bookNum, e.g. 5 and 5, the limit falls back to otherNum.
        if (bookNum > payNum) {
          otherNu = bookNum - payNum;
        } else {
          otherNu = otherNum;
        }

        // Selecting more than the limit is refused, e.g. 4 records against a limit of 3.
        if (checkData.size() > otherNu) {
          toast("超出可预订数量");
          return;
        }
        String payBaseBillId = "";
        // The last record in the list with classic_status 1 supplies the bill id; if no record
        // matches, the id stays empty.
        for (int i = 0; i < dataList.size(); i++) {
          if (dataList.get(i).getClassic_status() == 1) {
            payBaseBillId = dataList.get(i).getPayBaseBillId();
          }
        }


        // With no bill id, the already counted quantity plus the new selection, times the entry
        // fee, must reach the amount. For example, actualQuantity 1 plus 2 records at fee 100
        // gives 300, which is refused against an amount of 500.
        if (TextUtils.isEmpty(payBaseBillId)) {
          if(((data.getActualQuantity() + checkData.size()) * (data.getEntryFee()) <
                  (data.getAmount()))){
            toast("请选择大于保证金金额的鸽子");
            return;
          }

        } else {
          // With a bill id, the check applies only when amountType is 1, and only the new
          // selection counts: 3 records at fee 100 give 300, which passes against an amount of
          // 300.
          if (data.getAmountType() == 1 && (checkData.size() * (data.getEntryFee()) <
                  (data.getAmount()))) {
            toast("请选择大于保证金金额的鸽子");
            return;
          }
        }


        // The entry, the selected records, the user and agency ids and the possibly empty bill id
        // go on as extras. finish() closes this screen, so going back does not return to the
        // selection.
        startActivity(ElitePayActivity.class, "_k_data", JSON.toJSONString(data)
                , "pigeon", JSON.toJSONString(checkData), "userId", getIntent().getStringExtra("userId"),
                "agencyId", getIntent().getStringExtra("agencyId"),
                "billId", payBaseBillId);
        finish();
        break;
    }
  }
}
