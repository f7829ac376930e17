/*
 * Renders one questionnaire question at a time inside a Scaffold, driven by the view model's UI
 * state flow. On first composition it asks the view model to load question data for the group and
 * starting question given in the params. After that, each state emission recomposes the body: a
 * snackbar on Error, a question page on Success, and nothing for any other state. Option selection
 * and next/previous taps go back to the view model, so the view model holds questionnaire progress
 * and this screen only reflects it.
 */
package feedback.questionnaire

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.analytics.events.QuestionnaireEvent
import app.errors.NetworkUtils
import app.ui.custom.showSnackBar
import app.ui.theme.swatch099
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.QuestionnaireEventAttributes
import com.dornerio.tbapp.feedback.questioniare.models.FeedbackQuestionUIState
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.tbapp.resource_module.R
import feedback.FeedBackQuestionViewModel

/**
 * The back arrow appears only when showAction is true and then calls activityFinish, so with the
 * default false the top bar has no navigation icon.
 */
@Composable
fun FeedbackQuestionScreen(
    params: FeedbackQuestionActivityParams,
    viewModel: FeedBackQuestionViewModel,
    showAction: Boolean = false,
    activityFinish: () -> Unit
) {

    // Context is read during composition so the non-composable click lambda can still pass one to
    // Analytics.trackEvent; the Error branch also uses it to build the error text.
    val context = LocalContext.current

    // remember keeps the same host state across recompositions instead of creating a new one each
    // time.
    val snackbarHostState= remember { SnackbarHostState() }
    // collectAsState subscribes to the StateFlow and recomposes on every new value, so the when
    // below always sees the latest state.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // Key of the most recently selected option (question id + option value)
    var lastSelection = viewModel.selectionEvent.observeAsState().value

    // Keyed on Unit, the load runs once when the screen enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getAllQuestionData(
            params.formGroupId,
            params.formNextQuestionId,
            false
        )
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Feedback") },
                navigationIcon = if (showAction) {
                    {
                        IconButton(onClick = {
                            activityFinish()
                        }) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                } else null,
                backgroundColor =swatch099,
                elevation = AppBarDefaults.TopAppBarElevation
            )
        },
        bottomBar = {},
        content = {
            Box(Modifier.fillMaxWidth().padding(
                top = it.calculateTopPadding(),
                bottom = it.calculateBottomPadding()
            )) {
                // uiState is a delegated property, so Kotlin can't smart-cast it after the is
                // checks; each branch casts it explicitly instead.
                when(uiState) {
                    is FeedbackQuestionUIState.Error -> {
                        // The message comes from NetworkUtils.getErrorDetails, with the retry
                        // string as the action label; nothing else is drawn in the body for this
                        // state.
                        showSnackBar(
                            NetworkUtils.getErrorDetails(context, (uiState as FeedbackQuestionUIState.Error).error),
                            stringResource(id = R.string.retry_caps),
                            snackbarHostState
                        )
                    }
                    is FeedbackQuestionUIState.Success -> {
                        // choiceOptionSelected forwards its third argument as isSingleSelect, and
                        // nextButtonClicked forwards its third as finalQuestion, so the page's
                        // flags must match what the view model expects under those names.
                        FeedbackQuestionPage(
                            data = (uiState as FeedbackQuestionUIState.Success).data.feedBackResponse,
                            isFirstQuestion = (uiState as FeedbackQuestionUIState.Success).data.isFirstQuestion,
                            isLastQuestion = (uiState as FeedbackQuestionUIState.Success).data.isLastQuestion,
                            choiceOptionSelected = { questionId, value, selected ->
                                viewModel.selectOption(
                                    isSingleSelect = selected, qId = questionId, optionId = value
                                )
                                lastSelection = questionId + value
                            },
                            nextButtonClicked = { questionId, selectedOptionId, allowMultipleSelect ->
                                viewModel.getNextQuestionAndSubmitCurrentAnswer(
                                    currentQId = questionId,
                                    selectedOptionIds = selectedOptionId,
                                    finalQuestion = allowMultipleSelect
                                )

                                if (allowMultipleSelect) {
                                    // The submitted event fires only when that flag is true, after
                                    // the answer is handed to the view model; a null productId or
                                    // productType is sent as an empty string.
                                    Analytics.trackEvent(
                                        QuestionnaireEvent(
                                            QuestionnaireEventAttributes(
                                                groupID = params.formGroupId,
                                                type = params.openedFrom,
                                                productID = params.productId.orEmpty(),
                                                productType = params.productType.orEmpty()
                                            ),
                                            QuestionnaireEvent.Companion.EventName.QUESTIONNAIRE_SUBMITTED
                                        ),
                                        context
                                    )
                                }
                            },
                            prevButtonClicked = {viewModel.goToPreviousQuestion()}
                        )
                    }
                    else -> {

                    }
                }
            }
        }
    )
}
