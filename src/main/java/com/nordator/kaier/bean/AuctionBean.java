/*
 * Holds one auction lot with its prices kept as strings, an end time in a nullable Long, an int
 * status and an optional nested order detail. Beyond getters and setters it has no logic, so every
 * value stays exactly as it was set.
 */
package com.nordator.kaier.bean;

/** An auction lot of a live room. */
public class AuctionBean {
    /**
     * Prices are strings, so any arithmetic on currentPrice, startPrice or priceMarkup needs
     * parsing first.
     */
    private String currentPrice;
    /**
     * A boxed Long, so it is null when no end was set, and unboxing it directly then throws.
     */
    private Long endTime;
    private int id;
    /**
     * A nested object that is null until set, so read its sku fields behind a null check.
     */
    private OrderDetailBean orderDetail;
    private String payAmt;
    private String priceMarkup;
    private String proDesc;
    private String proImg;
    private String proName;
    private String startPrice;
    private int status;

    public String getCurrentPrice() { return currentPrice; }
    public void setCurrentPrice(String currentPrice) { this.currentPrice = currentPrice; }
    public Long getEndTime() { return endTime; }
    public void setEndTime(Long endTime) { this.endTime = endTime; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public OrderDetailBean getOrderDetail() { return orderDetail; }
    public void setOrderDetail(OrderDetailBean orderDetail) { this.orderDetail = orderDetail; }
    public String getPayAmt() { return payAmt; }
    public void setPayAmt(String payAmt) { this.payAmt = payAmt; }
    public String getPriceMarkup() { return priceMarkup; }
    public void setPriceMarkup(String priceMarkup) { this.priceMarkup = priceMarkup; }
    public String getProDesc() { return proDesc; }
    public void setProDesc(String proDesc) { this.proDesc = proDesc; }
    public String getProImg() { return proImg; }
    public void setProImg(String proImg) { this.proImg = proImg; }
    public String getProName() { return proName; }
    public void setProName(String proName) { this.proName = proName; }
    public String getStartPrice() { return startPrice; }
    public void setStartPrice(String startPrice) { this.startPrice = startPrice; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    /**
     * Describes the sku the lot is tied to by its name, spec and image.
     */
    public static class OrderDetailBean {
        private String skuName;
        private String skuSpec;
        private String skuImg;

        public String getSkuName() { return skuName; }
        public void setSkuName(String skuName) { this.skuName = skuName; }
        public String getSkuSpec() { return skuSpec; }
        public void setSkuSpec(String skuSpec) { this.skuSpec = skuSpec; }
        public String getSkuImg() { return skuImg; }
        public void setSkuImg(String skuImg) { this.skuImg = skuImg; }
    }
}
