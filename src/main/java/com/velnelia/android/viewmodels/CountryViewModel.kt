/*
 * Holds the country screen's state as LiveData. loadServerList fills mServerList from the
 * repository for userData's protocol, and getSuggestServer picks a domain from that list.
 * setSelectedServer publishes the chosen domain and its connect flags through stateChangeServer.
 * userData is lateinit, so it must be assigned before either list method runs. refreshServer
 * fetches remote data and keeps loadingState true while it runs.
 */
package com.velnelia.android.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velnelia.android.api.Server
import com.velnelia.android.repositories.CountryRepository
import com.velnelia.android.utils.SingleLiveData
import com.velnelia.android.vpn.UserData
import kotlinx.coroutines.launch

class CountryViewModel(application: Application) : AndroidViewModel(application) {

    interface SelectedItemCountry {
        var isForceConnect: Boolean
        var isUpgradeVisible: Boolean
    }

    private val countryRepo = CountryRepository()

    val mServerList = MutableLiveData<Array<Server>>()

    val mSelectedServer = MutableLiveData<String>()

    private val connectingState = MutableLiveData<Boolean?>(false)

    lateinit var userData: UserData

    val loadingState = MutableLiveData(false)


    val stateChangeServer = MutableLiveData<SelectedItemCountry>()

    fun setConnectingState(isConnect : Boolean) {
        connectingState.value = isConnect
    }


    fun isConnected(): Boolean {
        return connectingState.value ?: false
    }

    fun loadServerList() {
        mServerList.value = countryRepo.getServerList(userData.selectedProtocol)
    }

    /**
     * A null domain keeps the previous mSelectedServer value, but a fresh flags object is still
     * posted to stateChangeServer, so its observers fire on every call.
     */
    fun setSelectedServer(
        domain: String?,
        forceChange: Boolean,
        upgradeVisible: Boolean = false
    ) {
        val result = object : SelectedItemCountry {
            override var isForceConnect: Boolean = false
            override var isUpgradeVisible: Boolean = false
        }
        if (domain != null) {
            mSelectedServer.value = domain

        }
        result.isForceConnect = forceChange
        result.isUpgradeVisible = upgradeVisible
        stateChangeServer.value = result

    }

    /**
     * First choice is a server of the user's tier in the user's country, then the first server of
     * that tier, then the first server overall, which needs a non-empty list. Example: a premium
     * user in FR with list [A trial US, B premium DE] gets B's domain.
     */
    fun getSuggestServer(): String? {
        val serverList = mServerList.value?.toList() ?: arrayListOf()
        val tierList = serverList.filter { it.tier == userData.tier }
        val customCountry = tierList.find { it.country == userData.country }
        return if (customCountry != null) customCountry.domain else if (tierList.isNotEmpty()) tierList.first().domain else serverList.first().domain
    }

    /**
     * Each call returns its own SingleLiveData: true on success, false when no list came back or
     * on any exception.
     * mServerList is not reloaded here, so call loadServerList afterwards.
     */
    fun refreshServer(): SingleLiveData<Boolean?> {
        val liveData = SingleLiveData<Boolean?>()
        loadingState.value = true
        viewModelScope.launch {
            try {
                liveData.value = CountryRepository().fetchServerData() != null
            } catch (e: Exception) {
                liveData.value = false
            }
            loadingState.value = false
        }
        return liveData
    }


}
