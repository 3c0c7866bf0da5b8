package com.nordator.kaier.otherlive.ui.live.fragment;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.nordator.kaier.R;

import butterknife.BindView;

/**
 * The anchor's live room: the shared room UI plus the broadcast countdown, the gift and like counts
 * and the end-of-live frame. Camera switches go to the hosting screen, which owns the camera.
 */
public class LiveAnchorFragment extends LiveBaseFragment {
    @BindView(R.id.countdown_txtv)
    TextView countdownView;
    @BindView(R.id.finish_frame)
    ViewStub liveEndLayout;
    @BindView(R.id.group_gift_info)
    Group groupGiftInfo;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.img_bt_close)
    ImageView imgBtClose;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_pro_num)
    TextView tvProNum;

    /** What hosts the anchor's camera. */
    public interface CameraSwitcher {
        void switchCamera();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_live_anchor;
    }

    @Override
    protected void initEvent() {
        likeImageView.setOnClickListener(v -> {
            like();
            tvLikeNum.setText(String.valueOf(getLikeCount()));
        });
        imgBtClose.setOnClickListener(v -> requireActivity().finish());
        ivClose.setOnClickListener(v -> requireActivity().finish());
    }

    public void switchCamera() {
        if (getActivity() instanceof CameraSwitcher) ((CameraSwitcher) getActivity()).switchCamera();
    }
}
