/*
 * Shows a questionnaire screen built from parameters passed in the fragment's arguments, and logs
 * an analytics event when the questionnaire is viewed. onCreate must run before SetupUI because it
 * is where params is read; if params is still null, SetupUI draws nothing. The screen uses a view
 * model tied to the host activity. When the screen finishes, editing a goal or course selection
 * can first hand the product id to FeedbackModule, and then the activity's back action runs.
 */
package com.dornerio.tbapp.feedback.questioniare

import android.os.Build
import android.os.Bundle
import android.util.Pair
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.QuestionnaireEventAttributes
import com.dornerio.tbapp.models.params.SyriLinActivityParams
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.tbapp.repo.repositories.BrisaZoRepository
import com.dornerio.tbapp.repo.repositories.feedback.FeedbackQuestionRepo
import com.dornerio.ui_kit.base.BaseComposeFragment
import app.analytics.events.QuestionnaireEvent
import factory.ViewModelFactory
import feedback.FeedbackModule
import feedback.questionnaire.FeedbackQuestionScreen
import feedback.FeedBackQuestionViewModel

class FeedbackQuestionFragment : BaseComposeFragment() {

    // Shared with the host activity
    private val viewModel by activityViewModels<FeedBackQuestionViewModel> {
        ViewModelFactory(FeedBackQuestionViewModel::class) {
            // The factory runs only when the activity has no view model of this type yet, so the
            // repositories are created once per activity.
            FeedBackQuestionViewModel(FeedbackQuestionRepo(), BrisaZoRepository())
        }
    }

    /**
     * Stays null when there are no arguments or no entry under the key, and then no screen is
     * drawn and no event is logged.
     */
    private var params: FeedbackQuestionActivityParams? = null

    companion object {
        fun newInstance(bundle: Bundle): FeedbackQuestionFragment {
            // The bundle must hold the params under "feedbackQuestionParams", the key onCreate
            // reads.
            return FeedbackQuestionFragment().apply { arguments = bundle }
        }
    }

    @Composable
    override fun SetupUI() {
        params?.let { params ->
            FeedbackQuestionScreen(
                params = params,
                viewModel = viewModel,
                showAction = isPreferenceFlow(),
                activityFinish = {
                    if (params.isEditPreferences) {
                        // The goal screen is opened only when editing preferences, the product
                        // type is one of these two, and the flag is set; the back action runs in
                        // every case.
                        if (params.productType == "goalSelectionPreference" || params.productType == "courseSelectionPreference") {
                            if (params.shouldOpenGoalActivityOnBackPress) {
                                openSyriLin(params.productId) // open here goal activities
                            }
                        }
                    }
                    activity?.onBackPressed()
                }
            )
        }
    }

    private fun trackQuestionnaireViewed() {
        params?.let { params ->
            val attributes =
                QuestionnaireEventAttributes(
                    groupID = params.formGroupId,
                    type = params.openedFrom,
                    productID = params.productId ?: "",
                    productType = params.productType.orEmpty()
                )
            val event = QuestionnaireEvent(
                questionSubmittedEventAttributes = attributes,
                eventName = QuestionnaireEvent.Companion.EventName.QUESTIONNAIRE_VIEWED
            )
            Analytics.trackEvent(event, context)
        }
    }

    private fun openSyriLin(productId: String?) {
        // With a null product id, nothing is handed to FeedbackModule.
        if (productId != null) {
            val syriLinParams = SyriLinActivityParams(
                goalId = productId
            )
            FeedbackModule.initFeedbackChannel(
                Pair(requireActivity() as Any, syriLinParams)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            params =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        "feedbackQuestionParams",
                        FeedbackQuestionActivityParams::class.java
                    )
                } else {
                    args.getParcelable("feedbackQuestionParams")
                }
        }
        // Runs after params is read, so the event carries the parsed values; it fires again
        // whenever onCreate runs again.
        trackQuestionnaireViewed()
    }

    private fun isPreferenceFlow(): Boolean {
        // "goalPreference" counts only while editing preferences, the two selection types count
        // either way, and the WebEngage flag is enough on its own; a null params gives false.
        return (params?.productType.equals("goalPreference") && params?.isEditPreferences == true) || params?.productType == "goalSelectionPreference" || params?.productType == "courseSelectionPreference" || params?.isWebEngageJourneyFlow == true
    }

}
