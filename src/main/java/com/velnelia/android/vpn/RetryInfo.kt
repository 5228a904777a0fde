/*
 * Holds a timeout and a retry delay, both counted in seconds.
 */
package com.velnelia.android.vpn

data class RetryInfo(
    val timeoutSeconds: Int,
    val retryInSeconds: Int
)
