/*
 * Shows a row of member avatars from a list of user id strings. Each id is mapped to a drawable
 * resource by DemoHelper and loaded into a round image view with Glide.
 */
package com.nordator.kaier.otherlive.ui.live.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.nordator.kaier.R;
import com.nordator.kaier.otherlive.common.DemoHelper;
import com.nordator.kaier.otherlive.data.TestAvatarRepository;
import com.nordator.kaier.otherlive.easeui.widget.EaseImageView;
import com.nordator.kaier.otherlive.ui.base.EaseBaseRecyclerViewAdapter;

/**
 * Member  Avator adapter
 *
 */

public class MemberAvatarAdapter extends EaseBaseRecyclerViewAdapter<String> {
    TestAvatarRepository avatarRepository = new TestAvatarRepository();
    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.avatar_list_item, parent, false);
        return new AvatarViewHolder(itemView);
    }

    private class AvatarViewHolder extends ViewHolder<String> {
        private EaseImageView avatar;
        private TextView tvGiftNum;
        public AvatarViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            avatar = findViewById(R.id.avatar);
            tvGiftNum = findViewById(R.id.tv_gift_num);
        }

        @Override
        public void setData(String item, int position) {
            // Resolves the avatar drawable for this id, with the launcher icon as the fallback the
            // helper is given.
            int res = DemoHelper.getAvatarResource(item, R.mipmap.ic_launcher);
            RequestBuilder<Drawable> request = Glide.with(mContext)
                    .load(res)
                    .placeholder(R.drawable.ease_default_avatar);
            request.into(avatar);
        }
    }
}
