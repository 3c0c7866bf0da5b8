package com.nordator.kaier.bean;

/** An auction lot of a live room. */
public class AuctionBean {
    private String currentPrice;
    private Long endTime;
    private int id;
    private String orderDetail;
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
    public String getOrderDetail() { return orderDetail; }
    public void setOrderDetail(String orderDetail) { this.orderDetail = orderDetail; }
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
}
