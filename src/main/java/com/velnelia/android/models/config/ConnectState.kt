/*
 * Named VPN connection states, published app-wide through ConnectStateHolder's LiveData.
 */
package com.velnelia.android.models.config

/**
 * Đại diện trạng thái kết nối của VPN
 */
enum class ConnectState {
    NO_CONNECT, CONNECTING,
    CONNECTED, DISCONNECT, PREPARE_CONFIG,
    RECONNECT
}
