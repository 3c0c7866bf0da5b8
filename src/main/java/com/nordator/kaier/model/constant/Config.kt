package com.nordator.kaier.model.constant

import com.nordator.kaier.model.api.ApiService

/**
 *
 * 配置选项类
 */
object Config {
    /**
     * 网络请求每页默认请求数量
     */
    val PAGE_SIZE = 50

    /**
     * 用户隐私协议
     */
    var USER_PRIVATE_POLICY = "http://app-site.example/#/privacy-policy-app?from=app"
    /**
     * 用户隐私协议
     */
    var USER_PERSONAL_POLICY = "https://app-site.example/personal"
    /**
     * 用户隐私协议
     */
    var USER_THIRD_POLICY = "https://app-site.example/common"

    /**
     * ip备案
     */
    var IP_FILINGS = "https://beian.miit.gov.cn/"

    /**
     * 首页鸽子百科
     */
    var MAIN_INTRODUCE = "/article/1"

    /**
     * 一级菜单
     */
    var MENU1_TAB1 = ApiService.DOMAIN_WEB + "#/group-introduce/group-introduce?from=app"

    /**
     * 一级菜单
     */
    var MENU1_TAB2 = ApiService.DOMAIN_WEB + "#/group-introduce/brand-story?from=app"

    /**
     * 一级菜单
     */
    var MENU1_TAB3 = ApiService.DOMAIN_WEB + "#/group-introduce/group-culture?from=app"

    /**
     * 一级菜单
     */
    var MENU1_TAB4 = ApiService.DOMAIN_WEB + "#/group-introduce/charity-public?from=app"

    /**
     * 二级菜单
     */
    var MENU2_TAB1 = ApiService.DOMAIN_WEB + "#/shed-index/shed-news?from=app"


    /**
     * 二级菜单
     */
    var MENU2_TAB2 = ApiService.DOMAIN_WEB + "#/shed-index/shed-introduce?from=app"

    /**
     * 二级菜单
     */
    var MENU2_TAB3 = ApiService.DOMAIN_WEB + "#/shed-index/shed-engineering?from=app"

    /**
     * 二级菜单
     */
    var MENU2_TAB4 = ApiService.DOMAIN_WEB + "#/shed-index/honour-halls?from=app"

    /**
     * 二级菜单
     */
    var MENU2_TAB5 = ApiService.DOMAIN_WEB + "#/shed-index/specify-query?from=app "

    /**
     * 二级菜单
     */
    var MENU2_TAB6 = ApiService.DOMAIN_WEB + "#/shed-index/pictures?from=app"

    /**
     * 二级菜单
     */
    var MENU2_TAB7 = ApiService.DOMAIN_WEB + "#/shed-index/videos?from=app"

    /**
     * 二级菜单
     */
    var MENU2_TAB8 = ApiService.DOMAIN_WEB + "#/shed-index/match-regulation?from=app"

    /**
     * 二级菜单
     */
    var MENU3_TAB1 = ApiService.DOMAIN_WEB + "#/shed-youth/shed-news?from=app"

    /**
     * 二级菜单
     */
    var MENU3_TAB2 = ApiService.DOMAIN_WEB + "#/shed-youth/shed-introduce?from=app"

    /**
     * 二级菜单
     */
    var MENU3_TAB3 = ApiService.DOMAIN_WEB + "#/shed-youth/shed-engineering?from=app"

    /**
     * 二级菜单
     */
    var MENU3_TAB4 = ApiService.DOMAIN_WEB + "#/shed-youth/honour-halls?from=app"

    /**
     * 二级菜单
     */
    var MENU3_TAB5 = ApiService.DOMAIN_WEB + "#/shed-youth/specify-query?from=app"

    /**
     * 二级菜单
     */
    var MENU3_TAB6 = ApiService.DOMAIN_WEB + "#/shed-youth/pictures?from=app"

    /**
     * 二级菜单
     */
    var MENU3_TAB7 = ApiService.DOMAIN_WEB + "#/shed-youth/videos?from=app"

    /**
     * 二级菜单
     */
    var MENU3_TAB8 = ApiService.DOMAIN_WEB + "#/shed-youth/match-regulation?from=app"

    /**
     * 二级菜单
     */
    var MENU4_TAB1 = ApiService.DOMAIN_WEB + "#/shed-spring/shed-news?from=app"

    /**
     * 二级菜单
     */
    var MENU4_TAB2 = ApiService.DOMAIN_WEB + "#/shed-spring/shed-introduce?from=app"

    /**
     * 二级菜单
     */
    var MENU4_TAB3 = ApiService.DOMAIN_WEB + "#/shed-spring/shed-engineering?from=app"

    /**
     * 二级菜单
     */
    var MENU4_TAB4 = ApiService.DOMAIN_WEB + "#/shed-spring/match-regulation?from=app"

    /**
     * 二级菜单
     */
    var MENU4_TAB5 = ApiService.DOMAIN_WEB + "#/shed-spring/honour-halls?from=app"

    /**
     * 二级菜单
     */
    var MENU4_TAB6 = ApiService.DOMAIN_WEB + "#/shed-spring/pictures?from=app"

    /**
     * 二级菜单
     */
    var MENU4_TAB7 = ApiService.DOMAIN_WEB + "#/shed-spring/videos?from=app"

