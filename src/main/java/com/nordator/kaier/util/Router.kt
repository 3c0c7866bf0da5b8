package com.nordator.kaier.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.ui.login.activity.LoginActivity
import com.nordator.kaier.ui.breed.BreedCenterActivity
import com.nordator.kaier.ui.collectpigeon.AddPigeonInfoActivity
import com.nordator.kaier.ui.collectpigeon.CollectPigeonActivity
import com.nordator.kaier.ui.collectpigeon.MyPigeonDetailActivity
import com.nordator.kaier.ui.collectpigeon.SelectAddressActivity
import com.nordator.kaier.ui.entershed.EnterShedHomeActivity
import com.nordator.kaier.ui.entershed.EnterShedListActivity
import com.nordator.kaier.ui.entershed.EnterShedStateActivity
import com.nordator.kaier.ui.entershedorder.EnterShedOrderActivity
import com.nordator.kaier.ui.entershedpigeon.EnterShedPigeonActivity
import com.nordator.kaier.ui.feedback.FeedbackActivity
import com.nordator.kaier.ui.home.HotRecommendActivity
import com.nordator.kaier.ui.login.activity.ForgetPasswordActivity
import com.nordator.kaier.ui.login.activity.UserServiceActivity
import com.nordator.kaier.ui.match.account.MyAwardAccountActivity
import com.nordator.kaier.ui.match.add.AddBookListActivity
import com.nordator.kaier.ui.match.add.AddCheckListActivity
import com.nordator.kaier.ui.match.add.AddGameListActivity
import com.nordator.kaier.ui.match.add.AddJoinActivity
import com.nordator.kaier.ui.match.add.AddListDetailActivity
import com.nordator.kaier.ui.match.add.AddSubmitActivity
import com.nordator.kaier.ui.match.award.AwardPigeonActivity
import com.nordator.kaier.ui.match.award.AwardSearchActivity
import com.nordator.kaier.ui.match.book.EditMatchBookActivity
import com.nordator.kaier.ui.match.book.EditMatchBookDetailActivity
import com.nordator.kaier.ui.match.book.MatchBookActivity
import com.nordator.kaier.ui.match.book.MatchBookHistoryActivity
import com.nordator.kaier.ui.match.book.MatchBookListActivity
import com.nordator.kaier.ui.match.book.MatchDetailActivity
import com.nordator.kaier.ui.match.book.MatchEliteBookActivity
import com.nordator.kaier.ui.match.elite.EliteBookListActivity
import com.nordator.kaier.ui.match.elite.EliteCheckListActivity
import com.nordator.kaier.ui.match.elite.EliteGameListActivity
import com.nordator.kaier.ui.match.elite.EliteJoinActivity
import com.nordator.kaier.ui.match.elite.EliteListDetailActivity
import com.nordator.kaier.ui.match.elite.EliteSubmitActivity
import com.nordator.kaier.ui.match.entranceshed.EntrancePhotoSearchActivity
import com.nordator.kaier.ui.match.group.GroupBookListActivity
import com.nordator.kaier.ui.match.group.GroupGameListActivity
import com.nordator.kaier.ui.match.group.GroupJoinActivity
import com.nordator.kaier.ui.match.level.ChangeGroupActivity
import com.nordator.kaier.ui.match.level.LevelGameListActivity
import com.nordator.kaier.ui.match.level.LevelGameTastActivity
import com.nordator.kaier.ui.match.level.MyGroupActivity
import com.nordator.kaier.ui.match.level.NameListActivity
import com.nordator.kaier.ui.match.level.PayDetailActivity
import com.nordator.kaier.ui.match.level.PayDetailSubmitActivity
import com.nordator.kaier.ui.match.level.SelectGroupPigeonActivity
import com.nordator.kaier.ui.match.list.MatchListActivity
import com.nordator.kaier.ui.match.member.EliteBookInfoActivity
import com.nordator.kaier.ui.match.member.MatchBookInfoActivity
import com.nordator.kaier.ui.match.specify.SpecifyCheckListActivity
import com.nordator.kaier.ui.match.specify.SpecifyGameListActivity
import com.nordator.kaier.ui.match.specify.SpecifyListDetailActivity
import com.nordator.kaier.ui.match.specify.SpecifySelectGroupActivity
import com.nordator.kaier.ui.match.specify.SpecifySelectPigeonActivity
import com.nordator.kaier.ui.match.specify.SpecifySubmitActivity
import com.nordator.kaier.ui.match.visit.VisitBookListActivity
import com.nordator.kaier.ui.match.visit.VisitHotelBookActivity
import com.nordator.kaier.ui.match.visit.VisitNoDetailActivity
import com.nordator.kaier.ui.match.visit.VisitNoSubmitActivity
import com.nordator.kaier.ui.match.visit.VisitRefundAccountActivity
import com.nordator.kaier.ui.match.visit.VisitRefundDetailActivity
import com.nordator.kaier.ui.match.visit.VisitSceneDetailActivity
import com.nordator.kaier.ui.match.visit.VisitSceneScanResultActivity
import com.nordator.kaier.ui.match.visit.VisitSceneSubmitActivity
import com.nordator.kaier.ui.match.visit.VisitVideoDetailActivity
import com.nordator.kaier.ui.match.visit.VisitVideoListActivity
import com.nordator.kaier.ui.match.visit.VisitVideoSubmitActivity
import com.nordator.kaier.ui.match.visit.VisitWaySelectActivity
import com.nordator.kaier.ui.message.MessageDetailActivity
import com.nordator.kaier.ui.message.MessageTypeActivity
import com.nordator.kaier.ui.message.MyMessageActivity
import com.nordator.kaier.ui.mine.abount.AboutActivity
import com.nordator.kaier.ui.mine.abount.RecommendActivity
import com.nordator.kaier.ui.mine.agent.ProxyMemberListActivity
import com.nordator.kaier.ui.mine.agent.ProxyShedListActivity
import com.nordator.kaier.ui.mine.info.DeliveryAddressListActivity
import com.nordator.kaier.ui.mine.info.DeliverySetActivity
import com.nordator.kaier.ui.mine.info.IdentifyActivity
import com.nordator.kaier.ui.mine.info.NickNameActivity
import com.nordator.kaier.ui.mine.info.PersonalInfoActivity
import com.nordator.kaier.ui.mine.myaccount.AddEditAccountActivity
import com.nordator.kaier.ui.mine.myaccount.AwardAccountActivity
import com.nordator.kaier.ui.mine.myaccount.AwardRecordActivity
import com.nordator.kaier.ui.mine.myaccount.CustomerListActivity
import com.nordator.kaier.ui.mine.myaccount.MyAccountActivity
import com.nordator.kaier.ui.mine.myaccount.RefundAccountActivity
import com.nordator.kaier.ui.mine.myaccount.RefundRecordActivity
import com.nordator.kaier.ui.mine.myaccount.TransferEditMatchBookActivity
import com.nordator.kaier.ui.mine.myaccount.TransferMatchBookActivity
import com.nordator.kaier.ui.mine.myaccount.TransferShedInActivity
import com.nordator.kaier.ui.mine.myaccount.TransferShedOutActivity
import com.nordator.kaier.ui.prew.ImagePreDownloadActivity
import com.nordator.kaier.ui.scan.ScanActivity
import com.nordator.kaier.ui.score.CollectPigeonListActivity
import com.nordator.kaier.ui.score.ScoreInfo2Activity
import com.nordator.kaier.ui.score.ScoreInfoActivity
import com.nordator.kaier.ui.search.SearchActivity
import com.nordator.kaier.ui.shed.ShedListActivity
import com.nordator.kaier.ui.shed.ShedMainActivity
import com.nordator.kaier.ui.tools.HotToolsActivity
import com.nordator.kaier.ui.tools.ScanCheckActivity
import com.nordator.kaier.ui.web.WebViewActivity
import com.nordator.kaier.ui.welfare.WelfareFootprintActivity
import java.io.Serializable

