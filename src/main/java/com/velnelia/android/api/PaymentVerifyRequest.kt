package com.velnelia.android.api

/**
 * A Play Billing purchase, sent to the API to be verified before it is acknowledged.
 */
class PaymentVerifyRequest(
    val purchaseToken: String,
    val orderId: String?,
    val plan: String,
    val price: String,
    val currency: String,
    val userId: String,
    val purchaseTime: Long,
    val purchaseState: Int
)
