package com.velnelia.android.api

/**
 * A server reached over IKEv2, the protocol this app connects with.
 */
class IkeServer(
    name: String,
    domain: String,
    ip: String,
    tier: String,
    country: String
) : Server(name, domain, ip, tier, country)
