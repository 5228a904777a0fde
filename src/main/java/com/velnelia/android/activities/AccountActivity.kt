/*
 * Shows account details with a reload action, driven by AccountViewModel LiveData. The loading
 * state toggles a progress view, and the user data decides whether the upgrade section shows. A
 * reload fetches the account through the view model, saves it via Storage and pushes it back into
 * the view model, which in turn updates the upgrade section.
 */
package com.velnelia.android.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.velnelia.android.R
import com.velnelia.android.databinding.ActivityAccountBinding
import com.velnelia.android.utils.MessageAlert
import com.velnelia.android.viewmodels.AccountViewModel
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAccountBinding
    private val mAccountViewModel: AccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.findViewById<AppCompatImageButton>(R.id.back_button).setOnClickListener(this)
        binding.acBtnReload.setOnClickListener(this)

        adsManager.showNativeAd(this)

        mAccountViewModel.getLoadingState().observe(this, onUpdateLoading)
        mAccountViewModel.getUserData().observe(this, onUpdateUserData)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_button -> finish()
            R.id.ac_btn_reload -> refreshData()
        }
    }

    override fun onStop() {
        super.onStop()
        finish()
    }

    private fun refreshData() {
        // A visible loading view means a refresh is already running, so a second one is refused
        // with a toast.
        if (binding.acLoading.visibility == View.VISIBLE) {
            MessageAlert.toast(this, resources.getString(R.string.working_please_wait), Toast.LENGTH_SHORT)
            return
        }

        val response: MediatorLiveData<AccountViewModel.UserDataResult> = mAccountViewModel.refreshUser()
        // Every emitted result is handled: a null account only shows an error, while a present one
        // is copied into userData.
        response.observe(this) {response: AccountViewModel.UserDataResult ->
            if (response.getAccount() == null) {
                MessageAlert.toastError(this, resources.getString(R.string.error_generic), Toast.LENGTH_SHORT)
            }

            response.getAccount()?.let {
                userData.username = it.getUsername()
                userData.password = it.getPassword()
                userData.tier = it.getTier()
                userData.nextBillDate = it.getNextBillDate()

                // userData is saved before it is pushed to getUserData(), whose observer then
                // re-runs onUpdateUserData.
                Storage.save(userData)

                MessageAlert.toast(this, resources.getString(R.string.update_success), Toast.LENGTH_SHORT)
                mAccountViewModel.getUserData().value = userData
            }
        }
    }

    private val onUpdateLoading = Observer<Boolean> {
        // INVISIBLE rather than GONE keeps the indicator's space in the layout, so other views do
        // not shift.
        binding.acLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
    }

    private val onUpdateUserData = Observer<UserData> {
        // For premium users the upgrade section is removed from the layout; all other users see
        // it.
        binding.acFragmentUpgrade.visibility = if (it.isPremiumUser) View.GONE else View.VISIBLE
    }
}
