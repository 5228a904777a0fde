package com.velnelia.android.api

/**
 * The access token (a JWT) and refresh token of the last login.
 */
class JWTHolder(val access: String, val refresh: String)