/**
 * A Kotlin object, so the constants and routeHandlers are built once, on first access to any
 * member, and every caller shares them.
 */
object Router {
    /**
     * Every route key begins with this prefix. Uri.parse reads "xingxiaoxin" as the scheme and
     * reads the text after "//", up to the next "/", "?" or "#", as the host.
     */
    private const val SCHEME = "xingxiaoxin://"
    private fun route(path: String): String = "$SCHEME$path"

    // 基础
    val ROUTE_LOGIN = route("login")
    /**
     * The handlers for SEARCH and POPULAR_RECOMMEND ignore params, so a query string on these
     * links adds no extras.
     */
    val ROUTE_SEARCH = route("search")
    val ROUTE_POPULAR_RECOMMEND = route("popularRecommend")

    // 鸽舍
    val ROUTE_BREED_CENTER = route("breedingCenter")
    /**
     * Starts the same CollectPigeonActivity as ROUTE_COLLECT; the two keys differ only in the
     * string a link carries.
     */
    val ROUTE_SUBMIT_PIGEON_LIST = route("submitPigeonList")
    /**
     * Like ROUTE_AGENT_GAME_DETAIL below, this key starts MatchDetailActivity with the merged
     * params, so both links reach one screen.
     */
    val ROUTE_GAME_SPECIFIC = route("gameSpecific")
    val ROUTE_AGENT_GAME_DETAIL = route("agentGameDetail")
    val ROUTE_WEB = route("web")
    val ROUTE_SHED = route("shed")
    val ROUTE_COLLECT = route("collectPigeon")
    val ROUTE_PUBLIC_WELFARE = route("publicWelfare")
    val ROUTE_HOT_TOOLS = route("tools")
    val ROUTE_FEEDBACK = route("feedback")
    val ROUTE_MESSAGE_ENTRANCE = route("messageEntrance")
    /**
     * messageDetail starts MessageTypeActivity, while messageContent starts MessageDetailActivity.
     * The handler map decides the screen, not the key name.
     */
    val ROUTE_MESSAGE_DETAIL = route("messageDetail")
    val ROUTE_MESSAGE_CONTENT = route("messageContent")
    /**
     * Mapped to noScreen, so navigating here only logs a warning and opens nothing. The ELITE,
     * GROUP, KING and PLAYOFFS _END keys behave the same way.
     */
    val ROUTE_MY_RACE = route("myRace")
    val ROUTE_ALL_RACE = route("allRaces")
    val ROUTE_RECOMMEND_DOWNLOAD = route("recommendDownload")
    val ROUTE_SCAN = route("scan")
    val ROUTE_ABOUT_SOFTWARE = route("aboutSoftware")
    val ROUTE_RETRIEVE_PASSWORD = route("retrievePassword")
    val ROUTE_REAL_NAME = route("realnameAuthentication")

