/*
 * Checked exception that exposes its message, status code and response body.
 */
package com.velnelia.android.exceptions

class ApiRequestException(val msg: String, val statusCode: Int, val responseBody: String) :
    Exception(msg) {
}
