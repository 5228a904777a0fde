/*
 * Holds a private key with premium and active flags; the UserData method resets them to not
 * premium, active, empty key.
 */
package com.velnelia.android.models.config

class UserData {
    private var key: String? = null
    private var isPremium: Boolean = false
    private var isActive: Boolean = true

    fun UserData() {
        key = ""
        isPremium = false
        isActive = true
    }
}
