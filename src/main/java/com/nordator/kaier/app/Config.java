/*
 * Holds app-wide constants: a base web address chosen by the DEBUG flag, page addresses made by
 * appending "#/" route fragments to it, timing values in milliseconds, a page size for list
 * requests, and key strings for Intent extras. Every page address is concatenated from DOMAIN_WEB
 * when the interface is initialised, so flipping DEBUG switches all of them together.
 */
package com.nordator.kaier.app;

/**
 * 系统配置类
 */
public interface Config {

    /**
     * A compile-time constant read by DOMAIN_WEB and, through it, by every derived address, so
     * changing it needs a rebuild rather than a runtime toggle.
     */
    Boolean  DEBUG  = false;//true 测试环境 false 正式环境


    /**
     * Chooses the local test host when DEBUG is true and the production host otherwise. Each value
     * ends in a slash, so the "#/" routes below join directly onto it.
     */
    String DOMAIN_WEB=DEBUG?"http://192.168.3.102:8901/":"http://app-web.example/";
    /**
     * A place-suggestion endpoint of a map service, used on its own without the DOMAIN_WEB prefix.
     */
    String BD_URL = "http://api.map.baidu.com/place/v2/suggestion";
    /**
     * A format template whose four %s slots are filled in order as id, num, userId and token. For
     * example, String.format(NEWS_DETAIL, "5", "2", "9", "abc") ends in
     * ?id=5&num=2&from=app&userId=9&token=abc.
     */
    String NEWS_DETAIL=DOMAIN_WEB+"#/breeding-center/breeding-news-detail?id=%s&num=%s&from=app&userId=%s&token=%s";
    /**
     * A template with a single %s slot, which is filled with the pigeon id.
     */
    String NEWS_PIGEON_DETAIL=DOMAIN_WEB+"#/detail/pigeon?id=%s&from=app";
    String SERVICE=DOMAIN_WEB+"#/app-chat?from=app";
    String USER_PRIVATE_POLICY=DOMAIN_WEB+"#/privacy-policy-app?from=app";
//菜单
    String MENU1_TAB1=DOMAIN_WEB+"#/home/group-introduce?from=app";//集团简介
    String MENU1_TAB2=DOMAIN_WEB+"#/home/?from=app";
    String MENU1_TAB3=DOMAIN_WEB+"#/home/brand-story?from=app";//品牌故事
    String MENU1_TAB4=DOMAIN_WEB+"#/home/group-culture?from=app";

    String MENU2_TAB2=DOMAIN_WEB+"#/home/shed-index-introduce?from=app";//基地简介
    String MENU2_TAB3=DOMAIN_WEB+"#/home/shed-index-introduce?from=app";
    String MENU2_TAB4=DOMAIN_WEB+"#/home/shed-index-engineering?from=app";//育种工程
    String MENU2_TAB5=DOMAIN_WEB+"#/home/shed-index-match?from=app";//比赛
    String MENU2_TAB6=DOMAIN_WEB+"#/home/shed-index-honour?from=app";//荣誉
    String MENU2_TAB7=DOMAIN_WEB+"#/home/shed-index-enter?from=app";//入欧参赛

    String MENU3_TAB2=DOMAIN_WEB+"#/home/shed-youth-introduce?from=app";//基地简介
    String MENU3_TAB3=DOMAIN_WEB+"#/home/shed-youth-introduce?from=app";
    String MENU3_TAB4=DOMAIN_WEB+"#/home/shed-youth-engineering?from=app";//育种工程
    String MENU3_TAB5=DOMAIN_WEB+"#/home/shed-youth-match?from=app";//比赛
    String MENU3_TAB6=DOMAIN_WEB+"#/home/shed-youth-honour?from=app";//荣誉
    String MENU3_TAB7=DOMAIN_WEB+"#/home/shed-youth-enter?from=app";//入欧参赛
    String MENU4_TAB2=DOMAIN_WEB+"#/home/shed-vanguard-introduce?from=app";//基地简介
    String MENU4_TAB3=DOMAIN_WEB+"#/home/shed-vanguard-introduce?from=app";
    String MENU4_TAB4=DOMAIN_WEB+"#/home/shed-vanguard-engineering?from=app";//育种工程
    String MENU4_TAB5=DOMAIN_WEB+"#/home/shed-vanguard-match?from=app";//比赛
    String MENU4_TAB6=DOMAIN_WEB+"#/home/shed-vanguard-honour?from=app";//荣誉
    String MENU4_TAB7=DOMAIN_WEB+"#/home/shed-vanguard-enter?from=app";//入欧参赛
    String MENU5_TAB2=DOMAIN_WEB+"#/home/club-introduce?from=app";//基地简介
    String MENU5_TAB3=DOMAIN_WEB+"#/home/club-introduce?from=app";
    String MENU5_TAB4=DOMAIN_WEB+"#/home/club-engineering?from=app";//育种工程
    String MENU5_TAB5=DOMAIN_WEB+"#/home/club-match?from=app";//比赛
    String MENU5_TAB6=DOMAIN_WEB+"#/home/club-honour?from=app";//荣誉
    String MENU6_TAB2=DOMAIN_WEB+"#/home/breeding-introduce?from=app";//基地简介
    String MENU6_TAB3=DOMAIN_WEB+"#/home/breeding-introduce?from=app";
    String MENU6_TAB4=DOMAIN_WEB+"#/home/breeding-engineering?from=app";//育种工程
    String MENU6_TAB5=DOMAIN_WEB+"#/home/match-internal?from=app";//国内参赛
    String MENU6_TAB6=DOMAIN_WEB+"#/home/match-internal?from=app";
    String MENU6_TAB7=DOMAIN_WEB+"#/home/match-Europe?from=app";//入欧参赛
    String MENU6_TAB8=DOMAIN_WEB+"#/home/pigeon-appreciate?from=app";//鸽品欣赏
    String MENU6_TAB9=DOMAIN_WEB+"#/home/breeding-honour?from=app";
    String MENU6_TAB10=DOMAIN_WEB+"#/home/breeding-pair?from=app";
    String MENU6_TAB11=DOMAIN_WEB+"#/home/pigeon-share?from=app";

    /** 服务网络连接超时时间（毫秒） */
    int  NET_CONNECTION_TIMEOUT = 10000;
    /** 服务网络读取超时时间（毫秒） */
    int  NET_READ_TIMEOUT = 20000;
    /** 启动页显示时间（毫秒）*/
    int  SPLASH_TIME = 4 * 1000;
    /**
     * The key under which an Intent extra carries data; the sender and the receiver must use this
     * same string.
     */
    String INTENT_DATA_KEY    = "_k_data";
    /** 主页banner轮播间隔时间（毫秒）*/
    int  MAIN_BANNER_TURNING = 5*1000;
    /**
     * The notice carousel interval, 4 seconds, one second shorter than the banner interval.
     */
    int  MAIN_NOTICE_TURNING = 4*1000;
    /** 列表网络请求每次加载条数 */
    int     SIZE                     = 10;
    /** 活动说明页自动轮播间隔时间 */
    int     ACTIVITY_TURNING         = 6000;
    /**
     * Keys for Intent extras that carry a type, a text, a data payload and an address.
     */
    String WV_TYPE="wv_type";
    String WV_TEXT="wv_text";
    String WV_DATA="wv_data";
    String WV_URL="wv_url";

}
