package com.dornerio.tbapp.models.common

/**
 * The state of a screen's data: loading, loaded, or failed.
 */
sealed class UIState<out T> {

    object Loading : UIState<Nothing>()

    data class Success<out T>(val data: T) : UIState<T>()

    data class Error(
        val message: String? = null,
        val retry: Boolean = false,
        val invalidUrl: Boolean = false,
        val throwable: Throwable? = null
    ) : UIState<Nothing>()
}
