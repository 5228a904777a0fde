/*
 * Fetches the account on demand and reports whether a fetch is running.
 */
package com.velnelia.android.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velnelia.android.api.Account
import com.velnelia.android.repositories.UserRepository
import com.velnelia.android.vpn.UserData
import kotlinx.coroutines.launch

/**
 * Shared by the account screen and its fragment: the shown user data, whether a reload runs, and
 * the reload itself.
 */
class AccountViewModel(application: Application) : AndroidViewModel(application) {

    interface UserDataResult {
        fun getAccount(): Account?
    }

    // The fragment reads this as a property and the activity through getUserData().
    @get:JvmName("userDataLiveData")
    val userData = MutableLiveData<UserData>()

    private val loadingState = MutableLiveData(false)

    fun getUserData(): MutableLiveData<UserData> = userData

    fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    /**
     * Asks the API for the account; the result holds null when that fails.
     */
    fun refreshUser(): MediatorLiveData<UserDataResult> {
        val result = MediatorLiveData<UserDataResult>()
        // Set at once on the calling thread, so the loading state shows before the request starts.
        // Setting value requires the main thread, so refreshUser must be called from it.
        loadingState.value = true
        // viewModelScope runs on the main dispatcher, so the values set after the fetch are also
        // set on the main thread.
        viewModelScope.launch {
            val account = try {
                UserRepository().fetchUserData()
            } catch (e: Exception) {
                null
            }
            loadingState.value = false
            result.value = object : UserDataResult {
                override fun getAccount() = account
            }
        }
        // Each call returns a new MediatorLiveData, so an observer sees only the result of its own
        // call.
        return result
    }
}
