/*
 * Stand-in for Google Play Billing and the Play Store, which no machine here has. It sells from a
 * one-product catalogue and answers unpaid: a purchase flow ends cancelled unless a test pays it.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String description;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String productType, String description, SubscriptionOfferDetails offer) {
        this.productId = productId;
        this.productType = productType;
        this.description = description;
        this.subscriptionOfferDetails = Collections.singletonList(offer);
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Package-private in this stub; ProductDetails.getProductType is public in Play Billing.
     */
    String getProductType() {
        return productType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Always a one-element list here, whereas Play Billing returns null for a product with no
     * subscription offers.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final String priceCurrencyCode;

        PricingPhase(String formattedPrice, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
