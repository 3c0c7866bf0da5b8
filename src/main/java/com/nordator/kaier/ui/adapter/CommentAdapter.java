/*
 * Shows one of two blocks per record, chosen by table id. Id 1 shows a comment block with avatar,
 * user name, content, the quoted parent comment, time and a clickable send area. Every other id
 * shows a review block with content, plus a rejection reason only for id 3. Each branch hides the
 * other block, so a recycled row never shows both.
 */
package com.nordator.kaier.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierApp;
import com.nordator.kaier.bean.CommentBean;
import com.nordator.kaier.util.GlideApp;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.RecordsBean, BaseViewHolder> {

    public CommentAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.RecordsBean item) {
        if (item.getTableId() == 1) {
            helper.setGone(R.id.ll_comment, true);
            helper.setGone(R.id.ll_check, false);
            ImageView view = helper.getView(R.id.iv_img);
            String userAvatar = item.getUserAvatar();
            // A non-null avatar goes through GlideUtils.circleImg. A null one loads the launcher
            // icon cropped to a circle, with the same icon as the error fallback. An empty string
            // is not null, so it still takes the first path.
            if (userAvatar != null) {
                GlideUtils.circleImg(view, userAvatar);
            } else {
                GlideApp.with(KaierApp.getApp())
                        .load(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .circleCrop()
                        .into(view);
            }
            // A null or empty user name becomes empty text.
            helper.setText(R.id.tv_user, TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName());
            helper.setText(R.id.tv_content, item.getCommentContent());
            helper.setText(R.id.tv_info, String.format("我的评论: %s", item.getPidCommentContent()));
            helper.setText(R.id.tv_time, KaierUtils.convertTime(item.getCreatedTime()));
            // The send area is registered for child clicks only in the comment branch.
            helper.addOnClickListener(R.id.ll_send);
        } else {
            helper.setGone(R.id.ll_check, true);
            helper.setGone(R.id.ll_comment, false);
            // Id 3 shows the reason; every id other than 1 and 3 hides it.
            if (item.getTableId() == 3) {
                helper.setGone(R.id.tv_reason, true);
                helper.setText(R.id.tv_reason, String.format("驳回原因：%s", item.getRejectInfo()));
            } else {
                helper.setGone(R.id.tv_reason, false);
            }
            helper.setText(R.id.tv_check_info, item.getContent());
        }
    }
}
