/*
 * Image viewer screen that reads an image address from the "url" intent extra and loads it into
 * ivImg with Glide, scaled with fitCenter.
 */
package com.nordator.kaier.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.util.GlideUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class ImageShowActivity extends KaierToolBarActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @Override
    protected void initView() {
        // ivImg must be bound here, before initData uses it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        try {
          GlideUtils.getRequest().load(new URL(getIntent().getStringExtra("url"))).fitCenter().into(ivImg);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_img;
    }
}
