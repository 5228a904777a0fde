/*
 * Runs the home screen. It binds the layout and wires the drawer, the connect button and the
 * server picker, then keeps the screen in step with the tunnel. VPN states from vpnStateMonitor go
 * through toConnectState into the view model, and the view model's ConnectState drives
 * showConnectState. The selected server is looked up again from userData on start and after the
 * country screen returns.
 */
package com.velnelia.android.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.material.navigation.NavigationView
import com.velnelia.android.R
import com.velnelia.android.ads.AdsManager
import com.velnelia.android.api.Server
import com.velnelia.android.components.UpperLoader
import com.velnelia.android.databinding.ActivityDashboardBinding
import com.velnelia.android.models.config.ConnectState
import com.velnelia.android.utils.CountryUtils
import com.velnelia.android.utils.NotificationTaskSchedule
import com.velnelia.android.viewmodels.DashboardViewModel
import com.velnelia.android.vpn.Profile
import com.velnelia.android.vpn.ServerWrapper
import com.velnelia.android.vpn.VpnState
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home screen: the chosen server, the connect button and the drawer to the other screens.
 */
@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity(), UpperLoader.OnLoaderClick,
    NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivityDashboardBinding
    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects an @AndroidEntryPoint activity's fields during super.onCreate, so userData,
        // adsManager and vpnStateMonitor are read only after this call.
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toggle = ActionBarDrawerToggle(this, binding.dbDrawerLayout, binding.dbToolbar, R.string.open_menu, R.string.close_menu)
        binding.dbDrawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        binding.dbNavDrawer.setNavigationItemSelectedListener(this)
        binding.drawerFooter.text = resources.getString(R.string.version) + " 1.3.1"

        binding.upperLoaderComponent.registerOnLoaderClickListener(this)
        binding.selectCountry.setOnClickListener {
            startActivityForResult(Intent(this, CountryActivity::class.java), CountryActivity.RequestCode)
        }

        // Premium users get the golden mark; the upgrade sheet and the ads are for the others.
        val premium = userData.isPremiumUser
        binding.icLogoGolden.visibility = if (premium) View.VISIBLE else View.GONE
        binding.dbFragmentUpgrade.visibility = if (premium) View.GONE else View.VISIBLE
        if (premium) binding.dbPanelAdView.visibility = View.GONE else binding.dbPanelAdView.loadAd(AdRequest.Builder().build())
        adsManager.showInterstitialAd(this, AdsManager.ADS_OPEN_LAST_SHOW)

        NotificationTaskSchedule().setAlarmNotification(this)

        // The first observer turns each VPN status into a ConnectState and stores it in the view
        // model. The second observer redraws for each stored state and skips null, so a state
        // stored before a rotation is drawn again on the new screen.
        vpnStateMonitor.vpnStatus.observe(this) { viewModel.setConnectState(toConnectState(it.state)) }
        viewModel.getConnectState().observe(this) { state -> state?.let { showConnectState(it) } }
        showSelectedServer()
    }

    /**
     * Only a Disabled state starts a connection. Connecting and Connected both disconnect, so a
     * tap while connecting cancels. A null status, before the monitor has any value, is not
     * Disabled either and calls disconnect.
     */
    override fun onLoaderClickListener() {
        if (vpnStateMonitor.vpnStatus.value?.state == VpnState.Disabled) {
            connectToSelectedServer()
        } else {
            vpnStateMonitor.disconnect()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each drawer entry maps to a screen class. An unknown id returns false at once, so the
        // drawer is not closed and nothing starts.
        val screen = when (item.itemId) {
            R.id.nav_about -> AboutUsActivity::class.java
            R.id.nav_account -> AccountActivity::class.java
            R.id.nav_faq -> FAQActivity::class.java
            R.id.nav_notification -> NotificationActivity::class.java
            R.id.nav_setting -> SettingActivity::class.java
            R.id.nav_share -> ShareActivity::class.java
            else -> return false
        }
        binding.dbDrawerLayout.closeDrawer(GravityCompat.START)
        startActivity(Intent(this, screen))
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK answer from the country screen counts. ForceConnect connects to the new
        // server at once, and a missing extra or null data counts as false.
        if (requestCode != CountryActivity.RequestCode || resultCode != Activity.RESULT_OK) return
        showSelectedServer()
        if (data?.getBooleanExtra(CountryActivity.ForceConnect, false) == true) connectToSelectedServer()
    }

    /**
     * Null when no server domain is stored, or when the view model finds no server for that domain
     * under the stored protocol.
     */
    private fun selectedServer(): Server? =
        userData.selectedServer?.let { viewModel.getServerByDomain(userData.selectedProtocol, it) }

    private fun showSelectedServer() {
        val server = selectedServer()
        binding.nameCountry.text = server?.name ?: resources.getString(R.string.choose_server)
        binding.icFlagCountry.setImageResource(CountryUtils.getCountryFlag(this, server?.country))
    }

    private fun connectToSelectedServer() {
        // Does nothing without a selected server. The profile takes the server's name, the direct
        // wrapper of its domain and the server itself.
        val server = selectedServer() ?: return
        onConnect(Profile(server.name, ServerWrapper.getDirect(server.domain), server))
    }

    private fun toConnectState(state: VpnState) = when (state) {
        VpnState.Connecting -> ConnectState.CONNECTING
        VpnState.Connected -> ConnectState.CONNECTED
        VpnState.Disabled -> ConnectState.DISCONNECT
    }

    private fun showConnectState(state: ConnectState) {
        binding.upperLoaderComponent.state = state
        val connected = state == ConnectState.CONNECTED
        // Any state but CONNECTING and CONNECTED, DISCONNECT included, shows not_connected, and
        // only CONNECTED shows the IP as private.
        binding.dbStatusConnect.setText(
            when (state) {
                ConnectState.CONNECTING -> R.string.connecting
                ConnectState.CONNECTED -> R.string.connected
                else -> R.string.not_connected
            }
        )
        binding.dbStatusPrivate.setText(if (connected) R.string.your_ip_private else R.string.your_ip_exposed)
    }
}
