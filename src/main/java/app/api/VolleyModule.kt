/*
 * Central entry point for Volley networking. init must run first, because the requestQueue getter
 * reads the lateinit application. addRequest tags a request, records its URL for crash reports,
 * sets the retry timing and enqueues it, and cancelRequests drops requests by that tag. setSignOut
 * hands a context to whoever receives from contextFlow.
 */
package app.api

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import crash.CrashReporter

object VolleyModule {
    val TAG = "VolleyModule"
    lateinit var application: Application
    private val signOutFlow = Channel<Any>()
    val contextFlow = Channel<Context>()
    val requestQueue: RequestQueue?
        get() = RequestQueueManager.getInstance(application).requestQueue

    fun <T> addRequest(req: Request<T>, tag: String?) {
        req.setTag(if (TextUtils.isEmpty(tag)) TAG else tag)
        CrashReporter.getInstance().setCustomKey("req_url", req.url)
        // The first timeout is 60000 ms with one retry; with multiplier 1.0 the retry waits 60000
        // + 60000 × 1.0 = 120000 ms.
        req.setRetryPolicy(DefaultRetryPolicy(60000, 1, 1.0f))
        requestQueue?.add(req)
    }

    fun cancelRequests(tag: Any?) {
        requestQueue!!.cancelAll(tag)
    }

    fun init(application: Application) {
        VolleyModule.application = application
    }

    // Hands the context to whoever listens for sign-out events
    fun setSignOut(context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            contextFlow.send(context)
        }
    }
}
