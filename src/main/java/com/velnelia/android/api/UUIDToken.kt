/*
 * Immutable value holding a uuid, creation time, nonce and platform strings.
 */
package com.velnelia.android.api

data class UUIDToken (
    val uuid: String,
    val created: Long,
    val nonce: String,
    val os: String,
    val device: String,
    val osVersion: String
)
