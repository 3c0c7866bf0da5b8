/*
 * Holds one entry of the gift list for display and selection. Name, image and price are kept as
 * the strings received, with no parsing. checked is false until set, so a new bean starts
 * unselected.
 */
package com.nordator.kaier.otherlive.data.model;

/** A gift of the live room's gift list; checked marks the picked one. */
public class GiftBean {
    private String giftName;
    private String giftImg;
    private String giftPrice;
    private boolean checked;

    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
    public String getGiftImg() { return giftImg; }
    public void setGiftImg(String giftImg) { this.giftImg = giftImg; }
    public String getGiftPrice() { return giftPrice; }
    public void setGiftPrice(String giftPrice) { this.giftPrice = giftPrice; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
}
