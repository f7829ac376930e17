/*
 * Renders one step of an onboarding questionnaire: an optional back control, the current question
 * animated in and out as steps change, and a circular next button whose ring shows progress. A
 * question has either choice options or, when its option list is empty, a free-text answer. Option
 * taps go out through choiceOptionSelected and text submissions through onTextInput. A next click
 * hands the question id, the selected option ids, the typed text and the last-question flag to
 * onNextClick. The caller owns the answer data and passes updated FeedBackOptionDataClass values
 * back in, while local state only gates the next button and holds the text being typed.
 */
package mentorship.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.mentorship.questionnaire.OptionUI
import app.mentorship.questionnaire.QuestionUI
import app.mentorship.questionnaire.TextInputAnswerUI
import app.ui.theme.captionLight
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.models.feedback.FeedBackOptionDataClass
import com.dornerio.tbapp.models.feedback.FormOption
import com.dornerio.tbapp.models.feedback.QuestionResponse
import com.dornerio.tbapp.resource_module.R
import com.dornerio.ui_kit.components.TextFieldState
import com.dornerio.ui_kit.components.CircularNextButtonWithProgressIndicator
import com.dornerio.ui_kit.components.isDarkMode

/**
 * The choiceOptionSelected callback receives the question id, the tapped option's id, and true for
 * a single-choice question or false for a multiple-choice one.
 */
@Composable
fun MentorshipOnboardingQuestionnaireScreenUI(
    modifier: Modifier,
    feedbackQuestionData: FeedBackOptionDataClass,
    isNextEnabled: Boolean = false,
    isBackButtonHidden: Boolean = false,
    isLastQuestion: Boolean = false,
    progress: Float = 0f,
    choiceOptionSelected: (String, String, Boolean?) -> Unit,
    onTextInput: (String, String) -> Unit,
    onNextClick: (String, List<String>, String, Boolean) -> Unit,
    onPrevClick: () -> Unit
) {
    val context = LocalContext.current
    // Keyed on the question id and isNextEnabled, so moving to another question, or the caller
    // sending a new isNextEnabled, discards any local enabling and starts again from
    // isNextEnabled. Between those changes, only the text-input paths below change it.
    val (nextEnabledState, setNextEnabledState) = remember(
        feedbackQuestionData.questionData.id, isNextEnabled
    ) {
        mutableStateOf(isNextEnabled)
    }
    // Rebuilt when the question id or its stored comment changes. It seeds the field with the
    // saved comment, or with empty text when comment is null, so returning to a text question
    // shows the earlier answer.
    var textState by remember(
        feedbackQuestionData.questionData.id, feedbackQuestionData.comment
    ) { mutableStateOf(TextFieldState(feedbackQuestionData.comment ?: "")) }

    // Reruns on each keystroke. For text-only questions, the next state follows whether the text
    // has non-whitespace content: "  " disables it and "ok" enables it. For option questions it
    // does nothing, leaving the caller's isNextEnabled in charge.
    LaunchedEffect(feedbackQuestionData.optionData.size, textState.text) {
        if (feedbackQuestionData.optionData.isEmpty()) {
            setNextEnabledState(textState.text.isNotBlank())
        }
    }

    // Eases the ring toward each new progress value instead of jumping when the caller moves to
    // another step.
    val progressValue by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = "ProgressAnimation"
    )

    Box(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The whole row is the tap target, clipped to rounded corners before clickable so the
            // ripple follows the corners.
            if (!isBackButtonHidden) {
                Row(
                    modifier = Modifier
                        .padding(start = 12.dp, top = 18.dp)
                        .wrapContentSize()
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(role = Role.Button) {
                            onPrevClick()
                        }
                        .padding(2.dp)
                        .padding(end = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(
                            when {
                                // The arrow drawable points right and is rotated 180 degrees below
                                // to act as a back arrow. Color.Unspecified keeps the drawable's
                                // own colours.
                                isDarkMode() -> R.drawable.right_arrow_blue_dark_mode
                                else -> R.drawable.right_arrow_blue_light_mode
                            }
                        ),
                        contentDescription = "Back",
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(180f),
                        tint = Color.Unspecified
                    )

                    Spacer(modifier = Modifier.size(2.dp))

                    Text(
                        text = stringResource(id = R.string.back),
                        color = MaterialTheme.colors.onSurface,
                        style = captionLight
                    )
                }
            }

            // The question order sets the direction. A step to a lower quesOrder (for example 3 to
            // 2) takes the first branch. Any other step takes the second, including equal orders
            // or both missing, since null counts as 0. Every motion lasts 600 ms. Because
            // contentKey is the question id, updates to the same question, such as a ticked
            // option, recompose in place without replaying the transition.
            AnimatedContent(
                targetState = feedbackQuestionData,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                transitionSpec = {
                    val initialOrder = initialState.quesOrder ?: 0
                    val targetOrder = targetState.quesOrder ?: 0
                    if (initialOrder > targetOrder) {
                        slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Left,
                            animationSpec = tween(600)
                        ).togetherWith(fadeOut(tween(600)))
                    } else {
                        fadeIn(tween(600)).togetherWith(
                            slideOutOfContainer(
                                AnimatedContentTransitionScope.SlideDirection.Right,
                                animationSpec = tween(600)
                            )
                        )
                    }.apply {
                        // Uses the outgoing question's order, or 1 when it has none, as the
                        // incoming page's z index, which decides how it stacks against the page
                        // leaving.
                        targetContentZIndex = initialState.quesOrder?.toFloat() ?: 1f
                    }
                },
                label = "QuestionsContent",
                contentKey = { it.questionData.id }
            ) { questionData ->
                OnboardingQuestionPage(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background)
                        .padding(start = 16.dp, end = 16.dp, bottom = 60.dp),
                    response = questionData.questionData,
                    options = questionData.optionData,
                    state = textState,
                    onChoiceOptionSelected = { qId, value, type ->
                        // A null selection type comes from the free-text answer
                        type?.let {
                            // Option taps carry a non-null single-choice flag and pass straight to
                            // the caller. The local next state is left unchanged.
                            choiceOptionSelected(qId, value, type)
                        } ?: run {
                            // A text submission sets the next state itself, so blank text sent
                            // through the keyboard action disables the button before the value
                            // reaches the caller.
                            setNextEnabledState(value.isNotBlank())
                            onTextInput(qId, value)
                        }
                    }
                )
            }
        }

        // isEnabled is fixed to true, so the button always reacts. The required-answer check
        // happens inside onClick, which lets a blocked tap show a toast instead of doing nothing.
        CircularNextButtonWithProgressIndicator(
            modifier =
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 40.dp),
            progress = progressValue,
            isEnabled = true,
            onClick = {
                if (nextEnabledState) {
                    // Selected ids are read from the data passed in, so they reflect a selection
                    // only after the caller has written it back into optionData. For a text
                    // question the list is empty.
                    val selectedOptions = feedbackQuestionData.optionData
                        .filter { option -> option.isSelected }
                        .map { selectedOption -> selectedOption.id }
                    // Text is sent for every question, so option questions pass whatever textState
                    // holds, which is the seeded comment or empty text.
                    onNextClick(
                        feedbackQuestionData.questionData.id,
                        selectedOptions,
                        textState.text,
                        isLastQuestion
                    )
                } else {
                    // Reached when nothing has enabled next: no non-blank text for a text
                    // question, or isNextEnabled false for an option question.
                    ToastUtil.d(
                        context, context.getString(R.string.details_required)
                    )
                }
            }
        )
    }
}

