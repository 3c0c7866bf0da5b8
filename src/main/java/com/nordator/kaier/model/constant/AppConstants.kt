/*
 * Holds app-wide constants and a set of top-level properties whose reads and writes go through the
 * Preference delegate, each with its own key and default. Request codes, tab names and key strings
 * are plain constants. Login state, profile fields, cached lists and H5 settings are delegated
 * properties, and updateUserData copies a BaseUserResponse into the profile ones. Each delegate is
 * built once, when these properties are initialized, so a key computed from another property fixes
 * that property's value at that moment.
 */
package com.nordator.kaier.model.constant

import com.nordator.kaier.model.response.BaseUserResponse
import com.nordator.kaier.util.Preference

/**结束状态*/
const val STATE_NO = 0
/**待拍卖状态*/
const val STATE_WAITING = 1
/**通过状态*/
const val STATE_PASS = 2
/**拒绝状态*/
const val STATE_REJECT = 3
/**转让中*/
const val STATE_TRANSFER = 6
/**退款中...*/
const val STATE_REFUND = 8

/**实地查看鸽子*/
const val VISIT_WAY_SCENE = 1
/**视频查看鸽子*/
const val VISIT_WAY_VIDEO = 2
/**不查看鸽子*/
const val VISIT_WAY_NO = 3

const val TAG = "KAIER"

/**首页*/
const val TAB_HOME = "home"
/**游戏*/
const val TAB_GAME = "game"
/**拍卖*/
const val TAB_ACUTION = "acution"
/**消息*/
const val TAB_NOTICE = "notice"
/**个人中心*/
const val TAB_MINE = "mine"

/**游客*/
const val USER_TYPE_MEMBER = 1
/**代理商*/
const val USER_TYPE_PROXY = 2
/**参赛者*/
const val USER_TYPE_MANAGER = 3
/**鸽主*/
const val USER_TYPE_DRIVER = 4

/**
 * Key read and written by the userType property declared further down.
 */
private const val USER_TYPE = "user_type"

/**登录状态*/
private const val IS_LOGIN = "is_login"

var isLogin: Boolean by Preference(IS_LOGIN, false)


/**同意协议*/
private const val IS_AGREE = "is_agree"

var isAgree: Boolean by Preference(IS_AGREE, false)

/**通用上传*/
const val REQUEST_UPLOAD_IMG_COMMON = 99
/**
 * Across this file the REQUEST_ codes 88 and 98 to 111 hold no duplicate value, so a new code
 * needs a value not yet taken.
 */
const val REQUEST_UPLOAD_VIDEO_COMMON = 98

/**上传营业执照以及负责人身份证*/
const val REQUEST_UPLOAD_IMG_EVIDENCE = 100
const val REQUEST_UPLOAD_IMG_ID_CARD_FONT = 101
const val REQUEST_UPLOAD_IMG_ID_CARD_BACK = 102
const val REQUEST_UPLOAD_IMG_HEADER = 103

/**服务器联系方式*/
const val SERVER_TELEPHONE_NUM = "4000000000"

/**用户id*/
private const val USER_ID = "user_id"

/**
 * -1 is what reads return while no id is stored, and it also becomes part of the menuUserList key
 * below.
 */
var userId: Int by Preference(USER_ID, -1)

/**用户手机号*/
private const val USER_PHONE = "user_phone"

var userPhone: String by Preference(USER_PHONE, "")

/**用户昵称*/
private const val USER_NICK_NAME = "user_nick_name"

var userNickName: String by Preference(USER_NICK_NAME, "")

/**
 * A null mobile or nickName leaves the stored phone or nickname unchanged, while type and
 * authStatus are always overwritten; for example, a response with mobile null and type 2 keeps the
 * old phone and sets userType to USER_TYPE_PROXY.
 */
fun updateUserData(user: BaseUserResponse) {
    user.mobile?.let { userPhone = it }
    user.nickName?.let { userNickName = it }
    userType = user.type
    authStatus = user.authStatus
}

private const val AUTH_STATUS = "auth_status"

/**
 * Reads as 0 until updateUserData or another write stores a status.
 */
var authStatus: Int by Preference(AUTH_STATUS, 0)

/**权限数据*/
private const val MENU_USER_LIST = "user_menu"

/**
 * The key is concatenated once, when this delegate is created, using userId as it reads then; with
 * no stored id it is "user_menu-1", and a later change to userId leaves this key as it was.
 */
var menuUserList: String by Preference(MENU_USER_LIST + userId, "")

/**
 * A plain variable with no Preference behind it, so it starts at -1 each time these properties are
 * initialized.
 */
var proxyUserId: Int = -1

/**
 * With the USER_TYPE_MEMBER default, a user with no stored type counts as a visitor.
 */
var userType: Int by Preference(USER_TYPE, USER_TYPE_MEMBER)

/**登录成功请求代码*/
const val REQUEST_FOR_LOGIN = 88

