/*
 * Lets the user choose check-in and check-out dates and how many rooms of each type to book at one
 * hotel, then opens VisitHotelRoomActivity with the choices. onCreate reads the hotel JSON, userId
 * and agencyId from the arguments. initData parses the hotel into a HotelBean and shows its room
 * types through VisitHotelAdapter. onClick handles the two date rows and the next button. Picking
 * a new start date clears the end date, so the end date is always chosen after the current start.
 * The next button checks both dates and the room count before serializing the selections.
 */
package com.nordator.kaier.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.HotelBean;
import com.nordator.kaier.bean.HotelSubmitVo;
import com.nordator.kaier.ui.activity.mine.visit.VisitHotelRoomActivity;
import com.nordator.kaier.ui.adapter.VisitHotelAdapter;
import com.nordator.kaier.util.PickTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 到访酒店房间数信息
 */
public class VisitHotelFragment extends KaierBaseFg {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.rv_room)
    RecyclerView rvRoom;

    /**
     * Raw hotel JSON from the "_k_data" argument; it is parsed in initData.
     */
    private String data;
    private VisitHotelAdapter dataAdapter;
    private List<HotelBean.HotelRoomTypeEntitiesBean> dataList;
    /**
     * Set only when data is non-empty; onClick reads its base shed id when moving on.
     */
    private HotelBean hotelBean;
    /**
     * userId and agencyId are not used here, only passed on unchanged to VisitHotelRoomActivity.
     */
    private String userId;
    private String agencyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, data, userId and agencyId all stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("_k_data");
            userId = bundle.getString("userId");
            agencyId = bundle.getString("agencyId");
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_visit_hotel;
    }

    @Override
    protected void initView() {
        // Views must be bound before rvRoom is used on the next line.
        ButterKnife.bind(this, getContentView());
        rvRoom.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // The list is always created, so the adapter gets a non-null list even when data is empty
        // or the hotel has no room types.
        dataList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            hotelBean = JSON.parseObject(data, HotelBean.class);
            if (hotelBean.getHotelRoomTypeEntities() != null) {
                dataList.addAll(hotelBean.getHotelRoomTypeEntities());
            }
        }
        // The adapter holds dataList itself, so the rows shown are the room types copied in above.
        dataAdapter = new VisitHotelAdapter(R.layout.item_visit_hotel, dataList);
        dataAdapter.bindToRecyclerView(rvRoom);
        getData();
    }

    private void getData() {
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @OnClick({R.id.btn_next, R.id.ll_end, R.id.ll_start})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The text views are only filled by the date pickers in yyyy-MM-dd form; empty
                // text means that date has not been picked yet.
                String startTime = tvStart.getText().toString();
                String endTime = tvEnd.getText().toString();

                if (TextUtils.isEmpty(startTime)) {
                    toast("请选择入住时间");
                    return;
                }
                if (TextUtils.isEmpty(endTime)) {
                    toast("请选择退房时间");
                    return;
                }

                // The adapter gives the rooms the user has chosen a count for; an empty list means
                // nothing was chosen.
                List<HotelSubmitVo> list = dataAdapter.getChooseNum();

                if (list.size() == 0) {
                    toast("请选择预订房间数");
                    return;
                }

                // Total rooms across all selections, for example 2 + 3 = 5 is accepted and 2 + 4 =
                // 6 is rejected.
                int count = 0;
                for (HotelSubmitVo vo : list) {
                    // Every selection gets the same date range, so one stay covers all chosen
                    // rooms.
                    vo.setStartTime(startTime);
                    vo.setEndTime(endTime);
                    count += vo.getRoomNum();
                }

                if (count > 5) {
                    toast("预订房间数不能超过5");
                    return;
                }

                // The selections travel as JSON under "_k_data", and the hotel's base shed id is
                // turned into a string with + "".
                startActivity(VisitHotelRoomActivity.class, "_k_data", JSON.toJSONString(list), "id",
                        hotelBean.getBaseShedId() + "",
                        "userId", userId,
                        "agencyId", agencyId);
                break;
            case R.id.ll_end:
                // The end picker is built from the start date, so a start date must be picked
                // first.
                String start = tvStart.getText().toString();
                if (TextUtils.isEmpty(start)) {
                    toast("请选择入住时间");
                    return;
                }

                // The start text is parsed in the same yyyy-MM-dd pattern the picker wrote, then
                // moved forward one day; Calendar.add rolls over, so a start on the last day of a
                // month becomes the first of the next month.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(TimeUtils.string2Date(start, sdf));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                // The shifted calendar is handed to the picker along with the listener.
                PickTimeUtils.showPickThree(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvEnd.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    }
                }, calendar).show();
                break;
            case R.id.ll_start:
                PickTimeUtils.showPickThree(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvStart.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                        // Clearing the end date makes the user pick it again against the new
                        // start.
                        tvEnd.setText("");
                    }
                }, true).show();
                break;
        }
    }
}
