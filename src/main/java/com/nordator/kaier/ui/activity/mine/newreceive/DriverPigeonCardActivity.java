/*
 * Shows one card's details, read from the JSON string in the intent extra `"_k_data"` and parsed
 * into a `PigeonCardBean`. `initData` parses the card and builds the adapter, and `changeView`
 * then fills the header texts and the list of child entries. Nothing is fetched here and no
 * listeners are attached, so the screen shows only what the extra carried.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.bean.PigeonCardBean;
import com.nordator.kaier.ui.adapter.BookDetailPigeonAdapter;
import com.nordator.kaier.util.KaierUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DriverPigeonCardActivity extends KaierToolBarActivity {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_link_name)
    TextView tvLinkName;
    @BindView(R.id.tv_link_phone)
    TextView tvLinkPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_data)
    RecyclerView rvData;


    private Map<String, Object> param;
    private PigeonCardBean pigeonCardBean;
    private BookDetailPigeonAdapter dataAdapter;
    /**
     * The adapter shares this list instance, so `changeView` refills it in place.
     */
    private List<MineBookBean.ChildEntitiesBean> dataList;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_driver_pigeon_card;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // `changeView` reads from this bean at once, so the extra must hold JSON for a
        // `PigeonCardBean`.
        pigeonCardBean = JSON.parseObject(getIntent().getStringExtra("_k_data"), PigeonCardBean.class);
        param = KaierUtils.simpleParam();
        dataList = new ArrayList<>();
        dataAdapter = new BookDetailPigeonAdapter(R.layout.item_new_driver_pigeon_card, dataList);
        dataAdapter.bindToRecyclerView(rvData);

        changeView();
    }

    /**
     * The count shows how many child entries the card has, for example 3 entries shows "3". The
     * same entries then replace the list contents and the adapter is told to redraw.
     */
    private void changeView() {
        tvTime.setText(pigeonCardBean.getCreatedTime());
        tvNum.setText(pigeonCardBean.getChildEntities().size()+"");
        tvLinkName.setText(pigeonCardBean.getSysUserName());
        tvLinkPhone.setText(pigeonCardBean.getPhoneNumber());
        tvName.setText(pigeonCardBean.getBaseShedName());
        dataList.clear();
        dataList.addAll(pigeonCardBean.getChildEntities());
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing on this screen takes input, so no listeners are set.
     */
    @Override
    protected void initEvent() {

    }

}
