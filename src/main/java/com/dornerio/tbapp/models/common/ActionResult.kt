/*
 * Represents an outcome as a Success carrying data or an Error flagging empty, network or server
 * failure.
 */
package com.dornerio.tbapp.models.common

sealed class ActionResult<out T> {
    data class Success<out T>(val data: T) : ActionResult<T>()

    /**
     * Extending ActionResult<Nothing> lets one Error fit any ActionResult type.
     */
    data class Error(
        val emptyData: Boolean = false,
        val errorMsg: String? = null,
        val isNetwork: Boolean = false,
        val isServer: Boolean = false
    ) : ActionResult<Nothing>()

}
