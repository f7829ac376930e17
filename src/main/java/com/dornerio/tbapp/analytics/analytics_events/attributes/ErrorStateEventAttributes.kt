package com.dornerio.tbapp.analytics.analytics_events.attributes

import android.content.Context
import android.os.Build
import app.config.AppPreferences
import app.errors.NetworkUtils
import com.dornerio.tbapp.libs.LibsCommon

/**
 * Attributes of one analytics event, as its event class reads them.
 */
class ErrorStateEventAttributes(
    var sid: String? = null,
    var device: String? = null,
    var androidVersion: String? = null,
    var screen: String? = null,
    var internetMedium: String? = null,
    var isPurchasedUser: Boolean = false,
    var errorMsg: String? = null,
    var errorCode: Any? = null,
    var api: String? = null,
    var appVersion: String? = null,
    var fileLineNo: String? = null
) {
    /** Fills the attributes every error event carries: user, device, platform, network and app version. */
    fun setConstantAttributes(context: Context) {
        sid = AppPreferences.getUserId()
        device = Build.MANUFACTURER + " " + Build.MODEL
        androidVersion = Build.VERSION.RELEASE
        internetMedium = NetworkUtils.getNetworkTypeName(context)
        isPurchasedUser = AppPreferences.isPaidUser() == true
        appVersion = LibsCommon.getVersionName(context)
    }
}
