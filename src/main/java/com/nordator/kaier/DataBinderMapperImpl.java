/*
 * Builds the data-binding object for the root view of each of this module's 204 layouts.
 * getDataBinder turns a layoutId into a dense internal id from 1 to 204 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of five helper methods from that id in blocks of
 * 50, and the helper checks the root view's tag before constructing the matching binding class.
 * getLayoutId works the other way, turning a tag string back into an R.layout value through
 * InnerLayoutIdLookup, and convertBrIdToString turns an id into a name through InnerBrLookup. All
 * three tables are static, filled once by static initializers and only read afterwards.
 */
package com.nordator.kaier;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.databinding.ActivityAboutLayoutBindingImpl;
import com.nordator.kaier.databinding.ActivityAddCheckListDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityAddCheklistBindingImpl;
import com.nordator.kaier.databinding.ActivityAddEditAccountBindingImpl;
import com.nordator.kaier.databinding.ActivityAddJoinBindingImpl;
import com.nordator.kaier.databinding.ActivityAddPigeonInfoBindingImpl;
import com.nordator.kaier.databinding.ActivityAddSubmitBindingImpl;
import com.nordator.kaier.databinding.ActivityAdditionBookLayoutBindingImpl;
import com.nordator.kaier.databinding.ActivityAwardAccountBindingImpl;
import com.nordator.kaier.databinding.ActivityAwardPigeonBindingImpl;
import com.nordator.kaier.databinding.ActivityAwardRecordBindingImpl;
import com.nordator.kaier.databinding.ActivityAwardSearchBindingImpl;
import com.nordator.kaier.databinding.ActivityBreedCenterBindingImpl;
import com.nordator.kaier.databinding.ActivityChangeGroupBindingImpl;
import com.nordator.kaier.databinding.ActivityCityListBindingImpl;
import com.nordator.kaier.databinding.ActivityCollectPigeonBindingImpl;
import com.nordator.kaier.databinding.ActivityCollectPigeonInfoBindingImpl;
import com.nordator.kaier.databinding.ActivityCollectPigeonLayoutBindingImpl;
import com.nordator.kaier.databinding.ActivityCollectPigeonListBindingImpl;
import com.nordator.kaier.databinding.ActivityEditMatchBookBindingImpl;
import com.nordator.kaier.databinding.ActivityEditMatchBookDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityEliteBookLayoutBindingImpl;
import com.nordator.kaier.databinding.ActivityEliteCheckListDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityEliteCheklistBindingImpl;
import com.nordator.kaier.databinding.ActivityEliteGameListBindingImpl;
import com.nordator.kaier.databinding.ActivityEliteInfoDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityEliteJoinBindingImpl;
import com.nordator.kaier.databinding.ActivityEliteSubmitBindingImpl;
import com.nordator.kaier.databinding.ActivityEnterShedBindingImpl;
import com.nordator.kaier.databinding.ActivityEnterShedEditBindingImpl;
import com.nordator.kaier.databinding.ActivityEnterShedHomeActivityBindingImpl;
import com.nordator.kaier.databinding.ActivityEnterShedInfoBindingImpl;
import com.nordator.kaier.databinding.ActivityEnterShedOrderBindingImpl;
import com.nordator.kaier.databinding.ActivityEnterShedPhotoListBindingImpl;
import com.nordator.kaier.databinding.ActivityEnterShedPigeonBindingImpl;
import com.nordator.kaier.databinding.ActivityEnterShedStateActivityBindingImpl;
import com.nordator.kaier.databinding.ActivityEntrancePhotoSearchBindingImpl;
import com.nordator.kaier.databinding.ActivityExhibitionPigeonBindingImpl;
import com.nordator.kaier.databinding.ActivityFeedbackLayoutBindingImpl;
import com.nordator.kaier.databinding.ActivityForgetpasswordBindingImpl;
import com.nordator.kaier.databinding.ActivityGameInfoBindingImpl;
import com.nordator.kaier.databinding.ActivityGroupBookLayoutBindingImpl;
import com.nordator.kaier.databinding.ActivityGroupEntryDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityGroupGameListBindingImpl;
import com.nordator.kaier.databinding.ActivityGroupJoinBindingImpl;
import com.nordator.kaier.databinding.ActivityGuidBindingImpl;
import com.nordator.kaier.databinding.ActivityHorientalScrollMenuBindingImpl;
import com.nordator.kaier.databinding.ActivityHotToolsBindingImpl;
import com.nordator.kaier.databinding.ActivityIdentifyBindingImpl;
import com.nordator.kaier.databinding.ActivityLevelGameListBindingImpl;
import com.nordator.kaier.databinding.ActivityLevelGameTaskBindingImpl;
import com.nordator.kaier.databinding.ActivityLoginBindingImpl;
import com.nordator.kaier.databinding.ActivityMainBindingImpl;
import com.nordator.kaier.databinding.ActivityMatchBookBindingImpl;
import com.nordator.kaier.databinding.ActivityMatchBookHistoryBindingImpl;
import com.nordator.kaier.databinding.ActivityMatchBookHistoryInfoBindingImpl;
import com.nordator.kaier.databinding.ActivityMatchBookListBindingImpl;
import com.nordator.kaier.databinding.ActivityMatchBookedDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityMatchEliteBookBindingImpl;
import com.nordator.kaier.databinding.ActivityMemberInfoDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityMemberListBindingImpl;
import com.nordator.kaier.databinding.ActivityMessageDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityMessageListBindingImpl;
import com.nordator.kaier.databinding.ActivityMessageTypeBindingImpl;
import com.nordator.kaier.databinding.ActivityMyAccountBindingImpl;
import com.nordator.kaier.databinding.ActivityMyAwardAccountBindingImpl;
import com.nordator.kaier.databinding.ActivityMyGroupBindingImpl;
import com.nordator.kaier.databinding.ActivityMyMessageBindingImpl;
import com.nordator.kaier.databinding.ActivityMyPigeonDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityMyPigeonListBindingImpl;
import com.nordator.kaier.databinding.ActivityMyScoreBindingImpl;
import com.nordator.kaier.databinding.ActivityNameListBindingImpl;
import com.nordator.kaier.databinding.ActivityNewPigeonAddBindingImpl;
import com.nordator.kaier.databinding.ActivityNickNameSetBindingImpl;
import com.nordator.kaier.databinding.ActivityOrganizerListBindingImpl;
import com.nordator.kaier.databinding.ActivityPayDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityPayDetailSubmitBindingImpl;
import com.nordator.kaier.databinding.ActivityPersonalInfoBindingImpl;
import com.nordator.kaier.databinding.ActivityProxyMemberListBindingImpl;
import com.nordator.kaier.databinding.ActivityProxySelectListBindingImpl;
import com.nordator.kaier.databinding.ActivityProxyShedListBindingImpl;
import com.nordator.kaier.databinding.ActivityQueryScoreBindingImpl;
import com.nordator.kaier.databinding.ActivityRecommendListBindingImpl;
import com.nordator.kaier.databinding.ActivityRefundAccountBindingImpl;
import com.nordator.kaier.databinding.ActivityRefundRecordBindingImpl;
import com.nordator.kaier.databinding.ActivityScanCheckLayoutBindingImpl;
import com.nordator.kaier.databinding.ActivityScanVisitSceneDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityScoreInfo2BindingImpl;
import com.nordator.kaier.databinding.ActivityScoreInfoBindingImpl;
import com.nordator.kaier.databinding.ActivitySearchBindingImpl;
import com.nordator.kaier.databinding.ActivitySelectAddressBindingImpl;
import com.nordator.kaier.databinding.ActivitySelectGroupPigeonBindingImpl;
import com.nordator.kaier.databinding.ActivityServiceListBindingImpl;
import com.nordator.kaier.databinding.ActivityShedListBindingImpl;
import com.nordator.kaier.databinding.ActivityShedMainBindingImpl;
import com.nordator.kaier.databinding.ActivityShopAddressAddBindingImpl;
import com.nordator.kaier.databinding.ActivityShopAddressCheklistBindingImpl;
import com.nordator.kaier.databinding.ActivitySpecifyCheckListDetailBindingImpl;
import com.nordator.kaier.databinding.ActivitySpecifyCheklistBindingImpl;
import com.nordator.kaier.databinding.ActivitySpecifyGameListBindingImpl;
import com.nordator.kaier.databinding.ActivitySpecifyGroupSelectBindingImpl;
import com.nordator.kaier.databinding.ActivitySpecifyPigeonSelectBindingImpl;
import com.nordator.kaier.databinding.ActivitySpecifySubmitBindingImpl;
import com.nordator.kaier.databinding.ActivityTransferEditMatchBookBindingImpl;
import com.nordator.kaier.databinding.ActivityTransferInBindingImpl;
import com.nordator.kaier.databinding.ActivityTransferMatchBookBindingImpl;
import com.nordator.kaier.databinding.ActivityTransferOutBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitBookLayoutBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitHotelLayoutBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitNoDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitNoSubmitBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitRefundAccountBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitRefundDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitSceneDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitSceneSubmitBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitVideoDetailBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitVideoListBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitVideoSubmitBindingImpl;
import com.nordator.kaier.databinding.ActivityVisitWaySelectBindingImpl;
import com.nordator.kaier.databinding.ActivityWelfareFooterprintBindingImpl;
import com.nordator.kaier.databinding.FragmentAllScoreBindingImpl;
import com.nordator.kaier.databinding.FragmentBreedListBindingImpl;
import com.nordator.kaier.databinding.FragmentCollectPigeonBindingImpl;
import com.nordator.kaier.databinding.FragmentEnterShedBindingImpl;
import com.nordator.kaier.databinding.FragmentEnterShedPictureRejectListBindingImpl;
import com.nordator.kaier.databinding.FragmentEnterShedPictureWaitListBindingImpl;
import com.nordator.kaier.databinding.FragmentGroupBindingImpl;
import com.nordator.kaier.databinding.FragmentMatchBookListBindingImpl;
import com.nordator.kaier.databinding.FragmentMatchBookedBindingImpl;
import com.nordator.kaier.databinding.FragmentMatchEliteBookListBindingImpl;
import com.nordator.kaier.databinding.FragmentMatchStateBindingImpl;
import com.nordator.kaier.databinding.FragmentMyGroupBindingImpl;
import com.nordator.kaier.databinding.FragmentMyScoreBindingImpl;
import com.nordator.kaier.databinding.FragmentNameListBindingImpl;
import com.nordator.kaier.databinding.FragmentPigeonDetailBindingImpl;
import com.nordator.kaier.databinding.FragmentPigeonNewsBindingImpl;
import com.nordator.kaier.databinding.FragmentProjecttypeBindingImpl;
import com.nordator.kaier.databinding.FragmentProxyListBindingImpl;
import com.nordator.kaier.databinding.FragmentShedCommonListBindingImpl;
import com.nordator.kaier.databinding.FragmentShedListBindingImpl;
import com.nordator.kaier.databinding.FragmentTabHomeBindingImpl;
import com.nordator.kaier.databinding.FragmentTabMineLayoutBindingImpl;
import com.nordator.kaier.databinding.FragmentTabScoreBindingImpl;
import com.nordator.kaier.databinding.ItemAddBookListBindingImpl;
import com.nordator.kaier.databinding.ItemAddressListBindingImpl;
import com.nordator.kaier.databinding.ItemAdvbannerLayoutBindingImpl;
import com.nordator.kaier.databinding.ItemAgentMemberListBindingImpl;
import com.nordator.kaier.databinding.ItemAgentShedListBindingImpl;
import com.nordator.kaier.databinding.ItemAllScoreBindingImpl;
import com.nordator.kaier.databinding.ItemAzCityBindingImpl;
import com.nordator.kaier.databinding.ItemBookListBindingImpl;
import com.nordator.kaier.databinding.ItemBookedMatchBindingImpl;
import com.nordator.kaier.databinding.ItemBreedArticleBindingImpl;
import com.nordator.kaier.databinding.ItemChangeGroupBindingImpl;
import com.nordator.kaier.databinding.ItemCityBindingImpl;
import com.nordator.kaier.databinding.ItemCollectBindingImpl;
import com.nordator.kaier.databinding.ItemCollectPigeonListBindingImpl;
import com.nordator.kaier.databinding.ItemCollectSumBindingImpl;
import com.nordator.kaier.databinding.ItemCustomerListBindingImpl;
import com.nordator.kaier.databinding.ItemEliteBookListBindingImpl;
import com.nordator.kaier.databinding.ItemGameListBindingImpl;
import com.nordator.kaier.databinding.ItemGameListInShedBindingImpl;
import com.nordator.kaier.databinding.ItemGivePigeonBindingImpl;
import com.nordator.kaier.databinding.ItemGroupBookListBindingImpl;
import com.nordator.kaier.databinding.ItemGroupListBindingImpl;
import com.nordator.kaier.databinding.ItemGroupRingListBindingImpl;
import com.nordator.kaier.databinding.ItemGuidLayoutBindingImpl;
import com.nordator.kaier.databinding.ItemHomeRecommendBindingImpl;
import com.nordator.kaier.databinding.ItemHotBindingImpl;
import com.nordator.kaier.databinding.ItemHotRecommendBindingImpl;
import com.nordator.kaier.databinding.ItemMatchDetailArticleBindingImpl;
import com.nordator.kaier.databinding.ItemMatchListBindingImpl;
import com.nordator.kaier.databinding.ItemMatchNoImgListBindingImpl;
import com.nordator.kaier.databinding.ItemMemberGroupListBindingImpl;
import com.nordator.kaier.databinding.ItemMemberListBindingImpl;
import com.nordator.kaier.databinding.ItemMenuLayoutBindingImpl;
import com.nordator.kaier.databinding.ItemMineGridLayoutBindingImpl;
import com.nordator.kaier.databinding.ItemMineListLayoutBindingImpl;
import com.nordator.kaier.databinding.ItemMineScoreBindingImpl;
import com.nordator.kaier.databinding.ItemMyGroupBindingImpl;
import com.nordator.kaier.databinding.ItemMyGroupItemBindingImpl;
import com.nordator.kaier.databinding.ItemNameListBindingImpl;
import com.nordator.kaier.databinding.ItemNearPoiBindingImpl;
import com.nordator.kaier.databinding.ItemNoticeListBindingImpl;
import com.nordator.kaier.databinding.ItemPigeonBindingImpl;
import com.nordator.kaier.databinding.ItemPigeonGroupInfoBindingImpl;
import com.nordator.kaier.databinding.ItemPigeonGroupInfoPigeonBindingImpl;
import com.nordator.kaier.databinding.ItemPigeonGroupInfoRingBindingImpl;
import com.nordator.kaier.databinding.ItemPopTextConstraintBindingImpl;
import com.nordator.kaier.databinding.ItemProxyBindingImpl;
import com.nordator.kaier.databinding.ItemRecommendArticleBindingImpl;
import com.nordator.kaier.databinding.ItemRecommendShedArticleBindingImpl;
import com.nordator.kaier.databinding.ItemRingListBindingImpl;
import com.nordator.kaier.databinding.ItemRingMemberListBindingImpl;
import com.nordator.kaier.databinding.ItemRingSelectBindingImpl;
import com.nordator.kaier.databinding.ItemScheduleBindingImpl;
import com.nordator.kaier.databinding.ItemSearchPositionBindingImpl;
import com.nordator.kaier.databinding.ItemShedListBindingImpl;
import com.nordator.kaier.databinding.ItemVisitBookListBindingImpl;
import com.nordator.kaier.databinding.ItemWebcontainerMenuBindingImpl;
import com.nordator.kaier.databinding.ItemWelfareArticleBindingImpl;
import com.nordator.kaier.databinding.ViewTitleLayoutBindingImpl;
import com.nordator.kaier.databinding.ViewTopSearchBindingImpl;
import com.nordator.kaier.databinding.ViewTopSearchSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so any number of instances
 * behave the same. The single-view getDataBinder, the five helpers, getLayoutId and
 * convertBrIdToString all depend on the three tables agreeing with each other for each layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not in its table. A layout given internal id 0 could
   * never be dispatched and would always get null.
   */
  private static final int LAYOUT_ACTIVITYABOUTLAYOUT = 1;

  /**
   * Each internal id also fixes its helper method through (id - 1) / 50, so changing a value can
   * move its case into a different helper. Here 2 gives (2 - 1) / 50 = 0, the first helper.
   */
  private static final int LAYOUT_ACTIVITYADDCHECKLISTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYADDCHEKLIST = 3;

  /**
   * In declaration order the value after 4 is 8, not 5. Values follow the sorted layout names in
   * the static block, where activity_add_join, activity_add_pigeon_info and activity_add_submit
   * all sort before activity_addition_book_layout because an underscore sorts before a letter.
   */
  private static final int LAYOUT_ACTIVITYADDEDITACCOUNT = 4;

  /**
   * Declared here in constant-name order but numbered 8 in layout-name order. Switch cases match
   * by value, so where a constant is declared has no effect on lookup or dispatch.
   */
  private static final int LAYOUT_ACTIVITYADDITIONBOOKLAYOUT = 8;

  /**
   * Two constants with the same value would always land in the same helper, because the helper is
   * computed from the value. Java rejects duplicate case labels in one switch, so such a clash
   * fails the build rather than sending a view to the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYADDJOIN = 5;

  private static final int LAYOUT_ACTIVITYADDPIGEONINFO = 6;

  private static final int LAYOUT_ACTIVITYADDSUBMIT = 7;

  /**
   * Declaration order and numbering line up again from 9 onward, after the one out-of-place value
   * 8 above.
   */
  private static final int LAYOUT_ACTIVITYAWARDACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYAWARDPIGEON = 10;

  private static final int LAYOUT_ACTIVITYAWARDRECORD = 11;

  private static final int LAYOUT_ACTIVITYAWARDSEARCH = 12;

  private static final int LAYOUT_ACTIVITYBREEDCENTER = 13;

  private static final int LAYOUT_ACTIVITYCHANGEGROUP = 14;

  private static final int LAYOUT_ACTIVITYCITYLIST = 15;

  private static final int LAYOUT_ACTIVITYCOLLECTPIGEON = 16;

  private static final int LAYOUT_ACTIVITYCOLLECTPIGEONINFO = 17;

  private static final int LAYOUT_ACTIVITYCOLLECTPIGEONLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYCOLLECTPIGEONLIST = 19;

  private static final int LAYOUT_ACTIVITYEDITMATCHBOOK = 20;

  private static final int LAYOUT_ACTIVITYEDITMATCHBOOKDETAIL = 21;

  private static final int LAYOUT_ACTIVITYELITEBOOKLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYELITECHECKLISTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYELITECHEKLIST = 24;

  private static final int LAYOUT_ACTIVITYELITEGAMELIST = 25;

  private static final int LAYOUT_ACTIVITYELITEINFODETAIL = 26;

  private static final int LAYOUT_ACTIVITYELITEJOIN = 27;

  private static final int LAYOUT_ACTIVITYELITESUBMIT = 28;

  private static final int LAYOUT_ACTIVITYENTERSHED = 29;

  private static final int LAYOUT_ACTIVITYENTERSHEDEDIT = 30;

  private static final int LAYOUT_ACTIVITYENTERSHEDHOMEACTIVITY = 31;

  private static final int LAYOUT_ACTIVITYENTERSHEDINFO = 32;

  private static final int LAYOUT_ACTIVITYENTERSHEDORDER = 33;

  private static final int LAYOUT_ACTIVITYENTERSHEDPHOTOLIST = 34;

  private static final int LAYOUT_ACTIVITYENTERSHEDPIGEON = 35;

  private static final int LAYOUT_ACTIVITYENTERSHEDSTATEACTIVITY = 36;

  private static final int LAYOUT_ACTIVITYENTRANCEPHOTOSEARCH = 37;

  private static final int LAYOUT_ACTIVITYEXHIBITIONPIGEON = 38;

  private static final int LAYOUT_ACTIVITYFEEDBACKLAYOUT = 39;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYGAMEINFO = 41;

  private static final int LAYOUT_ACTIVITYGROUPBOOKLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYGROUPENTRYDETAIL = 43;

  private static final int LAYOUT_ACTIVITYGROUPGAMELIST = 44;

  private static final int LAYOUT_ACTIVITYGROUPJOIN = 45;

  private static final int LAYOUT_ACTIVITYGUID = 46;

  private static final int LAYOUT_ACTIVITYHORIENTALSCROLLMENU = 47;

  private static final int LAYOUT_ACTIVITYHOTTOOLS = 48;

  private static final int LAYOUT_ACTIVITYIDENTIFY = 49;

  /**
   * Highest id in the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 must keep a
   * case for it. Renumbering it to 51 would send it to the second helper instead, where it would
   * need a case of its own.
   */
  private static final int LAYOUT_ACTIVITYLEVELGAMELIST = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1. Integer division truncates, so 50 and 51 fall into different
   * helpers even though they are consecutive.
   */
  private static final int LAYOUT_ACTIVITYLEVELGAMETASK = 51;

  private static final int LAYOUT_ACTIVITYLOGIN = 52;

  private static final int LAYOUT_ACTIVITYMAIN = 53;

  private static final int LAYOUT_ACTIVITYMATCHBOOK = 54;

  /**
   * Holds 58 although it is declared before 55, 56 and 57. activity_match_book_history,
   * activity_match_book_history_info and activity_match_book_list sort ahead of
   * activity_match_booked_detail because an underscore sorts before the letter e.
   */
  private static final int LAYOUT_ACTIVITYMATCHBOOKEDDETAIL = 58;

  private static final int LAYOUT_ACTIVITYMATCHBOOKHISTORY = 55;

  private static final int LAYOUT_ACTIVITYMATCHBOOKHISTORYINFO = 56;

  private static final int LAYOUT_ACTIVITYMATCHBOOKLIST = 57;

  /**
   * 59 follows 58 directly, so 55 to 59 form an unbroken run even though their declarations are
   * out of numeric order.
   */
  private static final int LAYOUT_ACTIVITYMATCHELITEBOOK = 59;

  private static final int LAYOUT_ACTIVITYMEMBERINFODETAIL = 60;

  private static final int LAYOUT_ACTIVITYMEMBERLIST = 61;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 62;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 63;

  private static final int LAYOUT_ACTIVITYMESSAGETYPE = 64;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 65;

  private static final int LAYOUT_ACTIVITYMYAWARDACCOUNT = 66;

  private static final int LAYOUT_ACTIVITYMYGROUP = 67;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 68;

  private static final int LAYOUT_ACTIVITYMYPIGEONDETAIL = 69;

  private static final int LAYOUT_ACTIVITYMYPIGEONLIST = 70;

  private static final int LAYOUT_ACTIVITYMYSCORE = 71;

  private static final int LAYOUT_ACTIVITYNAMELIST = 72;

  private static final int LAYOUT_ACTIVITYNEWPIGEONADD = 73;

  private static final int LAYOUT_ACTIVITYNICKNAMESET = 74;

  private static final int LAYOUT_ACTIVITYORGANIZERLIST = 75;

  private static final int LAYOUT_ACTIVITYPAYDETAIL = 76;

  private static final int LAYOUT_ACTIVITYPAYDETAILSUBMIT = 77;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 78;

  private static final int LAYOUT_ACTIVITYPROXYMEMBERLIST = 79;

  private static final int LAYOUT_ACTIVITYPROXYSELECTLIST = 80;

  private static final int LAYOUT_ACTIVITYPROXYSHEDLIST = 81;

  private static final int LAYOUT_ACTIVITYQUERYSCORE = 82;

  private static final int LAYOUT_ACTIVITYRECOMMENDLIST = 83;

  private static final int LAYOUT_ACTIVITYREFUNDACCOUNT = 84;

  private static final int LAYOUT_ACTIVITYREFUNDRECORD = 85;

  private static final int LAYOUT_ACTIVITYSCANCHECKLAYOUT = 86;

  private static final int LAYOUT_ACTIVITYSCANVISITSCENEDETAIL = 87;

  private static final int LAYOUT_ACTIVITYSCOREINFO = 88;

  /**
   * activity_score_info2 comes right after activity_score_info because a name that is a prefix of
   * another sorts first. Both ids, 88 and 89, fall in block (88 - 1) / 50 = 1 and (89 - 1) / 50 =
   * 1.
   */
  private static final int LAYOUT_ACTIVITYSCOREINFO2 = 89;

  private static final int LAYOUT_ACTIVITYSEARCH = 90;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 91;

  private static final int LAYOUT_ACTIVITYSELECTGROUPPIGEON = 92;

  private static final int LAYOUT_ACTIVITYSERVICELIST = 93;

  private static final int LAYOUT_ACTIVITYSHEDLIST = 94;

  private static final int LAYOUT_ACTIVITYSHEDMAIN = 95;

  private static final int LAYOUT_ACTIVITYSHOPADDRESSADD = 96;

  private static final int LAYOUT_ACTIVITYSHOPADDRESSCHEKLIST = 97;

  private static final int LAYOUT_ACTIVITYSPECIFYCHECKLISTDETAIL = 98;

  private static final int LAYOUT_ACTIVITYSPECIFYCHEKLIST = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so it is the last id
   * internalGetViewDataBinding1 can receive.
   */
  private static final int LAYOUT_ACTIVITYSPECIFYGAMELIST = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so its case is in internalGetViewDataBinding2
   * rather than next to the other specify layouts in the helper before it.
   */
  private static final int LAYOUT_ACTIVITYSPECIFYGROUPSELECT = 101;

  private static final int LAYOUT_ACTIVITYSPECIFYPIGEONSELECT = 102;

  private static final int LAYOUT_ACTIVITYSPECIFYSUBMIT = 103;

  private static final int LAYOUT_ACTIVITYTRANSFEREDITMATCHBOOK = 104;

  private static final int LAYOUT_ACTIVITYTRANSFERIN = 105;

  private static final int LAYOUT_ACTIVITYTRANSFERMATCHBOOK = 106;

  private static final int LAYOUT_ACTIVITYTRANSFEROUT = 107;

  private static final int LAYOUT_ACTIVITYVISITBOOKLAYOUT = 108;

  private static final int LAYOUT_ACTIVITYVISITHOTELLAYOUT = 109;

  private static final int LAYOUT_ACTIVITYVISITNODETAIL = 110;

  private static final int LAYOUT_ACTIVITYVISITNOSUBMIT = 111;

  private static final int LAYOUT_ACTIVITYVISITREFUNDACCOUNT = 112;

  private static final int LAYOUT_ACTIVITYVISITREFUNDDETAIL = 113;

  private static final int LAYOUT_ACTIVITYVISITSCENEDETAIL = 114;

  private static final int LAYOUT_ACTIVITYVISITSCENESUBMIT = 115;

  private static final int LAYOUT_ACTIVITYVISITVIDEODETAIL = 116;

  private static final int LAYOUT_ACTIVITYVISITVIDEOLIST = 117;

  private static final int LAYOUT_ACTIVITYVISITVIDEOSUBMIT = 118;

  private static final int LAYOUT_ACTIVITYVISITWAYSELECT = 119;

  /**
   * 120 is the last activity_ layout. Numbering continues without a gap into the fragment_ layouts
   * at 121.
   */
  private static final int LAYOUT_ACTIVITYWELFAREFOOTERPRINT = 120;

  /**
   * fragment_ layouts take 121 to 143, after all activity_ layouts, matching their place in the
   * sorted name list. They all fall in block 2 because (121 - 1) / 50 and (143 - 1) / 50 both give
   * 2.
   */
  private static final int LAYOUT_FRAGMENTALLSCORE = 121;

  private static final int LAYOUT_FRAGMENTBREEDLIST = 122;

  private static final int LAYOUT_FRAGMENTCOLLECTPIGEON = 123;

  private static final int LAYOUT_FRAGMENTENTERSHED = 124;

  private static final int LAYOUT_FRAGMENTENTERSHEDPICTUREREJECTLIST = 125;

  private static final int LAYOUT_FRAGMENTENTERSHEDPICTUREWAITLIST = 126;

  private static final int LAYOUT_FRAGMENTGROUP = 127;

  /**
   * 129 is declared above 128 but numbered after it, since fragment_match_book_list sorts before
   * fragment_match_booked for the same underscore-before-letter reason as ids 55 to 58.
   */
  private static final int LAYOUT_FRAGMENTMATCHBOOKED = 129;

  private static final int LAYOUT_FRAGMENTMATCHBOOKLIST = 128;

  private static final int LAYOUT_FRAGMENTMATCHELITEBOOKLIST = 130;

  private static final int LAYOUT_FRAGMENTMATCHSTATE = 131;

  private static final int LAYOUT_FRAGMENTMYGROUP = 132;

  private static final int LAYOUT_FRAGMENTMYSCORE = 133;

  private static final int LAYOUT_FRAGMENTNAMELIST = 134;

  private static final int LAYOUT_FRAGMENTPIGEONDETAIL = 135;

  private static final int LAYOUT_FRAGMENTPIGEONNEWS = 136;

  private static final int LAYOUT_FRAGMENTPROJECTTYPE = 137;

  private static final int LAYOUT_FRAGMENTPROXYLIST = 138;

  private static final int LAYOUT_FRAGMENTSHEDCOMMONLIST = 139;

  private static final int LAYOUT_FRAGMENTSHEDLIST = 140;

  private static final int LAYOUT_FRAGMENTTABHOME = 141;

  private static final int LAYOUT_FRAGMENTTABMINELAYOUT = 142;

  /**
   * 143 is the last fragment_ layout; item_ layouts follow from 144.
   */
  private static final int LAYOUT_FRAGMENTTABSCORE = 143;

  private static final int LAYOUT_ITEMADDBOOKLIST = 144;

  private static final int LAYOUT_ITEMADDRESSLIST = 145;

  private static final int LAYOUT_ITEMADVBANNERLAYOUT = 146;

  private static final int LAYOUT_ITEMAGENTMEMBERLIST = 147;

  private static final int LAYOUT_ITEMAGENTSHEDLIST = 148;

  private static final int LAYOUT_ITEMALLSCORE = 149;

  /**
   * 150 closes the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMAZCITY = 150;

  /**
   * Declared above 151 in constant-name order, yet item_book_list sorts before item_booked_match.
   * So item_book_list takes 151, which opens the fourth block at (151 - 1) / 50 = 3, and this one
   * takes 152.
   */
  private static final int LAYOUT_ITEMBOOKEDMATCH = 152;

  private static final int LAYOUT_ITEMBOOKLIST = 151;

  private static final int LAYOUT_ITEMBREEDARTICLE = 153;

  private static final int LAYOUT_ITEMCHANGEGROUP = 154;

  private static final int LAYOUT_ITEMCITY = 155;

  private static final int LAYOUT_ITEMCOLLECT = 156;

  private static final int LAYOUT_ITEMCOLLECTPIGEONLIST = 157;

  private static final int LAYOUT_ITEMCOLLECTSUM = 158;

  private static final int LAYOUT_ITEMCUSTOMERLIST = 159;

  private static final int LAYOUT_ITEMELITEBOOKLIST = 160;

  private static final int LAYOUT_ITEMGAMELIST = 161;

  private static final int LAYOUT_ITEMGAMELISTINSHED = 162;

  private static final int LAYOUT_ITEMGIVEPIGEON = 163;

  private static final int LAYOUT_ITEMGROUPBOOKLIST = 164;

  private static final int LAYOUT_ITEMGROUPLIST = 165;

  private static final int LAYOUT_ITEMGROUPRINGLIST = 166;

  private static final int LAYOUT_ITEMGUIDLAYOUT = 167;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 168;

  private static final int LAYOUT_ITEMHOT = 169;

  private static final int LAYOUT_ITEMHOTRECOMMEND = 170;

  private static final int LAYOUT_ITEMMATCHDETAILARTICLE = 171;

  private static final int LAYOUT_ITEMMATCHLIST = 172;

  private static final int LAYOUT_ITEMMATCHNOIMGLIST = 173;

  private static final int LAYOUT_ITEMMEMBERGROUPLIST = 174;

  private static final int LAYOUT_ITEMMEMBERLIST = 175;

  private static final int LAYOUT_ITEMMENULAYOUT = 176;

  private static final int LAYOUT_ITEMMINEGRIDLAYOUT = 177;

  private static final int LAYOUT_ITEMMINELISTLAYOUT = 178;

  private static final int LAYOUT_ITEMMINESCORE = 179;

  private static final int LAYOUT_ITEMMYGROUP = 180;

  private static final int LAYOUT_ITEMMYGROUPITEM = 181;

  private static final int LAYOUT_ITEMNAMELIST = 182;

  private static final int LAYOUT_ITEMNEARPOI = 183;

  private static final int LAYOUT_ITEMNOTICELIST = 184;

  /**
   * item_pigeon at 185 comes before the three item_pigeon_group_info layouts at 186 to 188 because
   * the shorter name is a prefix of the longer ones.
   */
  private static final int LAYOUT_ITEMPIGEON = 185;

  private static final int LAYOUT_ITEMPIGEONGROUPINFO = 186;

  private static final int LAYOUT_ITEMPIGEONGROUPINFOPIGEON = 187;

  private static final int LAYOUT_ITEMPIGEONGROUPINFORING = 188;

  private static final int LAYOUT_ITEMPOPTEXTCONSTRAINT = 189;

  private static final int LAYOUT_ITEMPROXY = 190;

  private static final int LAYOUT_ITEMRECOMMENDARTICLE = 191;

  private static final int LAYOUT_ITEMRECOMMENDSHEDARTICLE = 192;

  private static final int LAYOUT_ITEMRINGLIST = 193;

  private static final int LAYOUT_ITEMRINGMEMBERLIST = 194;

  private static final int LAYOUT_ITEMRINGSELECT = 195;

  private static final int LAYOUT_ITEMSCHEDULE = 196;

  private static final int LAYOUT_ITEMSEARCHPOSITION = 197;

  private static final int LAYOUT_ITEMSHEDLIST = 198;

  private static final int LAYOUT_ITEMVISITBOOKLIST = 199;

  /**
   * 200 closes the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMWEBCONTAINERMENU = 200;

  /**
   * 201 opens the fifth block: (201 - 1) / 50 = 4, served by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMWELFAREARTICLE = 201;

  /**
   * view_ layouts take the last three ids, 202 to 204, after every item_ layout.
   */
  private static final int LAYOUT_VIEWTITLELAYOUT = 202;

  private static final int LAYOUT_VIEWTOPSEARCH = 203;

  /**
   * 204 is the largest id and the size given to both lookup tables. Ids up to 250 would still map
   * to block 4. However, 251 gives (251 - 1) / 50 = 5, which the switch in getDataBinder does not
   * list, so a layout numbered that high would get null.
   */
  private static final int LAYOUT_VIEWTOPSEARCHSEARCH = 204;

  /**
   * Translates a layoutId into one of the internal ids above. It is sized for the 204 entries put
   * in the static block, written only while the class initializes and only read afterwards, so
   * concurrent reads see a finished table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(204);

  static {
    // SparseIntArray accepts any int key, so the R.layout values need no particular range. The
    // internal ids it yields are the dense 1 to 204 range that the block arithmetic in
    // getDataBinder relies on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_layout, LAYOUT_ACTIVITYABOUTLAYOUT);
    // Each layout with a binding must appear in three places: here, in a case of the helper its id
    // selects, and in InnerLayoutIdLookup. If it is missing here, getDataBinder returns null for
    // it. If its case is missing, the helper returns null. If it is missing in
    // InnerLayoutIdLookup, getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_check_list_detail, LAYOUT_ACTIVITYADDCHECKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cheklist, LAYOUT_ACTIVITYADDCHEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_account, LAYOUT_ACTIVITYADDEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_join, LAYOUT_ACTIVITYADDJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pigeon_info, LAYOUT_ACTIVITYADDPIGEONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_submit, LAYOUT_ACTIVITYADDSUBMIT);
    // activity_addition_book_layout follows activity_add_submit here, which is why its constant
    // holds 8 rather than the 5 its declaration position suggests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addition_book_layout, LAYOUT_ACTIVITYADDITIONBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_account, LAYOUT_ACTIVITYAWARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_pigeon, LAYOUT_ACTIVITYAWARDPIGEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_record, LAYOUT_ACTIVITYAWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_search, LAYOUT_ACTIVITYAWARDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breed_center, LAYOUT_ACTIVITYBREEDCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_group, LAYOUT_ACTIVITYCHANGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_pigeon, LAYOUT_ACTIVITYCOLLECTPIGEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_pigeon_info, LAYOUT_ACTIVITYCOLLECTPIGEONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_pigeon_layout, LAYOUT_ACTIVITYCOLLECTPIGEONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_pigeon_list, LAYOUT_ACTIVITYCOLLECTPIGEONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_match_book, LAYOUT_ACTIVITYEDITMATCHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_match_book_detail, LAYOUT_ACTIVITYEDITMATCHBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elite_book_layout, LAYOUT_ACTIVITYELITEBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elite_check_list_detail, LAYOUT_ACTIVITYELITECHECKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elite_cheklist, LAYOUT_ACTIVITYELITECHEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elite_game_list, LAYOUT_ACTIVITYELITEGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elite_info_detail, LAYOUT_ACTIVITYELITEINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elite_join, LAYOUT_ACTIVITYELITEJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elite_submit, LAYOUT_ACTIVITYELITESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_shed, LAYOUT_ACTIVITYENTERSHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_shed_edit, LAYOUT_ACTIVITYENTERSHEDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_shed_home_activity, LAYOUT_ACTIVITYENTERSHEDHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_shed_info, LAYOUT_ACTIVITYENTERSHEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_shed_order, LAYOUT_ACTIVITYENTERSHEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_shed_photo_list, LAYOUT_ACTIVITYENTERSHEDPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_shed_pigeon, LAYOUT_ACTIVITYENTERSHEDPIGEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_shed_state_activity, LAYOUT_ACTIVITYENTERSHEDSTATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrance_photo_search, LAYOUT_ACTIVITYENTRANCEPHOTOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibition_pigeon, LAYOUT_ACTIVITYEXHIBITIONPIGEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_layout, LAYOUT_ACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpassword, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_info, LAYOUT_ACTIVITYGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_book_layout, LAYOUT_ACTIVITYGROUPBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_entry_detail, LAYOUT_ACTIVITYGROUPENTRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_game_list, LAYOUT_ACTIVITYGROUPGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_join, LAYOUT_ACTIVITYGROUPJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guid, LAYOUT_ACTIVITYGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horiental_scroll_menu, LAYOUT_ACTIVITYHORIENTALSCROLLMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_tools, LAYOUT_ACTIVITYHOTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify, LAYOUT_ACTIVITYIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_game_list, LAYOUT_ACTIVITYLEVELGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_game_task, LAYOUT_ACTIVITYLEVELGAMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_book, LAYOUT_ACTIVITYMATCHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_book_history, LAYOUT_ACTIVITYMATCHBOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_book_history_info, LAYOUT_ACTIVITYMATCHBOOKHISTORYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_book_list, LAYOUT_ACTIVITYMATCHBOOKLIST);
    // Paired with 58: activity_match_booked_detail comes after activity_match_book_list in this
    // sorted list, even though its constant is declared before the history constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_booked_detail, LAYOUT_ACTIVITYMATCHBOOKEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_elite_book, LAYOUT_ACTIVITYMATCHELITEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info_detail, LAYOUT_ACTIVITYMEMBERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list, LAYOUT_ACTIVITYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_type, LAYOUT_ACTIVITYMESSAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_award_account, LAYOUT_ACTIVITYMYAWARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_group, LAYOUT_ACTIVITYMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pigeon_detail, LAYOUT_ACTIVITYMYPIGEONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_pigeon_list, LAYOUT_ACTIVITYMYPIGEONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_score, LAYOUT_ACTIVITYMYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_list, LAYOUT_ACTIVITYNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_pigeon_add, LAYOUT_ACTIVITYNEWPIGEONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name_set, LAYOUT_ACTIVITYNICKNAMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organizer_list, LAYOUT_ACTIVITYORGANIZERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_detail, LAYOUT_ACTIVITYPAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_detail_submit, LAYOUT_ACTIVITYPAYDETAILSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proxy_member_list, LAYOUT_ACTIVITYPROXYMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proxy_select_list, LAYOUT_ACTIVITYPROXYSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proxy_shed_list, LAYOUT_ACTIVITYPROXYSHEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_score, LAYOUT_ACTIVITYQUERYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_list, LAYOUT_ACTIVITYRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_account, LAYOUT_ACTIVITYREFUNDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_record, LAYOUT_ACTIVITYREFUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_check_layout, LAYOUT_ACTIVITYSCANCHECKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_visit_scene_detail, LAYOUT_ACTIVITYSCANVISITSCENEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_info, LAYOUT_ACTIVITYSCOREINFO);
    // activity_score_info2 directly follows activity_score_info, giving the consecutive ids 88 and
    // 89.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_info2, LAYOUT_ACTIVITYSCOREINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_group_pigeon, LAYOUT_ACTIVITYSELECTGROUPPIGEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_list, LAYOUT_ACTIVITYSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shed_list, LAYOUT_ACTIVITYSHEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shed_main, LAYOUT_ACTIVITYSHEDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_address_add, LAYOUT_ACTIVITYSHOPADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_address_cheklist, LAYOUT_ACTIVITYSHOPADDRESSCHEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specify_check_list_detail, LAYOUT_ACTIVITYSPECIFYCHECKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specify_cheklist, LAYOUT_ACTIVITYSPECIFYCHEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specify_game_list, LAYOUT_ACTIVITYSPECIFYGAMELIST);
    // First entry whose internal id, 101, falls in the third helper; the entry just above it, 100,
    // is the last one in the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specify_group_select, LAYOUT_ACTIVITYSPECIFYGROUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specify_pigeon_select, LAYOUT_ACTIVITYSPECIFYPIGEONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specify_submit, LAYOUT_ACTIVITYSPECIFYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_edit_match_book, LAYOUT_ACTIVITYTRANSFEREDITMATCHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_in, LAYOUT_ACTIVITYTRANSFERIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_match_book, LAYOUT_ACTIVITYTRANSFERMATCHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_out, LAYOUT_ACTIVITYTRANSFEROUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_book_layout, LAYOUT_ACTIVITYVISITBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_hotel_layout, LAYOUT_ACTIVITYVISITHOTELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_no_detail, LAYOUT_ACTIVITYVISITNODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_no_submit, LAYOUT_ACTIVITYVISITNOSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_refund_account, LAYOUT_ACTIVITYVISITREFUNDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_refund_detail, LAYOUT_ACTIVITYVISITREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_scene_detail, LAYOUT_ACTIVITYVISITSCENEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_scene_submit, LAYOUT_ACTIVITYVISITSCENESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_video_detail, LAYOUT_ACTIVITYVISITVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_video_list, LAYOUT_ACTIVITYVISITVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_video_submit, LAYOUT_ACTIVITYVISITVIDEOSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_way_select, LAYOUT_ACTIVITYVISITWAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_footerprint, LAYOUT_ACTIVITYWELFAREFOOTERPRINT);
    // From here the keys are fragment_ layouts, with ids 121 to 143.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_score, LAYOUT_FRAGMENTALLSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_breed_list, LAYOUT_FRAGMENTBREEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_pigeon, LAYOUT_FRAGMENTCOLLECTPIGEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_shed, LAYOUT_FRAGMENTENTERSHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_shed_picture_reject_list, LAYOUT_FRAGMENTENTERSHEDPICTUREREJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_shed_picture_wait_list, LAYOUT_FRAGMENTENTERSHEDPICTUREWAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_book_list, LAYOUT_FRAGMENTMATCHBOOKLIST);
    // fragment_match_booked gets 129, one above fragment_match_book_list at 128, following the
    // name order of these two lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_booked, LAYOUT_FRAGMENTMATCHBOOKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_elite_book_list, LAYOUT_FRAGMENTMATCHELITEBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_state, LAYOUT_FRAGMENTMATCHSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_group, LAYOUT_FRAGMENTMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_score, LAYOUT_FRAGMENTMYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name_list, LAYOUT_FRAGMENTNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pigeon_detail, LAYOUT_FRAGMENTPIGEONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pigeon_news, LAYOUT_FRAGMENTPIGEONNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projecttype, LAYOUT_FRAGMENTPROJECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proxy_list, LAYOUT_FRAGMENTPROXYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shed_common_list, LAYOUT_FRAGMENTSHEDCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shed_list, LAYOUT_FRAGMENTSHEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_mine_layout, LAYOUT_FRAGMENTTABMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_score, LAYOUT_FRAGMENTTABSCORE);
    // item_ layouts start here at 144 and run to 201, spread over the third, fourth and fifth
    // helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_book_list, LAYOUT_ITEMADDBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advbanner_layout, LAYOUT_ITEMADVBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agent_member_list, LAYOUT_ITEMAGENTMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_agent_shed_list, LAYOUT_ITEMAGENTSHEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_score, LAYOUT_ITEMALLSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_az_city, LAYOUT_ITEMAZCITY);
    // item_book_list, 151, is the first entry handled by internalGetViewDataBinding3; the line
    // after it, item_booked_match, gets 152.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_list, LAYOUT_ITEMBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booked_match, LAYOUT_ITEMBOOKEDMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breed_article, LAYOUT_ITEMBREEDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_group, LAYOUT_ITEMCHANGEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect, LAYOUT_ITEMCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_pigeon_list, LAYOUT_ITEMCOLLECTPIGEONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_sum, LAYOUT_ITEMCOLLECTSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list, LAYOUT_ITEMCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elite_book_list, LAYOUT_ITEMELITEBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list, LAYOUT_ITEMGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list_in_shed, LAYOUT_ITEMGAMELISTINSHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_give_pigeon, LAYOUT_ITEMGIVEPIGEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_book_list, LAYOUT_ITEMGROUPBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_list, LAYOUT_ITEMGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_ring_list, LAYOUT_ITEMGROUPRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guid_layout, LAYOUT_ITEMGUIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend, LAYOUT_ITEMHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot, LAYOUT_ITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_recommend, LAYOUT_ITEMHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_detail_article, LAYOUT_ITEMMATCHDETAILARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_list, LAYOUT_ITEMMATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_no_img_list, LAYOUT_ITEMMATCHNOIMGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_group_list, LAYOUT_ITEMMEMBERGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_list, LAYOUT_ITEMMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_layout, LAYOUT_ITEMMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_grid_layout, LAYOUT_ITEMMINEGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_list_layout, LAYOUT_ITEMMINELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_score, LAYOUT_ITEMMINESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_group, LAYOUT_ITEMMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_group_item, LAYOUT_ITEMMYGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_name_list, LAYOUT_ITEMNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_poi, LAYOUT_ITEMNEARPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_list, LAYOUT_ITEMNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pigeon, LAYOUT_ITEMPIGEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pigeon_group_info, LAYOUT_ITEMPIGEONGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pigeon_group_info_pigeon, LAYOUT_ITEMPIGEONGROUPINFOPIGEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pigeon_group_info_ring, LAYOUT_ITEMPIGEONGROUPINFORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_text_constraint, LAYOUT_ITEMPOPTEXTCONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proxy, LAYOUT_ITEMPROXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_article, LAYOUT_ITEMRECOMMENDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_shed_article, LAYOUT_ITEMRECOMMENDSHEDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_list, LAYOUT_ITEMRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_member_list, LAYOUT_ITEMRINGMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ring_select, LAYOUT_ITEMRINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_position, LAYOUT_ITEMSEARCHPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shed_list, LAYOUT_ITEMSHEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visit_book_list, LAYOUT_ITEMVISITBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_webcontainer_menu, LAYOUT_ITEMWEBCONTAINERMENU);
    // item_welfare_article, 201, is the first entry served by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_article, LAYOUT_ITEMWELFAREARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_layout, LAYOUT_VIEWTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_search, LAYOUT_VIEWTOPSEARCH);
    // Last of 204 entries. The count equals the capacity passed to the SparseIntArray constructor
    // and to the HashMap in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_search_search, LAYOUT_VIEWTOPSEARCHSEARCH);
  }

  /**
   * Builds the binding for one inflated root view. layoutId is first narrowed to an internal id,
   * the internal id picks a helper, and the helper compares the view's tag with the one string it
   * accepts for that layout before constructing the binding class. It returns null for a layoutId
   * not in INTERNAL_LAYOUT_ID_LOOKUP, and throws when a listed layout's root has no tag or the
   * wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any layoutId with no entry in the table, and 0 is never used
    // as an internal id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal ids, so 0 skips straight to the final return null without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so a view from an unlisted
      // layout that carries no tag gets null instead of an exception.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag at all fails here with RuntimeException. A tag that
      // is present but different fails later, in the helper, with IllegalArgumentException, so the
      // two cases can be told apart by exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup is split across methods holding 50 layout ids each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: id 53 gives (53 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it.
      // Id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1, because integer division truncates
      // toward zero.
      switch(methodIndex) {
        // Block 0 covers internal ids 1 to 50, the first fifty activity_ layouts.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers internal ids 51 to 100; for example activity_main, id 53, arrives here.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers internal ids 101 to 150; for example fragment_all_score, id 121, gives
        // (121 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers internal ids 151 to 200, all of them item_ layouts.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers internal ids 201 to 204 and has room for ids up to 250 before a sixth
        // block would be needed.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layoutId has no entry, or when the computed method index is outside 0 to 4,
    // which the switch leaves unhandled.
    return null;
  }

  /**
   * Serves internal ids 1 to 50. For a listed id it returns a new binding only when the tag equals
   * that layout's single accepted string, and otherwise throws IllegalArgumentException naming the
   * received tag. An id with no case here falls through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case below either returns or throws, so no case can fall through into the next one.
    switch(internalId) {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, simply fails to match and reaches the throw instead of raising
        // ClassCastException.
        case  LAYOUT_ACTIVITYABOUTLAYOUT: {
          if ("layout/activity_about_layout_0".equals(tag)) {
            // A new binding object is constructed on every successful call; nothing here caches
            // bindings between calls.
            return new ActivityAboutLayoutBindingImpl(component, view);
          }
          // The received tag is concatenated through its toString, so the message shows what the
          // view actually carries. A null tag cannot reach this point because getDataBinder
          // rejects it first.
          throw new IllegalArgumentException("The tag for activity_about_layout is invalid. Received: " + tag);
        }
        // Internal id 2, block (2 - 1) / 50 = 0. The accepted tag is also a key in
        // InnerLayoutIdLookup, so getLayoutId on it returns
        // R.layout.activity_add_check_list_detail, which INTERNAL_LAYOUT_ID_LOOKUP maps back to 2.
        case  LAYOUT_ACTIVITYADDCHECKLISTDETAIL: {
          if ("layout/activity_add_check_list_detail_0".equals(tag)) {
            return new ActivityAddCheckListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_check_list_detail is invalid. Received: " + tag);
        }
        // Id 3. The root view must carry exactly this tag; a different letter case, extra spaces
        // or a missing _0 all reach the throw, because equals compares the whole string.
        case  LAYOUT_ACTIVITYADDCHEKLIST: {
          if ("layout/activity_add_cheklist_0".equals(tag)) {
            return new ActivityAddCheklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_cheklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEDITACCOUNT: {
          if ("layout/activity_add_edit_account_0".equals(tag)) {
            return new ActivityAddEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDJOIN: {
          if ("layout/activity_add_join_0".equals(tag)) {
            return new ActivityAddJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPIGEONINFO: {
          if ("layout/activity_add_pigeon_info_0".equals(tag)) {
            return new ActivityAddPigeonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_pigeon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSUBMIT: {
          if ("layout/activity_add_submit_0".equals(tag)) {
            return new ActivityAddSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_submit is invalid. Received: " + tag);
        }
        // Case for id 8. It sits after the case for 7 and before 9, following the sorted layout
        // names rather than the declaration order of the constants.
        case  LAYOUT_ACTIVITYADDITIONBOOKLAYOUT: {
          if ("layout/activity_addition_book_layout_0".equals(tag)) {
            return new ActivityAdditionBookLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addition_book_layout is invalid. Received: " + tag);
        }
        // Id 9, the first case after the out-of-order 8. The order of cases inside a switch only
        // affects reading, not which case runs.
        case  LAYOUT_ACTIVITYAWARDACCOUNT: {
          if ("layout/activity_award_account_0".equals(tag)) {
            return new ActivityAwardAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_award_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARDPIGEON: {
          if ("layout/activity_award_pigeon_0".equals(tag)) {
            return new ActivityAwardPigeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_award_pigeon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARDRECORD: {
          if ("layout/activity_award_record_0".equals(tag)) {
            return new ActivityAwardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_award_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARDSEARCH: {
          if ("layout/activity_award_search_0".equals(tag)) {
            return new ActivityAwardSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_award_search is invalid. Received: " + tag);
        }
        // Id 13. A view tagged for this layout but passed with a different layoutId reaches
        // another case and throws there, since each case accepts only its own tag.
        case  LAYOUT_ACTIVITYBREEDCENTER: {
          if ("layout/activity_breed_center_0".equals(tag)) {
            return new ActivityBreedCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breed_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEGROUP: {
          if ("layout/activity_change_group_0".equals(tag)) {
            return new ActivityChangeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        // Id 16. Three more layouts share this name as a prefix, at 17, 18 and 19; only the full
        // tag decides, so overlapping prefixes cannot select the wrong binding class.
        case  LAYOUT_ACTIVITYCOLLECTPIGEON: {
          if ("layout/activity_collect_pigeon_0".equals(tag)) {
            return new ActivityCollectPigeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_pigeon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTPIGEONINFO: {
          if ("layout/activity_collect_pigeon_info_0".equals(tag)) {
            return new ActivityCollectPigeonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_pigeon_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTPIGEONLAYOUT: {
          if ("layout/activity_collect_pigeon_layout_0".equals(tag)) {
            return new ActivityCollectPigeonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_pigeon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTPIGEONLIST: {
          if ("layout/activity_collect_pigeon_list_0".equals(tag)) {
            return new ActivityCollectPigeonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_pigeon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMATCHBOOK: {
          if ("layout/activity_edit_match_book_0".equals(tag)) {
            return new ActivityEditMatchBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_match_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMATCHBOOKDETAIL: {
          if ("layout/activity_edit_match_book_detail_0".equals(tag)) {
            return new ActivityEditMatchBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_match_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELITEBOOKLAYOUT: {
          if ("layout/activity_elite_book_layout_0".equals(tag)) {
            return new ActivityEliteBookLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elite_book_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELITECHECKLISTDETAIL: {
          if ("layout/activity_elite_check_list_detail_0".equals(tag)) {
            return new ActivityEliteCheckListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elite_check_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELITECHEKLIST: {
          if ("layout/activity_elite_cheklist_0".equals(tag)) {
            return new ActivityEliteCheklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elite_cheklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELITEGAMELIST: {
          if ("layout/activity_elite_game_list_0".equals(tag)) {
            return new ActivityEliteGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elite_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELITEINFODETAIL: {
          if ("layout/activity_elite_info_detail_0".equals(tag)) {
            return new ActivityEliteInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elite_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELITEJOIN: {
          if ("layout/activity_elite_join_0".equals(tag)) {
            return new ActivityEliteJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elite_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELITESUBMIT: {
          if ("layout/activity_elite_submit_0".equals(tag)) {
            return new ActivityEliteSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elite_submit is invalid. Received: " + tag);
        }
        // Id 29. activity_enter_shed and activity_enter_shed_edit differ only by a suffix, but
        // equals compares whole strings, so the tag layout/activity_enter_shed_edit_0 is rejected
        // here and accepted only by the case for 30.
        case  LAYOUT_ACTIVITYENTERSHED: {
          if ("layout/activity_enter_shed_0".equals(tag)) {
            return new ActivityEnterShedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_shed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERSHEDEDIT: {
          if ("layout/activity_enter_shed_edit_0".equals(tag)) {
            return new ActivityEnterShedEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_shed_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERSHEDHOMEACTIVITY: {
          if ("layout/activity_enter_shed_home_activity_0".equals(tag)) {
            return new ActivityEnterShedHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_shed_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERSHEDINFO: {
          if ("layout/activity_enter_shed_info_0".equals(tag)) {
            return new ActivityEnterShedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_shed_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERSHEDORDER: {
          if ("layout/activity_enter_shed_order_0".equals(tag)) {
            return new ActivityEnterShedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_shed_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERSHEDPHOTOLIST: {
          if ("layout/activity_enter_shed_photo_list_0".equals(tag)) {
            return new ActivityEnterShedPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_shed_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERSHEDPIGEON: {
          if ("layout/activity_enter_shed_pigeon_0".equals(tag)) {
            return new ActivityEnterShedPigeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_shed_pigeon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERSHEDSTATEACTIVITY: {
          if ("layout/activity_enter_shed_state_activity_0".equals(tag)) {
            return new ActivityEnterShedStateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_shed_state_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTRANCEPHOTOSEARCH: {
          if ("layout/activity_entrance_photo_search_0".equals(tag)) {
            return new ActivityEntrancePhotoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entrance_photo_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXHIBITIONPIGEON: {
          if ("layout/activity_exhibition_pigeon_0".equals(tag)) {
            return new ActivityExhibitionPigeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exhibition_pigeon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLAYOUT: {
          if ("layout/activity_feedback_layout_0".equals(tag)) {
            return new ActivityFeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forgetpassword_0".equals(tag)) {
            return new ActivityForgetpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEINFO: {
          if ("layout/activity_game_info_0".equals(tag)) {
            return new ActivityGameInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPBOOKLAYOUT: {
          if ("layout/activity_group_book_layout_0".equals(tag)) {
            return new ActivityGroupBookLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_book_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPENTRYDETAIL: {
          if ("layout/activity_group_entry_detail_0".equals(tag)) {
            return new ActivityGroupEntryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_entry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPGAMELIST: {
          if ("layout/activity_group_game_list_0".equals(tag)) {
            return new ActivityGroupGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPJOIN: {
          if ("layout/activity_group_join_0".equals(tag)) {
            return new ActivityGroupJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUID: {
          if ("layout/activity_guid_0".equals(tag)) {
            return new ActivityGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIENTALSCROLLMENU: {
          if ("layout/activity_horiental_scroll_menu_0".equals(tag)) {
            return new ActivityHorientalScrollMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horiental_scroll_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTTOOLS: {
          if ("layout/activity_hot_tools_0".equals(tag)) {
            return new ActivityHotToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTIFY: {
          if ("layout/activity_identify_0".equals(tag)) {
            return new ActivityIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identify is invalid. Received: " + tag);
        }
        // Id 50, the last case this helper can receive; 51 already computes index 1 in
        // getDataBinder.
        case  LAYOUT_ACTIVITYLEVELGAMELIST: {
          if ("layout/activity_level_game_list_0".equals(tag)) {
            return new ActivityLevelGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_game_list is invalid. Received: " + tag);
        }
    }
    // Reached only for an id in 1 to 50 that has no case above; getDataBinder then returns that
    // null unchanged.
    return null;
  }

  /**
   * Serves internal ids 51 to 100 with the same tag check and the same exceptions as
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the lowest this helper receives: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYLEVELGAMETASK: {
          if ("layout/activity_level_game_task_0".equals(tag)) {
            return new ActivityLevelGameTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_game_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 53. getDataBinder computes (53 - 1) / 50 = 1 but passes 53 unchanged, so the cases here
      // still use the global ids, not offsets within the block.
      case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHBOOK: {
          if ("layout/activity_match_book_0".equals(tag)) {
            return new ActivityMatchBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_book is invalid. Received: " + tag);
      }
      // Id 55. The cases for 55, 56 and 57 come before 58 here, in numeric order, even though
      // their constants are declared after the one for 58.
      case  LAYOUT_ACTIVITYMATCHBOOKHISTORY: {
          if ("layout/activity_match_book_history_0".equals(tag)) {
            return new ActivityMatchBookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_book_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHBOOKHISTORYINFO: {
          if ("layout/activity_match_book_history_info_0".equals(tag)) {
            return new ActivityMatchBookHistoryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_book_history_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHBOOKLIST: {
          if ("layout/activity_match_book_list_0".equals(tag)) {
            return new ActivityMatchBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_book_list is invalid. Received: " + tag);
      }
      // Id 58, listed after 57. Case order has no effect on which case is taken, so moving this
      // case would not change behaviour.
      case  LAYOUT_ACTIVITYMATCHBOOKEDDETAIL: {
          if ("layout/activity_match_booked_detail_0".equals(tag)) {
            return new ActivityMatchBookedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_booked_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHELITEBOOK: {
          if ("layout/activity_match_elite_book_0".equals(tag)) {
            return new ActivityMatchEliteBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_elite_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERINFODETAIL: {
          if ("layout/activity_member_info_detail_0".equals(tag)) {
            return new ActivityMemberInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERLIST: {
          if ("layout/activity_member_list_0".equals(tag)) {
            return new ActivityMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGETYPE: {
          if ("layout/activity_message_type_0".equals(tag)) {
            return new ActivityMessageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAWARDACCOUNT: {
          if ("layout/activity_my_award_account_0".equals(tag)) {
            return new ActivityMyAwardAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_award_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGROUP: {
          if ("layout/activity_my_group_0".equals(tag)) {
            return new ActivityMyGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
          if ("layout/activity_my_message_0".equals(tag)) {
            return new ActivityMyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPIGEONDETAIL: {
          if ("layout/activity_my_pigeon_detail_0".equals(tag)) {
            return new ActivityMyPigeonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pigeon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPIGEONLIST: {
          if ("layout/activity_my_pigeon_list_0".equals(tag)) {
            return new ActivityMyPigeonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_pigeon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSCORE: {
          if ("layout/activity_my_score_0".equals(tag)) {
            return new ActivityMyScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMELIST: {
          if ("layout/activity_name_list_0".equals(tag)) {
            return new ActivityNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPIGEONADD: {
          if ("layout/activity_new_pigeon_add_0".equals(tag)) {
            return new ActivityNewPigeonAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_pigeon_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAMESET: {
          if ("layout/activity_nick_name_set_0".equals(tag)) {
            return new ActivityNickNameSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGANIZERLIST: {
          if ("layout/activity_organizer_list_0".equals(tag)) {
            return new ActivityOrganizerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organizer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYDETAIL: {
          if ("layout/activity_pay_detail_0".equals(tag)) {
            return new ActivityPayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_detail is invalid. Received: " + tag);
      }
      // Id 77. Its tag extends the one for id 76 with _submit, and the two cases check
      // independently, each needing its own exact string.
      case  LAYOUT_ACTIVITYPAYDETAILSUBMIT: {
          if ("layout/activity_pay_detail_submit_0".equals(tag)) {
            return new ActivityPayDetailSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_detail_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROXYMEMBERLIST: {
          if ("layout/activity_proxy_member_list_0".equals(tag)) {
            return new ActivityProxyMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proxy_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROXYSELECTLIST: {
          if ("layout/activity_proxy_select_list_0".equals(tag)) {
            return new ActivityProxySelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proxy_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROXYSHEDLIST: {
          if ("layout/activity_proxy_shed_list_0".equals(tag)) {
            return new ActivityProxyShedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proxy_shed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYSCORE: {
          if ("layout/activity_query_score_0".equals(tag)) {
            return new ActivityQueryScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDLIST: {
          if ("layout/activity_recommend_list_0".equals(tag)) {
            return new ActivityRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDACCOUNT: {
          if ("layout/activity_refund_account_0".equals(tag)) {
            return new ActivityRefundAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDRECORD: {
          if ("layout/activity_refund_record_0".equals(tag)) {
            return new ActivityRefundRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCHECKLAYOUT: {
          if ("layout/activity_scan_check_layout_0".equals(tag)) {
            return new ActivityScanCheckLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_check_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANVISITSCENEDETAIL: {
          if ("layout/activity_scan_visit_scene_detail_0".equals(tag)) {
            return new ActivityScanVisitSceneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_visit_scene_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREINFO: {
          if ("layout/activity_score_info_0".equals(tag)) {
            return new ActivityScoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_info is invalid. Received: " + tag);
      }
      // Id 89. The tag layout/activity_score_info_0 of id 88 fails this equals check, and this tag
      // fails that one, because the strings differ just before _0.
      case  LAYOUT_ACTIVITYSCOREINFO2: {
          if ("layout/activity_score_info2_0".equals(tag)) {
            return new ActivityScoreInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
          if ("layout/activity_select_address_0".equals(tag)) {
            return new ActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTGROUPPIGEON: {
          if ("layout/activity_select_group_pigeon_0".equals(tag)) {
            return new ActivitySelectGroupPigeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_group_pigeon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICELIST: {
          if ("layout/activity_service_list_0".equals(tag)) {
            return new ActivityServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHEDLIST: {
          if ("layout/activity_shed_list_0".equals(tag)) {
            return new ActivityShedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHEDMAIN: {
          if ("layout/activity_shed_main_0".equals(tag)) {
            return new ActivityShedMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shed_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPADDRESSADD: {
          if ("layout/activity_shop_address_add_0".equals(tag)) {
            return new ActivityShopAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPADDRESSCHEKLIST: {
          if ("layout/activity_shop_address_cheklist_0".equals(tag)) {
            return new ActivityShopAddressCheklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_address_cheklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIFYCHECKLISTDETAIL: {
          if ("layout/activity_specify_check_list_detail_0".equals(tag)) {
            return new ActivitySpecifyCheckListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specify_check_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIFYCHEKLIST: {
          if ("layout/activity_specify_cheklist_0".equals(tag)) {
            return new ActivitySpecifyCheklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specify_cheklist is invalid. Received: " + tag);
      }
      // Id 100, the top of this helper's range.
      case  LAYOUT_ACTIVITYSPECIFYGAMELIST: {
          if ("layout/activity_specify_game_list_0".equals(tag)) {
            return new ActivitySpecifyGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specify_game_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51 to 100 without a case above.
    return null;
  }

  /**
   * Serves internal ids 101 to 150. They span the last activity_ layouts, all fragment_ layouts
   * and the first item_ layouts, with the same tag check as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case in this helper.
      case  LAYOUT_ACTIVITYSPECIFYGROUPSELECT: {
          if ("layout/activity_specify_group_select_0".equals(tag)) {
            return new ActivitySpecifyGroupSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specify_group_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIFYPIGEONSELECT: {
          if ("layout/activity_specify_pigeon_select_0".equals(tag)) {
            return new ActivitySpecifyPigeonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specify_pigeon_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIFYSUBMIT: {
          if ("layout/activity_specify_submit_0".equals(tag)) {
            return new ActivitySpecifySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specify_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFEREDITMATCHBOOK: {
          if ("layout/activity_transfer_edit_match_book_0".equals(tag)) {
            return new ActivityTransferEditMatchBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_edit_match_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERIN: {
          if ("layout/activity_transfer_in_0".equals(tag)) {
            return new ActivityTransferInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERMATCHBOOK: {
          if ("layout/activity_transfer_match_book_0".equals(tag)) {
            return new ActivityTransferMatchBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_match_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFEROUT: {
          if ("layout/activity_transfer_out_0".equals(tag)) {
            return new ActivityTransferOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITBOOKLAYOUT: {
          if ("layout/activity_visit_book_layout_0".equals(tag)) {
            return new ActivityVisitBookLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_book_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITHOTELLAYOUT: {
          if ("layout/activity_visit_hotel_layout_0".equals(tag)) {
            return new ActivityVisitHotelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_hotel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITNODETAIL: {
          if ("layout/activity_visit_no_detail_0".equals(tag)) {
            return new ActivityVisitNoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_no_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITNOSUBMIT: {
          if ("layout/activity_visit_no_submit_0".equals(tag)) {
            return new ActivityVisitNoSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_no_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITREFUNDACCOUNT: {
          if ("layout/activity_visit_refund_account_0".equals(tag)) {
            return new ActivityVisitRefundAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_refund_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITREFUNDDETAIL: {
          if ("layout/activity_visit_refund_detail_0".equals(tag)) {
            return new ActivityVisitRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_refund_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITSCENEDETAIL: {
          if ("layout/activity_visit_scene_detail_0".equals(tag)) {
            return new ActivityVisitSceneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_scene_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITSCENESUBMIT: {
          if ("layout/activity_visit_scene_submit_0".equals(tag)) {
            return new ActivityVisitSceneSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_scene_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITVIDEODETAIL: {
          if ("layout/activity_visit_video_detail_0".equals(tag)) {
            return new ActivityVisitVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITVIDEOLIST: {
          if ("layout/activity_visit_video_list_0".equals(tag)) {
            return new ActivityVisitVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITVIDEOSUBMIT: {
          if ("layout/activity_visit_video_submit_0".equals(tag)) {
            return new ActivityVisitVideoSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_video_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITWAYSELECT: {
          if ("layout/activity_visit_way_select_0".equals(tag)) {
            return new ActivityVisitWaySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visit_way_select is invalid. Received: " + tag);
      }
      // Id 120, the last activity_ layout.
      case  LAYOUT_ACTIVITYWELFAREFOOTERPRINT: {
          if ("layout/activity_welfare_footerprint_0".equals(tag)) {
            return new ActivityWelfareFooterprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_footerprint is invalid. Received: " + tag);
      }
      // Id 121, the first fragment_ layout, still in this block since (121 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTALLSCORE: {
          if ("layout/fragment_all_score_0".equals(tag)) {
            return new FragmentAllScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBREEDLIST: {
          if ("layout/fragment_breed_list_0".equals(tag)) {
            return new FragmentBreedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_breed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTPIGEON: {
          if ("layout/fragment_collect_pigeon_0".equals(tag)) {
            return new FragmentCollectPigeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_pigeon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERSHED: {
          if ("layout/fragment_enter_shed_0".equals(tag)) {
            return new FragmentEnterShedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_shed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERSHEDPICTUREREJECTLIST: {
          if ("layout/fragment_enter_shed_picture_reject_list_0".equals(tag)) {
            return new FragmentEnterShedPictureRejectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_shed_picture_reject_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERSHEDPICTUREWAITLIST: {
          if ("layout/fragment_enter_shed_picture_wait_list_0".equals(tag)) {
            return new FragmentEnterShedPictureWaitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_shed_picture_wait_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUP: {
          if ("layout/fragment_group_0".equals(tag)) {
            return new FragmentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group is invalid. Received: " + tag);
      }
      // Id 128, one below fragment_match_booked at 129; here the two cases appear in numeric
      // order.
      case  LAYOUT_FRAGMENTMATCHBOOKLIST: {
          if ("layout/fragment_match_book_list_0".equals(tag)) {
            return new FragmentMatchBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHBOOKED: {
          if ("layout/fragment_match_booked_0".equals(tag)) {
            return new FragmentMatchBookedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_booked is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHELITEBOOKLIST: {
          if ("layout/fragment_match_elite_book_list_0".equals(tag)) {
            return new FragmentMatchEliteBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_elite_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHSTATE: {
          if ("layout/fragment_match_state_0".equals(tag)) {
            return new FragmentMatchStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGROUP: {
          if ("layout/fragment_my_group_0".equals(tag)) {
            return new FragmentMyGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSCORE: {
          if ("layout/fragment_my_score_0".equals(tag)) {
            return new FragmentMyScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAMELIST: {
          if ("layout/fragment_name_list_0".equals(tag)) {
            return new FragmentNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_name_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPIGEONDETAIL: {
          if ("layout/fragment_pigeon_detail_0".equals(tag)) {
            return new FragmentPigeonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pigeon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPIGEONNEWS: {
          if ("layout/fragment_pigeon_news_0".equals(tag)) {
            return new FragmentPigeonNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pigeon_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTTYPE: {
          if ("layout/fragment_projecttype_0".equals(tag)) {
            return new FragmentProjecttypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_projecttype is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROXYLIST: {
          if ("layout/fragment_proxy_list_0".equals(tag)) {
            return new FragmentProxyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proxy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHEDCOMMONLIST: {
          if ("layout/fragment_shed_common_list_0".equals(tag)) {
            return new FragmentShedCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shed_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHEDLIST: {
          if ("layout/fragment_shed_list_0".equals(tag)) {
            return new FragmentShedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMINELAYOUT: {
          if ("layout/fragment_tab_mine_layout_0".equals(tag)) {
            return new FragmentTabMineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_mine_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSCORE: {
          if ("layout/fragment_tab_score_0".equals(tag)) {
            return new FragmentTabScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_score is invalid. Received: " + tag);
      }
      // Id 144, the first item_ layout.
      case  LAYOUT_ITEMADDBOOKLIST: {
          if ("layout/item_add_book_list_0".equals(tag)) {
            return new ItemAddBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVBANNERLAYOUT: {
          if ("layout/item_advbanner_layout_0".equals(tag)) {
            return new ItemAdvbannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advbanner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGENTMEMBERLIST: {
          if ("layout/item_agent_member_list_0".equals(tag)) {
            return new ItemAgentMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agent_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGENTSHEDLIST: {
          if ("layout/item_agent_shed_list_0".equals(tag)) {
            return new ItemAgentShedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agent_shed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSCORE: {
          if ("layout/item_all_score_0".equals(tag)) {
            return new ItemAllScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_score is invalid. Received: " + tag);
      }
      // Id 150, the highest id this helper can receive.
      case  LAYOUT_ITEMAZCITY: {
          if ("layout/item_az_city_0".equals(tag)) {
            return new ItemAzCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_az_city is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 101 to 150 without a case above.
    return null;
  }

  /**
   * Serves internal ids 151 to 200, all of them item_ layouts, with the same tag check and
   * exceptions as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151. It is listed first here although its constant is declared after the one for 152.
      case  LAYOUT_ITEMBOOKLIST: {
          if ("layout/item_book_list_0".equals(tag)) {
            return new ItemBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_list is invalid. Received: " + tag);
      }
      // Id 152. The tag layout/item_booked_match_0 is a different string from
      // layout/item_book_list_0, so each of these two cases accepts only its own root.
      case  LAYOUT_ITEMBOOKEDMATCH: {
          if ("layout/item_booked_match_0".equals(tag)) {
            return new ItemBookedMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booked_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREEDARTICLE: {
          if ("layout/item_breed_article_0".equals(tag)) {
            return new ItemBreedArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breed_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGEGROUP: {
          if ("layout/item_change_group_0".equals(tag)) {
            return new ItemChangeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECT: {
          if ("layout/item_collect_0".equals(tag)) {
            return new ItemCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTPIGEONLIST: {
          if ("layout/item_collect_pigeon_list_0".equals(tag)) {
            return new ItemCollectPigeonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_pigeon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTSUM: {
          if ("layout/item_collect_sum_0".equals(tag)) {
            return new ItemCollectSumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_sum is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERLIST: {
          if ("layout/item_customer_list_0".equals(tag)) {
            return new ItemCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELITEBOOKLIST: {
          if ("layout/item_elite_book_list_0".equals(tag)) {
            return new ItemEliteBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_elite_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMELIST: {
          if ("layout/item_game_list_0".equals(tag)) {
            return new ItemGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_list is invalid. Received: " + tag);
      }
      // Id 162. Its tag starts with the whole layout name of id 161, but only the exact string
      // with _in_shed passes here.
      case  LAYOUT_ITEMGAMELISTINSHED: {
          if ("layout/item_game_list_in_shed_0".equals(tag)) {
            return new ItemGameListInShedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_list_in_shed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIVEPIGEON: {
          if ("layout/item_give_pigeon_0".equals(tag)) {
            return new ItemGivePigeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_give_pigeon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPBOOKLIST: {
          if ("layout/item_group_book_list_0".equals(tag)) {
            return new ItemGroupBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPLIST: {
          if ("layout/item_group_list_0".equals(tag)) {
            return new ItemGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPRINGLIST: {
          if ("layout/item_group_ring_list_0".equals(tag)) {
            return new ItemGroupRingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_ring_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDLAYOUT: {
          if ("layout/item_guid_layout_0".equals(tag)) {
            return new ItemGuidLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guid_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMEND: {
          if ("layout/item_home_recommend_0".equals(tag)) {
            return new ItemHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOT: {
          if ("layout/item_hot_0".equals(tag)) {
            return new ItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTRECOMMEND: {
          if ("layout/item_hot_recommend_0".equals(tag)) {
            return new ItemHotRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDETAILARTICLE: {
          if ("layout/item_match_detail_article_0".equals(tag)) {
            return new ItemMatchDetailArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_detail_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHLIST: {
          if ("layout/item_match_list_0".equals(tag)) {
            return new ItemMatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHNOIMGLIST: {
          if ("layout/item_match_no_img_list_0".equals(tag)) {
            return new ItemMatchNoImgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_no_img_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERGROUPLIST: {
          if ("layout/item_member_group_list_0".equals(tag)) {
            return new ItemMemberGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERLIST: {
          if ("layout/item_member_list_0".equals(tag)) {
            return new ItemMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENULAYOUT: {
          if ("layout/item_menu_layout_0".equals(tag)) {
            return new ItemMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEGRIDLAYOUT: {
          if ("layout/item_mine_grid_layout_0".equals(tag)) {
            return new ItemMineGridLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_grid_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINELISTLAYOUT: {
          if ("layout/item_mine_list_layout_0".equals(tag)) {
            return new ItemMineListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINESCORE: {
          if ("layout/item_mine_score_0".equals(tag)) {
            return new ItemMineScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGROUP: {
          if ("layout/item_my_group_0".equals(tag)) {
            return new ItemMyGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGROUPITEM: {
          if ("layout/item_my_group_item_0".equals(tag)) {
            return new ItemMyGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAMELIST: {
          if ("layout/item_name_list_0".equals(tag)) {
            return new ItemNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_name_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARPOI: {
          if ("layout/item_near_poi_0".equals(tag)) {
            return new ItemNearPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICELIST: {
          if ("layout/item_notice_list_0".equals(tag)) {
            return new ItemNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
      }
      // Id 185, just before the three item_pigeon_group_info layouts at 186 to 188.
      case  LAYOUT_ITEMPIGEON: {
          if ("layout/item_pigeon_0".equals(tag)) {
            return new ItemPigeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pigeon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPIGEONGROUPINFO: {
          if ("layout/item_pigeon_group_info_0".equals(tag)) {
            return new ItemPigeonGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pigeon_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPIGEONGROUPINFOPIGEON: {
          if ("layout/item_pigeon_group_info_pigeon_0".equals(tag)) {
            return new ItemPigeonGroupInfoPigeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pigeon_group_info_pigeon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPIGEONGROUPINFORING: {
          if ("layout/item_pigeon_group_info_ring_0".equals(tag)) {
            return new ItemPigeonGroupInfoRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pigeon_group_info_ring is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPTEXTCONSTRAINT: {
          if ("layout/item_pop_text_constraint_0".equals(tag)) {
            return new ItemPopTextConstraintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_text_constraint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROXY: {
          if ("layout/item_proxy_0".equals(tag)) {
            return new ItemProxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_proxy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDARTICLE: {
          if ("layout/item_recommend_article_0".equals(tag)) {
            return new ItemRecommendArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDSHEDARTICLE: {
          if ("layout/item_recommend_shed_article_0".equals(tag)) {
            return new ItemRecommendShedArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_shed_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRINGLIST: {
          if ("layout/item_ring_list_0".equals(tag)) {
            return new ItemRingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRINGMEMBERLIST: {
          if ("layout/item_ring_member_list_0".equals(tag)) {
            return new ItemRingMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRINGSELECT: {
          if ("layout/item_ring_select_0".equals(tag)) {
            return new ItemRingSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ring_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEDULE: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPOSITION: {
          if ("layout/item_search_position_0".equals(tag)) {
            return new ItemSearchPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHEDLIST: {
          if ("layout/item_shed_list_0".equals(tag)) {
            return new ItemShedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITBOOKLIST: {
          if ("layout/item_visit_book_list_0".equals(tag)) {
            return new ItemVisitBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visit_book_list is invalid. Received: " + tag);
      }
      // Id 200, the top of this block.
      case  LAYOUT_ITEMWEBCONTAINERMENU: {
          if ("layout/item_webcontainer_menu_0".equals(tag)) {
            return new ItemWebcontainerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_webcontainer_menu is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 151 to 200 without a case above.
    return null;
  }

  /**
   * Serves internal ids 201 to 204, the four highest. getDataBinder would also send any id from
   * 205 to 250 here.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMWELFAREARTICLE: {
          if ("layout/item_welfare_article_0".equals(tag)) {
            return new ItemWelfareArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_article is invalid. Received: " + tag);
      }
      // Id 202, the first view_ layout.
      case  LAYOUT_VIEWTITLELAYOUT: {
          if ("layout/view_title_layout_0".equals(tag)) {
            return new ViewTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPSEARCH: {
          if ("layout/view_top_search_0".equals(tag)) {
            return new ViewTopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_search is invalid. Received: " + tag);
      }
      // Id 204, the highest internal id in the table.
      case  LAYOUT_VIEWTOPSEARCHSEARCH: {
          if ("layout/view_top_search_search_0".equals(tag)) {
            return new ViewTopSearchSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_search_search is invalid. Received: " + tag);
      }
    }
    // Reached only by an id in 201 to 250 lacking a case; INTERNAL_LAYOUT_ID_LOOKUP holds no value
    // above 204.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, with 0 for a layoutId not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout value through InnerLayoutIdLookup. Worked
   * example: layout/activity_main_0 yields R.layout.activity_main, which INTERNAL_LAYOUT_ID_LOOKUP
   * turns into 53. An unknown or null tag gives 0, the same value SparseIntArray returns for an
   * unlisted layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answering null here also means InnerLayoutIdLookup is not loaded for a null tag, since its
    // table is first touched on the line below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. As a result,
    // the 204-entry map is built on the first getLayoutId call with a non-null tag, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of Integer to int, which would throw NullPointerException
    // for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an id in InnerBrLookup: 1 gives adapter and 28 gives viewModel.
   * Any id outside 0 to 31 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here initializes the nested lookup class and fills its
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list holding three newly constructed mappers on every call; the capacity of 3
   * matches the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data-binding base adapters package, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.nordator.kaier.mvvm.core module.
    result.add(new com.nordator.kaier.mvvm.core.DataBinderMapperImpl());
    // Third mapper, from the com.util.ktx package; the list keeps the order of the three adds.
    result.add(new com.util.ktx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class it is
   * initialized, and its table filled, only on first use.
   */
  private static class InnerBrLookup {
    /**
     * 32 entries, ids 0 to 31, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // Id 0 is _all. The names for ids 0 to 30 run in ASCII order, where an underscore sorts
      // before lowercase letters and uppercase sorts before lowercase.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      // Ids 2 and 3 hold names that differ only in letter case; lookups here go by id, so the two
      // never collide.
      sKeys.put(2, "advBannerAdapter");
      sKeys.put(3, "advbanner");
      sKeys.put(4, "articleRecord");
      sKeys.put(5, "bean");
      sKeys.put(6, "bookInfo");
      sKeys.put(7, "breed");
      sKeys.put(8, "cage");
      sKeys.put(9, "customerInfo");
      sKeys.put(10, "gameInfo");
      sKeys.put(11, "groupItem");
      sKeys.put(12, "homeRecommend");
      sKeys.put(13, "hotRecommend");
      // launchImagesData at 14 directly follows hotRecommend at 13. item, which would sort between
      // them, is stored at 31 instead.
      sKeys.put(14, "launchImagesData");
      sKeys.put(15, "matchRecord");
      sKeys.put(16, "memberInfo");
      sKeys.put(17, "menu");
      sKeys.put(18, "menuAdapter");
      sKeys.put(19, "mine");
      sKeys.put(20, "pigeon");
      sKeys.put(21, "recommendAdapter");
      sKeys.put(22, "recommendArticleAdapter");
      sKeys.put(23, "ringBean");
      sKeys.put(24, "ringNum");
      sKeys.put(25, "shedInfo");
      sKeys.put(26, "sum");
      sKeys.put(27, "title");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "webMenu");
      sKeys.put(30, "welfare");
      // item is the one name out of ASCII order. A name depends only on the key given here, so
      // convertBrIdToString(31) returns item.
      sKeys.put(31, "item");
    }
  }

  /**
   * Holds the tag-string to R.layout table read by getLayoutId. Like InnerBrLookup, it is filled
   * only when first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact strings and the lookup is case-sensitive, so layout/activity_main without the
     * _0 ending gives no entry and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(204);

    static {
      // Every key is "layout/", then the layout name, then "_0". The value is the R.layout id that
      // getDataBinder accepts as layoutId. com.nordator.kaier.R is the same R class as the one used
      // unqualified in the outer class.
      sKeys.put("layout/activity_about_layout_0", com.nordator.kaier.R.layout.activity_about_layout);
      // Each key here is the same literal the matching helper case accepts; this one belongs to id
      // 2's case in internalGetViewDataBinding0.
      sKeys.put("layout/activity_add_check_list_detail_0", com.nordator.kaier.R.layout.activity_add_check_list_detail);
      sKeys.put("layout/activity_add_cheklist_0", com.nordator.kaier.R.layout.activity_add_cheklist);
      sKeys.put("layout/activity_add_edit_account_0", com.nordator.kaier.R.layout.activity_add_edit_account);
      sKeys.put("layout/activity_add_join_0", com.nordator.kaier.R.layout.activity_add_join);
      sKeys.put("layout/activity_add_pigeon_info_0", com.nordator.kaier.R.layout.activity_add_pigeon_info);
      sKeys.put("layout/activity_add_submit_0", com.nordator.kaier.R.layout.activity_add_submit);
      // Key for activity_addition_book_layout, whose internal id is 8, placed after
      // activity_add_submit as in the outer table.
      sKeys.put("layout/activity_addition_book_layout_0", com.nordator.kaier.R.layout.activity_addition_book_layout);
      sKeys.put("layout/activity_award_account_0", com.nordator.kaier.R.layout.activity_award_account);
      sKeys.put("layout/activity_award_pigeon_0", com.nordator.kaier.R.layout.activity_award_pigeon);
      sKeys.put("layout/activity_award_record_0", com.nordator.kaier.R.layout.activity_award_record);
      sKeys.put("layout/activity_award_search_0", com.nordator.kaier.R.layout.activity_award_search);
      sKeys.put("layout/activity_breed_center_0", com.nordator.kaier.R.layout.activity_breed_center);
      sKeys.put("layout/activity_change_group_0", com.nordator.kaier.R.layout.activity_change_group);
      sKeys.put("layout/activity_city_list_0", com.nordator.kaier.R.layout.activity_city_list);
      sKeys.put("layout/activity_collect_pigeon_0", com.nordator.kaier.R.layout.activity_collect_pigeon);
      sKeys.put("layout/activity_collect_pigeon_info_0", com.nordator.kaier.R.layout.activity_collect_pigeon_info);
      sKeys.put("layout/activity_collect_pigeon_layout_0", com.nordator.kaier.R.layout.activity_collect_pigeon_layout);
      sKeys.put("layout/activity_collect_pigeon_list_0", com.nordator.kaier.R.layout.activity_collect_pigeon_list);
      sKeys.put("layout/activity_edit_match_book_0", com.nordator.kaier.R.layout.activity_edit_match_book);
      sKeys.put("layout/activity_edit_match_book_detail_0", com.nordator.kaier.R.layout.activity_edit_match_book_detail);
      sKeys.put("layout/activity_elite_book_layout_0", com.nordator.kaier.R.layout.activity_elite_book_layout);
      sKeys.put("layout/activity_elite_check_list_detail_0", com.nordator.kaier.R.layout.activity_elite_check_list_detail);
      sKeys.put("layout/activity_elite_cheklist_0", com.nordator.kaier.R.layout.activity_elite_cheklist);
      sKeys.put("layout/activity_elite_game_list_0", com.nordator.kaier.R.layout.activity_elite_game_list);
      sKeys.put("layout/activity_elite_info_detail_0", com.nordator.kaier.R.layout.activity_elite_info_detail);
      sKeys.put("layout/activity_elite_join_0", com.nordator.kaier.R.layout.activity_elite_join);
      sKeys.put("layout/activity_elite_submit_0", com.nordator.kaier.R.layout.activity_elite_submit);
      sKeys.put("layout/activity_enter_shed_0", com.nordator.kaier.R.layout.activity_enter_shed);
      sKeys.put("layout/activity_enter_shed_edit_0", com.nordator.kaier.R.layout.activity_enter_shed_edit);
      sKeys.put("layout/activity_enter_shed_home_activity_0", com.nordator.kaier.R.layout.activity_enter_shed_home_activity);
      sKeys.put("layout/activity_enter_shed_info_0", com.nordator.kaier.R.layout.activity_enter_shed_info);
      sKeys.put("layout/activity_enter_shed_order_0", com.nordator.kaier.R.layout.activity_enter_shed_order);
      sKeys.put("layout/activity_enter_shed_photo_list_0", com.nordator.kaier.R.layout.activity_enter_shed_photo_list);
      sKeys.put("layout/activity_enter_shed_pigeon_0", com.nordator.kaier.R.layout.activity_enter_shed_pigeon);
      sKeys.put("layout/activity_enter_shed_state_activity_0", com.nordator.kaier.R.layout.activity_enter_shed_state_activity);
      sKeys.put("layout/activity_entrance_photo_search_0", com.nordator.kaier.R.layout.activity_entrance_photo_search);
      sKeys.put("layout/activity_exhibition_pigeon_0", com.nordator.kaier.R.layout.activity_exhibition_pigeon);
      sKeys.put("layout/activity_feedback_layout_0", com.nordator.kaier.R.layout.activity_feedback_layout);
      sKeys.put("layout/activity_forgetpassword_0", com.nordator.kaier.R.layout.activity_forgetpassword);
      sKeys.put("layout/activity_game_info_0", com.nordator.kaier.R.layout.activity_game_info);
      sKeys.put("layout/activity_group_book_layout_0", com.nordator.kaier.R.layout.activity_group_book_layout);
      sKeys.put("layout/activity_group_entry_detail_0", com.nordator.kaier.R.layout.activity_group_entry_detail);
      sKeys.put("layout/activity_group_game_list_0", com.nordator.kaier.R.layout.activity_group_game_list);
      sKeys.put("layout/activity_group_join_0", com.nordator.kaier.R.layout.activity_group_join);
      sKeys.put("layout/activity_guid_0", com.nordator.kaier.R.layout.activity_guid);
      sKeys.put("layout/activity_horiental_scroll_menu_0", com.nordator.kaier.R.layout.activity_horiental_scroll_menu);
      sKeys.put("layout/activity_hot_tools_0", com.nordator.kaier.R.layout.activity_hot_tools);
      sKeys.put("layout/activity_identify_0", com.nordator.kaier.R.layout.activity_identify);
      sKeys.put("layout/activity_level_game_list_0", com.nordator.kaier.R.layout.activity_level_game_list);
      sKeys.put("layout/activity_level_game_task_0", com.nordator.kaier.R.layout.activity_level_game_task);
      sKeys.put("layout/activity_login_0", com.nordator.kaier.R.layout.activity_login);
      // Worked round trip: layout/activity_main_0 gives R.layout.activity_main here,
      // INTERNAL_LAYOUT_ID_LOOKUP gives 53, and internalGetViewDataBinding1 accepts the same
      // string as the tag.
      sKeys.put("layout/activity_main_0", com.nordator.kaier.R.layout.activity_main);
      sKeys.put("layout/activity_match_book_0", com.nordator.kaier.R.layout.activity_match_book);
      sKeys.put("layout/activity_match_book_history_0", com.nordator.kaier.R.layout.activity_match_book_history);
      sKeys.put("layout/activity_match_book_history_info_0", com.nordator.kaier.R.layout.activity_match_book_history_info);
      sKeys.put("layout/activity_match_book_list_0", com.nordator.kaier.R.layout.activity_match_book_list);
      // Key for internal id 58. Entries appear in the same sorted-name order as in the outer
      // static block.
      sKeys.put("layout/activity_match_booked_detail_0", com.nordator.kaier.R.layout.activity_match_booked_detail);
      sKeys.put("layout/activity_match_elite_book_0", com.nordator.kaier.R.layout.activity_match_elite_book);
      sKeys.put("layout/activity_member_info_detail_0", com.nordator.kaier.R.layout.activity_member_info_detail);
      sKeys.put("layout/activity_member_list_0", com.nordator.kaier.R.layout.activity_member_list);
      sKeys.put("layout/activity_message_detail_0", com.nordator.kaier.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", com.nordator.kaier.R.layout.activity_message_list);
      sKeys.put("layout/activity_message_type_0", com.nordator.kaier.R.layout.activity_message_type);
      sKeys.put("layout/activity_my_account_0", com.nordator.kaier.R.layout.activity_my_account);
      sKeys.put("layout/activity_my_award_account_0", com.nordator.kaier.R.layout.activity_my_award_account);
      sKeys.put("layout/activity_my_group_0", com.nordator.kaier.R.layout.activity_my_group);
      sKeys.put("layout/activity_my_message_0", com.nordator.kaier.R.layout.activity_my_message);
      sKeys.put("layout/activity_my_pigeon_detail_0", com.nordator.kaier.R.layout.activity_my_pigeon_detail);
      sKeys.put("layout/activity_my_pigeon_list_0", com.nordator.kaier.R.layout.activity_my_pigeon_list);
      sKeys.put("layout/activity_my_score_0", com.nordator.kaier.R.layout.activity_my_score);
      sKeys.put("layout/activity_name_list_0", com.nordator.kaier.R.layout.activity_name_list);
      sKeys.put("layout/activity_new_pigeon_add_0", com.nordator.kaier.R.layout.activity_new_pigeon_add);
      sKeys.put("layout/activity_nick_name_set_0", com.nordator.kaier.R.layout.activity_nick_name_set);
      sKeys.put("layout/activity_organizer_list_0", com.nordator.kaier.R.layout.activity_organizer_list);
      sKeys.put("layout/activity_pay_detail_0", com.nordator.kaier.R.layout.activity_pay_detail);
      sKeys.put("layout/activity_pay_detail_submit_0", com.nordator.kaier.R.layout.activity_pay_detail_submit);
      sKeys.put("layout/activity_personal_info_0", com.nordator.kaier.R.layout.activity_personal_info);
      sKeys.put("layout/activity_proxy_member_list_0", com.nordator.kaier.R.layout.activity_proxy_member_list);
      sKeys.put("layout/activity_proxy_select_list_0", com.nordator.kaier.R.layout.activity_proxy_select_list);
      sKeys.put("layout/activity_proxy_shed_list_0", com.nordator.kaier.R.layout.activity_proxy_shed_list);
      sKeys.put("layout/activity_query_score_0", com.nordator.kaier.R.layout.activity_query_score);
      sKeys.put("layout/activity_recommend_list_0", com.nordator.kaier.R.layout.activity_recommend_list);
      sKeys.put("layout/activity_refund_account_0", com.nordator.kaier.R.layout.activity_refund_account);
      sKeys.put("layout/activity_refund_record_0", com.nordator.kaier.R.layout.activity_refund_record);
      sKeys.put("layout/activity_scan_check_layout_0", com.nordator.kaier.R.layout.activity_scan_check_layout);
      sKeys.put("layout/activity_scan_visit_scene_detail_0", com.nordator.kaier.R.layout.activity_scan_visit_scene_detail);
      sKeys.put("layout/activity_score_info_0", com.nordator.kaier.R.layout.activity_score_info);
      // The 2 just before _0 in this key is part of the layout name activity_score_info2, not a
      // separate suffix.
      sKeys.put("layout/activity_score_info2_0", com.nordator.kaier.R.layout.activity_score_info2);
      sKeys.put("layout/activity_search_0", com.nordator.kaier.R.layout.activity_search);
      sKeys.put("layout/activity_select_address_0", com.nordator.kaier.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_group_pigeon_0", com.nordator.kaier.R.layout.activity_select_group_pigeon);
      sKeys.put("layout/activity_service_list_0", com.nordator.kaier.R.layout.activity_service_list);
      sKeys.put("layout/activity_shed_list_0", com.nordator.kaier.R.layout.activity_shed_list);
      sKeys.put("layout/activity_shed_main_0", com.nordator.kaier.R.layout.activity_shed_main);
      sKeys.put("layout/activity_shop_address_add_0", com.nordator.kaier.R.layout.activity_shop_address_add);
      sKeys.put("layout/activity_shop_address_cheklist_0", com.nordator.kaier.R.layout.activity_shop_address_cheklist);
      sKeys.put("layout/activity_specify_check_list_detail_0", com.nordator.kaier.R.layout.activity_specify_check_list_detail);
      sKeys.put("layout/activity_specify_cheklist_0", com.nordator.kaier.R.layout.activity_specify_cheklist);
      sKeys.put("layout/activity_specify_game_list_0", com.nordator.kaier.R.layout.activity_specify_game_list);
      sKeys.put("layout/activity_specify_group_select_0", com.nordator.kaier.R.layout.activity_specify_group_select);
      sKeys.put("layout/activity_specify_pigeon_select_0", com.nordator.kaier.R.layout.activity_specify_pigeon_select);
      sKeys.put("layout/activity_specify_submit_0", com.nordator.kaier.R.layout.activity_specify_submit);
      sKeys.put("layout/activity_transfer_edit_match_book_0", com.nordator.kaier.R.layout.activity_transfer_edit_match_book);
      sKeys.put("layout/activity_transfer_in_0", com.nordator.kaier.R.layout.activity_transfer_in);
      sKeys.put("layout/activity_transfer_match_book_0", com.nordator.kaier.R.layout.activity_transfer_match_book);
      sKeys.put("layout/activity_transfer_out_0", com.nordator.kaier.R.layout.activity_transfer_out);
      sKeys.put("layout/activity_visit_book_layout_0", com.nordator.kaier.R.layout.activity_visit_book_layout);
      sKeys.put("layout/activity_visit_hotel_layout_0", com.nordator.kaier.R.layout.activity_visit_hotel_layout);
      sKeys.put("layout/activity_visit_no_detail_0", com.nordator.kaier.R.layout.activity_visit_no_detail);
      sKeys.put("layout/activity_visit_no_submit_0", com.nordator.kaier.R.layout.activity_visit_no_submit);
      sKeys.put("layout/activity_visit_refund_account_0", com.nordator.kaier.R.layout.activity_visit_refund_account);
      sKeys.put("layout/activity_visit_refund_detail_0", com.nordator.kaier.R.layout.activity_visit_refund_detail);
      sKeys.put("layout/activity_visit_scene_detail_0", com.nordator.kaier.R.layout.activity_visit_scene_detail);
      sKeys.put("layout/activity_visit_scene_submit_0", com.nordator.kaier.R.layout.activity_visit_scene_submit);
      sKeys.put("layout/activity_visit_video_detail_0", com.nordator.kaier.R.layout.activity_visit_video_detail);
      sKeys.put("layout/activity_visit_video_list_0", com.nordator.kaier.R.layout.activity_visit_video_list);
      sKeys.put("layout/activity_visit_video_submit_0", com.nordator.kaier.R.layout.activity_visit_video_submit);
      sKeys.put("layout/activity_visit_way_select_0", com.nordator.kaier.R.layout.activity_visit_way_select);
      sKeys.put("layout/activity_welfare_footerprint_0", com.nordator.kaier.R.layout.activity_welfare_footerprint);
      // First fragment_ key, matching internal id 121.
      sKeys.put("layout/fragment_all_score_0", com.nordator.kaier.R.layout.fragment_all_score);
      sKeys.put("layout/fragment_breed_list_0", com.nordator.kaier.R.layout.fragment_breed_list);
      sKeys.put("layout/fragment_collect_pigeon_0", com.nordator.kaier.R.layout.fragment_collect_pigeon);
      sKeys.put("layout/fragment_enter_shed_0", com.nordator.kaier.R.layout.fragment_enter_shed);
      sKeys.put("layout/fragment_enter_shed_picture_reject_list_0", com.nordator.kaier.R.layout.fragment_enter_shed_picture_reject_list);
      sKeys.put("layout/fragment_enter_shed_picture_wait_list_0", com.nordator.kaier.R.layout.fragment_enter_shed_picture_wait_list);
      sKeys.put("layout/fragment_group_0", com.nordator.kaier.R.layout.fragment_group);
      sKeys.put("layout/fragment_match_book_list_0", com.nordator.kaier.R.layout.fragment_match_book_list);
      sKeys.put("layout/fragment_match_booked_0", com.nordator.kaier.R.layout.fragment_match_booked);
      sKeys.put("layout/fragment_match_elite_book_list_0", com.nordator.kaier.R.layout.fragment_match_elite_book_list);
      sKeys.put("layout/fragment_match_state_0", com.nordator.kaier.R.layout.fragment_match_state);
      sKeys.put("layout/fragment_my_group_0", com.nordator.kaier.R.layout.fragment_my_group);
      sKeys.put("layout/fragment_my_score_0", com.nordator.kaier.R.layout.fragment_my_score);
      sKeys.put("layout/fragment_name_list_0", com.nordator.kaier.R.layout.fragment_name_list);
      sKeys.put("layout/fragment_pigeon_detail_0", com.nordator.kaier.R.layout.fragment_pigeon_detail);
      sKeys.put("layout/fragment_pigeon_news_0", com.nordator.kaier.R.layout.fragment_pigeon_news);
      sKeys.put("layout/fragment_projecttype_0", com.nordator.kaier.R.layout.fragment_projecttype);
      sKeys.put("layout/fragment_proxy_list_0", com.nordator.kaier.R.layout.fragment_proxy_list);
      sKeys.put("layout/fragment_shed_common_list_0", com.nordator.kaier.R.layout.fragment_shed_common_list);
      sKeys.put("layout/fragment_shed_list_0", com.nordator.kaier.R.layout.fragment_shed_list);
      sKeys.put("layout/fragment_tab_home_0", com.nordator.kaier.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_mine_layout_0", com.nordator.kaier.R.layout.fragment_tab_mine_layout);
      sKeys.put("layout/fragment_tab_score_0", com.nordator.kaier.R.layout.fragment_tab_score);
      // First item_ key, matching internal id 144.
      sKeys.put("layout/item_add_book_list_0", com.nordator.kaier.R.layout.item_add_book_list);
      sKeys.put("layout/item_address_list_0", com.nordator.kaier.R.layout.item_address_list);
      sKeys.put("layout/item_advbanner_layout_0", com.nordator.kaier.R.layout.item_advbanner_layout);
      sKeys.put("layout/item_agent_member_list_0", com.nordator.kaier.R.layout.item_agent_member_list);
      sKeys.put("layout/item_agent_shed_list_0", com.nordator.kaier.R.layout.item_agent_shed_list);
      sKeys.put("layout/item_all_score_0", com.nordator.kaier.R.layout.item_all_score);
      sKeys.put("layout/item_az_city_0", com.nordator.kaier.R.layout.item_az_city);
      sKeys.put("layout/item_book_list_0", com.nordator.kaier.R.layout.item_book_list);
      // item_booked_match, internal id 152, follows item_book_list here as in the outer table.
      sKeys.put("layout/item_booked_match_0", com.nordator.kaier.R.layout.item_booked_match);
      sKeys.put("layout/item_breed_article_0", com.nordator.kaier.R.layout.item_breed_article);
      sKeys.put("layout/item_change_group_0", com.nordator.kaier.R.layout.item_change_group);
      sKeys.put("layout/item_city_0", com.nordator.kaier.R.layout.item_city);
      sKeys.put("layout/item_collect_0", com.nordator.kaier.R.layout.item_collect);
      sKeys.put("layout/item_collect_pigeon_list_0", com.nordator.kaier.R.layout.item_collect_pigeon_list);
      sKeys.put("layout/item_collect_sum_0", com.nordator.kaier.R.layout.item_collect_sum);
      sKeys.put("layout/item_customer_list_0", com.nordator.kaier.R.layout.item_customer_list);
      sKeys.put("layout/item_elite_book_list_0", com.nordator.kaier.R.layout.item_elite_book_list);
      sKeys.put("layout/item_game_list_0", com.nordator.kaier.R.layout.item_game_list);
      sKeys.put("layout/item_game_list_in_shed_0", com.nordator.kaier.R.layout.item_game_list_in_shed);
      sKeys.put("layout/item_give_pigeon_0", com.nordator.kaier.R.layout.item_give_pigeon);
      sKeys.put("layout/item_group_book_list_0", com.nordator.kaier.R.layout.item_group_book_list);
      sKeys.put("layout/item_group_list_0", com.nordator.kaier.R.layout.item_group_list);
      sKeys.put("layout/item_group_ring_list_0", com.nordator.kaier.R.layout.item_group_ring_list);
      sKeys.put("layout/item_guid_layout_0", com.nordator.kaier.R.layout.item_guid_layout);
      sKeys.put("layout/item_home_recommend_0", com.nordator.kaier.R.layout.item_home_recommend);
      sKeys.put("layout/item_hot_0", com.nordator.kaier.R.layout.item_hot);
      sKeys.put("layout/item_hot_recommend_0", com.nordator.kaier.R.layout.item_hot_recommend);
      sKeys.put("layout/item_match_detail_article_0", com.nordator.kaier.R.layout.item_match_detail_article);
      sKeys.put("layout/item_match_list_0", com.nordator.kaier.R.layout.item_match_list);
      sKeys.put("layout/item_match_no_img_list_0", com.nordator.kaier.R.layout.item_match_no_img_list);
      sKeys.put("layout/item_member_group_list_0", com.nordator.kaier.R.layout.item_member_group_list);
      sKeys.put("layout/item_member_list_0", com.nordator.kaier.R.layout.item_member_list);
      sKeys.put("layout/item_menu_layout_0", com.nordator.kaier.R.layout.item_menu_layout);
      sKeys.put("layout/item_mine_grid_layout_0", com.nordator.kaier.R.layout.item_mine_grid_layout);
      sKeys.put("layout/item_mine_list_layout_0", com.nordator.kaier.R.layout.item_mine_list_layout);
      sKeys.put("layout/item_mine_score_0", com.nordator.kaier.R.layout.item_mine_score);
      sKeys.put("layout/item_my_group_0", com.nordator.kaier.R.layout.item_my_group);
      sKeys.put("layout/item_my_group_item_0", com.nordator.kaier.R.layout.item_my_group_item);
      sKeys.put("layout/item_name_list_0", com.nordator.kaier.R.layout.item_name_list);
      sKeys.put("layout/item_near_poi_0", com.nordator.kaier.R.layout.item_near_poi);
      sKeys.put("layout/item_notice_list_0", com.nordator.kaier.R.layout.item_notice_list);
      sKeys.put("layout/item_pigeon_0", com.nordator.kaier.R.layout.item_pigeon);
      sKeys.put("layout/item_pigeon_group_info_0", com.nordator.kaier.R.layout.item_pigeon_group_info);
      sKeys.put("layout/item_pigeon_group_info_pigeon_0", com.nordator.kaier.R.layout.item_pigeon_group_info_pigeon);
      sKeys.put("layout/item_pigeon_group_info_ring_0", com.nordator.kaier.R.layout.item_pigeon_group_info_ring);
      sKeys.put("layout/item_pop_text_constraint_0", com.nordator.kaier.R.layout.item_pop_text_constraint);
      sKeys.put("layout/item_proxy_0", com.nordator.kaier.R.layout.item_proxy);
      sKeys.put("layout/item_recommend_article_0", com.nordator.kaier.R.layout.item_recommend_article);
      sKeys.put("layout/item_recommend_shed_article_0", com.nordator.kaier.R.layout.item_recommend_shed_article);
      sKeys.put("layout/item_ring_list_0", com.nordator.kaier.R.layout.item_ring_list);
      sKeys.put("layout/item_ring_member_list_0", com.nordator.kaier.R.layout.item_ring_member_list);
      sKeys.put("layout/item_ring_select_0", com.nordator.kaier.R.layout.item_ring_select);
      sKeys.put("layout/item_schedule_0", com.nordator.kaier.R.layout.item_schedule);
      sKeys.put("layout/item_search_position_0", com.nordator.kaier.R.layout.item_search_position);
      sKeys.put("layout/item_shed_list_0", com.nordator.kaier.R.layout.item_shed_list);
      sKeys.put("layout/item_visit_book_list_0", com.nordator.kaier.R.layout.item_visit_book_list);
      sKeys.put("layout/item_webcontainer_menu_0", com.nordator.kaier.R.layout.item_webcontainer_menu);
      // item_welfare_article, internal id 201, is handled in internalGetViewDataBinding4.
      sKeys.put("layout/item_welfare_article_0", com.nordator.kaier.R.layout.item_welfare_article);
      sKeys.put("layout/view_title_layout_0", com.nordator.kaier.R.layout.view_title_layout);
      sKeys.put("layout/view_top_search_0", com.nordator.kaier.R.layout.view_top_search);
      // Last of 204 entries. If a layout were added here without its SparseIntArray entry and
      // case, getLayoutId would return a value that getDataBinder then answers with null.
      sKeys.put("layout/view_top_search_search_0", com.nordator.kaier.R.layout.view_top_search_search);
    }
  }
}
