package com.dornerio.tbapp.analytics.analytics_events.attributes

import android.os.Build

import androidx.annotation.Keep

import app.config.AppPreferences

/*
**
*** Properties to be captured in the webview error state events
**
 */

@Keep
data class WebviewErrorStateEventAttributes(
        var screen: String,

        var errorMsg: String,

        var errorCode: Int,

        var device: String,

        var internetMedium: String,

        var sid: String = AppPreferences.getUserId() ?: "",

        var androidVersion: Int = Build.VERSION.SDK_INT,

        var appVersion: String = "8.9.4",

        var webviewVersion: String
)
