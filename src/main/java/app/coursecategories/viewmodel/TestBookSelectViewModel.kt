/*
 * Loads landing data for a course-category screen and live-coaching card data, each in its own
 * coroutine on viewModelScope, and publishes the outcome through result holders. getTBSelectData
 * uses the flag to choose between a skill-dashboard request and a plain item request; on failure
 * it empties the items and reports RequestResult.Error. refreshCourses reports Success or Error
 * for the live-coaching data.
 */
package app.coursecategories.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dornerio.tbapp.models.testbookSelect.LiveCoaching.LiveCoachingCardData
import com.dornerio.tbapp.models.testbookSelect.SkillDashboardData
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.WhatsappOptInRepo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

class TestBookSelectViewModel : ViewModel() {
	/**
	 * When the flag is true, the dashboard list is published and NPS start parameters are emitted
	 * only if present; otherwise the plain item list is published.
	 */
	fun getTBSelectData(isObreDexExam: Boolean, examId: String?, examName: String?) {
        viewModelScope.launch(CoroutineName("LoadLanding") + exceptionHandler) {
            try {
                if (isObreDexExam) {
                    val data: SkillDashboardData = testBookSelectRepo.getSkillDashboardData(examId, examName)
                    accessPublishItems(data.list)
                    data.npsStartParams?.let { npsStartParams ->
                        npsStartParamsEvent.setValue(npsStartParams)
                    }
                } else {
                    val items = testBookSelectRepo.getSelectItems()
                    accessPublishItems(items)
                }
            } catch (ex: Exception) {
                // The item list is reset to empty before the error is published, so earlier items
                // do not stay shown next to the error.
                setItems(arrayListOf())
                getLandingResult().value = RequestResult.Error(ex)
            }
        }
    }
    fun refreshCourses(productCategoryId: String?) {
        // A new handler that ignores exceptions is built here rather than reusing
        // exceptionHandler, with the same effect.
        viewModelScope.launch(CoroutineName("LoadLanding") + CoroutineExceptionHandler { _, _ -> }) {
            try {
                // Only an empty id is skipped; the request is made for any other value
                if (productCategoryId == "")
                    return@launch
                val data: LiveCoachingCardData = testBookSelectRepo.getLiveCoachingCardData(productCategoryId)
                getLiveCoachingResult().value = RequestResult.Success(data)
            } catch (ex: Exception) {
                getLiveCoachingResult().value = RequestResult.Error(ex)
            }
        }
    }

    private val whatsappOptInRepo by lazy { WhatsappOptInRepo() }

    /**
     * Discards any exception that escapes the try block, so the coroutine fails without further
     * reporting.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
}
