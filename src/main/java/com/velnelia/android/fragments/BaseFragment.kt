/*
 * Base for fragments that need the current user data: on attach it takes the reference held by the
 * host VpnActivity, throwing if the host is any other activity, and it drops the reference on
 * detach.
 */
package com.velnelia.android.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import com.velnelia.android.activities.VpnActivity
import com.velnelia.android.vpn.UserData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFragment : Fragment(){
    protected var userData: UserData? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (activity) {
            is VpnActivity -> {
                userData = (activity as VpnActivity).userData
            }
            else -> {
                throw Exception("not extend vpnActivity")
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        userData = null
    }
}
