/*
 * Holds the current User in LiveData; construction fills it with a User built from null, and each
 * updateUserFromPreference call replaces it the same way.
 */
package com.velnelia.android.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.velnelia.android.models.User

class UserViewModel(application: Application) : AndroidViewModel(application)  {

    private val mUser = MutableLiveData<User>()

    init {
        updateUserFromPreference(application)
    }


    fun updateUserFromPreference(context: Context) {
        val user = User(null)
        mUser.value = user
    }

    fun getUser(): MutableLiveData<User> {
        return mUser
    }
}
