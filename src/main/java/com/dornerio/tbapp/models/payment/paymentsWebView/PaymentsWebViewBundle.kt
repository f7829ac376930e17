/*
 * Holds a web URL, a page title and URL parameters, and packs them into an Android Bundle under
 * the companion's key constants.
 */
package com.dornerio.tbapp.models.payment.paymentsWebView

import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import java.util.HashMap

@Keep
data class PaymentsWebViewBundle(
    var webUrl: String,
    var title: String,
    var urlParams: HashMap<String, String>
) {
    /**
     * The receiver must read these values back with the same WEB_URL, PAGE_TITLE and URL_PARAMS
     * keys; the HashMap goes in as a Serializable.
     */
    fun getParamsAsBundle(): Bundle {
        return bundleOf(
            Pair(WEB_URL, webUrl),
            Pair(PAGE_TITLE, title),
            Pair(URL_PARAMS, urlParams)
        )
    }

    companion object {
        const val WEB_URL = "webUrl"
        const val PAGE_TITLE = "title"
        const val URL_PARAMS = "urlParams"
    }
}
