/*
 * Base activity that receives the shared UserData and AdsManager by injection. updateUserData
 * replaces the held UserData reference and persists it through Storage.save, so subclasses change
 * user state through this one call.
 */
package com.velnelia.android.activities

import android.os.Bundle
import android.util.Log
import com.velnelia.android.ads.AdsManager
import com.velnelia.android.vpn.Storage
import com.velnelia.android.vpn.UserData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class UserActivity : Hilt_UserActivity() {
    @Inject
    lateinit var userData: UserData

    @Inject
    lateinit var adsManager: AdsManager
    private val tag = "UserActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(tag,"onCreate called")
    }

    protected fun updateUserData(newData: UserData) {
        userData = newData
        Storage.save(userData)
    }
}
