/*
 * initData hands the extras to the Jzvd player and starts playback at once. Back presses go to the
 * player first, and all players are released when the activity pauses.
 */
package com.nordator.kaier.ui.activity.home;

import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** Plays the video of the "url" extra, titled by "title". */
public class VideoActivity extends KaierToolBarActivity {
    private JzvdStd vdData;

    @Override
    protected int layoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        vdData = findViewById(R.id.vd_data);
    }

    @Override
    protected void initData() {
        vdData.setUp(getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
        vdData.startVideo();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onBackPressed() {
        // True when the player used the press itself, as when leaving full screen; the activity
        // then stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
