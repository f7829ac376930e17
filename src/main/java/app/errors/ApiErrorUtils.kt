package app.errors

import retrofit2.HttpException

/**
 * Reads, for error events, the HTTP status code and the request's address from a failed Retrofit
 * call; null for any other throwable.
 */
object ApiErrorUtils {
    @JvmStatic
    fun getErrorCode(throwable: Throwable?): Int? = (throwable as? HttpException)?.code()

    @JvmStatic
    fun getApi(throwable: Throwable?): String? =
        (throwable as? HttpException)?.response()?.raw()?.request?.url?.toString()
}
