package di

import android.app.Application

/**
 * What the repositories take from the running app: the application, for its resources.
 */
object RepoModule {

    val application: Application
        get() = appcontext.AppContext.application
}
