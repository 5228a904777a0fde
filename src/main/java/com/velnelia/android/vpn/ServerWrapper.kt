/*
 * Describes which server to connect to, either a direct domain or a random pick in a country, and
 * is built only through the two factory methods.
 */
package com.velnelia.android.vpn

import com.velnelia.android.api.Server

class ServerWrapper private constructor(
    val profileType: ProfileType,
    val country: String?,
    val serverDomain: String?
) {
    companion object {
        /**
         * Direct wrappers have no country, so connectCountry returns null for them.
         */
        fun getDirect(domain: String) = ServerWrapper(ProfileType.DIRECT, null, domain)

        /**
         * Country wrappers have no domain, so getConnectDomain returns null.
         */
        fun getRandomInCountry(country: String) = ServerWrapper(
            ProfileType.RANDOM_IN_COUNTRY,
            country,
            null
        )
    }

    var server: Server

    init {
        val serverDomain = this.serverDomain.orEmpty()
        // The domain (empty for a country wrapper) is used as the server's first two values.
        server = Server(serverDomain, serverDomain, "", "premium", "th")
    }

    val connectCountry: String?
        get() = country

    fun getConnectDomain(): String? =
        serverDomain

    enum class ProfileType {
        RANDOM_IN_COUNTRY,
        DIRECT
    }
}
