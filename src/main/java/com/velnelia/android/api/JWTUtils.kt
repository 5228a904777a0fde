/*
 * Reads claims out of a JWT.
 */
package com.velnelia.android.api

import android.util.Base64
import com.google.gson.Gson

object JWTUtils {
    /**
     * The claims read from a token's body; exp is in seconds since the epoch.
     */
    class Body(val exp: Long)

    /**
     * Reads the body (the second, base64url part) of a JWT. The signature is not checked here,
     * the API checks it. Null when the token is not a readable JWT.
     */
    fun getBody(token: String): Body? {
        return try {
            // split gives no second part when there is no dot, and decode throws on bad base64.
            // Both are caught below and give null.
            val json = String(Base64.decode(token.split(".")[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
            Gson().fromJson(json, Body::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
