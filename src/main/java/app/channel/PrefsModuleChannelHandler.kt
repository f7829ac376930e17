package app.channel

import com.dornerio.tbapp.prefs.PrefsModule

/**
 * Consumes PrefsModule's channel (a context, a target name and a PrefsModule.LogoutAction, sent by
 * LogoutUtil on logout).
 */
internal object PrefsModuleChannelHandler {
    suspend fun handle() {
        for (event in PrefsModule.getChannelFlow()) {
            // The only event is ("customerGlu", CLEAR_SINGLETON_DATA_ON_LOGOUT); the CustomerGlu SDK it
            // is meant for is in no file or library of the app, so it is taken off without an action.
        }
    }
}
