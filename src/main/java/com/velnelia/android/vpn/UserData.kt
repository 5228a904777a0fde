/*
 * Holds an account's login, tier and billing fields alongside mutable connection choices such as
 * server, country and protocols, and derives the premium check from the tier string.
 */
package com.velnelia.android.vpn

import java.util.Locale

class UserData(
    var username: String = "",
    var password: String = "",
    var tier: String = "",
    var country: String? = null,
    var active: Boolean = true,
    var nextBillDate: String? = null
) {
    companion object {
        const val TierPremium = "premium"
        const val TierTrial = "trial"
    }

    var selectedServer: String? = null
    private val splitTunnelApps = ArrayList<String>()
    private val splitTunnelIpAddress = ArrayList<String>()
    val mtuSize = 1375
    var selectedCountry = ""
    var selectedProtocol: VpnProtocol = VpnProtocol.IKEv2
    var transmissionProtocol: TransmissionProtocol = TransmissionProtocol.UDP

    /**
     * For example "premium" is capitalized to "Premium" and maps to UserTier.Premium, while a tier
     * matching no constant makes valueOf throw.
     */
    private fun getUserTier() = if (tier.isEmpty()) UserTier.Trial else // An empty tier counts as trial.
        UserTier.valueOf(tier.capitalize(Locale.getDefault()))

    /**
     * Recomputed from tier on every read, so changing tier changes this at once.
     */
    val isPremiumUser: Boolean
        get() = getUserTier() == UserTier.Premium

    fun manualProtocol() = selectedProtocol
}
