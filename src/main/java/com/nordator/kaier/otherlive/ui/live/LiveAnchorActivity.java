package com.nordator.kaier.otherlive.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.otherlive.data.model.LiveRoom;
import com.nordator.kaier.otherlive.ui.live.fragment.LiveAnchorFragment;

/**
 * The anchor's live room with its LiveAnchorFragment. The push address arrives as "url"; no stream
 * pusher is served in this build, so the camera is not published.
 */
public class LiveAnchorActivity extends KaierToolBarActivity {

    public static void actionStart(Activity activity, LiveRoom liveRoom, String url) {
        activity.startActivity(new Intent(activity, LiveAnchorActivity.class)
                .putExtra("liveroom", JSON.toJSONString(liveRoom)).putExtra("url", url));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void initView() {
        LiveAnchorFragment fragment = new LiveAnchorFragment();
        Bundle args = new Bundle();
        args.putString("liveroom", getIntent().getStringExtra("liveroom"));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }
}
