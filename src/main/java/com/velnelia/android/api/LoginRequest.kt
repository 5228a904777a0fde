/*
 * The body that login posts: the credentials, fcmToken and version.
 */
package com.velnelia.android.api

class LoginRequest(
    val username: String,
    val password: String,
    val fcmToken: String,
    val version: String
)
