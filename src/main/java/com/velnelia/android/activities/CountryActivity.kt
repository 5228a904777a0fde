/*
 * Lets the user pick a VPN server from a country list backed by CountryViewModel, whose LiveData
 * drives the loading spinner, the list's visibility and the selection flow. A selected server name
 * is saved into userData with an interstitial ad first, and a later change-server event either
 * opens the upgrade panel or finishes with RESULT_OK and a forceConnect extra. Reload refreshes
 * servers unless a load is running, and the optimize action picks the suggested server, asking for
 * confirmation while the VPN is connected.
 */
package com.velnelia.android.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.velnelia.android.R
import com.velnelia.android.ads.AdsManager
import com.velnelia.android.databinding.ActivityCountryBinding
import com.velnelia.android.utils.MessageAlert
import com.velnelia.android.viewmodels.CountryViewModel
import com.velnelia.android.viewmodels.UpgradeViewModel
import com.velnelia.android.vpn.VpnState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryActivity : Hilt_CountryActivity(), View.OnClickListener {

    companion object {
        /**
         * Extra key under which onChangeServer returns the isForceConnect flag.
         */
        const val ForceConnect = "forceConnect"
        const val RequestCode = 100
    }

    /**
     * Assigned in onCreate before any observer is registered, so the observer properties can use
     * it safely once they fire.
     */
    private lateinit var  binding: ActivityCountryBinding

    private val mCountryViewModel: CountryViewModel by viewModels()
    private val mUpgradeViewModel: UpgradeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initial setup view
        binding.root.findViewById<AppCompatImageButton>(R.id.back_button).setOnClickListener(this)

        // The view model gets the user data before the first loadServerList call.
        mCountryViewModel.userData = userData
        mCountryViewModel.loadServerList()

        // The Observer properties are initialised with the activity, so they exist by the time
        // onCreate registers them.
        mCountryViewModel.mSelectedServer.observe(this, onServerSelected)
        mCountryViewModel.loadingState.observe(this, onUpdateLoading)
        mCountryViewModel.stateChangeServer.observe(this, onChangeServer)

        binding.countryBtnReload.setOnClickListener(this)
        binding.panelAdView.visibility = if (userData.isPremiumUser) View.GONE else View.VISIBLE

        // loadingState now has three observers: two set the spinner the same way, and
        // listContainerListener hides the list while loading.
        mCountryViewModel.loadingState.observe(this, loadingListener)
        mCountryViewModel.loadingState.observe(this, listContainerListener)

        // Each VPN status change tells the view model whether the state is Connected.
        vpnStateMonitor.vpnStatus.observe(this) { state ->
            mCountryViewModel.setConnectingState(state.state == VpnState.Connected)
        }

        // The banner is added even for premium users, whose panel is GONE.
        if (adsManager.bannerAd != null) {
            Log.d("countryActivity", "ads not null before put ads to view")
            // The banner fills the panel. Index 0 puts it beneath any other children of the
            // panel.
            binding.panelAdView.addView(adsManager.bannerAd!!, 0, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.back_button -> {
                finish()
            }
            R.id.country_btn_reload -> {
                refreshData()
            }
            // A null view or any other id does nothing.
            R.id.select_optimize -> {
                onOptimizeClick()
            }
        }
    }

    private fun onOptimizeClick() {
        // When connected the change needs a yes, which passes true to setSelectedServer; otherwise
        // false is passed straight away.
        if (vpnStateMonitor.isConnected) {
            val alert = AlertDialog.Builder(this)
                .setMessage(R.string.confirm_change_server)
                .setNegativeButton(R.string.no) { _, _ -> // cancel
                }
                .setPositiveButton(R.string.yes) { _, _ ->
                    mCountryViewModel.setSelectedServer(mCountryViewModel.getSuggestServer(), true)
                }
                .create()
            alert.show()
        } else {
            mCountryViewModel.setSelectedServer(mCountryViewModel.getSuggestServer(), false)
        }
    }

    private val loadingListener = Observer<Boolean> { it ->
        binding.countryLoading.visibility = if (it == true) View.VISIBLE else View.GONE
    }

    /**
     * Only an explicit false shows the list: true or null hide it, and nothing happens if the
     * RecyclerView is not yet in the fragment frame.
     */
    private val listContainerListener = Observer<Boolean?> { it ->
        val fragmentView = binding.frameFragmentCountry
            .findViewById<RecyclerView>(R.id.country_recyclerView)
        fragmentView?.let { list ->
            list.visibility = if (it != false) View.GONE else View.VISIBLE
        }
    }

    private val onServerSelected = Observer<String> { it ->
        if(!it.isBlank()) {
            adsManager.showInterstitialAd(this, AdsManager.ADS_SERVER_LAST_SHOW)
            userData.selectedServer = it
            updateUserData(userData)
        }
    }

    private val onUpdateLoading = Observer<Boolean> {
        binding.countryLoading.visibility = if (it!!) View.VISIBLE else View.GONE
    }

    private val onChangeServer = Observer<CountryViewModel.SelectedItemCountry> {
        // The upgrade path keeps the activity open and raises the bottom sheet through the shared
        // UpgradeViewModel.
        if (it.isUpgradeVisible) {
            binding.countryFrameUpgrade.visibility = View.VISIBLE
            mUpgradeViewModel.stateBottomSheet.value = true
        } else {
            val intent = Intent()
            intent.putExtra(ForceConnect, it.isForceConnect)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun refreshData() {
        // Blocks overlapping refreshes by showing a toast instead.
        if (mCountryViewModel.loadingState.value == true) {
            val msg = resources.getString(R.string.working_please_wait)
            MessageAlert.toast(this, msg, Toast.LENGTH_SHORT)
            return
        }

        adsManager.showInterstitialAd(this, AdsManager.ADS_REFRESH_LAST_SHOW)
        val status = mCountryViewModel.refreshServer()
        // Each refresh adds a new observer to the returned LiveData; anything other than false,
        // null included, reloads the list and reports success.
        status.observe(this) {
            if (it == false) {
                val msg = resources.getString(R.string.error_generic)
                MessageAlert.toastError(this, msg, Toast.LENGTH_SHORT)
            } else {
                mCountryViewModel.loadServerList()
                val msg = resources.getString(R.string.update_success)
                MessageAlert.toast(this, msg, Toast.LENGTH_SHORT)
            }
        }
    }
}
