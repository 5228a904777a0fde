/*
 * Holds server and country arrays, both null until assigned.
 */
package com.velnelia.android.api

import com.velnelia.android.models.Country

class ServerServiceResponse {
    var servers: Array<Server>? = null
    var countries: Array<Country>? = null
}
