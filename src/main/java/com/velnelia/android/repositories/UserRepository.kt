/*
 * Fetches the current account from the API, suspending until updateUserSync returns, possibly
 * null.
 */
package com.velnelia.android.repositories

import com.velnelia.android.api.APIManager
import com.velnelia.android.api.Account

/**
 * Repo và dịch vụ (service) để lất dữ liệu người dùng
 */
class UserRepository {
    suspend fun fetchUserData(): Account? = APIManager.getInstance().updateUserSync()
}
