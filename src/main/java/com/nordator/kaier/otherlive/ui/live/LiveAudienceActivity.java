/*
 * actionStart packs the room as fastjson JSON under "liveroom" and the stream address under "url".
 * initView passes that JSON unchanged to a new LiveAudienceFragment placed in fl_fragment, and
 * initData points the vv_live VideoView at the url.
 */
package com.nordator.kaier.otherlive.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.otherlive.data.model.LiveRoom;
import com.nordator.kaier.otherlive.ui.live.fragment.LiveAudienceFragment;

/** An audience member's live room: the stream of "url" under the room's LiveAudienceFragment. */
public class LiveAudienceActivity extends KaierToolBarActivity {

    public static void actionStart(Activity activity, LiveRoom liveRoom, String url) {
        activity.startActivity(new Intent(activity, LiveAudienceActivity.class)
                .putExtra("liveroom", JSON.toJSONString(liveRoom)).putExtra("url", url));
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void initView() {
        LiveAudienceFragment fragment = new LiveAudienceFragment();
        Bundle args = new Bundle();
        args.putString("liveroom", getIntent().getStringExtra("liveroom"));
        fragment.setArguments(args);
        // Uses replace rather than add, so fl_fragment holds only this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
    }

    @Override
    protected void initData() {
        VideoView vvLive = findViewById(R.id.vv_live);
        String url = getIntent().getStringExtra("url");
        // Without a url nothing is played, but the room UI still loads.
        if (url != null) {
            vvLive.setVideoPath(url);
            // Playback starts only once the player reports the media as prepared, because before
            // that there is nothing to play.
            vvLive.setOnPreparedListener(mp -> vvLive.start());
        }
    }

    @Override
    protected void initEvent() {
    }
}
