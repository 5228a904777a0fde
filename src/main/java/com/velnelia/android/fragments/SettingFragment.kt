/*
 * Shows the settings screen, whose one wired button restarts the app from the splash screen.
 */
package com.velnelia.android.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velnelia.android.activities.SplashScreenActivity
import com.velnelia.android.databinding.FragmentSettingBinding
import com.velnelia.android.viewmodels.SplashScreenViewModel
import com.velnelia.android.vpn.Storage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : Fragment() {
    lateinit var binding: FragmentSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false)
        binding.stBtnReinstall.setOnClickListener { restart() }
        return binding.root
    }

    /**
     * Starts the app again from the splash, which loads the account and the servers anew because
     * the stored update time is cleared first.
     */
    private fun restart() {
        Storage.removeByKey(SplashScreenViewModel.LAST_UPDATE)
        // requireContext throws if the fragment is no longer attached, so a click that arrives
        // after detach stops here.
        startActivity(Intent(requireContext(), SplashScreenActivity::class.java))
        // finishAffinity closes this activity and the ones below it in the same task, so going
        // back from the new splash does not return to the old screens.
        activity?.finishAffinity()
    }
}
