/*
 * Stores the Application, sets up the preference stores, and exposes one shared channel that
 * carries untyped triples to whoever receives from it. Call initialize before reading application.
 */
package com.dornerio.tbapp.prefs

import android.app.Application
import app.config.AppPreferences
import app.config.BlogPrefs
import app.config.RemindPrefs
import app.config.SavedTestsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object PrefsModule {

    /**
     * Created with no capacity argument, so each send waits until a receiver takes the value.
     */
    private val channelFlow = Channel<Triple<Any, Any, Any>>()

    fun getChannelFlow(): Channel<Triple<Any, Any, Any>> = channelFlow
    /**
     * Reading this before initialize runs throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    enum class LogoutAction {
        CLEAR_SINGLETON_DATA_ON_LOGOUT,
        ;
    }
    fun initialize(application: Application) {
        this.application = application

        SavedTestsStore.init(application)
        BlogPrefs(application)
        RemindPrefs(application)

        AppPreferences.initInstance(application)

    }

    fun initPrefsChannel(channelData: Triple<Any, Any, Any>) {
        // Sending inside a launched coroutine means the caller never waits, even while no receiver
        // is active.
        CoroutineScope(Dispatchers.Main).launch {
            channelFlow.send(channelData)
        }
    }
}
