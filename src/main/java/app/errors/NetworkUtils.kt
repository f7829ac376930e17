/*
 * Answers connectivity questions and turns request failures into display text. getTransportType is
 * the core: it reads the active network through NetworkCapabilities from API 23 on and through the
 * legacy NetworkInfo type below that. isOnline, getCellularGeneration and getErrorMessage all
 * build on its numeric result. The error helpers read a Retrofit HttpException's error body and
 * parse it with the shared Gson instance, falling back to string resources. The object also
 * URL-encodes form parameters and measures device traffic over a one-second window.
 */
package app.errors

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.gson.GsonProvider
import retrofit2.HttpException
import com.dornerio.tbapp.events.EventSuccessSimpleGson
import com.dornerio.tbapp.network.HttpErrorResponse
import com.dornerio.tbapp.resource_module.R
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object NetworkUtils {

    /** The object itself, for callers that read it through an instance accessor. */
    val instance: NetworkUtils get() = this

    @JvmStatic
    fun isOnline(context: Context?): Boolean {
        // Wi-Fi, cellular and VPN all count as online. An active network with none of those
        // transports gives 0 and so reads as offline.
        return getTransportType(context) > 0
    }

    @JvmStatic
    fun encodeParams(params: Map<String, String>): String {
        return encodeParamsWithCharset(params)
    }

    /**
     * Encodes each pair with URLEncoder, so spaces become '+' and reserved characters are
     * percent-escaped, and every pair ends with '&'. For example, {"a b" to "1", "c" to "x&y"}
     * gives "a+b=1&c=x%26y&". An empty map gives an empty string.
     */
    @JvmStatic
    fun encodeParamsWithCharset(params: Map<String, String>, charset: String = "UTF-8"): String {
        val urlBuilder = StringBuilder()
        try {
            for ((key, value) in params) {

                if (key == null || value == null) {
                    continue
                }

                urlBuilder
                    .append(URLEncoder.encode(key, charset))
                    .append('=')
                    .append(URLEncoder.encode(value, charset))
                    .append('&')
            }

        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("Encoding not supported: $charset", e)
        }

        return urlBuilder.toString()
    }

    fun getErrorMessage(context: Context, throwable: Throwable): String {

        // When offline, the throwable is ignored and only the no-network text is returned. When
        // online, the full details, including any HTTP error body, are returned.
        return if (isOnline(context)) {
            getErrorDetails(context, throwable)
        } else {
            context.getString(R.string.network_not_found)
        }
    }

    fun String.ensureHttps(): String {
        if (isBlank()) return ""
        var urlStr = this
        if (!urlStr.startsWith("http")) {
            if (urlStr.startsWith("//")) {
                return "https:$urlStr"
            }
            urlStr = "https://" + urlStr
        }
        return urlStr
    }

    fun getServerErrorMessage(context: Context?, throwable: Throwable): String {
        var errorMessage = parseErrorMessage(throwable)
        // Whenever parsing gave no text, this falls back to the server_error resource, or to a
        // fixed English text when there is no context.
        if (errorMessage == null || TextUtils.isEmpty(errorMessage)) {
            errorMessage = context?.getString(R.string.server_error) ?: "Server Error"
        }

        return errorMessage
    }

    fun getCellularGeneration(context: Context?): String {
        var gen = "Unknown"
        if (context == null) {
            return gen
        }
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkType = tm.networkType
        // The generation is only mapped when the transport is cellular (1), and Wi-Fi gives
        // "WIFI". VPN or offline keeps "Unknown" even if the modem reports a type, as does any
        // network type code not listed below.
        val type = getTransportType(context)
        when (type) {

            1 -> {
                gen = when (networkType) {
                    20 -> "5G"
                    TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
                    TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS -> "3G"
                    TelephonyManager.NETWORK_TYPE_LTE -> "4G"
                    else -> gen
                }
            }
            2 -> {

                gen = "WIFI"
            }
        }
        return gen
    }

    fun getNetworkTypeName(context: Context?): String {

        // The permission check gates the call to getCellularGeneration, which reads
        // TelephonyManager's network type. Without READ_PHONE_STATE the result is "NA" instead of
        // a generation label.
        return if (context == null) {
            "Unknown"
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            "NA"
        } else {
            getCellularGeneration(context)
        }
    }

    /**
     * Blocks the calling thread for about one second, so it must not run on the main thread. It
     * returns the bytes the whole device received plus sent in that window. If the sleep is
     * interrupted, only the shorter window up to that point is measured.
     */
    fun measureDataUsage(): Long {
        val dataUsageStart = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes()
        try {
            Thread.sleep(1000)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes() - dataUsageStart
    }


    /**
     * Returns "WIFI", "DATA" or "VPN", using the same precedence as getTransportType. An empty
     * string means there is no active network, or on API 23+ no capabilities for it. "NA" means an
     * API 23+ network with none of those transports. Below API 23, an unmatched type comes back as
     * its number in text form.
     */
    fun getActiveTransport(context: Context?): String {

        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork ?: return ""
            val capabilities = cm.getNetworkCapabilities(network) ?: return ""

            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "WIFI"
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "DATA"
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return "VPN"
            }
        } else {
            val connection = cm.activeNetworkInfo ?: return ""
            when (connection.type) {
                ConnectivityManager.TYPE_MOBILE -> {
                    return "DATA"
                }
                ConnectivityManager.TYPE_WIFI -> {
                   return  "WIFI"
                }
                ConnectivityManager.TYPE_VPN -> {
                    return "VPN"
                }
                else -> {
                    return connection.type.toString()
                }
            }
        }
        return "NA"
    }

    // Returns 0 when offline, 1 for cellular, 2 for Wi-Fi and 3 for VPN.
    fun getTransportType(context: Context?): Int {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        var type = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm?.activeNetwork ?: return type
            val capabilities = cm.getNetworkCapabilities(network) ?: return type

            // Wi-Fi is tested before cellular, and cellular before VPN. When the capabilities list
            // several transports, the first match in that order decides the value.
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                type = 2
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                type = 1
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                type = 3
            }

        } else {

            // Below API 23, the legacy NetworkInfo type is mapped onto the same 1/2/3 codes. Any
            // other type, such as Ethernet, leaves 0.
            val connection = cm?.activeNetworkInfo ?: return type
            when (connection.type) {
                ConnectivityManager.TYPE_MOBILE -> {
                    type = 1
                }
                ConnectivityManager.TYPE_WIFI -> {
                    type = 2
                }
                ConnectivityManager.TYPE_VPN -> {
                    type = 3
                }
            }

        }

        return type
    }

    /**
     * Starts with the throwable's message, or with the server_error resource when that message is
     * empty. For an HttpException with an error body, it appends a newline and then the body's
     * parsed message, or the raw body text if Gson parsing throws, e.g. "HTTP 400 Bad
     * Request\nInvalid otp".
     */
    fun getErrorDetails(context: Context?, throwable: Throwable): String {
        val builder = StringBuilder()
        var message = throwable.message
        if (!TextUtils.isEmpty(message)) {
            builder.append(message)
        } else {
            builder.append(context?.getString(R.string.server_error))
        }
        if (throwable is HttpException) {
            val apiExp = throwable as HttpException
            val response = apiExp.response()
            // response() must be non-null for an HttpException, or this throws.
            val errorBody = response!!.errorBody()
            if (errorBody != null) {
                try {
                    // string() consumes the OkHttp response body. A later read of the same error
                    // body, for example by parseErrorMessage, will not get the text again.
                    message = errorBody.string()
                    builder.append("\n")
                    try {
                        val eventSuccess = GsonProvider.INSTANCE.gson.fromJson(message, EventSuccessSimpleGson::class.java)
                        builder.append(eventSuccess.message)
                    } catch (e: Exception) {
                        builder.append(message)
                    }

                } catch (e: Exception) {
                    builder.append("error message not found")
                    e.printStackTrace()
                }

            }
        }

        return builder.toString()
    }

    /**
     * True only when the active network itself carries the VPN transport on API 23+, or has the
     * VPN type below that. With no active network the result is false.
     */
    fun isVpnConnected(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val netWorkCapability = cm.getNetworkCapabilities(cm.activeNetwork)
            if (netWorkCapability != null && netWorkCapability.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true
            }
        } else {
            val connection = cm.activeNetworkInfo
            if (connection != null && connection.type == ConnectivityManager.TYPE_VPN) {
                return true
            }
        }
        return false
    }


    /**
     * Keeps the throwable's own message unless it is an HttpException whose error body parses as
     * HttpErrorResponse, in which case that object's message replaces it. A missing response,
     * missing body, empty body or bad JSON throws inside the try, and the original message is
     * kept.
     */
    fun parseErrorMessage(throwable: Throwable): String? {
        var errorMessage = throwable.message
        if (throwable is HttpException) {
            try {
                val response = throwable.response()
                val errorBody = response!!.errorBody()

                val res = GsonProvider.INSTANCE.gson.fromJson(errorBody!!.string(), HttpErrorResponse::class.java)
                errorMessage = res.message
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return errorMessage
    }

    /** Whether the device is online (cellular, Wi-Fi or VPN). */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = isOnline(context)
}
