package common

import retrofit2.Response

/**
 * The outcome of one network call, as a LiveData call hands it over: a body, an empty answer
 * (HTTP 204 or no body) or an error with its message.
 */
sealed class ApiResponse<T> {

    data class Success<T>(val body: T) : ApiResponse<T>()

    class Empty<T> : ApiResponse<T>()

    data class Error<T>(val errorMessage: String) : ApiResponse<T>()

    companion object {
        @JvmStatic
        fun <T> create(error: Throwable): ApiResponse<T> = Error(error.message ?: "unknown error")

        @JvmStatic
        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) Empty() else Success(body)
            }
            val message = response.errorBody()?.string()
            return Error(if (message.isNullOrEmpty()) response.message() else message)
        }
    }
}