    // 照片管理
    val ROUTE_ENTER_SHED_ORDER = route("enterShedOrder")//照片管理-通过报名照片
    val ROUTE_ENTER_SHED_PIGEON = route("enterShedPigeon")//照片管理-通过鸽子照片
    /**
     * Starts EnterShedHomeActivity with params, while the two keys above start their screens with
     * no extras at all.
     */
    val ROUTE_ENTER_SHED_PHOTO_MANAGER_MAIN = route("enterShedPhotoManagerMain")//照片管理-会员管理页面
    // 个人中心
    val ROUTE_PROFILE = route("profile") //个人资料
    val ROUTE_VISIT_INFO = route("visitInfo") //领奖
    val ROUTE_RECEIVE_ACCOUNT = route("receiveAccount") //领奖记录
    //比赛达标
    val ROUTE_ELITE_LIST = route("eliteList")//精英赛
    val ROUTE_GROUP_LIST = route("groupList")//团体赛
    /**
     * Every KING key in routeHandlers resolves to a Specify* activity, and every PLAYOFFS key to
     * an Add* activity. Search by those prefixes when changing these screens.
     */
    val ROUTE_KING_LIST = route("kingList")//鸽王赛
    val ROUTE_PLAYOFFS_LIST = route("playoffsList")//对抗赛
    /**
     * Shares its trailing note with ROUTE_MULTIPLE_GAME_SUBMIT, but this key starts
     * LevelGameTastActivity, while that one starts PayDetailSubmitActivity.
     */
    val ROUTE_MULTIPLE_GAME_SIGNUP = route("multipleGameSignup")//多项目-参赛报名
    val ROUTE_VIDEO_VISIT = route("videoVisit")//视频探访
    val ROUTE_RESERVATION_LIST = route("reservationList")//预定列表
    val ROUTE_ENTER_SHED_PHOTO_USER_LIST = route("enterShedPhotoUserList")//照片管理-用户列表
    val ROUTE_AWARD_PIGEON_LIST = route("awardPigeonList")//我的领奖鸽
    val ROUTE_ANCESTRY_TEST = route("ancestryTest")//血统检测

    //我的信息
    val ROUTE_NICK_NAME = route("nickname")//修改昵称
    val ROUTE_SHIPPING_ADDRESS = route("shippingAddress")//收货地址列表
    val ROUTE_SHIPPING_ADDRESS_DETAIL = route("shippingAddressDetail")//地址详情
    val ROUTE_SOFTWARE_SERVICE_AGREEMENT = route("softwareServiceAgreement")//软件服务协议

    //代理管理
    val ROUTE_AGENT_SELECT_SHED = route("agentSelectShed")//选择鸽舍
    val ROUTE_AGENT_SELECT_USER = route("agentSelectUser")//选择用户

    //预定中心--比赛预定
    val ROUTE_BOOK_GAME = route("bookGame")//确认预定比赛
    val ROUTE_BOOK_INFO = route("bookInfo")//预定成功
    val ROUTE_BOOK_MODIFY = route("bookModify")//比赛分组修改
    /**
     * The map lookup compares strings exactly and is case-sensitive. The rebuilt key must
     * therefore read "BookModifyDetail" with a capital B to reach EditMatchBookDetailActivity.
     */
    val ROUTE_BOOK_MODIFY_DETAIL = route("BookModifyDetail")//比赛分组修改详情
    val ROUTE_BOOK_HISTORY = route("bookHistory")//比赛预定记录
    /**
     * Starts ScoreInfo2Activity, while ROUTE_RESULT_QUERY_RANK further down starts
     * ScoreInfoActivity.
     */
    val ROUTE_GAME_RESULT = route("gameResult")//成绩明细
    val ROUTE_VISIT_LIST = route("visitList")//探访列表
    val ROUTE_VIDEO_VISIT_SUBMIT = route("videoVisitSubmit")//视频探访提交
    val ROUTE_VIDEO_VISIT_RESULT = route("videoVisitResult")//视频探访结果
    val ROUTE_NOVISIT_SUBMIT = route("noVisitSubmit")//免视频提交
    val ROUTE_NOVISIT_RESULT = route("noVisitResult")//免视频结果
    /**
     * The same exact-match rule applies here: the lowercase "s" in "offlineVisitsubmit" is part of
     * the key a link must carry.
     */
    val ROUTE_OFFLINE_VISIT_SUBMIT = route("offlineVisitsubmit") //线下探访提交
    val ROUTE_OFFLINE_VISIT_RESULT = route("offlineVisitResult")//线下探访结果
    val ROUTE_OFFLINE_VISIT_HOTEL = route("offlineVisitHotel")//线下探访支持酒店接口
    //鸽舍
    val ROUTE_SHEDHOME = route("shedHome")

    //领奖赛鸽
    val ROUTE_AWARD_PIGEON_DISPLAY = route("awardPigeonDisplay")//赛鸽展示
    //我的赛鸽
    val ROUTE_COLLECT_LIST = route("collectList")//收藏的赛鸽列表

    //选拔赛
    val ROUTE_ELITE_SUBMIT = route("eliteSubmit")//精英赛-报名参赛
    val ROUTE_ELITE_CHOOSE_PIGEON = route("eliteChoosePigeon")//精英赛-选择鸽子直接报名
    val ROUTE_ELITE_INFO = route("eliteInfo")//精英赛-报名成功
    val ROUTE_ELITE_GAME_INFO = route("eliteGameInfo")//精英赛信息
    val ROUTE_ELITE_GAME = route("eliteGame")//精英赛
    val ROUTE_ELITE_OPERATION = route("eliteOperation")//精英赛操作
    val ROUTE_ELITE_END = route("eliteEnd")//精英赛结果
    val ROUTE_ELITE_PUBLIC = route("elitePublic")//精英赛公告
    val ROUTE_GROUP_OPERATION = route("groupOperation")//团体赛操作

