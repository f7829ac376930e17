/*
 * Takes (context, deeplink) pairs from NorrerenModule.pairFlow and opens each URL through an
 * intent built by AppNavigator.buildDeeplinkIntent. Pairs that are not a Context and a String are
 * skipped, and an ActivityNotFoundException is logged to CrashReporter instead of ending the loop.
 */
package app.channel

import android.content.ActivityNotFoundException
import android.content.Context
import app.norreren.purchase.NorrerenModule
import crash.CrashReporter

class NorreRenChannelCollector {

    suspend fun collect() {
        for ((contextRef, deeplinkRef) in NorrerenModule.pairFlow) {
            val context = contextRef
            val deeplinkUrl = deeplinkRef
            if (context is Context && deeplinkUrl is String) {
                try {
                    val intent = AppNavigator.buildDeeplinkIntent(deeplinkUrl, context)
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    CrashReporter.getInstance()
                        .log(e)
                }
            }
        }
    }

}
