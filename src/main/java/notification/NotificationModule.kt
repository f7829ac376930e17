package notification

import android.app.Application

/**
 * Holds the application for the notification feature.
 */
object NotificationModule {

    lateinit var application: Application
    val tag = "NotificationModule"

    fun init(application: Application) {
        NotificationModule.application = application
    }
}
