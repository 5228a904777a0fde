/*
 * Fixed ad unit identifiers for banner, native, interstitial and rewarded ads, available as
 * compile-time constants.
 */
package com.velnelia.android.models.config

object AdsUnit {
    const val BANNER_ID: String = "ca-app-pub-0000000000000000~0000000000"
    const val NATIVE_ID: String = "ca-app-pub-0000000000000000/0000000000"
    const val INTERSTITIAL_ID: String = "ca-app-pub-0000000000000000/0000000000"
    const val REWARD_ID: String = "ca-app-pub-0000000000000000/0000000000"
}
