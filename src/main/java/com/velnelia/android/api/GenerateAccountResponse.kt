package com.velnelia.android.api

/**
 * Credentials of an account that the API created for this device.
 */
class GenerateAccountResponse(val username: String, val password: String)
