/*
 * One app-wide LiveData that observers watch for the current VPN connection state, which may be
 * null.
 */
package com.velnelia.android.repositories

import androidx.lifecycle.MutableLiveData
import com.velnelia.android.models.config.ConnectState

object ConnectStateHolder {
    val connectState = MutableLiveData<ConnectState?>()
}
