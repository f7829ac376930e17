package com.dornerio.tbapp.mivivo

import android.app.Application

/**
 * Holds the application for the test series feature.
 */
object BaseTestSeriesModule {

    lateinit var application: Application
    val moduleTag = "BaseTestSeriesModule"

    fun initialize(application: Application) {
        BaseTestSeriesModule.application = application
    }
}
