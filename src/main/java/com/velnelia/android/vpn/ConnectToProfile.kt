/*
 * Wraps a single Profile in an object of its own type.
 */
package com.velnelia.android.vpn

class ConnectToProfile(val profile: Profile)
