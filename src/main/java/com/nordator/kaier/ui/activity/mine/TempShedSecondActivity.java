/*
 * Shows a booking screen that lists base sheds and their owners. The list is filled either from an
 * existing booking fetched by id or from an enrollment chosen on another screen. initData picks
 * the path: with an "id" extra it hides the re-choose button and calls getDetail, whose response
 * replaces addBookVo and is drawn by changeView; with a "book" extra, changeChoose copies the
 * enrollment's expandData rows into dataList. dataList is shared with dataAdapter, so every redraw
 * clears and refills it in place before notifying. Results arrive through onActivityResult, and a
 * TempShedEvent received while the screen is started closes it.
 */
package com.nordator.kaier.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AddBookVo;
import com.nordator.kaier.bean.BookBaseShedVo;
import com.nordator.kaier.bean.BookListBean;
import com.nordator.kaier.bean.EnrollBean;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.bean.event.TempShedEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.AddBookSubAdapter;
import com.nordator.kaier.ui.adapter.NameAdapter;
import com.nordator.kaier.ui.adapter.TempShedAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.MathUtils;
import com.nordator.kaier.util.UserKeeper;
import com.nordator.kaier.widget.NoTouchRecyclerView;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TempShedSecondActivity extends KaierToolBarActivity {
    @BindView(R.id.tv_rechoose)
    TextView tvRechoose;
    @BindView(R.id.rv_book)
    NoTouchRecyclerView rvBook;
    @BindView(R.id.tv_amount_desc)
    TextView tvAmountDesc;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.vn_list)
    NestedScrollView vnList;

    /**
     * dataAdapter is bound once to rvData and keeps the dataList instance, so changeView and
     * changeChoose must clear and refill this same list rather than assign a new one.
     */
    private TempShedAdapter dataAdapter;
    private List<BookBaseShedVo> dataList;

    /**
     * Enrollment chosen for this booking, set from the "book" extra or from a 10002 result; when
     * it is non-null its id takes precedence in the item click extras.
     */
    private EnrollBean book;

    /**
     * Booking payload, replaced as a whole by getDetail and by a 10001 result; changeChoose only
     * writes the enrollment id into it.
     */
    private AddBookVo addBookVo;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Three-column grid for the compact nickname and shed name list; its adapter is swapped by
        // changeView and changeChoose.
        rvBook.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_temp_shed_second;
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        dataAdapter = new TempShedAdapter(R.layout.item_base_shed, dataList);
        dataAdapter.bindToRecyclerView(rvData);

        // Without an "id" extra the booking is new: addBookVo starts empty and the list stays
        // empty unless a "book" extra follows.
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            addBookVo = new AddBookVo();
        } else {
            tvRechoose.setVisibility(View.GONE);
            addBookVo = new AddBookVo();
            // This branch expects a "data" extra holding BookListBean JSON; its pigeon quantity
            // and creation time fill the header before the detail request returns.
            BookListBean bean = JSON.parseObject(getIntent().getStringExtra("data"), BookListBean.class);
            tvAmount.setText(bean.getPigeonQuantity() + "");
            tvAmountDesc.setText("预约接鸽数量");
            tvTime.setText(KaierUtils.convertTime(bean.getCreatedTime()));
            getDetail();
        }
        // Runs after the id branch, so when both extras are present changeChoose overwrites the
        // amount, time and list set above, and the later getDetail response then replaces the list
        // again.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("book"))) {
            book = JSONObject.parseObject(getIntent().getStringExtra("book"), EnrollBean.class);
            changeChoose(this.book);
        }
    }

    /**
     * Redraws from addBookVo: copies its info list into dataList, then builds one NameList per row
     * for the grid. Each row's shed name is first overwritten with its base shed name, so both
     * lists show the base shed name. A null info list gives an empty list and an empty grid.
     */
    private void changeView() {
        dataList.clear();
        if (addBookVo.getInfoList() != null) {
            dataList.addAll(addBookVo.getInfoList());
        }
        dataAdapter.notifyDataSetChanged();

        List<BookListBean.NameList> nameList = new ArrayList<>();
        for (BookBaseShedVo vo : dataList) {
            vo.setShedName(vo.getBaseShedName());
            BookListBean.NameList name = new BookListBean.NameList();
            name.setNickName(vo.getNickName());
            name.setShedName(vo.getShedName());
            nameList.add(name);
        }
        NameAdapter adapter = new NameAdapter(R.layout.item_name, nameList);
        rvBook.setAdapter(adapter);
    }

    /**
     * Rebuilds dataList from the enrollment's expandData, with one BookBaseShedVo per entry
     * carrying shed name, nickname and base shed id. The grid gets an adapter over expandData
     * itself rather than over dataList.
     */
    private void changeChoose(EnrollBean bean) {
        dataList.clear();
        for (int i = 0; i < bean.getExpandData().size(); i++) {
            BookBaseShedVo vo = new BookBaseShedVo();
            vo.setShedName(bean.getExpandData().get(i).getShedName());
            vo.setNickName(bean.getExpandData().get(i).getNickName());
            vo.setBaseShedId(bean.getExpandData().get(i).getBaseShed());
            dataList.add(vo);
        }
        dataAdapter.notifyDataSetChanged();

        AddBookSubAdapter adapter = new AddBookSubAdapter(R.layout.item_name, bean.getExpandData());
        rvBook.setAdapter(adapter);

        tvAmount.setText(MathUtils.convertData(bean.getAmount(), 2));
        tvTime.setText(KaierUtils.convertTime(bean.getCreatedTime()));

        // Storing the enrollment id here lets the item click fall back to addBookVo when book is
        // null.
        addBookVo.setChargeEstimateNotesId(bean.getId());
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the add screen for the tapped row, passing its position, base shed id and
                // charge-estimate id. Each value is turned into text by concatenation, so a null
                // id arrives as the text "null".
                startActivity(TempShedAddActivity.class, new String[]{"pos", position + "", "id", dataList.get(position).getBaseShedId() + "",
                        "chargeEstimateNotesId", (book != null ? book.getId() : addBookVo.getChargeEstimateNotesId()) + ""});
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("apple", "======= " + resultCode);
        // A result replaces addBookVo only when both the request code and the result code are
        // 10001; the returned "data" JSON becomes the new payload.
        if (requestCode == 10001 && resultCode == 10001) {
            addBookVo = JSONObject.parseObject(data.getStringExtra("data"), AddBookVo.class);
            // When the returned payload has no phone number, the address, address name, phone and
            // nickname are taken from the UserInfo held by UserKeeper.
            if (TextUtils.isEmpty(addBookVo.getUserPhoneNumber())) {
                UserInfo userInfo = UserKeeper.getInstance().getUserInfo();
                addBookVo.setAddresData(userInfo.getAddressName());
                addBookVo.setAddres(userInfo.getAddres());
                addBookVo.setUserPhoneNumber(userInfo.getPhone());
                addBookVo.setUserNickName(userInfo.getNickName());
            }
        } else if (requestCode == 10002 && resultCode == 10002) {
            // An empty "data" extra leaves the current enrollment and list untouched.
            if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                book = JSONObject.parseObject(data.getStringExtra("data"), EnrollBean.class);
                changeChoose(book);
            }
        }
    }

    @Override
    @OnClick({R.id.tv_rechoose})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_rechoose) {
            // Opens TempShedActivity with type "2" under request code 10002, and the 10002 branch
            // of onActivityResult handles its result.
            startActivityForResult(TempShedActivity.class, 10002, new String[]{"type", "2"});
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so a TempShedEvent posted while the
        // screen is stopped does not reach change.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(TempShedEvent event) {
        // Any TempShedEvent opens TempShedActivity with type "1" and closes this screen; the
        // event's contents are not read.
        startActivity(TempShedActivity.class, "type", "1");
        finish();
    }

    /**
     * Fetches the booking detail for the "id" extra. On code 1 the response data becomes the new
     * addBookVo and changeView redraws both lists. Any other code, or a failure, only shows the
     * message and keeps the current state.
     */
    private void getDetail() {
        RtfUtils.getRtf().pigeonOwnerDataDetail(getIntent().getStringExtra("id"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            return;
                        }
                        addBookVo = JSON.parseObject(data.getData().toString(), AddBookVo.class);

                        changeView();
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }
                });
    }
}
