/*
 * Stand-in for Google Play Billing and the Play Store, which no machine here has. It sells from a
 * one-product catalogue and answers unpaid: a purchase flow ends cancelled unless a test pays it.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
