package com.nordator.kaier.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.nordator.kaier.model.constant.isLogin
import com.nordator.kaier.ui.login.activity.LoginActivity
import java.io.Serializable

/**
 * Maps custom-scheme route strings and plain web URLs to the screen that handles them. Every route
 * key is SCHEME plus one host word, so a lookup only succeeds when the incoming URI rebuilds to
 * exactly that string.
 */
object Router {
    /**
     * The scheme is prepended to every route constant and forms part of every map key. Changing it
     * alters every key, and links built with the old scheme stop matching.
     */
    private const val SCHEME = "xingxiaoxin://"
    private fun route(path: String): String = "$SCHEME$path"

    // 基础
    val ROUTE_LOGIN = route("login")
    /**
     * Its handler ignores any parameters.
     */
    val ROUTE_SEARCH = route("search")
    val ROUTE_POPULAR_RECOMMEND = route("popularRecommend")

    // 鸽舍
    val ROUTE_BREED_CENTER = route("breedingCenter")
    val ROUTE_SUBMIT_PIGEON_LIST = route("submitPigeonList")
    val ROUTE_GAME_SPECIFIC = route("gameSpecific")
    val ROUTE_AGENT_GAME_DETAIL = route("agentGameDetail")
    /**
     * Also the target for every http/https URL passed to navigateTo, which reads its address from
     * the "url" parameter.
     */
    val ROUTE_WEB = route("web")
    val ROUTE_SHED = route("shed")
    val ROUTE_COLLECT = route("collectPigeon")
    val ROUTE_PUBLIC_WELFARE = route("publicWelfare")
    val ROUTE_HOT_TOOLS = route("tools")
    val ROUTE_FEEDBACK = route("feedback")
    val ROUTE_MESSAGE_ENTRANCE = route("messageEntrance")
    val ROUTE_MESSAGE_DETAIL = route("messageDetail")
    val ROUTE_MESSAGE_CONTENT = route("messageContent")
    val ROUTE_MY_RACE = route("myRace")
    val ROUTE_ALL_RACE = route("allRaces")
    /**
     * Its handler always passes isActive = false, whatever parameters arrive.
     */
    val ROUTE_RECOMMEND_DOWNLOAD = route("recommendDownload")
    val ROUTE_SCAN = route("scan")
    val ROUTE_ABOUT_SOFTWARE = route("aboutSoftware")
    val ROUTE_RETRIEVE_PASSWORD = route("retrievePassword")
    val ROUTE_REAL_NAME = route("realnameAuthentication")

