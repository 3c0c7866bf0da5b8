/*
 * Binds editable guest rows for one booked room, writing each edit straight into its row item.
 * After every edit, the room's whole guest list is posted on the default EventBus. The watcher for
 * each EditText is kept in the view's tag, so rebinding a recycled row first removes the watcher
 * of the row it showed before.
 */
package com.nordator.kaier.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.HotelSubmitVo;
import com.nordator.kaier.bean.event.InputHotelPeopleEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Guest rows of one booked room (room slot position of room type roomId). Every edit is written into
 * the row and the room's whole guest list is posted as InputHotelPeopleEvent.
 */
public class VisitHotelRoomAdapter extends BaseQuickAdapter<HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean, BaseViewHolder> {
    /**
     * Carried unchanged into every InputHotelPeopleEvent, so a receiver can tell which room the
     * list belongs to.
     */
    private final int roomId;
    private final int position;

    public VisitHotelRoomAdapter(int layoutResId, @Nullable List<HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean> data, int roomId, int position) {
        super(layoutResId, data);
        this.roomId = roomId;
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelSubmitVo.HotelCustomerListBean.HotelCustomerInfoListBean item) {
        // Numbered from 1, so the first row reads guest 1.
        helper.setText(R.id.tv_title, String.format("住客%s", helper.getLayoutPosition() + 1));
        watch(helper.getView(R.id.et_name), item.getName(), item::setName);
        watch(helper.getView(R.id.et_phone), item.getPhone(), item::setPhone);
        watch(helper.getView(R.id.et_identifier), item.getIdentifier(), item::setIdentifier);
    }

    private interface Setter {
        void set(String value);
    }

    private void watch(EditText et, String value, Setter setter) {
        Object old = et.getTag();
        // Without this removal, a recycled EditText would keep the previous item's watcher, and
        // later edits would also write into that item.
        if (old instanceof TextWatcher) et.removeTextChangedListener((TextWatcher) old);
        // The text is set before the new watcher is attached, so binding a row never writes to the
        // item or posts an event.
        et.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.set(s.toString());
                // getData() is the adapter's own list, so the event carries the live list of
                // guests rather than a copy taken at this moment.
                EventBus.getDefault().post(new InputHotelPeopleEvent(position, roomId, getData()));
            }
        };
        et.addTextChangedListener(watcher);
        // The tag is where the next bind of this view finds the watcher to remove.
        et.setTag(watcher);
    }
}
