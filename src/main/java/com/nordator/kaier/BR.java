/*
 * Integer ids that the binding classes use to name bindable variables and properties: setVariable
 * compares an incoming id with them to pick a setter, and notifyPropertyChanged passes them on to
 * listeners.
 */
package com.nordator.kaier;

public class BR {
  /**
   * Id 0 means every property of a source may have changed; onChangeTitleLayout marks the included
   * title dirty only for this id.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int advBannerAdapter = 2;

  public static final int advbanner = 3;

  public static final int articleRecord = 4;

  public static final int bean = 5;

  public static final int bookInfo = 6;

  public static final int breed = 7;

  public static final int cage = 8;

  public static final int customerInfo = 9;

  public static final int gameInfo = 10;

  public static final int groupItem = 11;

  public static final int homeRecommend = 12;

  public static final int hotRecommend = 13;

  public static final int launchImagesData = 14;

  public static final int matchRecord = 15;

  public static final int memberInfo = 16;

  public static final int menu = 17;

  public static final int menuAdapter = 18;

  public static final int mine = 19;

  public static final int pigeon = 20;

  public static final int recommendAdapter = 21;

  public static final int recommendArticleAdapter = 22;

  public static final int ringBean = 23;

  public static final int ringNum = 24;

  public static final int shedInfo = 25;

  public static final int sum = 26;

  /**
   * Keep this at 27: the About binding's setVariable compares against the literal 27, not this
   * constant.
   */
  public static final int title = 27;

  public static final int viewModel = 28;

  public static final int webMenu = 29;

  public static final int welfare = 30;

  public static final int item = 31;
}