    /**
     * Mapped to noScreen, like ROUTE_MY_RACE, so it only logs. ROUTE_GROUP_OPERATION above starts
     * GroupJoinActivity.
     */
    val ROUTE_GROUP_END = route("groupEnd")//团体赛信息
    val ROUTE_GROUP_PUBLIC = route("groupPublic")//团体赛公告

    val ROUTE_KING_OPERATION = route("kingOperation")//鸽王赛操作
    val ROUTE_KING_END = route("kingEnd")//鸽王赛信息
    val ROUTE_KING_CHOOSE_PIGEON = route("kingChoosePigeon")//鸽王赛-选择鸽子直接报名
    val ROUTE_KING_SELECT_GROUP = route("kingSelectGroup")//鸽王赛-选择参赛分组
    val ROUTE_KING_SUBMIT = route("kingSubmit")//鸽王赛-报名参赛
    val ROUTE_KING_INFO = route("kingInfo")//鸽王赛-报名成功

    val ROUTE_PLAYOFFS_OPERATION = route("playoffsOperation")//对抗赛操作
    val ROUTE_PLAYOFFS_END = route("playoffsEnd")//对抗赛信息
    val ROUTE_PLAYOFFS_CHOOSE_PIGEON = route("playoffsChoosePigeon")//对抗赛-选择鸽子直接报名
    val ROUTE_PLAYOFFS_SUBMIT = route("playoffsSubmit")//对抗赛-报名参赛
    val ROUTE_PLAYOFFS_INFO = route("playoffsInfo")//对抗赛-报名成功
    val ROUTE_PLAYOFFS_PUBLIC = route("playoffsPublic")//对抗赛公告

    val ROUTE_MULTIPLE_GAME_OPERATION = route("multipleGameOperation")//多项目赛操作
    val ROUTE_MULTIPLE_GAME_SUBMIT = route("multipleGameSubmit")//多项目-参赛报名
    val ROUTE_MULTIPLE_GAME_INFO = route("multipleGameInfo")//多项目-预报名成功/排队成功
    val ROUTE_MULTIPLE_GAME_GROUP = route("multipleGameGroup")//多项目-参赛报名选择团体赛
    val ROUTE_MULTIPLE_GAME_GROUP_OPERATION = route("multipleGameGroupOperation")//多项目-参赛报名-绑定团队赛
    val ROUTE_MULTIPLE_GAME_NAME = route("multipleGameName")//多项目-参赛报名-修改赛鸽名字
    /**
     * Starts SelectGroupPigeonActivity with the merged params.
     */
    val ROUTE_MULTIPLE_GAME_PIGEON = route("multipleGamePigeon")

    //赛鸽交易
    val ROUTE_SUBMIT_PIGEON_INFO = route("submitPigeonInfo")//寄卖赛鸽-寄卖须知
    val ROUTE_SUBMIT_PIGEON_CITY = route("submitPigeonCity")//寄卖赛鸽-提货城市
    val ROUTE_SUBMIT_PIGEON_MY = route("submitPigeonMy")//我的赛鸽
    /**
     * No entry in routeHandlers uses this key. navigateTo with it therefore takes the
     * unknown-route branch in handlePathRoute and only logs.
     */
    val ROUTE_SUBMIT_PIGEON_DETAIL = route("submitPigeonDetail")//寄卖详情

    val ROUTE_ENTER_SHED_PHOTO_USER_PREVIEW = route("enterShedPhotoUserPreview")//照片管理-预览
    val ROUTE_ENTER_SHED_PHOTO_MANAGER_TAKEN = route("enterShedPhotoManagerTaken")//照片管理-拍摄水印照片
    val ROUTE_ENTER_SHED_PHOTO_MANAGER_OPERATION = route("enterShedPhotoManagerOperation")//照片管理-操作界面

    val ROUTE_RESULT_QUERY_RANK = route("resultQueryRank")//团队赛查询名次

    //线下探访预定
    val ROUTE_OFFLINE_VISIT_REGISTER = route("offlineVisitRegister")
    //账户管理
    val ROUTE_MY_ACCOUNT = route("myAccount")//我的账户
    val ROUTE_REFUND_ACCOUNT = route("refundAccount")//退款列表
    val ROUTE_REFUND_RECORD = route("refundRecord")//退款记录
    /**
     * Starts AddEditAccountActivity, while the two refund keys above start RefundAccountActivity
     * and RefundRecordActivity.
     */
    val ROUTE_ACCOUNT_OPERATION = route("accountOperation")//账户操作记录
    val ROUTE_CONTACT_CUSTOMER_SERVICE = route("contactCustomerService")//联系客服

    //出入锁
    val ROUTE_TRANSFER_OUT_SHED_TOGAME = route("transferOutShedToGame")//转移出鸽舍
    val ROUTE_TRANSFER_IN_SHED_TOGAME = route("transferInShedToGame")//转移进鸽舍
    val ROUTE_TRANSFER_SHED_INFO_TOGAME = route("transferShedInfoToGame")//转移详情
    /**
     * Starts TransferEditMatchBookActivity. The SHED_INFO key above starts
     * TransferMatchBookActivity, and the OUT and IN keys start TransferShedOutActivity and
     * TransferShedInActivity.
     */
    val ROUTE_TRANSFER_SHED_BOOK_MODIFY = route("transferShedBookModify") //转移预定分组修改

