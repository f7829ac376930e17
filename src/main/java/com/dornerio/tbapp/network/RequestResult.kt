package com.dornerio.tbapp.network

/**
 * State of a request as the view models hand it to their screens: still loading, done with its
 * data, or failed with the error it raised.
 */
sealed class RequestResult<out T> {

    data class Loading<out T>(val data: Any?) : RequestResult<T>()

    data class Success<out T>(val data: T) : RequestResult<T>()

    data class Error<out T>(val error: Throwable) : RequestResult<T>() {
        val throwable: Throwable get() = error
    }
}
