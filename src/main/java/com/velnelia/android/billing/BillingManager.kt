/*
 * Wraps Google Play Billing for a single subscription product. It lazily builds one shared
 * BillingClient, connects it, queries product details, and checks purchases with the app's server
 * before acknowledging them. Purchase updates from Play go through the listener and are published
 * to the paymentResult LiveData for observers. handlePurchase drives the main path: it reconnects,
 * fetches product details and builds a PaymentVerifyRequest. It then calls
 * APIManager.verifyPayment and acknowledges the purchase token only on a true status.
 */
package com.velnelia.android.billing

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.velnelia.android.api.APIManager
import com.velnelia.android.api.PaymentVerifyRequest
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class BillingManager {
    private val classTag: String = "BillingManager"

    /**
     * A null purchase list from Play becomes null in the pair, so observers should read the
     * BillingResult before the list.
     */
    private val purchasesUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        paymentResult.value = Pair(billingResult, purchases?.toList())
    }

    val paymentResult = MutableLiveData<Pair<BillingResult, List<Purchase>?>>()

    private var billingClient: BillingClient? = null

    private fun initBillingClient(
        context: Context,
    ): BillingClient {
        // Built once and cached, so later calls ignore their context and reuse the first one.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdateListener)
                .enablePendingPurchases()
                .build()
        }
        return billingClient!!
    }

    fun getBillingClient(
        context: Context,
    ): BillingClient {
        return initBillingClient(context)
    }

    private suspend fun initBilling(
        context: Context,
    ): BillingClient? =
        suspendCancellableCoroutine { continuation ->
            val billingClient = getBillingClient(context)
            billingClient.startConnection(object : BillingClientStateListener {
                // Resumes with the connected client only for an OK setup result, and with null
                // otherwise.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val client = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        billingClient
                    } else {
                        null
                    }
                    // The isActive check stops a second resume when a disconnect follows setup, or
                    // after the caller was cancelled.
                    if (continuation.isActive) {
                        continuation.resume(client)
                    }
                }

                // A disconnect before setup finishes yields null, which getProductList turns into
                // an exception.
                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) {
                        continuation.resume(null)
                    }
                }
            })
        }

    /**
     * Starts a connection on every call, then queries products. It throws if setup does not report
     * OK.
     */
    suspend fun getProductList(context: Context): List<ProductDetails> {
        return withContext(Dispatchers.IO) {
            val client = initBilling(context)

            if (client == null) {
                throw Exception("billing client null")
            } else {
                querySkuDetails(client)
            }
        }
    }

    private suspend fun querySkuDetails(
        billingClient: BillingClient,
    ): List<ProductDetails> =
        suspendCoroutine { continuation ->
            val skuList = ArrayList<QueryProductDetailsParams.Product>()

            // Only this one subscription id is requested, so the returned list holds at most that
            // product.
            skuList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId("velnelia_sub_plan_1").setProductType(BillingClient.ProductType.SUBS).build()
            )
            val params = QueryProductDetailsParams.newBuilder()
            params.setProductList(skuList)
            // Only the list is passed on and the BillingResult is discarded.
            billingClient.queryProductDetailsAsync(params.build()) {
                    _, productDetailsList ->
                // Process the result.
                continuation.resume(productDetailsList)
            }
        }


    private fun formatPurchaseData(
        username: String,
        purchase: Purchase,
        productList: List<ProductDetails>?
    ): PaymentVerifyRequest {
        // products[0] throws if the purchase names no products.
        val productId = purchase.products[0]
        val productDetails = productList?.find { it.productId.equals(productId) }

        // Takes the first offer and its first pricing phase. If that phase is a free trial, the
        // trial's formatted price is what gets sent.
        val offerDetails = productDetails?.subscriptionOfferDetails?.firstOrNull()
        val price = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()
        // When no matching details are found, price and currency become empty strings instead of
        // failing.
        return PaymentVerifyRequest (
            purchaseToken = purchase.purchaseToken,
            orderId = purchase.orderId,
            plan = productId,
            price = price?.formattedPrice ?: "",
            currency = price?.priceCurrencyCode ?: "",
            userId = username,
            purchaseTime = purchase.purchaseTime,
            purchaseState = purchase.purchaseState
        )
    }

    /**
     * Returns true only when the server answers with status true. A null response or a false
     * status returns false and leaves the purchase unacknowledged. getProductList can throw, and
     * getAccessToken()!! throws when no token is present.
     */
    suspend fun handlePurchase(
        context: Context,
        purchase: Purchase, 
        username: String
    ): Boolean {
        return withContext(Dispatchers.IO) {
            val productDetails = getProductList(context)
            val verifyRequest = formatPurchaseData(username, purchase, productDetails)
            val apiManager = APIManager.getInstance()
            val responseData = apiManager
                .verifyPayment(
                    apiManager.getAccessToken()!!,
                    params = verifyRequest
                )
            if (responseData != null) {
                if (responseData.status) {
                    // The acknowledgement runs asynchronously, so true is returned before Play
                    // confirms it, and that outcome is only logged.
                    acknowledgePurchase(context, verifyRequest.purchaseToken)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * Uses the cached client, which must already be connected for the acknowledgement to go
     * through.
     */
    private fun acknowledgePurchase(context: Context, token: String) {
        val acknowledgeParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(token)
                .build()

        val billingClient = getBillingClient(context)
        billingClient.acknowledgePurchase(acknowledgeParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d(classTag, "verify success")
            } else {
                Log.d(classTag, "verify failed")
            }
        }
    }
}
