/*
 * Interface for looking up a server by wrapper and checking access to one.
 */
package com.velnelia.android.vpn

import com.velnelia.android.api.Server

interface ServerDeliver {
    fun getServer(wrapper: ServerWrapper)
    fun hasAccessToServer(server: Server)
}
