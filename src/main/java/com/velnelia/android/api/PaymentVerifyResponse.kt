package com.velnelia.android.api

/**
 * status is true when the API accepted the purchase and made the account premium.
 */
class PaymentVerifyResponse(val status: Boolean, val message: String?)
