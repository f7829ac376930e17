/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and passes them on to Intercom,
 * WebEngage, the profile API and the backend notification handler. Pushes for sample users are
 * dropped. Other pushes go to Intercom when analytics is ready and the payload is Intercom's, then
 * payloads with source "webengage" go to WebEngage and stop there, and only "general" actions
 * reach BENotificationsHandler.
 */
package com.dornerio.tbapp.notifications.common

import android.text.TextUtils
import analytics.init.AnalyticsInitializer
import app.config.AppPreferences
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.models.misc.LoadingInterface
import com.dornerio.tbapp.notifications.beNotifications.BENotificationsHandler
import com.dornerio.tbapp.volley.ProfileApi
import com.webengage.sdk.android.WebEngage
import io.intercom.android.sdk.push.IntercomPushClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TbFCMService : FirebaseMessagingService() {
    var intercomClient = IntercomPushClient()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (AppPreferences.isSampleUser()) {
            return
        }
        val data = remoteMessage.data

        // This branch does not return, so an Intercom payload still passes through the WebEngage
        // and general-action checks.
        if (AnalyticsInitializer.ready && intercomClient.isIntercomPush(data)) {
            intercomClient.handlePush(application, data)
        }

        if (data.containsKey("source") && data["source"] == "webengage") {
            WebEngage.get().receive(data)
            return
        }

        when {
            BENotificationsHandler.isGeneralAction(data) -> BENotificationsHandler.showNotification(applicationContext, data)
        }
    }

    /**
     * Skipped when there is no server token or the user is a sample user. WebEngage setup is
     * launched on an IO coroutine and nothing waits for it. Any exception from the calls inside
     * the try is caught and ignored, so a failure skips the registrations after it.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        if (TextUtils.isEmpty(AppPreferences.getServerToken()) || AppPreferences.isSampleUser())
            return

        try {
            CoroutineScope(Dispatchers.IO).launch {
                Analytics.initWebEngage(
                    Analytics.AnalyticsProvider.WEB_ENGAGE,
                    applicationContext,
                    packageManager
                )
            }
            ProfileApi().updateFcmId(baseContext, refreshedToken, LoadingInterface.DUMMY)

            intercomClient.sendTokenToIntercom(application, refreshedToken)
            WebEngage.get().setRegistrationID(refreshedToken)
            "token sent to WebEngage $refreshedToken"
        } catch (ex: Exception) {
        }
    }

}
