/*
 * Dagger module that builds the app's VPN singletons: traffic monitor, network manager, stored
 * user data, backend provider and state monitor, plus an unscoped ads manager. Every provider
 * takes its context from StrongSwanApplication.getContext(). The traffic monitor, backend and
 * state monitor share one scope on the main dispatcher.
 */
package com.velnelia.android.di

import android.os.SystemClock
import com.velnelia.android.ads.AdsManager
import com.velnelia.android.vpn.CustomVpnBackendProvider
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.StrongSwanBackend
import com.velnelia.android.vpn.TrafficMonitor
import com.velnelia.android.vpn.UserData
import com.velnelia.android.vpn.VpnBackendProvider
import com.velnelia.android.vpn.VpnStateMonitor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import me.proton.core.network.data.di.NetworkManager as ProtonNetworkManager
import me.proton.core.network.domain.NetworkManager
import org.strongswan.android.logic.StrongSwanApplication

@Module
object AppModule {
    /**
     * One scope serves the module's lifetime, and nothing here cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Provides
    @Singleton
    fun provideTrafficMonitor(): TrafficMonitor {
        // The lambda supplies elapsedRealtime, a clock that keeps counting through deep sleep, for
        // the monitor's timing.
        return TrafficMonitor(
            StrongSwanApplication.getContext(),
            scope,
            { SystemClock.elapsedRealtime() }
        )
    }

    @Provides
    @Singleton
    fun provideNetworkManager(): NetworkManager {
        return ProtonNetworkManager(StrongSwanApplication.getContext())
    }

    @Singleton
    @Provides
    fun provideUserData(): UserData
    {
        val initialUserData = UserData("","","")
        // Whatever Storage.load returns becomes the singleton UserData, which is shared by
        // VpnStateMonitor and AdsManager.
        return Storage.load(UserData::class.java, initialUserData)
    }

    @Provides
    @Singleton
    fun provideVPNStateMonitor(
        userData: UserData,
        trafficMonitor: TrafficMonitor,
        networkManager: NetworkManager,
        backendProvider: VpnBackendProvider

    ): VpnStateMonitor {
        return VpnStateMonitor(StrongSwanApplication.getContext(), trafficMonitor, scope, userData, networkManager, backendProvider)
    }

    @Provides
    @Singleton
    fun provideVpnBackendProvider(networkManager: NetworkManager) : VpnBackendProvider {
        return CustomVpnBackendProvider(StrongSwanBackend(
            networkManager, scope))
    }

    /**
     * This provider is not scoped, so each injection gets a new AdsManager, though all of them
     * share the singleton UserData.
     */
    @Provides
    fun provideAdsManager(userData: UserData): AdsManager {
        return AdsManager(StrongSwanApplication.getContext(), userData)
    }
}
