/*
 * Classifies deep link strings into three types and, separately, brings the app's launcher task to
 * the front. The two boolean checks wrap the classifier and turn null input or any exception into
 * false.
 */
package com.dornerio.tbapp.libs

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri

class NavigationUtils {
    companion object {

        /**
         * Determine the type of a deep link URL.
         * @param deepLink: String. Deep link URL to parse.
         * @return String. Type of deep link ("deferred_deeplink", "testbook_deeplink" or "web_link_type").
         */
        fun parseDeepLink(deepLink: String): String {

            // Spaces and the characters &, *, %, $ and # are removed only for host extraction; the
            // scheme prefix check below still uses the raw string.
            val url = deepLink.replace(Regex("""[ &*%$#]"""), "")
            val uri = Uri.parse(url)
            val host = uri.host
            // Host matching ignores case; a URL with no host matches neither named case and falls
            // to web_link_type.
            return when {
                host.equals("link.studyapp.example", true) || host.equals(
                    "studyapp.applink.example",
                    true
                ) -> "deferred_deeplink"

                // Both conditions must hold: the host matches and the raw link starts with the
                // exact, case-sensitive scheme prefix.
                host.equals(
                    "app.studyapp.example",
                    true
                ) && deepLink.startsWith("studyapp://app.studyapp.example/") -> "testbook_deeplink"

                else -> "web_link_type"
            }
        }

        fun isDeferredDeepLink(uri: String?): Boolean {
            if (uri == null) return false
            try {
                return parseDeepLink(uri) == "deferred_deeplink"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        fun isTestbookDeepLink(uri: String?): Boolean {
            if (uri == null) return false
            try {
                return parseDeepLink(uri) == "testbook_deeplink"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        // Moves the first task started from the launcher to the front.
        fun bringLauncherToFront(appContext: Context) {
            try {
                val context = appContext
                // Scans the app's own tasks in order and stops at the first whose base intent
                // carries the launcher category; any failure is silently ignored.
                val tasks = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks
                for (task in tasks) {
                    val baseIntent = task.taskInfo.baseIntent
                    val categories = baseIntent.categories
                    if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                        task.moveToFront()
                        return
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
