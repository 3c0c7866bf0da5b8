package com.nordator.kaier.otherlive.data.model.listener;

/** Told the new price after a successful bid. */
public interface UpdatePriceListener {
    void updatePrice(String price);
}