    /**
     * 二级菜单
     */
    var MENU4_TAB8 = ApiService.DOMAIN_WEB + "#/shed-spring/specify-query?from=app"

    /**
     * 二级菜单
     */
    var MENU5_TAB1 = ApiService.DOMAIN_WEB + "#/club-index/club-news?from=app"

    /**
     * 二级菜单
     */
    var MENU5_TAB2 = ApiService.DOMAIN_WEB + "#/club-index/club-introduce?from=app"

    /**
     * 二级菜单
     */
    var MENU5_TAB3 = ApiService.DOMAIN_WEB + "#/club-index/club-introduce?from=app"

    /**
     * 二级菜单
     */
    var MENU5_TAB4 = ApiService.DOMAIN_WEB + "#/club-index/club-engineering?from=app"

    /**
     * 二级菜单
     */
    var MENU5_TAB5 = ApiService.DOMAIN_WEB + "#/club-index/match-regulation?from=app"

    /**
     * 二级菜单
     */
    var MENU5_TAB6 = ApiService.DOMAIN_WEB + "#/club-index/honour-halls?from=app"


    /**
     * 二级菜单
     */
    var MENU6_TAB1 = ApiService.DOMAIN_WEB + "#/breeding-center/breeding-news?from=app"

    /**
     * 二级菜单
     */
    var MENU6_TAB2 = ApiService.DOMAIN_WEB + "#/breeding-center/breeding-introduce?from=app"

    /**
     * 二级菜单
     */
    var MENU6_TAB3 = ApiService.DOMAIN_WEB + "#/breeding-center/breeding-engineering?from=app"

    /**
     * 二级菜单
     */
    var MENU6_TAB4 = ApiService.DOMAIN_WEB + "#/breeding-center/breeding-match1?from=app"

    /**
     * 二级菜单
     */
    var MENU6_TAB5 = ApiService.DOMAIN_WEB + "#/breeding-center/breeding-match2?from=app"

    /**
     * 二级菜单
     */
    var MENU6_TAB6 = ApiService.DOMAIN_WEB + "#/breeding-center/pigeon-appreciate?from=app"

    /**
     * 二级菜单
     */
    var MENU6_TAB7 = ApiService.DOMAIN_WEB + "#/breeding-center/honour-halls?from=app"

    /**
     * 二级菜单
     */
    var MENU6_TAB8 = ApiService.DOMAIN_WEB + "#/breeding-center/pair-list?from=app"

    /**
     * 二级菜单
     */
    var MENU6_TAB9 = ApiService.DOMAIN_WEB + "#/breeding-center/pigeon-share?from=app"


    /**
     * 二级菜单
     */
    var MENU8_TAB1 = ApiService.DOMAIN_WEB + "#/shed-vanguard/shed-news?from=app"

    /**
     * 二级菜单
     */
    var MENU8_TAB2 = ApiService.DOMAIN_WEB + "#/shed-vanguard/shed-introduce?from=app"

    /**
     * 二级菜单
     */
    var MENU8_TAB3 = ApiService.DOMAIN_WEB + "#/shed-vanguard/shed-introduce?from=app"

    /**
     * 二级菜单
     */
    var MENU8_TAB4 = ApiService.DOMAIN_WEB + "#/shed-vanguard/shed-engineering?from=app"

    /**
     * 二级菜单
     */
    var MENU8_TAB5 = ApiService.DOMAIN_WEB + "#/shed-vanguard/match-regulation?from=app"

    /**
     * 二级菜单
     */
    var MENU8_TAB6 = ApiService.DOMAIN_WEB + "#/shed-vanguard/honour-halls?from=app"

    /**
     * 二级菜单
     */
    var MENU8_TAB7 = ApiService.DOMAIN_WEB + "#/shed-vanguard/pictures?from=app"

    /**
     * 二级菜单
     */
    var MENU8_TAB8 = ApiService.DOMAIN_WEB + "#/shed-vanguard/videos?from=app"

    /**
     * 二级菜单
     */
    var MENU_TAB_NEW1 = ApiService.DOMAIN_WEB + "#/performance?from=app"

    /**
     * 二级菜单
     */
    var MENU_TAB_NEW2 = ApiService.DOMAIN_WEB + "#/welfare/public-welfare?from=app"

    /**
     * 客服咨询
     */
    var SERVICE = ApiService.DOMAIN_WEB + "#/app-chat?from=app"

    /**
     * 资讯详情
     */
    var NEWS_PIGEON_DETAIL = ApiService.DOMAIN_WEB + "#/detail/pigeon?id=%d&from=app"

    /**
     * 赛信详情
     */
    var NEWS_MATCH_DETAIL = ApiService.DOMAIN_WEB + "#/breeding-center/breeding-news-detail?id=%d&num=1&from=app&userId=&token="

    /**
     * 首页 马赛克公告 轮询时间
     */
    var MAIN_NOTICE_TURNING = 4000


    /**
     * 闪屏时间
     */
    var SPLASH_TIME = 4000

    /**
     * 首页 Banner图轮询时间
     */
    var MAIN_BANNER_TURNING = 5000

    /**
     * 网络连接超时时间
     */
    var NET_CONNECTION_TIMEOUT: Int = 10_000

    /**
     * 数据读取超时时间
     */
    var NET_READ_TIMEOUT: Int = 20_000

    /**
     * 动画轮询时间
     */
    var ACTIVITY_TURNING: Int = 6000

}
