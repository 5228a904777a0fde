package com.velnelia.android.api

import java.io.Serializable

/**
 * A VPN server as the API lists it; tier is "trial" or "premium" and country a two-letter code.
 */
open class Server(
    val name: String,
    val domain: String,
    val ip: String,
    val tier: String,
    val country: String
) : Serializable
