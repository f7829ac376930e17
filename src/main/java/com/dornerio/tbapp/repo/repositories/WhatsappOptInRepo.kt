/*
 * Reads WhatsApp opt-in flags and the user's name from AppPreferences on the IO dispatcher, and
 * sends opt-in changes to the dashboard API. AppPreferences is the shared state:
 * updateWhatsappOptIn writes the global opt-in flag that getGlobalWAOptInFromSharedPrefs later
 * reads, but only after the server confirms the change.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.DashboardApi
import app.config.AppPreferences
import com.dornerio.tbapp.events.EventSuccessSimpleGson
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WhatsappOptInRepo : BaseRepo() {

    private val optInService = getRetrofit().create(DashboardApi::class.java)

    suspend fun getUserName() : String {
        return withContext(ioDispatcher) {
            AppPreferences.getName()
        }
    }

    suspend fun getGlobalWAOptInFromSharedPrefs() : Boolean {
        return withContext(ioDispatcher) {
            AppPreferences.isGlobalWhatsAppOptedIn()
        }
    }

    suspend fun getMasterclassWAPopUpStatusFromSharedPrefs() : Boolean {
        return withContext(ioDispatcher) {
            AppPreferences.getMasterClassWhatsappOptIn()
        }
    }

    suspend fun getMobileVerifiedFromSharedPrefs() : Boolean {
        return withContext(ioDispatcher) {
            AppPreferences.isMobileVerified()
        }
    }

    suspend fun updateWhatsappOptIn(optIn: Boolean) {
        // The request runs in a new scope, so this function returns before it finishes, and a read
        // of the stored flag made right after may still show the old value.
        CoroutineScope(ioDispatcher).launch {
            try {
                val response: EventSuccessSimpleGson = optInService.updateWhatsAppOptIn(optIn)
                // On an unsuccessful response or any exception, the stored flag is left as it was.
                if (response.success) {
                    AppPreferences.saveGlobalWhatsAppOptIn(optIn)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
