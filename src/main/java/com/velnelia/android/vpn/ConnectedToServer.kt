/*
 * Wraps a Server reference, which may be null, in its own type.
 */
package com.velnelia.android.vpn

import com.velnelia.android.api.Server

class ConnectedToServer(val server: Server?)
