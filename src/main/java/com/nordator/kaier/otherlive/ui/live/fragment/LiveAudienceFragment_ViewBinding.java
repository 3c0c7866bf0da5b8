/*
 * Wires a LiveAudienceFragment to its inflated layout. The base-class constructor first fills the
 * shared fields, then this constructor looks up more views by id and attaches click handlers that
 * forward to the fragment's close, auctionDetail, SellRecord, Sell, auctionList, Praise and
 * onCommentImageClick methods. Each clickable view is kept in a field so unbind can detach its
 * listener later. unbind undoes this, clearing this class's fields before delegating to the base
 * unbind, and may run only once.
 */
package com.nordator.kaier.otherlive.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class LiveAudienceFragment_ViewBinding extends LiveBaseFragment_ViewBinding {
  /**
   * Set to null by unbind, and that null is what marks the binding as already released.
   */
  private LiveAudienceFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment holds no field of its own for this
   * view.
   */
  private View view7f0901a7;

  private View view7f0901bf;

  private View view7f090089;

  private View view7f0904c1;

  private View view7f0900a9;

  private View view7f090270;

  private View view7f0901fe;

  private View view7f0900e6;

  public LiveAudienceFragment_ViewBinding(final LiveAudienceFragment target, View source) {
    // Super runs first, so base fields such as bottomSell, llShop and likeImageView already point
    // at the same views that get click listeners below; both bindings share those views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverView'", ImageView.class);
    target.groupUi = Utils.findRequiredViewAsType(source, R.id.group_ui, "field 'groupUi'", ConstraintLayout.class);
    target.tvProNum = Utils.findRequiredViewAsType(source, R.id.tv_pro_num, "field 'tvProNum'", TextView.class);
    // Both img_bt_close and iv_close route to close(), so either button ends the session the same
    // way.
    view = Utils.findRequiredView(source, R.id.img_bt_close, "method 'close'");
    view7f0901a7 = view;
    // DebouncingOnClickListener drops a click that arrives before a previously posted debounced
    // click has been handled, so a quick double tap reaches close() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f0901bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_sell, "method 'auctionDetail'");
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.auctionDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_record, "method 'SellRecord'");
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.SellRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sell, "method 'Sell'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Sell();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'auctionList'");
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.auctionList();
      }
    });
    view = Utils.findRequiredView(source, R.id.like_image, "method 'Praise'");
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Praise();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_image, "method 'onCommentImageClick'");
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCommentImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    LiveAudienceFragment target = this.target;
    // A second unbind fails here instead of passing silently, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.progressBar = null;
    target.loadingText = null;
    target.coverView = null;
    target.groupUi = null;
    target.tvProNum = null;

    // Removing the listener drops the reference from the view back to the fragment through the
    // anonymous listener, so a view kept elsewhere cannot keep the fragment reachable.
    view7f0901a7.setOnClickListener(null);
    view7f0901a7 = null;
    view7f0901bf.setOnClickListener(null);
    view7f0901bf = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;

    // Base cleanup runs last, after this class has released everything it added on top of the
    // shared fields.
    super.unbind();
  }
}
