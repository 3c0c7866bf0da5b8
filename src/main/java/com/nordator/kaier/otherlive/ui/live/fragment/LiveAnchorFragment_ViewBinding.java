/*
 * Wires the views of LiveAnchorFragment's layout to its fields and click handlers on top of the
 * bindings done by LiveBaseFragment_ViewBinding, and clears them again in unbind. The constructor
 * looks up eight views into target fields and five clickable views whose clicks are forwarded to
 * target methods. Those five are also kept in fields here so unbind can detach their listeners.
 * unbind may run only once, after the constructor, and calls the superclass last so the base
 * bindings are released after these.
 */
package com.nordator.kaier.otherlive.ui.live.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class LiveAnchorFragment_ViewBinding extends LiveBaseFragment_ViewBinding {

    /**
     * Held only between construction and unbind; it is null afterwards, which is how a second
     * unbind is detected.
     */
    private LiveAnchorFragment target;
    /**
     * Clickable views kept so unbind can remove their listeners; each is set in the constructor
     * and nulled in unbind.
     */
    private View view7f0900e6;
    private View view7f090270;
    private View view7f0904c1;
    private View view7f0903b0;
    private View view7f090089;

    public LiveAnchorFragment_ViewBinding(final LiveAnchorFragment target, View source) {
        // Binds the base fragment's views first, so the lookups below only cover views specific to
        // this fragment.
        super(target, source);

        this.target = target;

        // Each required lookup throws if the id is missing from source or the view is not of the
        // given class; the quoted string names the field in that error message.
        target.countdownView = Utils.findRequiredViewAsType(source, R.id
                .countdown_txtv, "field 'countdownView'", TextView.class);
        target.liveEndLayout = Utils.findRequiredViewAsType(source, R.id
                .finish_frame, "field 'liveEndLayout'", ViewStub.class);

        target.groupGiftInfo = Utils.findRequiredViewAsType(source, R.id.group_gift_info,
                "field 'groupGiftInfo'", Group.class);

        target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num,
                "field 'tvGiftNum'", TextView.class);

        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num,
                "field 'tvLikeNum'", TextView.class);

        target.imgBtClose = Utils.findRequiredViewAsType(source,
                R.id.img_bt_close, "field 'imgBtClose'", ImageView.class);

        target.ivClose = Utils.findRequiredViewAsType(source,
                R.id.iv_close, "field 'ivClose'", ImageView.class);

        target.tvProNum = Utils.findRequiredViewAsType(source,
                R.id.tv_pro_num, "field 'tvProNum'", TextView.class);


        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has handled the current one, so a fast double tap calls the target method once.
        View view = Utils.findRequiredView(source, R.id.tv_sell_record, "method 'SellRecord'");
        view7f0904c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SellRecord();
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.switch_camera_image, "method 'switchCamera'");
        view7f0903b0 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchCamera();
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.comment_image, "method 'onCommentImageClick'");
        view7f0900e6 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentImageClick();
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.ll_shop, "method 'auctionList'");
        view7f090270 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.auctionList();
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.bottom_sell, "method 'auctionDetail'");
        view7f090089 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.auctionDetail();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes a repeated unbind fail with the
        // exception below instead of clearing the fields a second time.
        LiveAnchorFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the view references so the fragment does not keep the old layout alive after
        // unbinding.
        target.countdownView = null;
        target.liveEndLayout = null;
        target.groupGiftInfo = null;
        target.tvGiftNum = null;
        target.tvLikeNum = null;
        target.imgBtClose = null;
        target.ivClose = null;
        target.tvProNum = null;

        // Removing each listener drops the anonymous listener, which holds target, before the
        // stored view is released.
        view7f0904c1.setOnClickListener(null);
        view7f0904c1 = null;
        view7f0903b0.setOnClickListener(null);
        view7f0903b0 = null;
        view7f0900e6.setOnClickListener(null);
        view7f090089.setOnClickListener(null);
        view7f090089 = null;

        view7f0900e6 = null;

        view7f090270.setOnClickListener(null);
        view7f090270 = null;


        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
