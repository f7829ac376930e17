package exceptions

import okhttp3.HttpUrl
import java.io.IOException

/** Thrown by HeaderInterceptor before a request is sent while the device is offline. */
class NoConnectivityException(val method: String, val url: HttpUrl) :
    IOException("No connectivity: $method $url")
