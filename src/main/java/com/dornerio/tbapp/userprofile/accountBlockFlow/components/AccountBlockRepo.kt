/*
 * Sends the unblock request through the ResetBlockApi service, built from the inherited Retrofit
 * instance, and runs it on the inherited I/O dispatcher.
 */
package com.dornerio.tbapp.userprofile.accountBlockFlow.components

import accountblock.ui.ResetBlockApi
import com.dornerio.tbapp.models.blockedDetails.PostUserBlockedResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class AccountBlockRepo : BaseRepo() {
    private val service = retrofit.create(ResetBlockApi::class.java)

    /**
     * Errors from the call propagate to the caller.
     */
    suspend fun postUserUnblock(pdfId: String) : PostUserBlockedResponse {
        return withContext(ioDispatcher) {
            service.resetBlock(pdfId)
        }
    }
}
