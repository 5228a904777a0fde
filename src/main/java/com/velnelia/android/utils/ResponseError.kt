/*
 * Holds an error message with a numeric status taken from the companion's named codes. As a data
 * class, two errors with the same message and status compare equal.
 */
package com.velnelia.android.utils

data class ResponseError(val message: String, val status: Int) {
    /**
     * A message without a status gets RUNTIME_ERROR, which is 0, e.g. ResponseError("x") equals
     * ResponseError("x", 0).
     */
    constructor(message: String) : this(message, RUNTIME_ERROR)

    companion object {
        const val RUNTIME_ERROR = 0
        const val NONCE_INVALID = 101
        const val SIGNATURE_INVALID = 100
        const val USER_TOKEN_INVALID = 102
        const val SESSION_INVALID = 103
        const val SESSSION_EXPIRED = 104
        const val PARAMS_INVALID = 105
        const val SERVER_INVALID = 106
        const val MEMBER_BANNED = 107
        const val AUTHEN_FAILED = 108
        const val SESSION_SET_FAILED = 109
        const val MEMBER_EXPIRED = 110
        const val PROMO_CODE_INVALID = 111
        const val PROMO_CODE_ALREADY_USED = 112
        const val BAN_IP = 113
        const val BAN_DOMAIN = 114
        const val USERNAME_EXISTS = 115
        const val EMAIL_EXISTS = 116
        const val REQUEST_FAILED = 900
    }
}
