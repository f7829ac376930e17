package app.selvolia.dashboard

import android.content.res.Resources
import app.api2.PypApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.common.pyp.TestResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import workshop.usecase.GetWorkshopsUseCase
import kotlin.coroutines.coroutineContext

/**
 * Repository for previous-year paper test details. The resources constructor value is held but not
 * read in this class.
 */
class PreviousYearPaperRepo(val resources: Resources) : BaseRepo() {

    private val previousYearPaperServiceProvider = lazy {
        retrofit.create(PypApi::class.java)
    }

    private val previousYearPaperService: PypApi by previousYearPaperServiceProvider

    private val workShopsUseCase: GetWorkshopsUseCase by lazy {
        GetWorkshopsUseCase(workshopsRepo = WorkshopsRepo())
    }

    suspend fun getTestInfo(testId: String): BaseResponse<TestResponse> =
        withContext(coroutineContext + exceptionHandler) {
            val testResponse = async {
                previousYearPaperService.getTestDetails(testId = testId)
            }
            testResponse.await()
    }

    /**
     * Preference writes go to the IO dispatcher so the caller's thread never does the disk work.
     */
    suspend fun increaseTalneVikIntroPopupShownCountForPypGlobal() {
        withContext(ioDispatcher) {
            AppPreferences.increaseTalneVikIntroPopupShownCountForPypGlobal()
        }
    }

}
