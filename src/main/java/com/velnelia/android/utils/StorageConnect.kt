/*
 * Names one private SharedPreferences file and the key strings for preferred connection settings
 * and for the last connection. All entries are private constants, so only code inside this object
 * can use them.
 */
package com.velnelia.android.utils

object StorageConnect {
    /**
     * Renaming this file points reads at a different, empty preference file, so values saved
     * before would no longer be found.
     */
    private const val CONNECT_PREFERENCES = "connect.preferences"

    private const val LAST_VERSION = "last_version"
    private const val LAST_UPDATED_DOMAIN = "last_updated_domain"

    private const val CLIENT_IP = "client_ip"

    private const val PREFER_PROTO = "prefer_proto"
    private const val PREFER_PORT = "prefer_port"
    private const val PREFER_PROXY = "prefer_proxy"
    private const val PREMIUM_ENABLE = "premium_enable"
    private const val DISABLED_IP_V6 = "prefer_disabled_ip_v6"
    private const val SELECTED_CONNECT_IP = "selected_connect_ip"
    private const val SELECTED_CONNECT_COUNTRY = "selected_connect_port"


    /**
     * Stored values are found by these exact strings, so changing a string leaves data already
     * saved under the old key behind.
     */
    private const val LAST_CONNECT_IP = "last_connect_ip"
    private const val LAST_CONNECT_COUNTRY = "last_connect_country"
    private const val LAST_CONNECT_PROTO = "last_connect_proto"
    private const val LAST_CONNECT_PORT = "last_connect_port"
    private const val LAST_CONNECT_PROXY = "last_connect_proxy"
    private const val LAST_CONNECT_PROXY_PORT = "last_connect_proxy_port"
    private const val LAST_CONNECT_STATUS = "last_connect_status"

}
