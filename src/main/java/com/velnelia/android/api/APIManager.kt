/*
 * Wraps a Retrofit client for the backend and keeps the device signed in with a generated account.
 * Each request gets a "Bearer" header value from getAccessToken. That value comes from the cached
 * JWT holder while it is unexpired, else from logging in with the account saved in Storage, else
 * from generating and saving a new account and logging in with it. updateUserSync and
 * updateServerSync retry once after an HTTP 401 with a fresh account and turn request failures
 * into null.
 */
package com.velnelia.android.api

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.velnelia.android.vpn.Storage
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.await
import retrofit2.converter.gson.GsonConverterFactory

class APIManager private constructor() {

    // Returns true while the token's expiry time is still in the future.
    private fun isTokenValid(token: String): Boolean {
        // A token whose body cannot be read counts as valid, so it is sent as is.
        val body = JWTUtils.getBody(token) ?: return true
        // exp is in seconds and DateTime takes milliseconds, so an exp of 90 becomes 90000 ms
        // after the epoch.
        val expiresAt = DateTime(body.exp * 1000)
        val current = DateTime.now()
        return expiresAt.compareTo(current) > 0
    }

    private suspend fun requestNewAccount(): GenerateAccountResponse {
        val response = getService().getNewAccount(APIUtils.getUUID()).await()
        // Saving the account lets later getAccessToken calls log back in with it instead of
        // generating another.
        Storage.save(response)
        return response
    }

    private suspend fun requestLogin(username: String, password: String): JWTHolder {
        val response = getService().login(LoginRequest(username, password, getFCMToken(), "1.3.1.28")).await()
        val holder = JWTHolder(response.accessToken, response.refreshToken)
        // Cached so getAccessToken can reuse the access token until it expires.
        APIUtils.setJWTHolder(holder)
        return holder
    }

    suspend fun getAccessToken(): String? {
        var jwtHolder = APIUtils.getJWTHolder()
        if (jwtHolder != null && isTokenValid(jwtHolder.access)) {
            return "Bearer ${jwtHolder.access}"
        }

        // Falls back in order: log in with the stored account, then generate a new account if none
        // is stored or that login fails.
        try {
            val storedAccount = Storage.load(GenerateAccountResponse::class.java)
            if (storedAccount != null) {
                try {
                    jwtHolder = requestLogin(storedAccount.username, storedAccount.password)
                } catch (e: Exception) {
                    jwtHolder = null
                }
            }
        } catch (e: Exception) {
            // Reached only when reading the stored account throws, and then no new account is
            // tried.
            return null
        }

        try {
            if (jwtHolder == null) {
                val newAccount = requestNewAccount()
                jwtHolder = requestLogin(newAccount.username, newAccount.password)
            }
            // jwtHolder is non-null here because either the stored login succeeded or the
            // new-account branch assigned it.
            return "Bearer ${jwtHolder!!.access}"
        } catch (e2: Exception) {
            return null
        }
    }

    /**
     * Unlike getAccessToken, this skips the stored account and always makes a new one, and its
     * exceptions reach the caller.
     */
    private suspend fun forceRequestNewAccessToken(): String? {
        val newAccount = requestNewAccount()
        val loginResp = requestLogin(newAccount.username, newAccount.password)
        return "Bearer ${loginResp.access}"
    }

    private fun getHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    private fun getService(): BaseAPIService {
        // Built on first use and kept in the companion object, so every instance shares one
        // client.
        if (service == null) {
            service = Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build().create(BaseAPIService::class.java)
        }
        return service!!
    }

    suspend fun updateUserSync(): Account? = withContext(Dispatchers.IO) {
        val baseService = getService()
        var accessToken = getAccessToken()

        // A null token makes the !! throw, and since that is not an HttpException the result is
        // null.
        try {
            return@withContext baseService.getAccount(accessToken!!)?.await()
        } catch (e: Exception) {
            // Only a 401 gets one retry with a fresh account, and any other error or a failed
            // retry ends in null.
            if (e is HttpException && e.code() == 401) {
                try {
                    accessToken = forceRequestNewAccessToken()
                    return@withContext baseService.getAccount(accessToken!!)?.await()
                } catch (ex: Exception) {
                }
            }
        }

        null
    }

    suspend fun updateServerSync(): ServerResponse? = withContext(Dispatchers.IO) {
        val baseService = getService()
        val accessToken = getAccessToken()

        try {
            return@withContext baseService.getServerList(accessToken!!)?.await()
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 401) {
                try {
                    val newAccessToken = forceRequestNewAccessToken()
                    return@withContext baseService.getServerList(newAccessToken!!)?.await()
                } catch (ex: Exception) {
                    null
                }
            } else {
                null
            }
        }
    }

    private suspend fun getFCMToken(): String = suspendCoroutine { continuation ->
        val storedToken = Storage.getString("fcmToken", null)
        if (storedToken != null) {
            continuation.resume(storedToken)
        } else {
            FirebaseApp.getInstance("velnelia").get(FirebaseMessaging::class.java).token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed lookup resumes with an empty string and stores nothing, so the next
                    // call asks Firebase again.
                    continuation.resume("")
                    return@addOnCompleteListener
                }
                val token = task.result
                Storage.setString("fcmToken", token)
                continuation.resume(token)
            }
        }
    }

    suspend fun verifyPayment(token: String, params: PaymentVerifyRequest): PaymentVerifyResponse? {
        // There is no 401 retry or null conversion here, and it runs on the caller's dispatcher,
        // so errors from await propagate.
        return getService().verifyPayment(token, params)?.await()
    }

    // The system property velnelia.api.url points the app at another server, such as a local one.
    private fun getBaseUrl(): String {
        return System.getProperty("velnelia.api.url") ?: "https://api.service.example"
    }

    companion object {
        private var instance: APIManager? = null
        private var service: BaseAPIService? = null

        /**
         * Creates the instance on first call, and the private constructor makes this the only way
         * to get one.
         */
        fun getInstance(): APIManager {
            if (instance == null) {
                instance = APIManager()
            }
            return instance!!
        }
    }
}