    // 照片管理
    val ROUTE_ENTER_SHED_ORDER = route("enterShedOrder")//照片管理-通过报名照片
    val ROUTE_ENTER_SHED_PIGEON = route("enterShedPigeon")//照片管理-通过鸽子照片
    val ROUTE_ENTER_SHED_PHOTO_MANAGER_MAIN = route("enterShedPhotoManagerMain")//照片管理-会员管理页面
    // 个人中心
    val ROUTE_PROFILE = route("profile") //个人资料
    val ROUTE_VISIT_INFO = route("visitInfo") //领奖
    val ROUTE_RECEIVE_ACCOUNT = route("receiveAccount") //领奖记录
    //比赛达标
    val ROUTE_ELITE_LIST = route("eliteList")//精英赛
    val ROUTE_GROUP_LIST = route("groupList")//团体赛
    val ROUTE_KING_LIST = route("kingList")//鸽王赛
    val ROUTE_PLAYOFFS_LIST = route("playoffsList")//对抗赛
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
     * This path word starts with an upper-case letter, unlike the others. Links must use the same
     * case to match.
     */
    val ROUTE_BOOK_MODIFY_DETAIL = route("BookModifyDetail")//比赛分组修改详情
    val ROUTE_BOOK_HISTORY = route("bookHistory")//比赛预定记录
    val ROUTE_GAME_RESULT = route("gameResult")//成绩明细
    val ROUTE_VISIT_LIST = route("visitList")//探访列表
    val ROUTE_VIDEO_VISIT_SUBMIT = route("videoVisitSubmit")//视频探访提交
    val ROUTE_VIDEO_VISIT_RESULT = route("videoVisitResult")//视频探访结果
    val ROUTE_NOVISIT_SUBMIT = route("noVisitSubmit")//免视频提交
    val ROUTE_NOVISIT_RESULT = route("noVisitResult")//免视频结果
    /**
     * The path word is "offlineVisitsubmit" with a lower-case s. Links must match it exactly.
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
    val ROUTE_MULTIPLE_GAME_PIGEON = route("multipleGamePigeon")

    //赛鸽交易
    val ROUTE_SUBMIT_PIGEON_INFO = route("submitPigeonInfo")//寄卖赛鸽-寄卖须知
    val ROUTE_SUBMIT_PIGEON_CITY = route("submitPigeonCity")//寄卖赛鸽-提货城市
    val ROUTE_SUBMIT_PIGEON_MY = route("submitPigeonMy")//我的赛鸽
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
    val ROUTE_ACCOUNT_OPERATION = route("accountOperation")//账户操作记录
    val ROUTE_CONTACT_CUSTOMER_SERVICE = route("contactCustomerService")//联系客服

    //出入锁
    val ROUTE_TRANSFER_OUT_SHED_TOGAME = route("transferOutShedToGame")//转移出鸽舍
    val ROUTE_TRANSFER_IN_SHED_TOGAME = route("transferInShedToGame")//转移进鸽舍
    val ROUTE_TRANSFER_SHED_INFO_TOGAME = route("transferShedInfoToGame")//转移详情
    val ROUTE_TRANSFER_SHED_BOOK_MODIFY = route("transferShedBookModify") //转移预定分组修改

    //奖励通知
    val ROUTE_AWARD_ACCOUNT = route("awardAccount")//领奖通知
    val ROUTE_AWARD_RECORD = route("awardRecord")//领奖记录

    //视频探访退款
    val ROUTE_VIDEO_VISIT_REFUNDACCOUNT = route("videoVisitRefundAccount")//视频退款账户
    val ROUTE_VIDEO_VISIT_REFUNDRECORD = route("videoVisitRefundRecord")//视频退款记录

    /**
     * Accepts either a full route string with an optional query, or an http/https URL. Extra
     * values in `params` are merged on top of the query parameters before dispatch.
     */
    fun navigateTo(context: Context, route: String, params: Map<String, Any> = emptyMap()) {
        // 1. 解析路由和参数
        val (path, extractedParams) = parseRouteWithParams(route)
        val allParams = extractedParams + params
        handlePathRoute(context, path, allParams)
    }