/**
 * Lays out one question page as a sticky heading followed by either the option list or a single
 * text field, and reports every answer through onChoiceOptionSelected.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
private fun OnboardingQuestionPage(
    modifier: Modifier,
    response: QuestionResponse,
    options: List<FormOption>,
    state: TextFieldState,
    onChoiceOptionSelected: (String, String, Boolean?) -> Unit
) {
    // The list state and focus requester are remembered inside each page, so each animated page
    // keeps its own scroll position and focus handle.
    val listState = rememberLazyListState()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    Box(
        modifier = modifier.wrapContentHeight()
    ) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(top = 16.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The header stays pinned while the options scroll beneath it. The spacer sits inside
            // the header, so the gap stays pinned too.
            stickyHeader(key = "itemType:Question:${response.id}") {
                QuestionUI(
                    modifier = Modifier.fillMaxWidth(),
                    heading = response.heading,
                    questionTitle = response.title
                )

                Spacer(
                    modifier = Modifier
                        .height(36.dp)
                )
            }

            // An empty option list is the only thing that makes a question free-text.
            if (options.isNotEmpty()) {
                options.forEach { option ->
                    item(key = "itemType:Option:${option.id}") {
                        // Option ids are used as LazyColumn keys, so they must be unique within a
                        // question or the list throws. isSingleSelected is true when
                        // isMultipleChoice is false or null, and the click passes the same value;
                        // for example, null becomes true.
                        OptionUI(
                            modifier = Modifier.fillMaxWidth(),
                            title = option.option,
                            isSingleSelected = response.isMultipleChoice.let { it != true },
                            isSelected = option.isSelected,
                            onClick = {
                                onChoiceOptionSelected(
                                    response.id, option.id, !(response.isMultipleChoice ?: false)
                                )
                            }
                        )

                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            } else {
                // A fixed key is enough here, because a page holds at most one text field.
                item(key = "itemType:TextInput") {
                    // The keyboard's next action submits the current text with a null type, which
                    // the screen treats as free-text input, and then hides the keyboard. Reaching
                    // the character limit only shows an error toast.
                    TextInputAnswerUI(
                        Modifier.fillMaxWidth(),
                        state,
                        focusRequester = focusRequester,
                        4,
                        onNext = {
                            onChoiceOptionSelected(response.id, state.text, null)
                            keyboardController?.hide()
                        },
                        onMaxCharactersReached = {
                            ToastUtil.e(
                                context,
                                context.getString(R.string.maximum_number_of_characters_reached)
                            )
                        }
                    )
                }
            }
        }
    }
}
