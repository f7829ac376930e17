/*
 * Asks the student API for the current user's mobileVerified field on the IO dispatcher and folds
 * the outcome into a RequestResult, turning both unsuccessful responses and thrown exceptions into
 * errors.
 */
package com.dornerio.tbapp.repo.repositories.redeemPromo

import app.api2.StudentApi
import com.dornerio.tbapp.models.events.EventGsonStudent
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.withContext

class RedeemPromoRepo : BaseRepo() {

    private val studentService = getRetrofit().create(StudentApi::class.java)

    suspend fun getIsMobileVerifiedForUser(): RequestResult<String> =
        withContext(ioDispatcher) {
            try {

                val responseBody: EventGsonStudent =
                    studentService.getAsyncStudentFields(
                        "mobileVerified",
                        getMobileVerifiedPayload()
                    )

                // Success needs both the success flag and a non-null data object, so a response
                // with success true but no data still becomes an error.
                if (responseBody.success && responseBody.data != null) {
                    RequestResult.Success(responseBody.data.mobileVerified)
                } else RequestResult.Error(Exception("Some Error Occurred"))

            } catch (e: Exception) {
                e.printStackTrace()
                RequestResult.Error(e)
            }
        }

    // Field projection sent with the request: only the id and the mobile verification flag
    private fun getMobileVerifiedPayload(): String {
        return "{\"_id\": 1,\"mobileVerified\": 1}"
    }

}
