/*
 * Fetches a practice module's summary and the stored student name together, then fills the given
 * responses object with the summary data and a freshly built list of analysis rows. The rows are,
 * in order, an optional header, the student's answers, the stats, and an optional rating row. The
 * header exists only when a name is found, and the same header object is stored on the summary
 * data as well as in the rows.
 */
package app.courses.repo

import android.content.res.Resources
import app.analysis.model.AnalysisItem
import app.api2.PracticeApi
import app.config.AppPreferences
import com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.analysis.models.CytaNoAnalysis
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoResponses
import com.dornerio.tbapp.models.course.cytaNoSummary.CytaNoSummaryResponse
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisHeaderViewType
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisStatsViewType
import com.dornerio.tbapp.models.course.practice.viewTypes.CytaNoAnalysisYourAnswersViewType
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.test.analysis.analysis.TestAnalysisHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CytaNoAnalysisRepo constructor(private val resources: Resources) : BaseRepo() {

    /**
     * Created once per repo instance and reused by every getAnalysis call.
     */
    private val analysisApi = getRetrofit().create(PracticeApi::class.java)

    fun addRatingItem(items: ArrayList<Any>, shouldAdd: Boolean) {
        if (shouldAdd) items.add(AnalysisItem(TestAnalysisHelper.Rating.RATING, 14, 2))
    }

    fun buildAnalysisItems(
        headerViewType: CytaNoAnalysisHeaderViewType?,
        responses: CytaNoResponses,
        shouldShowRating: Boolean
    ): ArrayList<Any> {
        // With no header and no rating this gives two rows: answers, then stats.
        return arrayListOf<Any>().apply {
            if (headerViewType != null) add(headerViewType)
            add(CytaNoAnalysisYourAnswersViewType(responses))
            add(CytaNoAnalysisStatsViewType(responses))
            addRatingItem(items = this, shouldAdd = shouldShowRating)
        }
    }

    private fun applyAnalysis(
        analysisResponse: CytaNoSummaryResponse,
        studentName: String?,
        responses: CytaNoResponses,
        shouldShowRating: Boolean
    ): CytaNoResponses = responses.apply {
        // A null name gives no header, so both the rows and the summary data get null.
        val headerViewType = studentName?.let {
            CytaNoAnalysisHeaderViewType(
                name = studentName,
                marksSecured = analysisResponse.data.marks
            )
        }

        analysisResponse.data.headerViewType = headerViewType

        // Replaces any earlier analysis, so repeated calls do not pile up rows.
        cytaNoAnalysis = CytaNoAnalysis().apply {
            itemsList = buildAnalysisItems(
                headerViewType = headerViewType,
                responses = responses,
                shouldShowRating = shouldShowRating
            )
        }
        cytaNoSummaryData = analysisResponse.data
    }

    suspend fun getAnalysis(
        practiceId: String,
        moduleId: String,
        responses: CytaNoResponses,
        shouldShowRating: Boolean
    ): CytaNoResponses = withContext(ioDispatcher) {
        // Both lookups start before either is awaited, so they overlap instead of running one
        // after the other.
        val analysisDataDeferred = async {
            analysisApi.getPracticeResponseSummary(practiceId, moduleId)
        }
        val studentNameDeffered = async { AppPreferences.getName() }
        applyAnalysis(
            analysisResponse = analysisDataDeferred.await(),
            studentName = studentNameDeffered.await(),
            responses = responses,
            shouldShowRating = shouldShowRating
        )
    }
}
