package errors

import com.dornerio.tbapp.network.ApiResult

/**
 * Maps a failed call's error to the code the dashboard's live data carry: the HTTP status of an
 * HTTP error, -1 for network and unreadable-response errors, which carry none.
 */
object ErrorCodeMapper {
    fun getErrorCode(error: ApiResult.ApiError): Int =
        (error as? ApiResult.ApiError.HttpError)?.code ?: -1
}
