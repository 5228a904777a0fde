/*
 * Remembers the last chosen server, the protocol, and whether automatic server choice is on; the
 * name, IP and country getters read through lastServer and return null until one is set.
 */
package com.velnelia.android.models.profile

import com.velnelia.android.api.Server

class Profile {
    var lastServer: Server? = null
    var protocol: String? = null

    /**
     * Có sử dụng chế độ server tự động hay không
     */
    var isAutoServer: Boolean = true


    fun getName(): String? {
        return lastServer?.name
    }

    fun getIP(): String? {
        return lastServer?.ip
    }

    fun getCountry(): String? {
        return lastServer?.country
    }
}
