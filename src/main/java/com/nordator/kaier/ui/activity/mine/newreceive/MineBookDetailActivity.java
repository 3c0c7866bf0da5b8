/*
 * Shows the detail of one record named by the "id" intent extra. initData builds three adapters
 * over member lists, then getData fetches the record, parses it into mineBookBean and passes its
 * distribution mode to changeView. changeView fills the text fields, shows one contact section,
 * and shows either images or a count depending on the "type" extra. For records whose data flag is
 * 3 it also loads linked records through getBookInfo into the proxy list. Phone fields dial their
 * shown text on click, image taps open a viewer, and tapping a linked record opens this same
 * screen for that record's id.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.ui.adapter.DriverBookDetailAdapter;
import com.nordator.kaier.ui.adapter.NewDrivePigeonChooseAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.widget.addImg.ImgShowAdapter;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineBookDetailActivity extends KaierToolBarActivity {

    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_link_name)
    TextView tvLinkName;
    @BindView(R.id.tv_door_phone)
    TextView tvDoorPhone;
    @BindView(R.id.tv_door_address)
    TextView tvDoorAddress;
    @BindView(R.id.tv_door_detail_address)
    TextView tvDoorDetailAddress;
    @BindView(R.id.ll_door)
    LinearLayout llDoor;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    @BindView(R.id.tv_go_phone)
    TextView tvGoPhone;
    @BindView(R.id.tv_go_link)
    TextView tvGoLink;
    @BindView(R.id.tv_go_link_phone)
    TextView tvGoLinkPhone;
    @BindView(R.id.tv_go_address)
    TextView tvGoAddress;
    @BindView(R.id.tv_go_detail_address)
    TextView tvGoDetailAddress;
    @BindView(R.id.ll_go)
    LinearLayout llGo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Backing list for dataAdapter, which holds this same list; changeView clears and refills it
     * in place from the record's child entities so the adapter sees the new rows after
     * notifyDataSetChanged.
     */
    private List<MineBookBean.ChildEntitiesBean> dataList;
    private NewDrivePigeonChooseAdapter dataAdapter;

    /**
     * Linked records filled by getBookInfo; item clicks index into it by adapter position, so its
     * contents must stay the same list bookAdapter was built with.
     */
    private List<MineBookBean> bookList;
    private DriverBookDetailAdapter bookAdapter;


    /**
     * Assigned only by a successful getData response; changeView and getBookInfo both read it and
     * must not run before it is set.
     */
    private MineBookBean mineBookBean;

    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_num_desc)
    TextView tvNumDesc;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.ll_pigeon)
    LinearLayout llPigeon;
    @BindView(R.id.rv_proxy)
    RecyclerView rvProxy;
    @BindView(R.id.ll_proxy)
    LinearLayout llProxy;
    private Map<String, Object> param;

    private ImgShowAdapter imageAdapter;

    /**
     * Image list shared with imageAdapter; changeView fills it and the click handler reads the
     * tapped URL from it by position.
     */
    private List<ImageVo> uriList = new ArrayList<>();


    @Override
    protected int layoutId() {
        return R.layout.activity_new_mine_book_detail;
    }

    @Override
    protected void initView() {
        // Binds the annotated fields; the layout manager calls below and every later use of those
        // fields depend on this running first.
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvProxy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Images are laid out three to a row.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

        // The bottom bar holding the confirm button is hidden here and nothing in this class shows
        // it again.
        llBottom.setVisibility(View.GONE);
    }

    /**
     * All three adapters are created and bound before getData starts, because its success handler
     * calls changeView, which redraws each of them.
     */
    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        dataAdapter = new NewDrivePigeonChooseAdapter(R.layout.item_new_driver_pigeon_choose, dataList);
        dataAdapter.bindToRecyclerView(rvData);


        bookList = new ArrayList<>();
        bookAdapter = new DriverBookDetailAdapter(R.layout.item_new_proxy_cross_detail, bookList);
        bookAdapter.bindToRecyclerView(rvProxy);

        imageAdapter = new ImgShowAdapter(R.layout.item_img, uriList);
        imageAdapter.bindToRecyclerView(rvImg);

        getData();
    }

    /**
     * Fills the screen from mineBookBean, with distribution choosing the visible contact section.
     * Example: 2 shows only the send section, fills the go fields from the payer contact and
     * address and tvGoPhone from the system user's phone, then overwrites tvLinkName with the
     * user's name. Values 3 and 4 behave alike: only the go section shows, with the payer phone in
     * tvSendPhone. Any other value leaves the three sections as the layout set them.
     */
    private void changeView(int distribution) {

        dataList.clear();
        dataList.addAll(mineBookBean.getChildEntities());
        // Adapter state is re-initialised for the new child list before the redraw, so rows do not
        // carry over state from an earlier fill.
        dataAdapter.initStatus();
        dataAdapter.notifyDataSetChanged();


        tvType.setText(KaierUtils.getNewBookNameType(distribution));
        tvLinkName.setText(mineBookBean.getPayPigeonContact());
        tvName.setText(mineBookBean.getUserChineseName());
        switch (distribution) {
            case 1:
                llDoor.setVisibility(View.VISIBLE);
                llSend.setVisibility(View.GONE);
                llGo.setVisibility(View.GONE);
                tvDoorPhone.setText(mineBookBean.getPayPigeonPhone());
                tvDoorAddress.setText(mineBookBean.getPayPigeonRegionName());
                tvDoorDetailAddress.setText(mineBookBean.getDetailedAddress());
                break;
            case 2:
                llDoor.setVisibility(View.GONE);
                llSend.setVisibility(View.VISIBLE);
                llGo.setVisibility(View.GONE);

                tvGoLink.setText(mineBookBean.getPayPigeonContact());
                tvGoLinkPhone.setText(mineBookBean.getPayPigeonPhone());
                tvGoAddress.setText(mineBookBean.getPayPigeonRegionName());
                tvGoDetailAddress.setText(mineBookBean.getDetailedAddress());
                tvGoPhone.setText(mineBookBean.getSysUserPhone());
                tvLinkName.setText(mineBookBean.getUserChineseName());
                break;
            case 3:
                llDoor.setVisibility(View.GONE);
                llSend.setVisibility(View.GONE);
                llGo.setVisibility(View.VISIBLE);
                tvSendPhone.setText(mineBookBean.getPayPigeonPhone());
                break;
            case 4:
                llDoor.setVisibility(View.GONE);
                llSend.setVisibility(View.GONE);
                llGo.setVisibility(View.VISIBLE);
                tvSendPhone.setText(mineBookBean.getPayPigeonPhone());

                break;
        }

        List<MineBookBean.sysStaticResourcesList> resourceList = mineBookBean.getSysStaticResourcesList();

        // An absent or empty "type" extra shows the attached images and takes the count from
        // dataAdapter. Any non-empty value hides the images, relabels the count and shows the
        // record's payer pigeon count, with null shown as "0".
        if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            llImg.setVisibility(View.VISIBLE);

            uriList.clear();
            for (MineBookBean.sysStaticResourcesList resourcesList : resourceList) {
                ImageVo vo = new ImageVo();
                vo.setUrl(resourcesList.getPublicAddres());
                // Inserting at index 0 reverses the order: resources A, B, C are shown as C, B, A.
                uriList.add(0, vo);
            }
            imageAdapter.notifyDataSetChanged();
            tvNum.setText(dataAdapter.getChooseNum());
        } else {
            llImg.setVisibility(View.GONE);
            tvNumDesc.setText("收鸽数量");
            tvNum.setText(mineBookBean.getPayPigeonCount() == null ? "0" : mineBookBean.getPayPigeonCount() + "");
        }


        // Flag 3 swaps the pigeon list for the linked-record list and starts loading it; other
        // flags only toggle visibility and make no request.
        if (mineBookBean.getDataFlag().intValue() == 3) {
            //跨省的
            llPigeon.setVisibility(View.GONE);
            llProxy.setVisibility(View.VISIBLE);
            getBookInfo();
        } else {
            llPigeon.setVisibility(View.VISIBLE);
            llProxy.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes uriList directly, which matches what is shown because the
                // adapter draws from that same list.
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            }
        });

        bookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening this activity again with the linked record's id makes the new instance
                // load that record through its own getData.
                String id = String.valueOf(bookList.get(position).getId());

                startActivity(MineBookDetailActivity.class, "id", "" + id);

            }
        });
    }


    /**
     * Requests the records linked to the current record's id as page 1 with a page size of 100. A
     * response code of 1 replaces bookList's contents with the parsed data array; any other code
     * or a failed request shows a toast and leaves the list as it was.
     */
    private void getBookInfo() {
        // A local map from pageKey carries the paging values; the param field is not touched here.
        Map<String, Object> param = KaierUtils.pageKey();
        param.put("pageNum", "1");
        param.put("pageSize", "100");
        RtfUtils.getRtf().getListByAssociatedAgentId(mineBookBean.getId(), param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String error) {
                        hideLoading();
                        toast(error);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode().intValue() != 1) {
                            toast(baseBean.getMessage());
                            return;
                        }
                        bookList.clear();
                        bookList.addAll(JSON.parseArray(baseBean.getData().toString(), MineBookBean.class));

                        bookAdapter.notifyDataSetChanged();


                    }
                });
    }

    /**
     * Loads the record named by the "id" extra. Only a response with code 1 is parsed; any other
     * code or a failed request shows a toast, and changeView never runs, so the screen stays
     * unfilled.
     */
    private void getData() {

        RtfUtils.getRtf().getChildInfos(getIntent().getStringExtra("id"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String error) {
                        hideLoading();
                        toast(error);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode().intValue() != 1) {
                            toast(baseBean.getMessage());
                            return;
                        }
                        // The generic payload is turned back into text and parsed with fastjson to
                        // get a typed MineBookBean.
                        mineBookBean = JSON.parseObject(baseBean.getData().toString(), MineBookBean.class);

                        changeView(mineBookBean.getInDistribution());
                    }
                });
    }


    /**
     * Dials whatever text the tapped field currently shows, which is the value changeView last put
     * there for the active distribution mode.
     */
    @Override
    @OnClick({R.id.tv_door_phone, R.id.tv_send_phone, R.id.tv_go_phone, R.id.tv_go_link_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_door_phone:
                PhoneUtils.dial(tvDoorPhone.getText().toString());
                break;
            case R.id.tv_send_phone:
                PhoneUtils.dial(tvSendPhone.getText().toString());
                break;
            case R.id.tv_go_phone:
                PhoneUtils.dial(tvGoPhone.getText().toString());
                break;
            case R.id.tv_go_link_phone:
                PhoneUtils.dial(tvGoLinkPhone.getText().toString());
                break;
        }
    }
}
