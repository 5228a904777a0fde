/*
 * Unchecked exception that carries only a message string.
 */
package com.velnelia.android.exceptions

class ApiAuthenException(msg: String) : RuntimeException(msg) {
}
