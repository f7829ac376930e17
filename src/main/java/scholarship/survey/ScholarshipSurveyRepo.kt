/*
 * Fetches the scholarship survey from the remote service and flattens it into a list: one subtitle
 * item, then one Question per form. It also submits the user's answers. Both network calls run on
 * BaseRepo's ioDispatcher, and the service is built from BaseRepo's retrofit.
 */
package scholarship.survey

import android.content.res.Resources
import com.dornerio.tbapp.app.api2.TBSelectService
import com.dornerio.tbapp.models.scholarshipTest.survey.Question
import com.dornerio.tbapp.models.scholarshipTest.survey.ScholarshipSurvey
import com.dornerio.tbapp.models.scholarshipTest.survey.ScholarshipSurveySubtitleItem
import com.dornerio.tbapp.models.scholarshipTest.survey.SurveyAnswersItem
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ScholarshipSurveyRepo(
    val resources: Resources,
): BaseRepo() {

    /**
     * Created once per repo instance and shared by both the fetch and the submit calls.
     */
    private val service: TBSelectService = retrofit.create(TBSelectService::class.java)


    suspend fun getScholarshipSurvey() = withContext(ioDispatcher) {
        // Calling async and then await at once simply runs the request and waits for it, so the
        // result is the same as a direct call.
        val scholarshipSurveyResponse = async { service.getScholarshipSurveyData() }.await()
        return@withContext buildSurveyItems(
            surveyResponse = scholarshipSurveyResponse
        )
    }

    /**
     * The subtitle always comes first, even when data or forms is null, so an empty response still
     * gives a one-item list; a response with three forms gives four items.
     */
    private fun buildSurveyItems(
        surveyResponse: ScholarshipSurvey
    ): List<Any>{
        val surveyItems = mutableListOf<Any>()
        surveyItems.add(
            ScholarshipSurveySubtitleItem(
                subtitle = com.dornerio.tbapp.resource_module.R.string.scholarship_survey_subtitle
            )
        )

        surveyResponse.data?.let {
            it.forms?.forEach { form ->
                surveyItems.add(
                    Question(
                        formId = form.id,
                        question = form.title,
                        options = form.options,
                        globalForType = form.globalForType
                    )
                )
            }
        }
        return surveyItems
    }

    /**
     * Sends the answers for the given survey id and returns whatever the service's submit call
     * returns, on the IO dispatcher.
     */
    suspend fun postScholarshipSurveyResponse(
        surveyResponse: ArrayList<SurveyAnswersItem>?,
        surveyId: String?
    ) = withContext(ioDispatcher) {
        return@withContext service.submitScholarshipSurvey(surveyId, surveyResponse!!)
    }
}
