/*
 * Builds the NPS screen state for a rating score and wraps it in a RequestResult. loadNpsState
 * fetches the feedback form through NPSRepo only while feedbackForm is null, and later calls reuse
 * the cached form whatever surveyTag and sideTag they pass. For a real score, it takes the form
 * whose ratings contain that score and turns its active options into unselected suggestion chips.
 * Any exception becomes RequestResult.Error.
 */
package nps.usecase

import android.content.res.Resources
import com.dornerio.tbapp.feedback.nps.model.NPSUIState
import com.dornerio.tbapp.feedback.nps.model.PostRatingFlowUIState
import com.dornerio.tbapp.models.nps.NPSFeedbackForm
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.NPSRepo
import com.dornerio.tbapp.resource_module.R
import nps.dashboard.SuggestionChipData

class GlobalNPSUseCase(
    private val resources: Resources
) {

    /**
     * Stays null if getNPSFeedbackForm throws, because the assignment never runs, so the next call
     * fetches again.
     */
    private var feedbackForm: NPSFeedbackForm? = null

    // the feedback form is fetched once and reused on later calls
    suspend fun loadNpsState(ratingScore: Int, surveyTag: String, sideTag: String): RequestResult<Any> {
        try {
            val npsRepo: NPSRepo  = NPSRepo()
            if(feedbackForm == null) {
                feedbackForm = npsRepo.getNPSFeedbackForm(surveyTag, sideTag)
            }
            var forms = feedbackForm?.data?.forms

            //post rating flow
            val suggestionChipData = arrayListOf<SuggestionChipData>()
            var formTitle = ""
            var formId = ""
            // A score of -1 skips matching, which leaves formId and formTitle empty and adds no
            // chips.
            if( ratingScore != -1){
                // If several forms contain the score, the last match sets the title and id, but
                // chips build up from every match. For example, with A(9,10) and B(10) and a score
                // of 10, the title comes from B and the chips from A then B.
                forms?.forEach { form ->
                    if (form.ratings.contains(ratingScore)) {
                        formTitle = form.title
                        formId = form.id
                        form.options?.forEach { option ->
                            if (option.active) {
                                suggestionChipData.add(SuggestionChipData(option.id, option.text, false))
                            }
                        }
                    }
                }
            }

            // surveyTag only chooses the question string, and the comparison ignores case, so
            // "NPSMENTORSHIP" also picks the mentorship text.
            val npsUIState =  NPSUIState(
                false,
                "",
                if(surveyTag.equals("npsMentorship",true)) R.string.how_likely_you_recommend_mentorship else R.string.how_likely_are_you,
                surveyTag,
                ratingScore,
                PostRatingFlowUIState(formId, formTitle, suggestionChipData, ""),
                false,
                "",
            )
            return RequestResult.Success(npsUIState)
        } catch (exception: Exception) {
            return RequestResult.Error(exception)
        }
    }
}
