/*
 * Creates UploadingService under Robolectric and sends it an action_upload command for a named
 * file, then an action_complete command with the next start id. It then destroys the service and
 * reads every notification posted to the shadow NotificationManager. Exactly one notification,
 * titled "Uploaded Successfully", must remain after the service is gone.
 */
package com.dornerio.tbapp.base.services.upload

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After an upload completes and the service stops, the success notification is still shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadingServiceTest {

    @Test
    fun finishedUploadLeavesTheSuccessNotificationShown() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(UploadingService::class.java).create()

        service.withIntent(Intent("action_upload").putExtra("fileName", "assignment.pdf")).startCommand(0, 1)
        service.withIntent(Intent("action_complete")).startCommand(0, 2)
        service.destroy()

        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // The titles come from each notification's EXTRA_TITLE extra, so comparing the mapped list
        // checks both the number of notifications left and which one it is.
        assertEquals(listOf("Uploaded Successfully"), shown.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
    }
}
