/*
 * Stand-in for Google Play Billing and the Play Store, which no machine here has. It sells from a
 * one-product catalogue and answers unpaid: a purchase flow ends cancelled unless a test pays it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BillingClient {
    /** The store's catalogue: one monthly subscription with one offer. */
    private static final List<ProductDetails> CATALOGUE = Collections.singletonList(new ProductDetails(
            "velnelia_sub_plan_1", ProductType.SUBS, "Premium, 1 month",
            new ProductDetails.SubscriptionOfferDetails("velnelia_sub_plan_1-monthly",
                    new ProductDetails.PricingPhase("$1.99", "USD"))));

    /** Purchase.getPurchaseState() of a completed purchase. */
    private static final int PURCHASED = 1;

    private static final Set<String> issuedTokens = new HashSet<>();
    private static final Set<String> acknowledgedTokens = new HashSet<>();
    private static boolean nextFlowPaid = false;

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Makes the next purchase flow end paid; for tests only. */
    public static synchronized void payNextFlow() {
        nextFlowPaid = true;
    }

    /** Whether a purchase with this token was acknowledged; for tests only. */
    public static synchronized boolean isAcknowledged(String purchaseToken) {
        return acknowledgedTokens.contains(purchaseToken);
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here; the Play Billing builder requires a valid one.
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Answers OK at once, on the caller's thread, and never reports a disconnection. The Play
        // Billing client instead binds to the Play Store service and calls back later.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /** Answers the details of each asked-for product that the catalogue holds. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = find(product.getProductId());
            if (details != null && details.getProductType().equals(product.getProductType())) found.add(details);
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    /**
     * Checks that each product and offer is in the catalogue, then reports the outcome on the main
     * thread: cancelled, or one new purchase when a test has paid this flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<BillingFlowParams.ProductDetailsParams> items = params.getProductDetailsParamsList();
        if (items.isEmpty()) return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        for (BillingFlowParams.ProductDetailsParams item : items) {
            ProductDetails details = find(item.getProductDetails().getProductId());
            if (details == null || !details.getSubscriptionOfferDetails().get(0).getOfferToken().equals(item.getOfferToken())) {
                return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
            }
        }
        BillingResult outcome;
        List<Purchase> purchases = null;
        synchronized (BillingClient.class) {
            if (nextFlowPaid) {
                nextFlowPaid = false;
                String token = UUID.randomUUID().toString();
                issuedTokens.add(token);
                String orderId = "GPA." + UUID.randomUUID().toString().substring(0, 18);
                purchases = Collections.singletonList(new Purchase(items.get(0).getProductDetails().getProductId(),
                        token, orderId, System.currentTimeMillis(), PURCHASED));
                outcome = new BillingResult(BillingResponseCode.OK);
            } else {
                outcome = new BillingResult(BillingResponseCode.USER_CANCELED);
            }
        }
        List<Purchase> result = purchases;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(outcome, result));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code;
        synchronized (BillingClient.class) {
            code = issuedTokens.contains(params.getPurchaseToken()) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
            if (code == BillingResponseCode.OK) acknowledgedTokens.add(params.getPurchaseToken());
        }
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(code));
    }

    private static ProductDetails find(String productId) {
        for (ProductDetails details : CATALOGUE) {
            if (details.getProductId().equals(productId)) return details;
        }
        return null;
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Only returns the builder and records nothing, unlike Play Billing, where it marks
         * pending purchases as supported.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
