/*
 * Exposes billing data to the upgrade screen through one BillingManager: creation loads the
 * product list into productList in viewModelScope, purchase outcomes come from the manager's
 * paymentResult, and each purchase then goes to handlePurchase, which reports its outcome on a
 * fresh SingleLiveData.
 */
package com.velnelia.android.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.velnelia.android.billing.BillingManager
import com.velnelia.android.utils.SingleLiveData
import kotlinx.coroutines.launch

class UpgradeViewModel(application: Application) : AndroidViewModel(application) {

    private val billingRepo = BillingManager()
    val productList = MutableLiveData<List<ProductDetails>>()
    val stateBottomSheet = MutableLiveData(false)

    fun getPaymentResult(): MutableLiveData<Pair<BillingResult, List<Purchase>?>> =
        billingRepo.paymentResult

    fun getBillingClient(): BillingClient {
        return billingRepo.getBillingClient(getApplication())
    }

    init {
        viewModelScope.launch {
            try {
                // Runs once per view model; if getProductList throws, the exception is caught and
                // productList stays unset.
                productList.value = billingRepo.getProductList(getApplication())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Each call returns a new SingleLiveData that gets a value only if the manager call completes
     * without throwing.
     */
    fun handlePurchase(username : String, purchase: Purchase): SingleLiveData<Boolean> {
        val data = SingleLiveData<Boolean>()
        viewModelScope.launch {
            try {
                data.value = billingRepo.handlePurchase(getApplication(), purchase, username)
            } catch (e: Exception) {
            }

        }
        return data
    }
}
