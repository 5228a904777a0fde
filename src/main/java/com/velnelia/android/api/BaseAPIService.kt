/*
 * Declares the Retrofit calls of the account and server API. Each returns a Call that does nothing
 * until it is executed or enqueued. getNewAccount and login need no token, while the other three
 * take it as the Authorization header value.
 */
package com.velnelia.android.api

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account and server API. Calls that need a login take the "Bearer <access token>" header.
 */
interface BaseAPIService {
    @POST("v1/accounts")
    fun getNewAccount(@Query("uuid") uuid: String): Call<GenerateAccountResponse>

    @POST("v1/login")
    fun login(@Body request: LoginRequest): Call<LoginResponse>

    @GET("v1/account")
    fun getAccount(@Header("Authorization") token: String): Call<Account>

    @GET("v1/servers")
    fun getServerList(@Header("Authorization") token: String): Call<ServerResponse>

    @POST("v1/payments/verify")
    fun verifyPayment(@Header("Authorization") token: String, @Body params: PaymentVerifyRequest): Call<PaymentVerifyResponse>
}