    /**
     * Splits a route into the lookup key and its query parameters. It never throws: any parse
     * failure is logged, and the raw string is returned with no parameters.
     */
    private fun parseRouteWithParams(route: String): Pair<String, Map<String, Any>> {
        return try {
            val uri = Uri.parse(route)
            val params = mutableMapOf<String, Any>()

            // 2. 处理 HTTP/HTTPS URL - 转换为 ROUTE_WEB
            val path = if (route.startsWith("http://") || route.startsWith("https://")) {
                // Holds the complete original string, including the query and any fragment.
                params["url"] = route
                ROUTE_WEB
            } else {
                // 3. 处理自定义 Scheme
                when {
                    // 如果有 host 则拼接 host + path
                    uri.host?.isNotEmpty() == true -> {
                        // Only when the scheme is present can the key be rebuilt in the SCHEME
                        // form used by the route constants.
                        if (uri.scheme?.isNotEmpty() == true) {
                            "${uri.scheme}://${uri.host}${uri.path}"
                        } else {
                            // With a host but no scheme, as in "//shed?x=1", the key is everything
                            // before the first '?', which here is "//shed".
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
                    params[key] = value.toIntOrNull() ?: value.toLongOrNull() ?: value
                }
            }

            path to params

        } catch (e: Exception) {
            // For example, an opaque URI such as "abc:def?x=1" makes queryParameterNames throw.
            // The whole route, query included, then becomes the key with no parameters, so the
            // lookup normally finds no handler.
            Log.e("Router", "Failed to parse route: $route", e)
            // Query parameters are not extracted on this path, even for a web URL.
            route to emptyMap()
        }
    }

    /**
     * An unknown route is only logged as a warning. Nothing is opened and no error reaches the
     * caller.
     */
    private fun handlePathRoute(context: Context, route: String, params: Map<String, Any>) {
        val handler = routeHandlers[route] ?: run {
            Log.w("Router", "Unknown path route: $route")
            return
        }
        // Runs on the caller's thread. Any exception thrown while starting the screen propagates
        // to the caller of navigateTo.
        handler.invoke(context, params)
    }


    /**
     * This must stay below the ROUTE_ constants. Object properties are initialised in declaration
     * order, so moving this map above them would build it while those keys are still null. With
     * mapOf, a repeated key keeps only the last lambda.
     */
    private val routeHandlers: Map<String, (Context, Map<String, Any>) -> Unit> = mapOf(
        ROUTE_SEARCH to { context, _ -> SearchActivity.startPage(context) },
        ROUTE_POPULAR_RECOMMEND to { context, _ -> PopularRecommendActivity.startPage(context) },

        // 鸽舍
        ROUTE_SHED to { context, params -> ShedActivity.startPage(context, params) },
        ROUTE_BREED_CENTER to { context, params -> BreedCenterActivity.startPage(context, params) },
        ROUTE_COLLECT to { context, params -> CollectPigeonActivity.startPage(context, params) },
        ROUTE_PUBLIC_WELFARE to { context, _ -> PublicWelfareActivity.startPage(context) },
        ROUTE_HOT_TOOLS to { context, _ -> HotToolsActivity.startPage(context) },
        ROUTE_WEB to { context, params -> WebActivity.startPage(context, params) },
        ROUTE_FEEDBACK to { context, _ -> FeedbackActivity.startPage(context) },
        ROUTE_SUBMIT_PIGEON_LIST to { context, _ -> SubmitPigeonListActivity.startPage(context) },
        ROUTE_GAME_SPECIFIC to { context, params -> GameSpecificActivity.startPage(context, params) },
        ROUTE_AGENT_GAME_DETAIL to { context, params -> AgentGameDetailActivity.startPage(context, params) },
        ROUTE_MESSAGE_ENTRANCE to { context, _ -> MessageEntranceActivity.startPage(context) },
        ROUTE_MESSAGE_DETAIL to { context, params -> MessageDetailActivity.startPage(context, params) },
        ROUTE_MESSAGE_CONTENT to { context, params -> MessageContentActivity.startPage(context, params) },
        ROUTE_MY_RACE to { context, params -> MyRaceActivity.startPage(context, params) },
        ROUTE_ALL_RACE to { context, params -> AllRacesActivity.startPage(context, params) },
        ROUTE_RECOMMEND_DOWNLOAD to { context, _ -> RecommendDownloadActivity.startPage(context, isActive = false) },
        ROUTE_ABOUT_SOFTWARE to { context, params -> AboutSoftwareActivity.startPage(context, params) },

        // 照片管理
        ROUTE_ENTER_SHED_ORDER to { context, _ -> EnterShedOrderActivity.startPage(context) },
        ROUTE_ENTER_SHED_PIGEON to { context, _ -> EnterShedPigeonActivity.startPage(context) },

        // 账户操作
        ROUTE_LOGIN to { context, params -> LoginActivity.startPage(context, params) },
        ROUTE_RETRIEVE_PASSWORD to { context, _ -> RetrievePasswordActivity.startPage(context) },
        ROUTE_REAL_NAME to { context, _ -> RealNameActivity.startPage(context) },
        ROUTE_PROFILE to { context, _ -> ProfileActivity.startPage(context) },
        ROUTE_VISIT_INFO to { context, _ -> VisitInfoActivity.startPage(context) },
        ROUTE_RECEIVE_ACCOUNT to { context, _ -> ReceiveAccountActivity.startPage(context) },
        // 领奖账户 and 领奖记录
        ROUTE_AWARD_ACCOUNT to { context, params -> AwardAccountActivity.startPage(context, params) },
        ROUTE_AWARD_RECORD to { context, params -> AwardRecordActivity.startPage(context, params) },

        // 视频探访退款账户 and 视频探访退款记录
        ROUTE_VIDEO_VISIT_REFUNDACCOUNT to { context, _ -> VideoVisitRefundAccountActivity.startPage(context) },
        ROUTE_VIDEO_VISIT_REFUNDRECORD to { context, params -> VideoVisitRefundRecordActivity.startPage(context, params) },

        // 比赛达标
        ROUTE_ELITE_LIST to { context, _ -> GameTabActivity.startPage(context) },
        ROUTE_GROUP_LIST to { context, _ -> GameTabActivity.startPage(context) },
        ROUTE_KING_LIST to { context, _ -> GameTabActivity.startPage(context) },
        ROUTE_PLAYOFFS_LIST to { context, _ -> GameTabActivity.startPage(context) },
        ROUTE_MULTIPLE_GAME_SIGNUP to { context, params ->
            MultipleGameSignupActivity.startPage(context, params)
        },
        ROUTE_VIDEO_VISIT to { context, _ ->
            VideoVisitActivity.startPage(context)
        },
        ROUTE_RESERVATION_LIST to { context, _ -> ReservationListActivity.startPage(context) },
        ROUTE_ENTER_SHED_PHOTO_USER_LIST to { context, params ->
            EnterShedPhotoUserListActivity.startPage(context, params)
        },
        ROUTE_AWARD_PIGEON_LIST to { context, params ->
            AwardPigeonListActivity.startPage(context, params)
        },
        ROUTE_AWARD_PIGEON_DISPLAY to { context, params ->
            AwardPigeonDisplayActivity.startPage(context, params)
        },
        ROUTE_ANCESTRY_TEST to { context, params ->
            AncestryTestActivity.startPage(context, params)
        },

        // 个人信息
        ROUTE_NICK_NAME to { context, _ -> NickNameActivity.startPage(context) },
        ROUTE_SHIPPING_ADDRESS to { context, _ -> ShippingAddressListActivity.startPage(context) },
        ROUTE_SHIPPING_ADDRESS_DETAIL to { context, params -> ShippingAddressActivity.startPage(context, params) },
        ROUTE_SOFTWARE_SERVICE_AGREEMENT to { context, params -> SoftwareServiceAgreementActivity.startPage(context, params) },
        // 代理管理
        ROUTE_AGENT_SELECT_SHED to { context, _ -> AgentSelectShedActivity.startPage(context) },
        ROUTE_AGENT_SELECT_USER to { context, params -> AgentSelectUserActivity.startPage(context, params) },
        ROUTE_SCAN to { context, _ -> ScanActivity.startPage(context) },

        // 预定中心比赛预定
        ROUTE_BOOK_GAME to { context, params -> BookGameActivity.startPage(context, params) },
        ROUTE_BOOK_INFO to { context, _ -> BookInfoActivity.startPage(context) },
        ROUTE_BOOK_MODIFY to { context, _ -> BookModifyActivity.startPage(context) },
        ROUTE_BOOK_MODIFY_DETAIL to { context, _ -> BookModifyDetailActivity.startPage(context) },
        ROUTE_BOOK_HISTORY to { context, params -> BookHistoryActivity.startPage(context, params) },
        ROUTE_GAME_RESULT to { context, _ -> GameResultActivity.startPage(context) },
        ROUTE_VISIT_LIST to { context, params -> VisitListActivity.startPage(context, params) },
        ROUTE_VIDEO_VISIT_SUBMIT to { context, params -> VideoVisitSubmitActivity.startPage(context, params) },
        ROUTE_VIDEO_VISIT_RESULT to { context, params -> VideoVisitResultActivity.startPage(context, params) },
        ROUTE_NOVISIT_SUBMIT to { context, params -> NoVisitSubmitActivity.startPage(context, params) },
        ROUTE_NOVISIT_RESULT to { context, params -> NoVisitResultActivity.startPage(context, params) },
        ROUTE_OFFLINE_VISIT_SUBMIT to { context, params -> OfflineVisitSubmitActivity.startPage(context, params) },
        ROUTE_OFFLINE_VISIT_RESULT to { context, _ -> OfflineVisitResultActivity.startPage(context) },
        ROUTE_OFFLINE_VISIT_HOTEL to { context, params -> OfflineVisitHotelActivity.startPage(context, params) },

        //鸽舍
        ROUTE_SHEDHOME to { context, params -> ShedHomeActivity.startPage(context, params) },
        //我的赛鸽
        ROUTE_COLLECT_LIST to { context, params -> CollectListActivity.startPage(context, params) },
        //选拔赛
        ROUTE_ELITE_SUBMIT to { context, params -> EliteSubmitActivity.startPage(context, params) },
        ROUTE_ELITE_CHOOSE_PIGEON to { context, params -> EliteChoosePigeonActivity.startPage(context, params) },
        ROUTE_ELITE_INFO to { context, params -> EliteInfoActivity.startPage(context, params) },
        ROUTE_ELITE_GAME_INFO to { context, params -> EliteGameInfoActivity.startPage(context, params) },

        ROUTE_ELITE_GAME to { context, params -> EliteGameActivity.startPage(context, params) },
        ROUTE_ELITE_OPERATION to { context, params -> EliteOperationActivity.startPage(context, params) },
        ROUTE_ELITE_END to { context, params -> EliteEndActivity.startPage(context, params) },
        ROUTE_ELITE_PUBLIC to { context, params -> ElitePublicActivity.startPage(context, params) },

        ROUTE_GROUP_OPERATION to { context, params -> GroupOperationActivity.startPage(context, params) },
        ROUTE_GROUP_END to { context, params -> GroupEndActivity.startPage(context, params) },
        ROUTE_GROUP_PUBLIC to { context, params -> GroupPublicActivity.startPage(context, params) },

        ROUTE_KING_OPERATION to { context, params -> KingOperationActivity.startPage(context, params) },
        ROUTE_KING_END to { context, params -> KingEndActivity.startPage(context, params) },
        ROUTE_KING_CHOOSE_PIGEON to { context, params -> KingChoosePigeonActivity.startPage(context, params) },
        ROUTE_KING_SELECT_GROUP to { context, params -> KingSelectGroupActivity.startPage(context, params) },
        ROUTE_KING_SUBMIT to { context, params -> KingSubmitActivity.startPage(context, params) },
        ROUTE_KING_INFO to { context, params -> KingInfoActivity.startPage(context, params) },

        ROUTE_PLAYOFFS_OPERATION to { context, params -> PlayoffsOperationActivity.startPage(context, params) },
        ROUTE_PLAYOFFS_END to { context, params -> PlayoffsEndActivity.startPage(context, params) },
        ROUTE_PLAYOFFS_SUBMIT to { context, params -> PlayoffsSubmitActivity.startPage(context, params) },
        ROUTE_PLAYOFFS_INFO to { context, params -> PlayoffsInfoActivity.startPage(context, params) },
        ROUTE_PLAYOFFS_CHOOSE_PIGEON to { context, params -> PlayoffsChoosePigeonActivity.startPage(context, params) },
        ROUTE_PLAYOFFS_PUBLIC to { context, params -> PlayoffsPublicActivity.startPage(context, params) },

        ROUTE_MULTIPLE_GAME_OPERATION to { context, params -> MultipleGameOperationActivity.startPage(context, params) },
        ROUTE_MULTIPLE_GAME_SUBMIT to { context, params -> MultipleGameSubmitActivity.startPage(context, params) },
        ROUTE_MULTIPLE_GAME_INFO to { context, params -> MultipleGameInfoActivity.startPage(context, params) },
        ROUTE_MULTIPLE_GAME_GROUP to { context, params -> MultipleGameGroupActivity.startPage(context, params) },
        ROUTE_MULTIPLE_GAME_GROUP_OPERATION to { context, params -> MultipleGameGroupOperationActivity.startPage(context, params) },
        ROUTE_MULTIPLE_GAME_NAME to { context, params -> MultipleGameNameActivity.startPage(context, params) },
        ROUTE_MULTIPLE_GAME_PIGEON to { context, params -> MultipleGamePigeonActivity.startPage(context, params) },


        ROUTE_SUBMIT_PIGEON_INFO to { context, params -> SubmitPigeonInfoActivity.startPage(context, params) },
        ROUTE_SUBMIT_PIGEON_CITY to { context, params -> SubmitPigeonCityActivity.startPage(context, params) },
        ROUTE_SUBMIT_PIGEON_MY to { context, params -> SubmitPigeonMyActivity.startPage(context, params) },

        ROUTE_ENTER_SHED_PHOTO_USER_PREVIEW to {context,params ->
            EnterShedPhotoUserPreviewActivity.startPage(context,params)
        },
        ROUTE_ENTER_SHED_PHOTO_MANAGER_TAKEN to {context,params ->
            EnterShedPhotoTakePictureActivity.startPage(context,params)
        },
        ROUTE_ENTER_SHED_PHOTO_MANAGER_MAIN to {context,params ->
            EnterShedPhotoManagerMainActivity.startPage(context,params)
        },
        ROUTE_ENTER_SHED_PHOTO_MANAGER_OPERATION to {context,params ->
            EnterShedPhotoManagerOperationActivity.startPage(context,params)
        },

        ROUTE_RESULT_QUERY_RANK to {context, params ->
            ResultQueryRankActivity.startPage(context,params)
        },
        ROUTE_OFFLINE_VISIT_REGISTER to {context, params ->
            OfflineVisitRegisterActivity.startPage(context,params)
        },

        ROUTE_MY_ACCOUNT to {context, params ->
            MyAccountActivity.startPage(context,params)
        },

        ROUTE_REFUND_ACCOUNT to {context, params ->
            RefundAccountActivity.startPage(context,params)
        },

        ROUTE_REFUND_RECORD to {context, params ->
            RefundRecordActivity.startPage(context,params)
        },

        ROUTE_ACCOUNT_OPERATION to {context, params ->
            AccountOperationActivity.startPage(context,params)
        },

        ROUTE_CONTACT_CUSTOMER_SERVICE to {context, params ->
            ContactCustomerServiceActivity.startPage(context,params)
        },

        ROUTE_TRANSFER_OUT_SHED_TOGAME to {context, params ->
            TransferOutShedToGameActivity.startPage(context,params)
        },

        ROUTE_TRANSFER_IN_SHED_TOGAME to {context, params ->
            TransferInShedToGameActivity.startPage(context,params)
        },

        ROUTE_TRANSFER_SHED_INFO_TOGAME to {context, params ->
            TransferShedInfoToGameActivity.startPage(context,params)
        },

        ROUTE_TRANSFER_SHED_BOOK_MODIFY to {context, params ->
            TransferShedBookModifyActivity.startPage(context,params)
        },

    )

    /**
     * Returns true when isLogin() reports a logged-in user. Otherwise it starts LoginActivity and
     * returns false, so the caller should stop the navigation it was about to perform.
     */
    private fun checkLogin(context: Context): Boolean {
        // This list starts empty and nothing adds to it here, so the login Intent carries no
        // extras.
        val pairs: ArrayList<Pair<String, Any>> = ArrayList<Pair<String, Any>>()
        if (!isLogin()) {
            val it = Intent(context, LoginActivity::class.java)
            for ((key, value) in pairs) {
                // The first matching branch wins. String is caught before CharSequence, and a
                // value that is both Parcelable and Serializable is sent as Parcelable. A value of
                // any other type matches no branch and is left off the Intent without error.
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

            // The login screen opens from the given context, and this method returns without
            // waiting for its result.
            context.startActivity(it)
            return false
        }
        return true
    }

}
