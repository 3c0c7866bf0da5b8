package com.nordator.kaier.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.bean.TempShedNoticeBean;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<TempShedNoticeBean.RecordsBean, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TempShedNoticeBean.RecordsBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        // The field is parsed as a JSON array and only its first string is loaded. Empty text or
        // an empty array leaves the image cleared, and malformed JSON throws.
        GlideUtils.getRequest().clear(img);
        if (!TextUtils.isEmpty(item.getPigeonVerificationImgs())) {
            JSONArray list = JSON.parseArray(item.getPigeonVerificationImgs());
            if (list.size() > 0) {
                GlideUtils.getRequest().load(list.getString(0)).into(img);
            }
        }
        helper.setText(R.id.tv_time, KaierUtils.convertTimeAll(item.getPigeonVerificationTime()));
    }
}
