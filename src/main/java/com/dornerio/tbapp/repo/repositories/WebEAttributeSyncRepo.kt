/*
 * Fetches the user's attribute set through a Retrofit API created with each repository, running
 * the call on ioDispatcher so callers may suspend from any coroutine context.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.WebEPropApi
import com.dornerio.tbapp.models.misc.WebEUserAttributes
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class WebEAttributeSyncRepo : BaseRepo() {

    private var webEService: WebEPropApi =
        getRetrofit().create(WebEPropApi::class.java)

    suspend fun getWebEProperties(): BaseResponse<WebEUserAttributes> {
        return withContext(ioDispatcher) {
            webEService.getWebEUserAttributes()
        }
    }
}
