/*
 * Screen for creating a booking, or for viewing and resubmitting an existing one. An empty "id"
 * extra starts a new AddBookVo. Otherwise the header is filled from the "data" extra, and
 * getDetail loads the full AddBookVo into the shed list through changeView. A "book" extra, or a
 * rechoose result, fills the shed list from an EnrollBean through changeChoose. Contact details
 * come back from OwnerEditContractActivity with code 10001. Per-shed pigeon lists arrive as
 * BookAddPigeonEvent posts into dataList, and submit sends addBookVo together with dataList to the
 * server.
 */
package com.nordator.kaier.ui.activity.book.owner;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.nordator.kaier.bean.enums.BaseType;
import com.nordator.kaier.bean.enums.SendType;
import com.nordator.kaier.bean.event.AddBookEvent;
import com.nordator.kaier.bean.event.BookAddPigeonEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.AddBookSubAdapter;
import com.nordator.kaier.ui.adapter.BookBaseShedAdapter;
import com.nordator.kaier.ui.adapter.NameAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.MathUtils;
import com.nordator.kaier.util.UserKeeper;
import com.nordator.kaier.widget.NoTouchRecyclerView;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import flexible.xd.android_base.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnerBookAddOrEditActivity extends KaierToolBarActivity {


    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.vn_list)
    NestedScrollView vnList;
    @BindView(R.id.rv_book)
    NoTouchRecyclerView rvBook;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amount_desc)
    TextView tvAmountDesc;
    @BindView(R.id.tv_rechoose)
    TextView tvRechoose;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_receive_type)
    TextView tvReceiveType;
    @BindView(R.id.rl_send_type)
    RelativeLayout rlSendType;
    @BindView(R.id.tv_send_type)
    TextView tvSendType;
    @BindView(R.id.ll_driver_phone)
    RelativeLayout llDriverPhone;
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;
    @BindView(R.id.rl_agent)
    RelativeLayout rlAgent;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rl_agent_info)
    RelativeLayout rlLinkInfo;
    @BindView(R.id.rl_edit_info)
    RelativeLayout rlEdit;
    @BindView(R.id.tv_edit_info)
    TextView tvEdit;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private BookBaseShedAdapter dataAdapter;
    /**
     * This list is shared with dataAdapter, so every change clears and refills it in place and
     * then notifies the adapter.
     */
    private List<BookBaseShedVo> dataList;
    /**
     * In the edit path this stays null until getDetail succeeds, and submit does nothing while it
     * is null.
     */
    private AddBookVo addBookVo;
    private int mId = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_owner_edit_book;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvBook.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        dataAdapter = new BookBaseShedAdapter(R.layout.item_base_shed, dataList);
        // bindToRecyclerView also installs the adapter on rvData.
        dataAdapter.bindToRecyclerView(rvData);
        // The mode is chosen by the "id" extra. Without it a fresh booking is built; with it the
        // header comes from the list row and the rest loads from the server.
        if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            addBookVo = new AddBookVo();

        } else {
            tvRechoose.setVisibility(View.GONE);
            BookListBean bookListBean = JSON.parseObject(getIntent().getStringExtra("data"), BookListBean.class);
            tvAmount.setText(bookListBean.getPigeonQuantity() + "");
            tvAmountDesc.setText("预约接鸽数量");
            tvTime.setText(KaierUtils.convertTime(bookListBean.getCreatedTime()));
            getDetail();
        }

        // This extra is present when OwnerBookAddFirstActivity forwards a chosen entry in its type
        // "1" mode.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("book"))) {
            changeChoose(JSONObject.parseObject(getIntent().getStringExtra("book"), EnrollBean.class));

        }

    }

    /**
     * Rebuilds both lists from a loaded AddBookVo. A null info list leaves the screen empty. Each
     * shed's display name is copied from baseShedName, so the shed rows and the name grid show the
     * same text.
     */
    private void changeView() {
        dataList.clear();
        if (addBookVo.getInfoList() != null)
            dataList.addAll(addBookVo.getInfoList());
        dataAdapter.notifyDataSetChanged();
        List<BookListBean.NameList> nameLists = new ArrayList<>();
        for (BookBaseShedVo bookBaseShedVo : dataList) {
            bookBaseShedVo.setShedName(bookBaseShedVo.getBaseShedName());

            BookListBean.NameList nameList = new BookListBean.NameList();
            nameList.setNickName(bookBaseShedVo.getNickName());
            nameList.setShedName(bookBaseShedVo.getShedName());
            nameLists.add(nameList);
        }

        NameAdapter nameAdapter = new NameAdapter(R.layout.item_name, nameLists);

        rvBook.setAdapter(nameAdapter);

        changeLinkView();
    }

    /**
     * Shows the contact section from addBookVo. For the AGENT base type, the send type and driver
     * phone are hidden. Otherwise the send type is shown, and the driver phone appears only when
     * the type is LOGISTICS.
     */
    private void changeLinkView() {
        tvPhone.setText(addBookVo.getUserPhoneNumber());
        tvName.setText(addBookVo.getUserNickName());
        tvArea.setText(addBookVo.getAddresData());
        tvReceiveType.setText(BaseType.getNameByType(addBookVo.getBaseType()));
        tvSendType.setText(SendType.getNameByType(addBookVo.getType()));
        // Once contact data is shown, the large edit row is hidden, and editing goes through
        // tvEdit, which passes the current addBookVo to the editor.
        rlEdit.setVisibility(View.GONE);
        if (addBookVo.getBaseType() == BaseType.AGENT.getType()) {
            rlSendType.setVisibility(View.GONE);
            llDriverPhone.setVisibility(View.GONE);
        } else {
            rlSendType.setVisibility(View.VISIBLE);

            if (addBookVo.getType() == SendType.LOGISTICS.getType()) {
                llDriverPhone.setVisibility(View.VISIBLE);
                tvDriverPhone.setText(addBookVo.getDriverPhoneNumber());
            } else {
                llDriverPhone.setVisibility(View.GONE);
            }
        }


        tvEdit.setVisibility(View.VISIBLE);
        rlLinkInfo.setVisibility(View.VISIBLE);
        rlAgent.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the shed rows with one entry per expandData item of the chosen enrollment. Because
     * the list is cleared first, any pigeon lists already attached to earlier rows are dropped.
     */
    private void changeChoose(EnrollBean bookName) {
        dataList.clear();

        for (int i = 0; i < bookName.getExpandData().size(); i++) {
            BookBaseShedVo bookBaseShedVo = new BookBaseShedVo();
            bookBaseShedVo.setShedName(bookName.getExpandData().get(i).getShedName());
            bookBaseShedVo.setNickName(bookName.getExpandData().get(i).getNickName());
            bookBaseShedVo.setBaseShedId(bookName.getExpandData().get(i).getBaseShed());
            dataList.add(bookBaseShedVo);
        }
        dataAdapter.notifyDataSetChanged();

        AddBookSubAdapter nameAdapter = new AddBookSubAdapter(R.layout.item_name, bookName.getExpandData());
        rvBook.setAdapter(nameAdapter);
        tvAmount.setText(MathUtils.convertData(bookName.getAmount(), 2));
        tvTime.setText(KaierUtils.convertTime(bookName.getCreatedTime()));

        // The enrollment id is recorded on addBookVo so that it is submitted with the booking.
        addBookVo.setChargeEstimateNotesId(bookName.getId());

    }

    @Override
    protected void initEvent() {
        // A child click opens the pigeon editor with the row position, the shed name and the row's
        // current pigeons as JSON. The position later comes back in BookAddPigeonEvent to find the
        // same row, so dataList must keep its order in the meantime.
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                startActivity(AddRacingPigeonActivity.class, "pos", position + "", "name", dataList.get(position).getShedName(),
                        "list", JSON.toJSONString(dataList.get(position).getPigeonList()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("apple", "======= " + resultCode );
        // The contact editor replies with 10001 as its result code. Its AddBookVo replaces the
        // whole object, so the earlier chargeEstimateNotesId is copied across.
        if (requestCode == 10001 && resultCode == 10001) {
            AddBookVo oldVo = addBookVo;
            addBookVo = JSONObject.parseObject(data.getStringExtra("data"), AddBookVo.class);
            if (oldVo != null) {
                addBookVo.setChargeEstimateNotesId(oldVo.getChargeEstimateNotesId());
            }
            // If the editor returned no phone number, the stored user's address, phone and
            // nickname are filled in instead.
            if (TextUtils.isEmpty(addBookVo.getUserPhoneNumber())) {
                UserInfo userInfo = UserKeeper.getInstance().getUserInfo();
                addBookVo.setAddresData(userInfo.getAddressName());
                addBookVo.setAddres(userInfo.getAddres());
                addBookVo.setUserPhoneNumber(userInfo.getPhone());
                addBookVo.setUserNickName(userInfo.getNickName());
            }
            changeLinkView();
        }else if(requestCode == 10002 && resultCode == 10002){
            if(!TextUtils.isEmpty(data.getStringExtra("data"))){
                EnrollBean quotesBean = JSONObject.parseObject(data.getStringExtra("data"), EnrollBean.class);
                changeChoose(quotesBean);
            }
        }

    }

    @OnClick({R.id.btn_ok, R.id.tv_rechoose, R.id.rl_edit_info, R.id.tv_edit_info})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                submit();
                break;
            case R.id.rl_edit_info:
                // Opened without data, the contact editor starts blank.
                startActivityForResult(OwnerEditContractActivity.class, 10001);
                break;
            case R.id.tv_edit_info:
                // Opened from the text link, the contact editor receives the current addBookVo so
                // it can prefill the form.
                startActivityForResult(OwnerEditContractActivity.class, 10001, "data", JSON.toJSONString(addBookVo));
                break;
            case R.id.tv_rechoose:
                // Type "2" makes OwnerBookAddFirstActivity return its choice as a result instead
                // of opening another booking screen.
                startActivityForResult(OwnerBookAddFirstActivity.class, 10002, "type", "2");
                break;
        }
    }

    private void submit() {
        if (addBookVo == null) {
            return;
        }
        // The current rows, with any pigeon lists set by events, become the info list that is
        // sent.
        addBookVo.setInfoList(dataList);

        LogUtils.LOGE("flexible",JSON.toJSONString(addBookVo));
        // addBookVo is serialised to JSON and parsed back into a JSONObject, which is a Map,
        // because convertMapToBody takes a map.
        RtfUtils.getRtf().addBook(KaierUtils.convertMapToBody(JSON.parseObject(JSON.toJSONString(addBookVo)))).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String err) {
                hideLoading();
                toast(err);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                // Any code other than 1 counts as a server-side rejection, and its message is
                // shown.
                if (baseBean.getCode() != 1) {
                    toast(baseBean.getMessage());
                } else {
                    toast("提交成功");
                    finish();
                    // After the screen finishes, an AddBookEvent is posted so that subscribers can
                    // react to the new booking.
                    EventBus.getDefault().post(new AddBookEvent());

                }
            }

            @Override
            public void doOnSubscribe(Disposable d) {
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Events are delivered only while the activity is registered, between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN mode delivers the event on the UI thread. The event position indexes dataList directly,
     * and the event's list replaces that row's pigeons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(BookAddPigeonEvent event) {
        dataList.get(event.getPosition()).setPigeonList(event.getData());
        dataAdapter.notifyDataSetChanged();
    }

    private void getDetail() {
        // Loads the booking by the "id" extra. On code 1 the data payload is turned into text,
        // parsed as AddBookVo, and shown through changeView.
        RtfUtils.getRtf().pigeonOwnerDataDetail(getIntent().getStringExtra("id")).compose(Transformer.<BaseBean>schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onFail(String err) {
                hideLoading();
                toast(err);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() != 1) {
                    toast(baseBean.getMessage());
                } else {
                    addBookVo = JSON.parseObject(baseBean.getData().toString(), AddBookVo.class);
                    changeView();
                }
            }

            @Override
            public void doOnSubscribe(Disposable d) {
            }
        });
    }
}
