/*
 * Reads the payload's availableApps array, parses it through repo into UPI app entries and
 * publishes Success to preLoadedUpiAppsLiveData.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import com.dornerio.tbapp.network.RequestResult
import org.json.JSONObject

internal suspend fun AllPaymentsViewModel.upiAvailableAppsCoroutine(response: JSONObject) {
    try {
        val payload = response.getJSONObject("payload")

        val preLoadedUpiApps = repo.parseAvailableUPIAppList(payload.getJSONArray("availableApps"))
        preLoadedUpiAppsLiveData.value = RequestResult.Success(preLoadedUpiApps)


    } catch (ex: Exception) {
        ex.printStackTrace()
        // Failures only print the stack trace; observers receive Error wrapping a new Exception
        // rather than ex, so the cause is not passed on.
        preLoadedUpiAppsLiveData.value = RequestResult.Error(Exception(""))
    }
}
