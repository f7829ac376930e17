package errors

import com.dornerio.tbapp.network.ApiResult

/**
 * Turns a failed request's error into the message shown to the user.
 */
object ErrorCodeResolver {

    @JvmStatic
    fun resolve(error: ApiResult.ApiError): String = when (error) {
        is ApiResult.ApiError.HttpError -> error.responseBody.string().ifBlank { "Error ${error.code}" }
        is ApiResult.ApiError.ResponseError -> error.responseBody.string()
        is ApiResult.ApiError.NetworkError -> "No internet connection"
        is ApiResult.ApiError.TimeoutError -> "Request timed out"
        else -> "Something went wrong"
    }
}
