/*
 * Connects a MineFragment to the views of its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each required view under a root view and stores typed references in the
 * fragment's fields. Clickable views also get a debounced listener that sends every tap to the
 * fragment's single onViewClicked method. For each view given a listener, this class keeps its own
 * reference in a matching ...View field so the listener can be removed later. unbind is the only
 * other entry point: it may run once, clears the fragment's view fields, then removes and forgets
 * every listener so the views no longer reach the fragment.
 */
package com.nordator.kaier.ui.fg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

/**
 * Holds the bound fragment plus one field per clicked view. The fragment's own fields would not be
 * enough, because eight clicked views, from ll_proxy_pwd onward, have no fragment field at all.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. unbind treats null here as the sign
   * that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Each ...View field holds the same View object as its paired fragment field, where one exists.
   * It is typed only as View because its sole use is removing the click listener in unbind.
   */
  private View llPigeonView;

  private View llMatchView;

  private View llEnrollView;

  private View llReservationView;

  private View llPwdView;

  private View llManagePigeonView;

  private View llManageReservationView;

  private View llManageInfoView;

  private View llManageView;

  private View llProxyPigeonView;

  private View llProxyReservationView;

  private View llProxyInfoView;

  private View tvLogoutView;

  private View llTopInfoView;

  private View llNoticeView;

  private View llCommentView;

  private View llServiceView;

  private View llQrcodeView;

  private View llAboutView;

  private View llManageTempView;

  private View llManageQrcodeView;

  private View llManageAboutView;

  private View llProxyQrcodeView;

  private View llProxyAboutView;

  private View llAuctionView;

  private View llVisitView;

  private View llSpecifyView;

  private View llSeeView;

  private View llProxyDoView;

  /**
   * This field and the seven after it belong to views bound only for clicks, so they are the only
   * handle unbind has for detaching those listeners.
   */
  private View llProxyPwdView;

  private View llBackView;

  private View llProxyBackView;

  private View llAccountView;

  private View llProxyAccountView;

  private View llAddView;

  private View llEliteView;

  private View llTeamView;

  /**
   * source is the root searched by id, and target is the object whose fields are filled. Every
   * lookup is required, so a layout missing one of these ids, or holding a view of the wrong class
   * under one, ends construction with an exception from ButterKnife's Utils instead of leaving a
   * field null. Views bound before the failing one keep their fields and listeners, and no binding
   * object is returned that could unbind them.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clicked view, so its value only matters between a lookup and the ...View
    // field assignment that follows it.
    View view;
    // Display-only views use the one-step typed lookup and get no listener. The quoted description
    // appears only in the error message when the id is missing or the type is wrong.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // For clicked views, lookup and cast are split. The untyped View is needed for the listener
    // and the ...View field, while castView checks that it is a LinearLayout before storing it on
    // the fragment. The message names both the field and the method, so a failure shows which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.ll_pigeon, "field 'llPigeon' and method 'onViewClicked'");
    target.llPigeon = Utils.castView(view, R.id.ll_pigeon, "field 'llPigeon'", LinearLayout.class);
    // Saved before the listener is attached, so unbind can still reach this view after the
    // fragment's llPigeon has been nulled.
    llPigeonView = view;
    // The anonymous listener captures the constructor's final target parameter, not this.target,
    // so clearing this.target later does not break the link; only removing the listener in unbind
    // does. ButterKnife's debounce gate is shared by all its listeners, so a second tap arriving
    // before the main thread re-enables it is ignored, even on a different row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row forwards to this one method with the clicked view, so the fragment must tell
        // the rows apart from v itself. Adding a row therefore also means handling its id there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onViewClicked'");
    target.llMatch = Utils.castView(view, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    llMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_enroll, "field 'llEnroll' and method 'onViewClicked'");
    target.llEnroll = Utils.castView(view, R.id.ll_enroll, "field 'llEnroll'", LinearLayout.class);
    llEnrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reservation, "field 'llReservation' and method 'onViewClicked'");
    target.llReservation = Utils.castView(view, R.id.ll_reservation, "field 'llReservation'", LinearLayout.class);
    llReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llPwd' and method 'onViewClicked'");
    target.llPwd = Utils.castView(view, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    llPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_vip is looked up only for the fragment's own use, with no click handling, so it is not
    // among the views unbind detaches.
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    // The manage rows take the same three steps as the rows above: a required lookup, a
    // LinearLayout cast onto the fragment, and a debounced listener saved for unbind.
    view = Utils.findRequiredView(source, R.id.ll_manage_pigeon, "field 'llManagePigeon' and method 'onViewClicked'");
    target.llManagePigeon = Utils.castView(view, R.id.ll_manage_pigeon, "field 'llManagePigeon'", LinearLayout.class);
    llManagePigeonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_reservation, "field 'llManageReservation' and method 'onViewClicked'");
    target.llManageReservation = Utils.castView(view, R.id.ll_manage_reservation, "field 'llManageReservation'", LinearLayout.class);
    llManageReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_info, "field 'llManageInfo' and method 'onViewClicked'");
    target.llManageInfo = Utils.castView(view, R.id.ll_manage_info, "field 'llManageInfo'", LinearLayout.class);
    llManageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage, "field 'llManage' and method 'onViewClicked'");
    target.llManage = Utils.castView(view, R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    llManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The proxy rows have their own ids but share the onViewClicked handler, so any difference in
    // how they behave can only come from how the fragment treats these ids.
    view = Utils.findRequiredView(source, R.id.ll_proxy_pigeon, "field 'llProxyPigeon' and method 'onViewClicked'");
    target.llProxyPigeon = Utils.castView(view, R.id.ll_proxy_pigeon, "field 'llProxyPigeon'", LinearLayout.class);
    llProxyPigeonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_proxy_reservation, "field 'llProxyReservation' and method 'onViewClicked'");
    target.llProxyReservation = Utils.castView(view, R.id.ll_proxy_reservation, "field 'llProxyReservation'", LinearLayout.class);
    llProxyReservationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_proxy_info, "field 'llProxyInfo' and method 'onViewClicked'");
    target.llProxyInfo = Utils.castView(view, R.id.ll_proxy_info, "field 'llProxyInfo'", LinearLayout.class);
    llProxyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_proxy and iv_avatar are held but not clickable, so unbind only nulls their fragment
    // fields.
    target.llProxy = Utils.findRequiredViewAsType(source, R.id.ll_proxy, "field 'llProxy'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // tv_logout is the one clicked view cast to TextView rather than LinearLayout. If the layout
    // declared it as some other class, the castView check would throw here.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_info, "field 'llTopInfo' and method 'onViewClicked'");
    target.llTopInfo = Utils.castView(view, R.id.ll_top_info, "field 'llTopInfo'", LinearLayout.class);
    llTopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup order does not change the result when every id is present. It only decides which
    // missing id is reported first when the layout lacks several.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode' and method 'onViewClicked'");
    target.llQrcode = Utils.castView(view, R.id.ll_qrcode, "field 'llQrcode'", LinearLayout.class);
    llQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_temp, "field 'llManageTemp' and method 'onViewClicked'");
    target.llManageTemp = Utils.castView(view, R.id.ll_manage_temp, "field 'llManageTemp'", LinearLayout.class);
    llManageTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_qrcode, "field 'llManageQrcode' and method 'onViewClicked'");
    target.llManageQrcode = Utils.castView(view, R.id.ll_manage_qrcode, "field 'llManageQrcode'", LinearLayout.class);
    llManageQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manage_about, "field 'llManageAbout' and method 'onViewClicked'");
    target.llManageAbout = Utils.castView(view, R.id.ll_manage_about, "field 'llManageAbout'", LinearLayout.class);
    llManageAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_proxy_qrcode, "field 'llProxyQrcode' and method 'onViewClicked'");
    target.llProxyQrcode = Utils.castView(view, R.id.ll_proxy_qrcode, "field 'llProxyQrcode'", LinearLayout.class);
    llProxyQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_proxy_about, "field 'llProxyAbout' and method 'onViewClicked'");
    target.llProxyAbout = Utils.castView(view, R.id.ll_proxy_about, "field 'llProxyAbout'", LinearLayout.class);
    llProxyAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_auction, "field 'llAuction' and method 'onViewClicked'");
    target.llAuction = Utils.castView(view, R.id.ll_auction, "field 'llAuction'", LinearLayout.class);
    llAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_auction is stored as a plain View, because findRequiredView without a type does no
    // cast. It gets no listener.
    target.viewAuction = Utils.findRequiredView(source, R.id.view_auction, "field 'viewAuction'");
    view = Utils.findRequiredView(source, R.id.ll_visit, "field 'llVisit' and method 'onViewClicked'");
    target.llVisit = Utils.castView(view, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
    llVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_specify, "field 'llSpecify' and method 'onViewClicked'");
    target.llSpecify = Utils.castView(view, R.id.ll_specify, "field 'llSpecify'", LinearLayout.class);
    llSpecifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_see, "field 'llSee' and method 'onViewClicked'");
    target.llSee = Utils.castView(view, R.id.ll_see, "field 'llSee'", LinearLayout.class);
    llSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view_see is likewise an untyped, display-only reference with no listener.
    target.viewSee = Utils.findRequiredView(source, R.id.view_see, "field 'viewSee'");
    view = Utils.findRequiredView(source, R.id.ll_proxy_do, "field 'llProxyDo' and method 'onViewClicked'");
    target.llProxyDo = Utils.castView(view, R.id.ll_proxy_do, "field 'llProxyDo'", LinearLayout.class);
    llProxyDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From ll_proxy_pwd on, views are found only to receive a click listener. Nothing is cast or
    // stored on the fragment, and the error message mentions the method alone, so the ...View
    // field is the only place this reference lives.
    view = Utils.findRequiredView(source, R.id.ll_proxy_pwd, "method 'onViewClicked'");
    llProxyPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_proxy_back, "method 'onViewClicked'");
    llProxyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_proxy_account, "method 'onViewClicked'");
    llProxyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_elite, "method 'onViewClicked'");
    llEliteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_team is the last view wired. A new clickable row needs its lookup and listener here, its
    // own ...View field, and a matching removal in unbind; otherwise its listener would keep the
    // fragment reachable.
    view = Utils.findRequiredView(source, R.id.ll_team, "method 'onViewClicked'");
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can be called once; a second call throws IllegalStateException. After it returns, the
   * fragment's view fields are null and none of these views forwards clicks.
   */
  @Override
  public void unbind() {
    // Copying to a local first lets this.target be nulled before the fields are cleared, while the
    // local still reaches the fragment.
    MineFragment target = this.target;
    // This null check is the only guard against repeated calls. It works because only the
    // constructor ever sets this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a further unbind call reports
    // the bindings as cleared instead of running again.
    this.target = null;

    // Fragment fields are nulled first, so fragment code that reads them after unbind sees null
    // and must not use these views. Display-only fields get their only cleanup here.
    target.tvName = null;
    target.tvPhone = null;
    target.llPigeon = null;
    target.llMatch = null;
    target.llEnroll = null;
    target.llReservation = null;
    target.llPwd = null;
    target.llVip = null;
    target.llManagePigeon = null;
    target.llManageReservation = null;
    target.llManageInfo = null;
    target.llManage = null;
    target.llProxyPigeon = null;
    target.llProxyReservation = null;
    target.llProxyInfo = null;
    target.llProxy = null;
    target.ivAvatar = null;
    target.tvLogout = null;
    target.llTopInfo = null;
    target.llNotice = null;
    target.tvNum = null;
    target.llComment = null;
    target.llService = null;
    target.llQrcode = null;
    target.llAbout = null;
    target.llManageTemp = null;
    target.llManageQrcode = null;
    target.llManageAbout = null;
    target.llProxyQrcode = null;
    target.llProxyAbout = null;
    target.llAuction = null;
    target.viewAuction = null;
    target.llVisit = null;
    target.llSpecify = null;
    target.llSee = null;
    target.viewSee = null;
    target.llProxyDo = null;

    // Detaching each listener matters because the anonymous listeners hold the fragment directly.
    // Nulling the ...View field alone would leave the view still calling onViewClicked on a
    // fragment whose view fields are now null.
    llPigeonView.setOnClickListener(null);
    llPigeonView = null;
    llMatchView.setOnClickListener(null);
    llMatchView = null;
    llEnrollView.setOnClickListener(null);
    llEnrollView = null;
    llReservationView.setOnClickListener(null);
    llReservationView = null;
    llPwdView.setOnClickListener(null);
    llPwdView = null;
    llManagePigeonView.setOnClickListener(null);
    llManagePigeonView = null;
    llManageReservationView.setOnClickListener(null);
    llManageReservationView = null;
    llManageInfoView.setOnClickListener(null);
    llManageInfoView = null;
    llManageView.setOnClickListener(null);
    llManageView = null;
    llProxyPigeonView.setOnClickListener(null);
    llProxyPigeonView = null;
    llProxyReservationView.setOnClickListener(null);
    llProxyReservationView = null;
    llProxyInfoView.setOnClickListener(null);
    llProxyInfoView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    llTopInfoView.setOnClickListener(null);
    llTopInfoView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    llQrcodeView.setOnClickListener(null);
    llQrcodeView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llManageTempView.setOnClickListener(null);
    llManageTempView = null;
    llManageQrcodeView.setOnClickListener(null);
    llManageQrcodeView = null;
    llManageAboutView.setOnClickListener(null);
    llManageAboutView = null;
    llProxyQrcodeView.setOnClickListener(null);
    llProxyQrcodeView = null;
    llProxyAboutView.setOnClickListener(null);
    llProxyAboutView = null;
    llAuctionView.setOnClickListener(null);
    llAuctionView = null;
    llVisitView.setOnClickListener(null);
    llVisitView = null;
    llSpecifyView.setOnClickListener(null);
    llSpecifyView = null;
    llSeeView.setOnClickListener(null);
    llSeeView = null;
    llProxyDoView.setOnClickListener(null);
    llProxyDoView = null;
    // The eight click-only views are detached through their ...View fields alone, since the
    // fragment never held them.
    llProxyPwdView.setOnClickListener(null);
    llProxyPwdView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llProxyBackView.setOnClickListener(null);
    llProxyBackView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    llProxyAccountView.setOnClickListener(null);
    llProxyAccountView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    llEliteView.setOnClickListener(null);
    llEliteView = null;
    // After this last pair, the binding keeps no view or fragment references, and any later unbind
    // call stops at the null check.
    llTeamView.setOnClickListener(null);
    llTeamView = null;
  }
}
