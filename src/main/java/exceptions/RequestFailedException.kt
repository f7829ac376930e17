package exceptions

import okhttp3.HttpUrl
import java.io.IOException

/** Wraps any failure of a request passed down the interceptor chain. */
class RequestFailedException(val method: String, val url: HttpUrl, message: String) :
    IOException("$method $url failed: $message")
