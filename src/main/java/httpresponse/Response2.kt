package httpresponse

import androidx.annotation.Keep

/**
 * The upload endpoint's reply: the status code it reports and, on failure, its message.
 */
@Keep
data class Response2(
    val statusCode: Int?,
    val errorMessage: String?
)
