package com.nordator.kaier.otherlive.data.model;

/** A sale of the live auction: who paid and how much. */
public class SellRecordBean {
    private String payerName;
    private String amount;

    public String getPayerName() { return payerName; }
    public void setPayerName(String payerName) { this.payerName = payerName; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
}
