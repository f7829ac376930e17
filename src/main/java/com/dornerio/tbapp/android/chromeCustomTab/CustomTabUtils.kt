package com.dornerio.tbapp.android.chromeCustomTab

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens web links in a Chrome custom tab over the app.
 */
class CustomTabUtils {
    companion object {
        /** Opens the url in a custom tab; started from a non-activity context it opens as a new task. */
        fun openCustomTab(context: Context, url: String) {
            val customTabsIntent = CustomTabsIntent.Builder().setShowTitle(true).build()
            if (context !is Activity) {
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }

        /**
         * Like openCustomTab, but hands the url to any app that views it when no browser takes the
         * tab; when no app views it either, nothing opens.
         */
        fun openUrl(context: Context, url: String) {
            try {
                openCustomTab(context, url)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    context.startActivity(intent)
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        }
    }
}
