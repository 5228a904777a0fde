/*
 * Splash screen that asks SplashScreenViewModel to refresh data, shows a spinner while loading,
 * then either reports an error or stores any returned account and moves on to DashboardActivity.
 * onCreate copies the user's selectedProtocol into the view model before calling updateData and
 * observing the result that call returns.
 */
package com.velnelia.android.activities

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.velnelia.android.R
import com.velnelia.android.databinding.ActivitySplashscreenBinding
import com.velnelia.android.viewmodels.SplashScreenViewModel
import com.velnelia.android.viewmodels.SplashScreenViewModel.IUpdateResult
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
    lateinit var binding: ActivitySplashscreenBinding
    private val viewModel: SplashScreenViewModel by viewModels()
    /**
     * Maps the view model's loading flag to the spinner; INVISIBLE keeps its layout space when
     * hidden.
     */
    private val onUpdateLoading = Observer<Boolean> {
        binding.spLoading.visibility = if(it) View.VISIBLE else View.INVISIBLE
    }
    private val onUpdateDataDone = Observer<IUpdateResult?> {
        Log.d("splashScreenActivity","on Update Data done")
        if(it == null) return@Observer

        // An error blocks startup only when there is nothing to fall back on. For example, isError
        // true with haveOldData true and a stored username "anna" skips this branch and continues
        // to the dashboard with the saved data.
        if(it.isError && (!it.haveOldData || userData.username.isBlank())) {
            binding.spTextMessage.apply {
                visibility = View.VISIBLE
                text = resources.getString(R.string.something_went_wrong)
            }
            return@Observer
        }
        Log.d("splashScreenActivity","not error prepare for start activity")
        val intent = Intent(this@SplashScreenActivity, DashboardActivity::class.java)
        if(it.isShouldUpdate) {
            val suggestServer = it.suggestServer
            val account = it.account
            if(account != null) {
                userData.username = account.username
                userData.password = account.password
                userData.tier = account.tier
                userData.country = account.country
                userData.nextBillDate = account.nextBillDate
                // Keeps the user's existing server choice and only takes the suggested server when
                // none is selected.
                userData.selectedServer = userData.selectedServer ?: suggestServer
                updateUserData(userData)
            }
        }

        Log.d("splashScreenActivity","start activity")
        startActivity(intent)
        // Finishing removes the splash screen, so going back from the dashboard does not return to
        // it.
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashscreenBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.spVersion.text = "1.3.1"
        viewModel.selectedProtocol = userData.selectedProtocol
        viewModel.updateData().observe(this, onUpdateDataDone)
        viewModel.loadingState.observe(this, onUpdateLoading)
   }
}
