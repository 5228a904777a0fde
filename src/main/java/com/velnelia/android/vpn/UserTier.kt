/*
 * Names the account tiers that UserData gets by capitalizing its tier string.
 */
package com.velnelia.android.vpn

enum class UserTier {
    Trial,
    Premium
}
