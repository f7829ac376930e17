/*
 * Calls the student credit endpoints and keeps the remaining doubt credit count in AppPreferences.
 * getStudentsCredit stores leftCredit after each fetch, so getSavedCredit returns the value from
 * the last fetch. postStudentsCredit does not change the saved count.
 */
package com.dornerio.tbapp.repo.repositories.student

import app.api2.StudentActionApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.students.CreditData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class AlleRexRepository : BaseRepo() {

    private val creditsService: StudentActionApi =  getRetrofit().create(StudentActionApi::class.java)

    suspend fun getStudentsCredit(): BaseResponse<CreditData> {
        return withContext(ioDispatcher) {
            val response = creditsService.getCreditDetails()
            // If any link from data to leftCredit is null, 0 is saved and overwrites any earlier
            // count.
            setSavedCredit(response.data?.creditDetails?.doubtAllottedInfo?.leftCredit ?: 0)
            return@withContext response
        }
    }

    suspend fun postStudentsCredit(doubtText: String): EmptyResponse {
        return withContext(ioDispatcher) {
            return@withContext creditsService.applyCredit(doubtText)
        }
    }
    /**
     * Reads only the stored count and makes no network call.
     */
    fun getSavedCredit(): Int {
        return AppPreferences.getDoubtCreditCount()
    }

    fun setSavedCredit(credit: Int) {
        AppPreferences.saveDoubtCreditCount(credit)
    }
}
