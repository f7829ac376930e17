package app.lead

import android.app.Application

/**
 * Holds the application for the reminder feature.
 */
object ReminderModule {

    lateinit var application: Application

    fun init(application: Application) {
        ReminderModule.application = application
    }
}
