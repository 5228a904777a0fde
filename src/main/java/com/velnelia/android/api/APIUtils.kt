/*
 * Stores the device id and the login tokens in Storage.
 */
package com.velnelia.android.api

import com.velnelia.android.vpn.Storage
import java.util.UUID

object APIUtils {
    private const val KEY_UUID = "key_device_uuid"

    /**
     * The device's UUID, made on first use and kept in Storage.
     */
    fun getUUID(): String {
        // A stored value is returned as it is; only a missing one makes and stores a new random
        // UUID.
        return Storage.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            Storage.setString(KEY_UUID, it)
        }
    }

    fun getJWTHolder(): JWTHolder? = Storage.load(JWTHolder::class.java)

    fun setJWTHolder(holder: JWTHolder) {
        Storage.save(holder)
    }
}
