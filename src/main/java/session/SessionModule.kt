package session

import android.app.Application

/**
 * Holds the application for the session feature.
 */
object SessionModule {

    lateinit var application: Application
    val tag = "SessionModule"

    fun init(application: Application) {
        SessionModule.application = application
    }
}
