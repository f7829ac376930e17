package com.dornerio.tbapp.network

/**
 * The state of a load published through LiveData: in progress, finished with its data, or failed
 * with the exception it threw.
 */
sealed class Resource<out T> {
    class Loading(val data: Any?) : Resource<Nothing>()

    class Success<out T>(val data: T) : Resource<T>()

    class Error<out T>(val exception: Throwable) : Resource<T>()
}
