/*
 * Stand-in for Google Play Billing and the Play Store, which no machine here has. It sells from a
 * one-product catalogue and answers unpaid: a purchase flow ends cancelled unless a test pays it.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    private final String orderId;
    private final long purchaseTime;
    private final int purchaseState;

    Purchase(String productId, String purchaseToken, String orderId, long purchaseTime, int purchaseState) {
        this.products = Collections.singletonList(productId);
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
