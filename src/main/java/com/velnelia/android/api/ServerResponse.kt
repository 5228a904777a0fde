/*
 * The server list reply, where ikev2 may be null.
 */
package com.velnelia.android.api

class ServerResponse(val ikev2: Array<IkeServer>?)
