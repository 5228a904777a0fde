/*
 * Decides at startup whether to refresh account and server data, and reports the outcome as an
 * IUpdateResult. updateData skips the network when the last stored update is under an hour old.
 * Otherwise it fetches the account and, if that succeeds, the server data. Every path ends in
 * processDataBeforeReturn, which turns loading off, fills in haveOldData or the suggested server,
 * and stores the update time on success. selectedProtocol must be set before updateData, because
 * the server list lookups dereference it.
 */
package com.velnelia.android.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velnelia.android.api.Account
import com.velnelia.android.api.Server
import com.velnelia.android.api.ServerResponse
import com.velnelia.android.repositories.CountryRepository
import com.velnelia.android.repositories.UserRepository
import com.velnelia.android.utils.SingleLiveData
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserTier
import com.velnelia.android.vpn.VpnProtocol
import java.util.Locale
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Hours

class SplashScreenViewModel(application: Application) : AndroidViewModel(application) {

    var selectedProtocol: VpnProtocol? = null

    fun updateData(): SingleLiveData<IUpdateResult?> {
        // Turns loading on. Each coroutine path calls processDataBeforeReturn once, which flips it
        // back, so the two toggles must stay paired.
        toggleLoadingState()
        val liveData = SingleLiveData<IUpdateResult?>()
        val result = object : IUpdateResult {
            override var isShouldUpdate = true
            override var account: Account? = null
            override var isError = false
            override var suggestServer: String? = null
            override var server: ServerResponse? = null
            override var haveOldData = false
        }
        viewModelScope.launch {
            if (!isShouldUpdate()) {
                result.isShouldUpdate = false
                liveData.value = processDataBeforeReturn(result)
                return@launch
            }
            val account = UserRepository().fetchUserData()
            if (account == null) {
                result.isError = true
                liveData.value = processDataBeforeReturn(result)
                return@launch
            }
            // A null server response does not count as an error; only a missing account does.
            result.server = CountryRepository().fetchServerData()
            result.account = account
            liveData.value = processDataBeforeReturn(result)
        }
        return liveData
    }

    private fun isHaveOldServerData(): Boolean {
        val serverList = CountryRepository().getServerList(selectedProtocol!!)
        return serverList.isNotEmpty()
    }

    private fun processDataBeforeReturn(data: IUpdateResult): IUpdateResult {
        toggleLoadingState()
        // Only the success path records LAST_UPDATE, so after an error the next launch tries
        // again.
        if (data.isError || !data.isShouldUpdate) {
            data.haveOldData = isHaveOldServerData()
            return data
        }
        // Any tier other than "premium" (in any case) is treated as Trial.
        val isPremium = data.account?.tier.equals("Premium", ignoreCase = true)
        val tier = if (isPremium) UserTier.Premium else UserTier.Trial
        val newServerList = CountryRepository().getServerList(selectedProtocol!!)
        data.suggestServer = getSuggestServer(newServerList, tier, data.account?.country)
        val now = DateTime.now()
        Storage.setString(LAST_UPDATE, now.millis.toString())
        return data
    }

    /**
     * hoursBetween counts whole hours, so with a stored time of 10:00 a check at 10:59 gives 0 and
     * skips the update, while 11:00 gives 1 and updates.
     */
    private fun isShouldUpdate(): Boolean {
        val lastUpdate = Storage.getString(LAST_UPDATE, null)
        // update when there is no stored timestamp or at least an hour has passed
        return lastUpdate == null || Hours.hoursBetween(
            DateTime(lastUpdate.toLong()),
            DateTime.now()
        ).hours > 0
    }

    private fun getSuggestServer(
        serverList: Array<Server>,
        tier: UserTier,
        country: String?,
    ): String? {
        // Server tiers are compared with the lowercase enum name, so UserTier.Premium matches
        // "premium".
        val tierList = serverList.filter { it.tier == tier.name.lowercase(Locale.US) }
        val customCountry = tierList.find { it.country == country }
        // With no server of this tier, no server is suggested.
        return customCountry?.domain ?: tierList.firstOrNull()?.domain
    }

    /**
     * Filled in by updateData. account and server stay null when the update is skipped or the
     * account fetch fails, and suggestServer is set only on success.
     */
    interface IUpdateResult {
        var account: Account?
        var suggestServer: String?
        var isError: Boolean
        var isShouldUpdate: Boolean
        var server: ServerResponse?
        var haveOldData: Boolean
    }

    private fun toggleLoadingState() {
        loadingState.value = !loadingState.value!!
    }

    val loadingState = MutableLiveData(false)


    companion object {
        const val LAST_UPDATE = "key_timestamp"
    }
}
