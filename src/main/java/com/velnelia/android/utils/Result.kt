/*
 * Holds an outcome as either Success with data or Error with a ResponseError.
 */
package com.velnelia.android.utils

sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    /**
     * Result<Nothing>, through the out variance, lets one Error stand in for any Result<T>.
     */
    data class Error(val data: ResponseError) : Result<Nothing>()

}