/**
 * Separate from REQUEST_UPLOAD_IMG_ENTER_SHED, which uses 104.
 */
const val REQUEST_ENTERS_SHED = 110

/**选择赛事跳转：我要参赛*/
const val MATCH_ID = "MATCH_ID"

/**拍卖详情*/
const val DETAIL_ID = "DETAIL_ID"

/**结果页面状态,中奖还是没中*/
const val STATUS = "STATUS"

/**收藏鸽子页面*/
const val REQUEST_COLLECT_PIGEON = 111

/**本地赛事数据*/
const val MATCH_DATA = "MATCH_DATA"
/**
 * Differs from the MATCH_DATA constant above only in letter case, so the two strings are not
 * interchangeable.
 */
private const val LOCAL_MATCH_DATA = "match_data"
var localMatchBookData: String by Preference(LOCAL_MATCH_DATA, "")

/**本地特邀赛事数据*/
private const val MATCH_ELITE_DATA = "match_elite_data"
var matchBookEliteData: String by Preference(MATCH_ELITE_DATA, "")


/**标题*/
const val TITLE = "TITLE"
/**类型*/
const val TYPE = "TYPE"


/**
 * 环号列表
 * */
private const val RING_NUM_MAP = "ring_num_map"
var ringNumMap: String by Preference(RING_NUM_MAP, "")
/**
 * App启动参数
 * */
const val APP_START = "APP_START"

/**
 *  轮播图内容
 * */
private const val BANNER_DATA = "banner_data"

/**
 * Kept as a single String, so list-shaped data must be turned into text before it is stored here.
 */
var bannerData: String by Preference(BANNER_DATA, "")


/**
 * 推荐列表
 * */
private const val RECOMMEND_LIST = "recommend_list"

var recommendList: String by Preference(RECOMMEND_LIST, "")

/**
 * 请求编号
 */
const val REQUEST_NEW_PIGEON = 107

const val REQUEST_UPLOAD_IMG_PASS_PORT = 108

const val REQUEST_UPLOAD_IMG_PASS = 109

const val REQUEST_UPLOAD_IMG_BANK_FONT = 106

const val REQUEST_SELECT_AGENT = 105

const val REQUEST_UPLOAD_IMG_ENTER_SHED = 104

const val PIGEON_LIST_DATA = "PIGEON_LIST_DATA"

const val PIGEON_DATA = "PIGEON_DATA"

const val AGENT_SELECT = "AGENT_SELECT"

const val BASE_SHED_ID = "BASE_SHED_ID"

const val PIGEON_ID = "Pigeon_ID"

const val GAME_DATA = "GAME_DATA"
/**
 * Key:全局数据
 * */
private const val GLOBAL_DATA = "global_data"
var globalData: String by Preference(GLOBAL_DATA, "")
/**
 * Key:血统id
 * */
const val CONTROL_ID = "controlId"

/**app安卓id*/
private const val ANDROID_ID = "android_id"

var androidId : String by Preference(ANDROID_ID,"")

/***********************************影象管理****************************************/
/**
 * 图片地址
 * */
const val IMAGE_URL = "IMAGE_URL"
/**
 * 目标文件夹
 */
const val DST_FOLDER_NAME = "Pigeon"

/**************************************H5**************************************/
/**H5是否全屏*/
private const val KEY_FOR_FULL_SCREEN = "web_view_full_screen"

/**
 * Its type is inferred as Int from the default 0.
 */
var fullScreen by Preference(KEY_FOR_FULL_SCREEN, 0)
/**h5方法名*/
private const val KEY_FOR_H5_METHOD = "h5_method_name"

/**
 * Its type is inferred as String from the empty default.
 */
var h5MethodName by Preference(KEY_FOR_H5_METHOD,"")
/**H5 跳转方法*/
const val H5METHOD = "H5METHOD"


/***********************************奖金****************************************/
/**
 * 鸽子环号
 * */
const val PIGEON_NUM = "PIGEON_NUM"

/**
 * 领取金额
 * */
const val AMOUNT = "AMOUNT"

/***********************************未读消息****************************************/
/**
 * 未读消息key
 */
private const val UN_READ_MSG = "unread_msg"

/**
 * 未读消息
 * */
var unReadMsg by Preference(UN_READ_MSG,0)


/***************************************************************************/
/**
 * 比赛详情
 * */
const val GAME_ID = "GAME_ID"

const val BOOK_ID = "BOOK_ID"

/***********************************Bugly****************************************/
const val CRASH_ID = "YOUR_BUGLY_APP_ID"

/***********************************历史记录****************************************/
const val HISTORY_AMOUNT = "HISTORY_AMOUNT"

/***********************************代理****************************************/
const val PROXY_TAG_NO = 0
/**
 * Pairs with PROXY_TAG_NO, as 1 against 0.
 */
const val PROXY_TAG = 1
