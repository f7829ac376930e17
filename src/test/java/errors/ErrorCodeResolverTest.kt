/*
 * Checks how ErrorCodeResolver.resolve turns each ApiResult.ApiError kind into a message. An HTTP
 * error yields its body text, or "Error " plus the status code when the body is empty, so 503
 * gives "Error 503". The network, timeout and unknown singletons each map to a fixed text.
 */
package errors

import com.dornerio.tbapp.network.ApiResult
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorCodeResolverTest {

    @Test
    fun httpErrorShowsTheServerTextOrItsCodeWhenTheBodyIsBlank() {
        assertEquals("Invalid OTP", ErrorCodeResolver.resolve(ApiResult.ApiError.HttpError("Invalid OTP".toResponseBody(), 400)))
        assertEquals("Error 503", ErrorCodeResolver.resolve(ApiResult.ApiError.HttpError("".toResponseBody(), 503)))
    }

    @Test
    fun connectionFailuresGetTheirOwnMessages() {
        assertEquals("No internet connection", ErrorCodeResolver.resolve(ApiResult.ApiError.NetworkError.INSTANCE))
        assertEquals("Request timed out", ErrorCodeResolver.resolve(ApiResult.ApiError.TimeoutError.INSTANCE))
        assertEquals("Something went wrong", ErrorCodeResolver.resolve(ApiResult.ApiError.UnknownError.INSTANCE))
    }
}