    //奖励通知
    val ROUTE_AWARD_ACCOUNT = route("awardAccount")//领奖通知
    val ROUTE_AWARD_RECORD = route("awardRecord")//领奖记录

    //视频探访退款
    val ROUTE_VIDEO_VISIT_REFUNDACCOUNT = route("videoVisitRefundAccount")//视频退款账户
    /**
     * Starts VisitRefundDetailActivity, and the refund-account key above starts
     * VisitRefundAccountActivity. Both pass the merged params through.
     */
    val ROUTE_VIDEO_VISIT_REFUNDRECORD = route("videoVisitRefundRecord")//视频退款记录

    fun navigateTo(context: Context, route: String, params: Map<String, Any> = emptyMap()) {
        // 1. 解析路由和参数
        val (path, extractedParams) = parseRouteWithParams(route)
        // Map plus keeps the right-hand value when keys clash, so caller params override query
        // values. A query shedId=7 combined with params shedId=9 gives 9.
        val allParams = extractedParams + params
        // Dispatch uses only the rebuilt path; the query string never takes part in the lookup.
        handlePathRoute(context, path, allParams)
    }


    /**
     * Returns the lookup key and the query values, and never throws. Any exception falls back to
     * the raw route with an empty map.
     */
    private fun parseRouteWithParams(route: String): Pair<String, Map<String, Any>> {
        return try {
            // Uri.parse does not validate its input, so a malformed string still yields a Uri.
            // Failures surface later, for example when query names are read from a
            // non-hierarchical URI such as "mailto:x".
            val uri = Uri.parse(route)
            val params = mutableMapOf<String, Any>()

            // 2. 处理 HTTP/HTTPS URL - 转换为 ROUTE_WEB
            val path = if (route.startsWith("http://") || route.startsWith("https://")) {
                params["url"] = route
                ROUTE_WEB
            } else {
                // 3. 处理自定义 Scheme
                when {
                    // 如果有 host 则拼接 host + path
                    uri.host?.isNotEmpty() == true -> {
                        if (uri.scheme?.isNotEmpty() == true) {
                            "${uri.scheme}://${uri.host}${uri.path}"
                        } else {
                            // Reached when there is a host but no scheme, as in "//shedHome?x=1",
                            // which leaves "//shedHome". That matches no key, because every key
                            // includes the scheme. A route with no host at all, such as
                            // "shedHome?x=1", leaves "shedHome" and also misses.
                            route.substringBefore('?')
                        }
                    }
                    else -> route.substringBefore('?') // 否则只用 URL 的原始路径部分
                }
            }

            // 4. 提取所有查询参数并尝试转换类型
            uri.queryParameterNames?.forEach { key ->
                uri.getQueryParameter(key)?.let { value ->
                    // 尝试转换为 Int/Long，失败则保留 String
                    params.getOrPut(key) { value.toIntOrNull() ?: value.toLongOrNull() ?: value }
                }
            }

            // The query values are already typed at this point. "42" becomes Int 42, and
            // "3000000000" overflows Int and becomes Long. "12.5", "true" and an empty value stay
            // String. For a repeated key, getQueryParameter supplies only the first value.
            path to params

        } catch (e: Exception) {
            // A parse failure is logged rather than thrown, so a bad string never reaches the
            // caller as an exception from this method.
            Log.e("Router", "Failed to parse route: $route", e)
            // The raw route, including any query, becomes the key. It finds a handler only if the
            // whole string equals a key, and no params are extracted.
            route to emptyMap()
        }
    }

    /**
     * Looks up the exact key and hands the params to the handler unchanged.
     */
    private fun handlePathRoute(context: Context, route: String, params: Map<String, Any>) {
        val handler = routeHandlers[route] ?: run {
            Log.w("Router", "Unknown path route: $route")
            // Returns without starting anything, so the caller gets no signal beyond the warning
            // log.
            return
        }
        // Runs on the calling thread. Exceptions thrown by start, such as an activity that cannot
        // be found, are not caught here and reach the caller of navigateTo.
        handler.invoke(context, params)
    }


