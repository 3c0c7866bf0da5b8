/*
 * initView binds the views, rebuilds the room from its JSON and fills in the owner, id, audience
 * count, title and horizontal member list. Subclasses call like, onCommentImageClick,
 * auctionDetail, SellRecord and auctionList from their own handlers. The auction actions open
 * dialogs in the child fragment manager, and all of them share liveRoom. The like count lives only
 * in this fragment.
 */
package com.nordator.kaier.otherlive.ui.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.otherlive.data.model.LiveRoom;
import com.nordator.kaier.otherlive.easeui.widget.EaseImageView;
import com.nordator.kaier.otherlive.ui.live.adapter.MemberAvatarAdapter;
import com.nordator.kaier.otherlive.ui.widget.PeriscopeLayout;
import com.nordator.kaier.otherlive.ui.widget.RoomMessagesView;
import com.nordator.kaier.otherlive.ui.widget.ShowGiveGiftView;
import com.nordator.kaier.otherlive.ui.widget.SingleBarrageView;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordator.kaier.R;

/**
 * The live room over the video, shared by anchor and audience: room title, owner, id, audience and
 * members, likes, messages and the auction (lots, bidding, sale records). The room comes as the
 * "liveroom" argument (a LiveRoom as JSON).
 */
public abstract class LiveBaseFragment extends KaierBaseFg {
    @BindView(R.id.iv_icon)
    EaseImageView ivIcon;
    @BindView(R.id.message_view)
    RoomMessagesView messageView;
    @BindView(R.id.periscope_layout)
    PeriscopeLayout periscopeLayout;
    @BindView(R.id.bottom_bar)
    View bottomBar;
    @BindView(R.id.show_gift_view)
    ShowGiveGiftView barrageLayout;
    @BindView(R.id.horizontal_recycle_view)
    RecyclerView horizontalRecyclerView;
    @BindView(R.id.audience_num)
    TextView audienceNumView;
    @BindView(R.id.user_manager_image)
    ImageView userManagerView;
    @BindView(R.id.switch_camera_image)
    ImageView switchCameraView;
    @BindView(R.id.like_image)
    ImageView likeImageView;
    @BindView(R.id.txt_live_id)
    TextView liveIdView;
    @BindView(R.id.tv_username)
    TextView usernameView;
    @BindView(R.id.tv_member_num)
    TextView tvMemberNum;
    @BindView(R.id.live_receive_gift)
    ImageView liveReceiveGift;
    @BindView(R.id.barrageView)
    SingleBarrageView barrageView;
    @BindView(R.id.layout_attention)
    View layoutAttention;
    @BindView(R.id.iv_add)
    TextView ivAdd;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.bottom_sell)
    View bottomSell;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_info)
    TextView tvPriceInfo;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.ll_btn)
    View llSell;
    @BindView(R.id.ll_shop)
    View llShop;

    /**
     * Not null after initView, which falls back to an empty LiveRoom.
     */
    protected LiveRoom liveRoom;
    private int likeCount;

    @Override
    protected void initView() {
        // Must come first, because every bound field is null until ButterKnife fills it from the
        // content view.
        ButterKnife.bind(this, getContentView());
        Bundle args = getArguments();
        // With no arguments the room is null here, and the next line falls back to an empty
        // LiveRoom, so later reads need no null check.
        liveRoom = args == null ? null : JSON.parseObject(args.getString("liveroom"), LiveRoom.class);
        if (liveRoom == null) liveRoom = new LiveRoom();
        usernameView.setText(liveRoom.getOwner());
        // An unset id is null, which TextView shows as empty text.
        liveIdView.setText(liveRoom.getId());
        // String.valueOf is needed because an int passed to setText is taken as a string resource
        // id.
        audienceNumView.setText(String.valueOf(liveRoom.getAudienceNum()));
        // The server record is optional; without it the title keeps the layout's text.
        if (liveRoom.getData() != null) tvTitle.setText(liveRoom.getData().getLiveTitle());
        MemberAvatarAdapter members = new MemberAvatarAdapter();
        horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        horizontalRecyclerView.setAdapter(members);
        // A missing member list becomes an empty one; for example, members ["a","b"] give two
        // avatars, and the count below shows 2.
        members.setData(liveRoom.getMembers() == null ? new ArrayList<>() : liveRoom.getMembers());
        tvMemberNum.setText(String.valueOf(members.getItemCount()));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

    /** A like: the counter grows and a star floats up. */
    protected void like() {
        // Starts at 0 for each fragment instance; nothing here sends it to the server or to the
        // room.
        likeCount++;
        periscopeLayout.addHeart();
    }

    protected int getLikeCount() {
        return likeCount;
    }

    /** Writes a message to the room (shown in the list and as a barrage). */
    public void onCommentImageClick() {
        // Each dialog gets a fresh input, so earlier text never carries over.
        EditText input = new EditText(requireContext());
        new AlertDialog.Builder(requireContext()).setView(input).setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // Input that is empty after trimming, such as "   ", sends nothing, and the
                    // dialog simply closes.
                    if (TextUtils.isEmpty(text)) return;
                    EMMessage message = EMMessage.createTxtSendMessage(text, liveRoom.getChatroomId());
                    // Without the ChatRoom type, the message would go as a one-to-one chat
                    // addressed to the chatroom id.
                    message.setChatType(EMMessage.ChatType.ChatRoom);
                    EMClient.getInstance().chatManager().sendMessage(message);
                    // Shown locally at once under the current user, without waiting for the send
                    // to succeed.
                    messageView.addMessage(EMClient.getInstance().getCurrentUser(), text);
                    barrageView.addBarrage(text);
                }).show();
    }

    /** The lot being auctioned: bid on it; a successful bid shows the new price. */
    public void auctionDetail() {
        // The dialog reports a price through the callback, which writes it to tvPrice; the tag
        // names the dialog in the child fragment manager.
        LiveAuctionDialog.getNewInstance(liveRoom, price -> tvPrice.setText(price)).show(getChildFragmentManager(), "live_auction");
    }

    /** The sale records of the current lot. */
    public void SellRecord() {
        // Shown in the child fragment manager, so it goes away with this fragment.
        LiveAuctionRecordDialog.getNewInstance().show(getChildFragmentManager(), "sell_record");
    }

    /** The room's lots. */
    public void auctionList() {
        AuctionListDialog dialog = AuctionListDialog.getNewInstance();
        // The room is set before show, so the dialog already has it when its lifecycle begins.
        dialog.setLiveRoom(liveRoom);
        dialog.show(getChildFragmentManager(), "auction_list");
    }
}
