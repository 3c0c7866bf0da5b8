/*
 * Every value is a string constant fixed when the interface loads. It is either taken over from
 * Config or made by appending a hash route to Config.DOMAIN_WEB. The pages are single-page routes,
 * so each path follows the # and the from=app query sits inside the fragment. There the page's own
 * router reads it; browsers do not send the fragment to the server.
 */
package com.nordator.kaier.app;

/**
 * Web pages of the drawer menus (menu N, tab M) of the older home screens. Pages that {@link Config} also
 * names are taken from it; the others sit on the same web host.
 */
public interface ConfigOld {
    /**
     * Tabs 1 to 4 of menu 1 are the same strings as Config's, so changing Config changes them
     * here.
     */
    String MENU1_TAB1 = Config.MENU1_TAB1;
    String MENU1_TAB2 = Config.MENU1_TAB2;
    String MENU1_TAB3 = Config.MENU1_TAB3;
    String MENU1_TAB4 = Config.MENU1_TAB4;
    /**
     * Menu 1 tab 5 is defined only here.
     */
    String MENU1_TAB5 = Config.DOMAIN_WEB + "#/group-introduce/charity-public?from=app";
    /**
     * Menus 2 to 4 share a pattern: tab 1 is the section's news route, tabs 2 to 7 come from
     * Config, and the later tabs are local routes under the same section.
     */
    String MENU2_TAB1 = Config.DOMAIN_WEB + "#/shed-index/shed-news?from=app";
    String MENU2_TAB2 = Config.MENU2_TAB2;
    String MENU2_TAB3 = Config.MENU2_TAB3;
    String MENU2_TAB4 = Config.MENU2_TAB4;
    String MENU2_TAB5 = Config.MENU2_TAB5;
    String MENU2_TAB6 = Config.MENU2_TAB6;
    String MENU2_TAB7 = Config.MENU2_TAB7;
    String MENU2_TAB8 = Config.DOMAIN_WEB + "#/shed-index/match-regulation?from=app";
    String MENU2_TAB9 = Config.DOMAIN_WEB + "#/shed-index/videos?from=app";
    String MENU3_TAB1 = Config.DOMAIN_WEB + "#/shed-youth/shed-news?from=app";
    String MENU3_TAB2 = Config.MENU3_TAB2;
    String MENU3_TAB3 = Config.MENU3_TAB3;
    String MENU3_TAB4 = Config.MENU3_TAB4;
    String MENU3_TAB5 = Config.MENU3_TAB5;
    String MENU3_TAB6 = Config.MENU3_TAB6;
    String MENU3_TAB7 = Config.MENU3_TAB7;
    String MENU3_TAB8 = Config.DOMAIN_WEB + "#/shed-youth/match-regulation?from=app";
    String MENU3_TAB9 = Config.DOMAIN_WEB + "#/shed-youth/videos?from=app";
    String MENU4_TAB1 = Config.DOMAIN_WEB + "#/shed-spring/shed-news?from=app";
    String MENU4_TAB2 = Config.MENU4_TAB2;
    String MENU4_TAB3 = Config.MENU4_TAB3;
    String MENU4_TAB4 = Config.MENU4_TAB4;
    String MENU4_TAB5 = Config.MENU4_TAB5;
    String MENU4_TAB6 = Config.MENU4_TAB6;
    String MENU4_TAB7 = Config.MENU4_TAB7;
    /**
     * Menu 4 ends at tab 8, a query page, and has no videos tab.
     */
    String MENU4_TAB8 = Config.DOMAIN_WEB + "#/shed-spring/specify-query?from=app";
    /**
     * Menu 5 has six tabs, and only the first is local.
     */
    String MENU5_TAB1 = Config.DOMAIN_WEB + "#/club-index/club-news?from=app";
    String MENU5_TAB2 = Config.MENU5_TAB2;
    String MENU5_TAB3 = Config.MENU5_TAB3;
    String MENU5_TAB4 = Config.MENU5_TAB4;
    String MENU5_TAB5 = Config.MENU5_TAB5;
    String MENU5_TAB6 = Config.MENU5_TAB6;
    /**
     * Menu 6 takes tabs 2 to 11 from Config.
     */
    String MENU6_TAB1 = Config.DOMAIN_WEB + "#/breeding-center/breeding-news?from=app";
    String MENU6_TAB2 = Config.MENU6_TAB2;
    String MENU6_TAB3 = Config.MENU6_TAB3;
    String MENU6_TAB4 = Config.MENU6_TAB4;
    String MENU6_TAB5 = Config.MENU6_TAB5;
    String MENU6_TAB6 = Config.MENU6_TAB6;
    String MENU6_TAB7 = Config.MENU6_TAB7;
    String MENU6_TAB8 = Config.MENU6_TAB8;
    String MENU6_TAB9 = Config.MENU6_TAB9;
    String MENU6_TAB10 = Config.MENU6_TAB10;
    String MENU6_TAB11 = Config.MENU6_TAB11;
    /**
     * Menu 7 is built wholly here under the shed-vanguard route.
     */
    String MENU7_TAB1 = Config.DOMAIN_WEB + "#/shed-vanguard/shed-news?from=app";
    String MENU7_TAB2 = Config.DOMAIN_WEB + "#/shed-vanguard/shed-introduce?from=app";
    /**
     * Tabs 2 and 3 resolve to the identical page.
     */
    String MENU7_TAB3 = Config.DOMAIN_WEB + "#/shed-vanguard/shed-introduce?from=app";
    String MENU7_TAB4 = Config.DOMAIN_WEB + "#/shed-vanguard/shed-engineering?from=app";
    String MENU7_TAB5 = Config.DOMAIN_WEB + "#/shed-vanguard/match-regulation?from=app";
    String MENU7_TAB6 = Config.DOMAIN_WEB + "#/shed-vanguard/honour-halls?from=app";
    String MENU7_TAB7 = Config.DOMAIN_WEB + "#/shed-vanguard/pictures?from=app";
    String MENU7_TAB8 = Config.DOMAIN_WEB + "#/shed-vanguard/videos?from=app";
    String MENU7_TAB9 = Config.DOMAIN_WEB + "#/shed-vanguard/specify-query?from=app";
    /**
     * These two belong to no numbered menu and hang off routes at the site root.
     */
    String MENU_TAB_NEW1 = Config.DOMAIN_WEB + "#/performance?from=app";
    String MENU_TAB_NEW2 = Config.DOMAIN_WEB + "#/welfare/public-welfare?from=app";
}
