/*
 * Holds a server's country, IP and domain, compared by value as a data class.
 */
package com.velnelia.android.vpn

data class ConnectingDomain(
        val country: String,

        val serverIP: String,

        val serverDomain: String
)