    /**
     * This map must stay below the ROUTE_ constants. Object properties initialize in declaration
     * order, so it can only read values declared above it. Keys are compared with equals, so a
     * match needs the exact scheme, host and case. If a key appeared twice, mapOf would keep the
     * later handler. Handlers written with _ ignore params and start their screen with no extras,
     * which drops the query values of those routes.
     */
    private val routeHandlers: Map<String, (Context, Map<String, Any>) -> Unit> = mapOf(
        ROUTE_SEARCH to { context, _ -> start(context, SearchActivity::class.java) },
        ROUTE_POPULAR_RECOMMEND to { context, _ -> start(context, HotRecommendActivity::class.java) },

        // 鸽舍
        ROUTE_SHED to { context, params -> start(context, ShedListActivity::class.java, params) },
        ROUTE_BREED_CENTER to { context, params -> start(context, BreedCenterActivity::class.java, params) },
        ROUTE_COLLECT to { context, params -> start(context, CollectPigeonActivity::class.java, params) },
        ROUTE_PUBLIC_WELFARE to { context, _ -> start(context, WelfareFootprintActivity::class.java) },
        ROUTE_HOT_TOOLS to { context, _ -> start(context, HotToolsActivity::class.java) },
        ROUTE_WEB to { context, params -> start(context, WebViewActivity::class.java, params) },
        ROUTE_FEEDBACK to { context, _ -> start(context, FeedbackActivity::class.java) },
        ROUTE_SUBMIT_PIGEON_LIST to { context, params -> start(context, CollectPigeonActivity::class.java, params) },
        ROUTE_GAME_SPECIFIC to { context, params -> start(context, MatchDetailActivity::class.java, params) },
        ROUTE_AGENT_GAME_DETAIL to { context, params -> start(context, MatchDetailActivity::class.java, params) },
        ROUTE_MESSAGE_ENTRANCE to { context, _ -> start(context, MyMessageActivity::class.java) },
        ROUTE_MESSAGE_DETAIL to { context, params -> start(context, MessageTypeActivity::class.java, params) },
        ROUTE_MESSAGE_CONTENT to { context, params -> start(context, MessageDetailActivity::class.java, params) },
        ROUTE_MY_RACE to noScreen(ROUTE_MY_RACE),
        ROUTE_ALL_RACE to { context, params -> start(context, MatchListActivity::class.java, params) },
        ROUTE_RECOMMEND_DOWNLOAD to { context, _ -> start(context, RecommendActivity::class.java) },
        ROUTE_ABOUT_SOFTWARE to { context, params -> start(context, AboutActivity::class.java, params) },

        // 照片管理
        ROUTE_ENTER_SHED_ORDER to { context, _ -> start(context, EnterShedOrderActivity::class.java) },
        ROUTE_ENTER_SHED_PIGEON to { context, _ -> start(context, EnterShedPigeonActivity::class.java) },

        // 账户操作
        ROUTE_LOGIN to { context, params -> start(context, LoginActivity::class.java, params) },
        ROUTE_RETRIEVE_PASSWORD to { context, params -> start(context, ForgetPasswordActivity::class.java, params) },
        ROUTE_REAL_NAME to { context, _ -> start(context, IdentifyActivity::class.java) },
        ROUTE_PROFILE to { context, _ -> start(context, PersonalInfoActivity::class.java) },
        ROUTE_VISIT_INFO to { context, params -> start(context, VisitWaySelectActivity::class.java, params) },
        ROUTE_RECEIVE_ACCOUNT to { context, params -> start(context, MyAwardAccountActivity::class.java, params) },
        // 领奖账户 and 领奖记录
        ROUTE_AWARD_ACCOUNT to { context, params -> start(context, AwardAccountActivity::class.java, params) },
        ROUTE_AWARD_RECORD to { context, params -> start(context, AwardRecordActivity::class.java, params) },

        // 视频探访退款账户 and 视频探访退款记录
        ROUTE_VIDEO_VISIT_REFUNDACCOUNT to { context, params -> start(context, VisitRefundAccountActivity::class.java, params) },
        ROUTE_VIDEO_VISIT_REFUNDRECORD to { context, params -> start(context, VisitRefundDetailActivity::class.java, params) },

        // 比赛达标
        ROUTE_ELITE_LIST to { context, params -> start(context, EliteGameListActivity::class.java, params) },
        ROUTE_GROUP_LIST to { context, params -> start(context, GroupGameListActivity::class.java, params) },
        ROUTE_KING_LIST to { context, params -> start(context, SpecifyGameListActivity::class.java, params) },
        ROUTE_PLAYOFFS_LIST to { context, params -> start(context, AddGameListActivity::class.java, params) },
        ROUTE_MULTIPLE_GAME_SIGNUP to { context, params ->
            start(context, LevelGameTastActivity::class.java, params)
        },
        ROUTE_VIDEO_VISIT to { context, params ->
            start(context, VisitVideoListActivity::class.java, params)
        },
        ROUTE_RESERVATION_LIST to { context, params -> start(context, MatchBookListActivity::class.java, params) },
        ROUTE_ENTER_SHED_PHOTO_USER_LIST to { context, params ->
            start(context, EntrancePhotoSearchActivity::class.java, params)
        },
        ROUTE_AWARD_PIGEON_LIST to { context, params ->
            start(context, AwardSearchActivity::class.java, params)
        },
        ROUTE_AWARD_PIGEON_DISPLAY to { context, params ->
            start(context, AwardPigeonActivity::class.java, params)
        },
        ROUTE_ANCESTRY_TEST to { context, params ->
            start(context, ScanCheckActivity::class.java, params)
        },

        // 个人信息
        ROUTE_NICK_NAME to { context, _ -> start(context, NickNameActivity::class.java) },
        ROUTE_SHIPPING_ADDRESS to { context, _ -> start(context, DeliveryAddressListActivity::class.java) },
        ROUTE_SHIPPING_ADDRESS_DETAIL to { context, params -> start(context, DeliverySetActivity::class.java, params) },
        ROUTE_SOFTWARE_SERVICE_AGREEMENT to { context, params -> start(context, UserServiceActivity::class.java, params) },
        // 代理管理
        ROUTE_AGENT_SELECT_SHED to { context, _ -> start(context, ProxyShedListActivity::class.java) },
        ROUTE_AGENT_SELECT_USER to { context, params -> start(context, ProxyMemberListActivity::class.java, params) },
        ROUTE_SCAN to { context, _ -> start(context, ScanActivity::class.java) },

        // 预定中心比赛预定
        ROUTE_BOOK_GAME to { context, params -> start(context, MatchBookActivity::class.java, params) },
        ROUTE_BOOK_INFO to { context, params -> start(context, MatchBookInfoActivity::class.java, params) },
        ROUTE_BOOK_MODIFY to { context, params -> start(context, EditMatchBookActivity::class.java, params) },
        ROUTE_BOOK_MODIFY_DETAIL to { context, params -> start(context, EditMatchBookDetailActivity::class.java, params) },
        ROUTE_BOOK_HISTORY to { context, params -> start(context, MatchBookHistoryActivity::class.java, params) },
        ROUTE_GAME_RESULT to { context, params -> start(context, ScoreInfo2Activity::class.java, params) },
        ROUTE_VISIT_LIST to { context, params -> start(context, VisitBookListActivity::class.java, params) },
        ROUTE_VIDEO_VISIT_SUBMIT to { context, params -> start(context, VisitVideoSubmitActivity::class.java, params) },
        ROUTE_VIDEO_VISIT_RESULT to { context, params -> start(context, VisitVideoDetailActivity::class.java, params) },
        ROUTE_NOVISIT_SUBMIT to { context, params -> start(context, VisitNoSubmitActivity::class.java, params) },
        ROUTE_NOVISIT_RESULT to { context, params -> start(context, VisitNoDetailActivity::class.java, params) },
        ROUTE_OFFLINE_VISIT_SUBMIT to { context, params -> start(context, VisitSceneSubmitActivity::class.java, params) },
        ROUTE_OFFLINE_VISIT_RESULT to { context, params -> start(context, VisitSceneDetailActivity::class.java, params) },
        ROUTE_OFFLINE_VISIT_HOTEL to { context, params -> start(context, VisitHotelBookActivity::class.java, params) },

        //鸽舍
        ROUTE_SHEDHOME to { context, params -> start(context, ShedMainActivity::class.java, params) },
        //我的赛鸽
        ROUTE_COLLECT_LIST to { context, params -> start(context, CollectPigeonListActivity::class.java, params) },
        //选拔赛
        ROUTE_ELITE_SUBMIT to { context, params -> start(context, EliteSubmitActivity::class.java, params) },
        ROUTE_ELITE_CHOOSE_PIGEON to { context, params -> start(context, EliteJoinActivity::class.java, params) },
        ROUTE_ELITE_INFO to { context, params -> start(context, EliteBookInfoActivity::class.java, params) },
        ROUTE_ELITE_GAME_INFO to { context, params -> start(context, EliteListDetailActivity::class.java, params) },

        ROUTE_ELITE_GAME to { context, params -> start(context, MatchEliteBookActivity::class.java, params) },
        ROUTE_ELITE_OPERATION to { context, params -> start(context, EliteCheckListActivity::class.java, params) },
        ROUTE_ELITE_END to noScreen(ROUTE_ELITE_END),
        ROUTE_ELITE_PUBLIC to { context, params -> start(context, EliteBookListActivity::class.java, params) },

        ROUTE_GROUP_OPERATION to { context, params -> start(context, GroupJoinActivity::class.java, params) },
        ROUTE_GROUP_END to noScreen(ROUTE_GROUP_END),
        ROUTE_GROUP_PUBLIC to { context, params -> start(context, GroupBookListActivity::class.java, params) },

        ROUTE_KING_OPERATION to { context, params -> start(context, SpecifyCheckListActivity::class.java, params) },
        ROUTE_KING_END to noScreen(ROUTE_KING_END),
        ROUTE_KING_CHOOSE_PIGEON to { context, params -> start(context, SpecifySelectPigeonActivity::class.java, params) },
        ROUTE_KING_SELECT_GROUP to { context, params -> start(context, SpecifySelectGroupActivity::class.java, params) },
        ROUTE_KING_SUBMIT to { context, params -> start(context, SpecifySubmitActivity::class.java, params) },
        ROUTE_KING_INFO to { context, params -> start(context, SpecifyListDetailActivity::class.java, params) },

        ROUTE_PLAYOFFS_OPERATION to { context, params -> start(context, AddCheckListActivity::class.java, params) },
        ROUTE_PLAYOFFS_END to noScreen(ROUTE_PLAYOFFS_END),
        ROUTE_PLAYOFFS_SUBMIT to { context, params -> start(context, AddSubmitActivity::class.java, params) },
        ROUTE_PLAYOFFS_INFO to { context, params -> start(context, AddListDetailActivity::class.java, params) },
        ROUTE_PLAYOFFS_CHOOSE_PIGEON to { context, params -> start(context, AddJoinActivity::class.java, params) },
        ROUTE_PLAYOFFS_PUBLIC to { context, params -> start(context, AddBookListActivity::class.java, params) },

        ROUTE_MULTIPLE_GAME_OPERATION to { context, params -> start(context, LevelGameListActivity::class.java, params) },
        ROUTE_MULTIPLE_GAME_SUBMIT to { context, params -> start(context, PayDetailSubmitActivity::class.java, params) },
        ROUTE_MULTIPLE_GAME_INFO to { context, params -> start(context, PayDetailActivity::class.java, params) },
        ROUTE_MULTIPLE_GAME_GROUP to { context, params -> start(context, MyGroupActivity::class.java, params) },
        ROUTE_MULTIPLE_GAME_GROUP_OPERATION to { context, params -> start(context, ChangeGroupActivity::class.java, params) },
        ROUTE_MULTIPLE_GAME_NAME to { context, params -> start(context, NameListActivity::class.java, params) },
        ROUTE_MULTIPLE_GAME_PIGEON to { context, params -> start(context, SelectGroupPigeonActivity::class.java, params) },


        ROUTE_SUBMIT_PIGEON_INFO to { context, params -> start(context, AddPigeonInfoActivity::class.java, params) },
        ROUTE_SUBMIT_PIGEON_CITY to { context, params -> start(context, SelectAddressActivity::class.java, params) },
        ROUTE_SUBMIT_PIGEON_MY to { context, params -> start(context, MyPigeonDetailActivity::class.java, params) },

        ROUTE_ENTER_SHED_PHOTO_USER_PREVIEW to {context,params ->
            start(context, ImagePreDownloadActivity::class.java, params)
        },
        ROUTE_ENTER_SHED_PHOTO_MANAGER_TAKEN to {context,params ->
            start(context, EnterShedListActivity::class.java, params)
        },
        ROUTE_ENTER_SHED_PHOTO_MANAGER_MAIN to {context,params ->
            start(context, EnterShedHomeActivity::class.java, params)
        },
        ROUTE_ENTER_SHED_PHOTO_MANAGER_OPERATION to {context,params ->
            start(context, EnterShedStateActivity::class.java, params)
        },

        ROUTE_RESULT_QUERY_RANK to {context, params ->
            start(context, ScoreInfoActivity::class.java, params)
        },
        ROUTE_OFFLINE_VISIT_REGISTER to {context, params ->
            start(context, VisitSceneScanResultActivity::class.java, params)
        },

        ROUTE_MY_ACCOUNT to {context, params ->
            start(context, MyAccountActivity::class.java, params)
        },

        ROUTE_REFUND_ACCOUNT to {context, params ->
            start(context, RefundAccountActivity::class.java, params)
        },

        ROUTE_REFUND_RECORD to {context, params ->
            start(context, RefundRecordActivity::class.java, params)
        },

        ROUTE_ACCOUNT_OPERATION to {context, params ->
            start(context, AddEditAccountActivity::class.java, params)
        },

        ROUTE_CONTACT_CUSTOMER_SERVICE to {context, params ->
            start(context, CustomerListActivity::class.java, params)
        },

        ROUTE_TRANSFER_OUT_SHED_TOGAME to {context, params ->
            start(context, TransferShedOutActivity::class.java, params)
        },

        ROUTE_TRANSFER_IN_SHED_TOGAME to {context, params ->
            start(context, TransferShedInActivity::class.java, params)
        },

        ROUTE_TRANSFER_SHED_INFO_TOGAME to {context, params ->
            start(context, TransferMatchBookActivity::class.java, params)
        },

        ROUTE_TRANSFER_SHED_BOOK_MODIFY to {context, params ->
            start(context, TransferEditMatchBookActivity::class.java, params)
        },

    )

