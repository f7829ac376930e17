/*
 * Connects the onboarding questionnaire screen to a shared view model. It collects the view
 * model's UI state and error message as lifecycle-aware state and shows any non-blank error as a
 * short toast. It also hands the screen local functions that turn user actions into view model
 * calls and click types into analytics events.
 */
package mentorship.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import analytics.events.mentorship.MentorshipOnboardingQuestionnaireEvent
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.mentorship.attributes.MentorshipOnboardingQuestionnaireEventAttributes
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.resource_module.R
import mentorship.feedback.MentorshipSharedViewModel
import mentorship.onboarding.model.MentorshipAction
import mentorship.onboarding.model.MentorshipEventType

@Composable
fun MentorshipOnboardingRoute(
    sharedViewModel: MentorshipSharedViewModel,
    onExitClick: () -> Unit,
    proceedToMentorshipHub: () -> Unit
) {
    val context = LocalContext.current
    val uiState by sharedViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val errorMessage by sharedViewModel.errorMessageFlow.collectAsStateWithLifecycle()

    // Keyed on the message, so the effect reruns each time the value changes; null or blank values
    // do nothing.
    LaunchedEffect(errorMessage) {
        if (!errorMessage.isNullOrBlank()) {
            // The !! is needed because Kotlin cannot smart-cast a delegated property after the
            // null check above.
            ToastUtil.showShortToast(context, errorMessage!!)
            sharedViewModel.clearErrorMessage()
        }
    }

    // Read during composition and uppercased on every recomposition.
    val title = stringResource(R.string.mentorship_hub).uppercase()

    // Each action variant maps to exactly one view model call; SubmitAnswer copies its options
    // into a mutable list, or passes null when options is null.
    fun handleAction(action: MentorshipAction) {
        when (action) {
            is MentorshipAction.SelectOption -> sharedViewModel.selectOption(
                action.isSelected, action.questionId, action.optionId
            )
            is MentorshipAction.SubmitAnswer -> sharedViewModel.getNextQuestionAndSubmitCurrentAnswer(
                currentQId = action.questionId,
                answers = action.options?.toMutableList(),
                singleLineText = action.answer,
                isFinal = action.isLast
            )
            is MentorshipAction.Back -> sharedViewModel.handleBackNavigation(action.fromSubtask)
            is MentorshipAction.TextAnswer -> sharedViewModel.updateTextAnswer(action.questionId, action.text)

        }
    }

    // Both event types build the same attributes from the view model's goalId and goalTitle,
    // differing only in the event name string.
    fun trackEvent(eventType: MentorshipEventType) {
        val event = when (eventType) {
            is MentorshipEventType.NextClicked -> MentorshipOnboardingQuestionnaireEvent(
                MentorshipOnboardingQuestionnaireEventAttributes(
                    sharedViewModel.goalId, sharedViewModel.goalTitle, "mentorship_onboarding_next_clicked"
                )
            )

            is MentorshipEventType.VideoNextClicked -> MentorshipOnboardingQuestionnaireEvent(
                MentorshipOnboardingQuestionnaireEventAttributes(
                    sharedViewModel.goalId, sharedViewModel.goalTitle, "mentorship_video_next_clicked"
                )
            )
        }

        Analytics.trackEvent(event, context)
    }

    // onNextClick captures uiState from this composition, so the view model receives the state as
    // last collected here.
    MentorshipOnboardingScreen(
        title = title,
        uiState = uiState,
        onExitClick = onExitClick,
        proceedToMentorshipHub = proceedToMentorshipHub,
        onAction = ::handleAction,
        trackEvent = ::trackEvent,
        onNextClick = { sharedViewModel.changeUiStateOnNextClick(uiState) }
    )
}
