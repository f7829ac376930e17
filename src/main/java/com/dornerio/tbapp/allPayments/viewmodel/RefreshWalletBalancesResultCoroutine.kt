/*
 * Parses the response payload's list into wallet statuses through repo and publishes Success to
 * walletStatusLiveData; setting value directly requires the main thread.
 */
package com.dornerio.tbapp.allPayments.viewmodel

import com.dornerio.tbapp.network.RequestResult
import org.json.JSONObject

internal suspend fun AllPaymentsViewModel.refreshWalletBalancesResultCoroutine(response: JSONObject) {
    try {
        val payload = response.getJSONObject("payload")
        walletStatusLiveData.value = RequestResult.Success(repo.parseWalletStatusList(payload.getJSONArray("list")))
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure, such as a missing payload or list key, is published as Error carrying the
        // caught exception.
        walletStatusLiveData.value = RequestResult.Error(e)
    }
}