    /** Handler for a route whose screen exists nowhere: like an unknown route, it only logs. */
    private fun noScreen(route: String): (Context, Map<String, Any>) -> Unit = { _, _ ->
        Log.w("Router", "No screen for route: $route")
    }

    /**
     * Returns true, with no side effect, when isLogin is set. Otherwise it starts LoginActivity
     * with no extras and returns false, so a false result means a screen has already been opened.
     */
    private fun checkLogin(context: Context): Boolean {
        if (!isLogin) {
            start(context, LoginActivity::class.java)
            return false
        }
        return true
    }

    /** Starts [cls] from [context], putting each of [params] as an extra by its value type. */
    private fun start(context: Context, cls: Class<*>, params: Map<String, Any> = emptyMap()) {
        // An explicit component intent: startActivity succeeds only if cls is declared as an
        // activity in the app manifest.
        val it = Intent(context, cls)
        // Each entry becomes one extra under its own key; an empty map starts the screen with no
        // extras.
        for ((key, value) in params) {
            // Branches are tried top to bottom and the first match wins. A String therefore takes
            // the String overload before CharSequence, and an Array or ArrayList is put as
            // Serializable. Parsed query values are only Int, Long or String, so they hit the
            // first branches. A value of no listed type matches nothing and is left out without
            // any warning.
            when (value) {
                is Int -> it.putExtra(key, value)
                is Byte -> it.putExtra(key, value)
                is Char -> it.putExtra(key, value)
                is Short -> it.putExtra(key, value)
                is Boolean -> it.putExtra(key, value)
                is Long -> it.putExtra(key, value)
                is Float -> it.putExtra(key, value)
                is Double -> it.putExtra(key, value)
                is String -> it.putExtra(key, value)
                is CharSequence -> it.putExtra(key, value)
                is Parcelable -> it.putExtra(key, value)
                is Array<*> -> it.putExtra(key, value as Serializable)
                is ArrayList<*> -> it.putExtra(key, value as Serializable)
                is Serializable -> it.putExtra(key, value)
                is BooleanArray -> it.putExtra(key, value)
                is ByteArray -> it.putExtra(key, value)
                is ShortArray -> it.putExtra(key, value)
                is CharArray -> it.putExtra(key, value)
                is IntArray -> it.putExtra(key, value)
                is LongArray -> it.putExtra(key, value)
                is FloatArray -> it.putExtra(key, value)
                is DoubleArray -> it.putExtra(key, value)
                is Bundle -> it.putExtra(key, value)
                is Intent -> it.putExtra(key, value)
            }
        }
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity. Android can refuse
        // a start made this way from an application context.
        context.startActivity(it)
    }

}
