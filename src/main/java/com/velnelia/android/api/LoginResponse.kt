/*
 * What login returns, matching JWTHolder's two fields.
 */
package com.velnelia.android.api

class LoginResponse(val accessToken: String, val refreshToken: String)
