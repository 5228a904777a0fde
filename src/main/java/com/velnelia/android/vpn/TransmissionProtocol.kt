/*
 * Lists the two transport choices, UDP and TCP, that UserData keeps as its transmission protocol.
 */
package com.velnelia.android.vpn

enum class TransmissionProtocol {
    UDP,
    TCP,
}
