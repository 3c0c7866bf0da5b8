package com.nordator.kaier.otherlive.ui.live.fragment;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordator.kaier.R;

import butterknife.BindView;

/** The audience's live room: the shared room UI plus the loading cover, likes and leaving. */
public class LiveAudienceFragment extends LiveBaseFragment {
    @BindView(R.id.loading_layout)
    RelativeLayout loadingLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.loading_text)
    TextView loadingText;
    @BindView(R.id.cover_image)
    ImageView coverView;
    @BindView(R.id.group_ui)
    ConstraintLayout groupUi;
    @BindView(R.id.tv_pro_num)
    TextView tvProNum;

    @Override
    protected int layoutId() {
        return R.layout.fragment_live_audience;
    }

    public void close() {
        requireActivity().finish();
    }

    /** Buying: opens the bidding on the current lot. */
    public void Sell() {
        auctionDetail();
    }

    public void Praise() {
        like();
    }
}
