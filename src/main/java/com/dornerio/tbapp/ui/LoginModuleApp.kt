/*
 * Sets up the app when the process starts. It initialises preferences, analytics, networking,
 * notifications and the login module in that order, then turns on crash reporting. The login step
 * launches a coroutine on the main dispatcher that calls k() on LoginModule.originUrl and checks
 * whether the result is a Pair.
 */
package com.dornerio.tbapp.ui

import android.app.Application
import android.util.Pair
import analytics.init.AnalyticsInitializer
import crash.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginModule
import app.api.VolleyModule
import notifications.NotificationModule
import app.config.AppPreferences

class LoginModuleApp : Application() {

    val tag: String = "LoginModuleApp"

    fun initLoginModule() {
        val context = applicationContext
        // A new scope is made on each call and is not cancelled here, so the coroutine runs on the
        // main thread until it finishes.
        val mainScope = CoroutineScope(Dispatchers.Main)
        mainScope.launch {
            val originUrl = LoginModule.originUrl.k()
            if (originUrl is Pair<*, *>) {
                val first = originUrl.first
                val second = originUrl.second
            }
        }.invokeOnCompletion { }
    }

    fun initServices() {
        VolleyModule.init(this@LoginModuleApp)
        NotificationModule.init(this)
        initLoginModule()
    }

    override fun onCreate() {
        super.onCreate()

        // Preferences are initialised before analytics and before the services that initServices
        // starts.
        AppPreferences.initInstance(this)

        //init Analytics
        AnalyticsInitializer.init(this)

        initServices()

        CrashReporter.instance.setEnabled(true)


    }
}
