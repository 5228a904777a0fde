package com.velnelia.android.models

/**
 * A country of the server list, by its two-letter code.
 */
class Country(val code: String, val name: String)
