/*
 * Lists the failure kinds a VPN connection attempt can be classified into.
 */
package com.velnelia.android.vpn

enum class ErrorType {
    AUTH_FAILED_INTERNAL,
    AUTH_FAILED,
    PEER_AUTH_FAILED,
    LOOKUP_FAILED,
    UNREACHABLE,
    SESSION_IN_USE,
    MAX_SESSIONS,
    UNPAID,
    GENERIC_ERROR,
    MULTI_USER_PERMISSION
}
