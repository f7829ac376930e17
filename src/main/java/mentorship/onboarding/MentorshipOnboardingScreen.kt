/*
 * Draws a fixed top bar with one body below it, chosen by the type of uiState. The screen keeps no
 * state and sends every input outward, either as a MentorshipAction to onAction or through the
 * next, exit and hub callbacks. Answers show only what the state holds, so a typed character or a
 * ticked option appears once the view model writes it back into uiState. The one timed step is the
 * Submitting loader, which calls onNextClick by itself.
 */
package mentorship.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.delay
import mentorship.onboarding.model.MentorshipAction
import mentorship.onboarding.model.MentorshipEventType
import uistate.MentorshipUiState

/**
 * The mentorship onboarding as the shared view model's state drives it: a top bar (title, exit), the
 * intro with its next step, one question at a time (options or a text answer, back, next), a loader
 * while loading or submitting (submitting moves on after two seconds, as the preparing-hub step
 * does), the completion with its way into the mentorship hub, or the error message.
 */
@Composable
fun MentorshipOnboardingScreen(
    title: String,
    uiState: MentorshipUiState,
    onExitClick: () -> Unit,
    proceedToMentorshipHub: () -> Unit,
    onAction: (MentorshipAction) -> Unit,
    trackEvent: (MentorshipEventType) -> Unit,
    onNextClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            actions = { IconButton(onClick = onExitClick) { Icon(Icons.Filled.Close, contentDescription = null) } },
        )
        when (uiState) {
            is MentorshipUiState.Onboarding -> Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(uiState.onboardingData.mentorshipTitle)
                // Tracking runs before onNextClick, so the event is sent before the state can
                // change.
                Button(onClick = {
                    trackEvent(MentorshipEventType.VideoNextClicked)
                    onNextClick()
                }) { Text(stringResource(R.string.next)) }
            }
            is MentorshipUiState.Question -> {
                val question = uiState.question
                val questionId = question.questionData.id
                Column(Modifier.fillMaxSize().padding(16.dp)) {
                    Text(question.questionData.title, Modifier.padding(bottom = 16.dp))
                    // A question with no options is answered in free text; a question with options
                    // shows no text field.
                    if (question.optionData.isEmpty()) {
                        // The field is controlled by question.answer, so each edit is sent as a
                        // TextAnswer and appears only once the state carries it back.
                        OutlinedTextField(
                            value = question.answer.orEmpty(),
                            onValueChange = { onAction(MentorshipAction.TextAnswer(questionId, it)) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    question.optionData.forEach { option ->
                        Row(
                            Modifier.fillMaxWidth().clickable {
                                // The first argument is true unless isMultipleChoice is exactly
                                // true, so a null flag counts as single choice: null gives true,
                                // false gives true, and true gives false.
                                onAction(MentorshipAction.SelectOption(question.questionData.isMultipleChoice != true, questionId, option.id))
                            },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With no onCheckedChange the box is only an indicator; the row's
                            // click is what changes a selection.
                            Checkbox(checked = option.isSelected, onCheckedChange = null)
                            Text(option.option)
                        }
                    }
                    Row {
                        // The back arrow is hidden on the first question, so Back is never sent
                        // from there.
                        if (!uiState.isFirstQuestion) {
                            IconButton(onClick = { onAction(MentorshipAction.Back(false)) }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                        }
                        // Next stays disabled until the state marks the question answered. It then
                        // submits the selected option ids in list order, the typed answer and
                        // whether this is the last question; for a text question the id list is
                        // empty.
                        Button(enabled = uiState.isAnswered, onClick = {
                            trackEvent(MentorshipEventType.NextClicked)
                            onAction(
                                MentorshipAction.SubmitAnswer(
                                    questionId,
                                    question.optionData.filter { it.isSelected }.map { it.id },
                                    question.answer,
                                    uiState.isLastQuestion,
                                )
                            )
                        }) { Text(stringResource(R.string.next)) }
                    }
                }
            }
            is MentorshipUiState.Completed -> Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.thank_you))
                Button(onClick = proceedToMentorshipHub) { Text(stringResource(R.string.get_started)) }
            }
            is MentorshipUiState.Error -> Text(uiState.message, Modifier.padding(16.dp))
            else -> {
                // Any other state, such as loading, only shows the loader; Submitting also starts
                // the timed step.
                if (uiState is MentorshipUiState.Submitting) {
                    // Keyed on Unit, the effect starts once when Submitting appears and is not
                    // restarted by recomposition. If the state leaves Submitting before 2000 ms,
                    // the branch leaves composition, the effect is cancelled and onNextClick is
                    // not called.
                    LaunchedEffect(Unit) {
                        delay(2000)
                        onNextClick()
                    }
                }
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }
}
