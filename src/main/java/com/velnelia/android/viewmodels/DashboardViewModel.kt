/*
 * Serves dashboard data. The connect state is not kept here: it is read and written through the
 * shared ConnectStateHolder, so every user of that holder sees the same value. Server lookups by
 * domain go straight to the repository.
 */
package com.velnelia.android.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.velnelia.android.api.Server
import com.velnelia.android.models.config.ConnectState
import com.velnelia.android.repositories.ConnectStateHolder
import com.velnelia.android.repositories.CountryRepository
import com.velnelia.android.vpn.UserData
import com.velnelia.android.vpn.VpnProtocol

class DashboardViewModel(application: Application) : AndroidViewModel(application) {

    val userData = MutableLiveData<UserData?>()
    private val  countryRepo = CountryRepository()

    fun setConnectState(connectState: ConnectState) {
        ConnectStateHolder.connectState.value = connectState
    }

    /**
     * Returns the shared MutableLiveData itself, so callers can also write to it.
     */
    fun getConnectState(): MutableLiveData<ConnectState?> {
        return ConnectStateHolder.connectState
    }

    fun getServerByDomain(vpnProtocol: VpnProtocol, domain: String): Server? {
        return countryRepo.getServerByDomain(vpnProtocol, domain)
    }

}
