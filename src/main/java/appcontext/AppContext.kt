package appcontext

import android.app.Application

/**
 * Holds the application so that code without a context of its own can reach it.
 */
object AppContext {

    lateinit var application: Application

    fun init(application: Application) {
        AppContext.application = application
    }
}
