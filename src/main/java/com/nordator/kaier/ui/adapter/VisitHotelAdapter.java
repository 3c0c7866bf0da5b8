/*
 * Lists a hotel's room types with a minus and plus counter on each row. Counts live in a map keyed
 * by room type id, not in the items, so a recycled row shows the right number on rebind.
 * getChooseNum reads that map to build the booking entries.
 */
package com.nordator.kaier.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.HotelBean;
import com.nordator.kaier.bean.HotelSubmitVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Room types of a base's hotel; the user sets how many rooms of each type to book (-/+). */
public class VisitHotelAdapter extends BaseQuickAdapter<HotelBean.HotelRoomTypeEntitiesBean, BaseViewHolder> {
    /**
     * Room type id mapped to the rooms chosen; a missing key means 0. Room types that share an id
     * share one count.
     */
    private final Map<Integer, Integer> chosen = new HashMap<>();

    public VisitHotelAdapter(int layoutResId, @Nullable List<HotelBean.HotelRoomTypeEntitiesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelBean.HotelRoomTypeEntitiesBean item) {
        helper.setText(R.id.tv_name, item.getRoomName());
        helper.setText(R.id.tv_people, String.format("可住%s人", item.getPeopleNum()));
        helper.setText(R.id.tv_num, String.valueOf(numOf(item)));
        // The listeners are rebound on every convert, so each one refers to the item the row
        // currently shows.
        helper.getView(R.id.tv_minus).setOnClickListener(v -> change(helper, item, -1));
        helper.getView(R.id.tv_add).setOnClickListener(v -> change(helper, item, 1));
    }

    private int numOf(HotelBean.HotelRoomTypeEntitiesBean item) {
        Integer n = chosen.get(item.getId());
        return n == null ? 0 : n;
    }

    private void change(BaseViewHolder helper, HotelBean.HotelRoomTypeEntitiesBean item, int by) {
        // The count is clamped at 0 and has no upper bound. For example, minus at 0 gives max(0,
        // -1) = 0, and plus at 2 gives 3.
        int n = Math.max(0, numOf(item) + by);
        chosen.put(item.getId(), n);
        helper.setText(R.id.tv_num, String.valueOf(n));
    }

    /** The room types with at least one room chosen, as booking entries. */
    public List<HotelSubmitVo> getChooseNum() {
        List<HotelSubmitVo> list = new ArrayList<>();
        for (HotelBean.HotelRoomTypeEntitiesBean item : getData()) {
            // Entries follow the adapter's data order, and room types left at 0 are omitted.
            if (numOf(item) == 0) continue;
            HotelSubmitVo vo = new HotelSubmitVo();
            vo.setRoomId(item.getId());
            vo.setRoomName(item.getRoomName());
            vo.setPeopleNum(item.getPeopleNum());
            vo.setRoomNum(numOf(item));
            list.add(vo);
        }
        return list;
    }
}
