/*
 * Shows a question-and-answer or MCQ screen whose data comes from LiveData streams on a view
 * model, and logs analytics events for the super pitch popup. Keyed effects drive loading: the
 * question load, the language update, fetches that depend on the level id, a pitch fetch once a
 * save starts, and a delayed popup. A Scaffold holds a top bar with index tabs, a footer chosen by
 * mode, and a body chosen by the UI state. Two animated overlays above it, a language picker and
 * the pitch popup, are switched on and off by local state.
 */
package app.qna.answercard

import app.analytics.events.SuperExploreNowClickedEvent2
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.components.TbAppTopAppBar
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperExploreNowClickedEventAttributes
import com.dornerio.tbapp.models.questionAnswersPage.QAUIState
import com.dornerio.tbapp.models.questionAnswersPage.SuperPitchPopupData
import com.dornerio.tbapp.qna_module.R
import com.dornerio.tbapp.qna_module.questionAnswersMcq.composables.ChooseLanguageBottomSheet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.errors.NetworkUtils
import app.ui.custom.showSnackBar
import zaldatia.ui.SuperPitchPopup
import qna.viewmodel.QuestionAnswersViewModel

/**
 * Builds the attributes object and sends one SuperExploreNowClickedEvent2 of the given type. The
 * goal id goes into the screen field, and isMcq picks the page label stored as goalName.
 */
private fun trackExploreNowClick(
    context: Context,
    goalId: String?,
    title: String?,
    paid: Boolean,
    isMcq: Boolean,
    eventType: SuperExploreNowClickedEvent2.Companion.EventType
) {
    // Analytics needs the context as well as the event, so every caller passes the composition's
    // LocalContext.
    Analytics.trackEvent(
        SuperExploreNowClickedEvent2(
            SuperExploreNowClickedEventAttributes().apply {
                this.paid = paid
                this.screen = goalId
                // A null title is sent as an empty string, so productName is never null.
                this.productName = title ?: ""
                // For example, isMcq = true stores "MCQ Page" and false stores "Question Answers
                // page".
                this.goalName = if (isMcq) {
                    "MCQ Page"
                } else {
                    "Question Answers page"
                }
            },
            eventType
        ),
        context
    )
}

/**
 * questionId and localLanguage only seed remembered state on the first composition. The remember
 * calls have no keys, so later changes to these parameters do not reset the screen's question or
 * language.
 */
@Composable
fun QuestionAnswersScreen(
    questionId: String,
    localLanguage: String,
    isMcq: Boolean,
    viewModel: QuestionAnswersViewModel,
    onBackPress: () -> Unit
) {
    val context = LocalContext.current
    val snackBarHostState = remember { SnackbarHostState() }
    // Starts as questionId and is replaced by the footer's previous and next callbacks, which
    // re-keys the load effect below.
    var localQuestionId by remember { mutableStateOf(questionId) }
    var questionLanguage by remember { mutableStateOf(localLanguage) }
    // Holds the language last pushed to the view model by the language effect. The body compares
    // each question's languages against this value, not against questionLanguage.
    var sourceQuestionLang by remember { mutableStateOf(questionLanguage) }
    var showLanguageDialog by remember { mutableStateOf(false) }
    var showSuperPitchPopup by remember { mutableStateOf(false) }

    // Each stream shows its initial value until the LiveData emits, so the screen first renders
    // the Loading branch with index 0.
    val selectedIndex by viewModel.selectedIndexLive.observeAsState(0)
    val uiState by viewModel.uiStateLive.observeAsState(QAUIState.Loading)
    val isSaved by viewModel.isSavedLive.observeAsState(false)
    val levelId by viewModel.targetIdLive.observeAsState(null)
    val calviVik by viewModel.calviVikLive.observeAsState(null)
    val latestQuizzes by viewModel.latestQuizzesLive.observeAsState(null)
    val superPitch by viewModel.superPitchLive.observeAsState(null)
    val screenTitle by viewModel.pageTitleLive.observeAsState("Question")
    val moreRelatedQuestions by viewModel.moreRelatedMcqsLive.observeAsState(emptyList())
    val isSaveInProgress by viewModel.saveInProgressLive.observeAsState(false)

    // Is non-null only in the Success state. Otherwise the list is null and the size is 0, which
    // hides the tabs and the MCQ footer.
    val qaModelsList = (uiState as? QAUIState.Success)?.uiModel?.questionData
    val qaModelsListSize = qaModelsList?.size ?: 0
    // getOrNull yields null when selectedIndex is outside the list, leaving languagesList and
    // relatedQuestionsList null.
    val languagesList = qaModelsList?.getOrNull(selectedIndex)?.languages
    val relatedQuestionsList = qaModelsList?.getOrNull(selectedIndex)?.relatedQuestions

    // Unit never changes, so the effect restarts only when localQuestionId changes. On each run it
    // resets the view model, then loads using the current questionLanguage.
    LaunchedEffect(Unit, localQuestionId) {
        viewModel.resetState()
        viewModel.loadUiState(localQuestionId, isMcq, questionLanguage)
    }
    // Runs on the first composition and on each language change. Only after the view model is
    // updated does sourceQuestionLang follow, so the body switches language through this effect.
    LaunchedEffect(questionLanguage) {
        viewModel.updateQuestionLanguage(questionLanguage)
        sourceQuestionLang = questionLanguage
    }

    // Also runs on the first composition, while levelId is still null. The MCQ fetch runs for
    // every levelId value, but the other two fetches need a non-null id. Each fetch runs in its
    // own child coroutine, so they run side by side and are cancelled if levelId changes.
    LaunchedEffect(levelId) {
        if (isMcq) {
            launch { viewModel.fetchMcqData() }
        }
        levelId?.let {
            launch { viewModel.fetchCalviVik(it) }
            launch { viewModel.fetchLatestQuizzes(it) }
        }
    }

    // The pitch is fetched only on the change to true, and the possibly null levelId is passed as
    // it is.
    LaunchedEffect(isSaveInProgress) {
        if (isSaveInProgress) {
            launch { viewModel.fetchSuperPitch(levelId) }
        }
    }

    // If superPitch changes during the 5000 ms wait, the effect restarts and the wait starts
    // again. If it becomes null, the pending show is cancelled.
    LaunchedEffect(superPitch) {
        if (superPitch != null) {
            delay(5000)
            showSuperPitchPopup = true
        }
    }

    // The overlays are declared after the Scaffold, so they draw on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Column {
                    TbAppTopAppBar(title = screenTitle) {
                        onBackPress()
                    }
                    // Tabs appear only with two or more questions, and a tap sets the selected
                    // index on the view model.
                    if (qaModelsListSize > 1) {
                        QuestionIndexTabs(selectedIndex, qaModelsListSize) { viewModel.setSelectedIndex(it) }
                    }
                }
            },
            bottomBar = {
                when {
                    // The branches are checked in order. An MCQ screen with several items gets the
                    // index footer. Otherwise any related questions get the navigation footer.
                    // Otherwise a zero-height spacer is used.
                    isMcq && qaModelsListSize > 1 -> navigationMcqFooter(
                        selectedIndex = selectedIndex,
                        size = qaModelsListSize,
                        onSelectedIndexChange = { viewModel.setSelectedIndex(it) }
                    )

                    // With related questions ["a"], qId1 is "" and qId2 is "a". Both callbacks
                    // only set localQuestionId, and the load effect then reloads the screen.
                    relatedQuestionsList.isNullOrEmpty().not() -> navigationQnaFooter(
                        qId1 = relatedQuestionsList.orEmpty().getOrElse(1) { "" },
                        qId2 = relatedQuestionsList.orEmpty()[0],
                        onPrevClick = { newQuesId ->
                            localQuestionId = newQuesId
                        },
                        onNextClick = { newQuesId ->
                            localQuestionId = newQuesId
                        }
                    )

                    else -> Spacer(modifier = Modifier.height(0.dp))
                }
            }
        ) { paddingValues ->
            when (uiState) {
                is QAUIState.Success -> {
                    // Read again from the cast state, shadowing the outer nullable list within
                    // this branch.
                    val qaModelsList = (uiState as QAUIState.Success).uiModel.questionData
                    if (qaModelsList.isNullOrEmpty().not()) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // Here selectedIndex is used with direct indexing.
                            val languages = qaModelsList!![selectedIndex].languages
                            val questionDetails = qaModelsList[selectedIndex]
                            // Keep the last applied language if this question has it, else fall back to its first language or English
                            val selectedLang = if (languages.orEmpty().contains(sourceQuestionLang)) {
                                sourceQuestionLang
                            } else {
                                // Null or empty languages fall back to "English". Writing
                                // questionLanguage during composition starts the language effect.
                                // For example, with sourceQuestionLang "Hindi" and languages
                                // ["Tamil"], "Tamil" is chosen, the effect sets sourceQuestionLang
                                // to "Tamil", and the next pass takes the first branch.
                                val newLang = languages.orEmpty().getOrElse(0) { "English" }
                                questionLanguage = newLang
                                questionLanguage
                            }
                            // The boolean argument is true only with two or more languages. The
                            // trailing lambda opens the language picker.
                            QuestionAnswersContent(
                                questionDetails,
                                Modifier.padding(bottom = paddingValues.calculateBottomPadding()),
                                selectedIndex,
                                selectedLang,
                                isSaved,
                                qaModelsListSize,
                                calviVik,
                                latestQuizzes,
                                moreRelatedQuestions,
                                superPitch,
                                isMcq,
                                screenTitle,
                                (languages?.size ?: 0) > 1,
                                { goalId, goalTitle -> viewModel.selectGoal(goalId, goalTitle) },
                                { viewModel.openTest(it) },
                                { viewModel.openQuiz(it) }
                            ) {
                                showLanguageDialog = true
                            }
                        }
                    }
                }
                is QAUIState.Error -> {
                    // The message comes from NetworkUtils.getErrorDetails for the state's error,
                    // and the retry label comes from string resources.
                    showSnackBar(
                        NetworkUtils.getErrorDetails(context, (uiState as QAUIState.Error).error),
                        stringResource(R.string.retry_caps),
                        snackBarHostState
                    )
                }
                else -> {
                    // Any state other than Success or Error, including the initial Loading, shows
                    // the loading UI.
                    qnaLoadingUI()
                }

            }
        }

        //region language picker sheet
        AnimatedVisibility(
            visible = showLanguageDialog,
            enter = slideInVertically(
                animationSpec = tween(250, easing = FastOutSlowInEasing),
                initialOffsetY = { 500 }
            ) + fadeIn(tween(500)),
            exit = slideOutVertically(
                animationSpec = tween(500, easing = FastOutSlowInEasing),
                targetOffsetY = { 0 }
            ) + fadeOut(tween(500))
        ) {
            // The sheet renders only when the selected question has a languages list. Picking a
            // language sets questionLanguage, which the language effect applies, and closes the
            // sheet. Dismissing only closes it.
            languagesList?.let { languages ->
                ChooseLanguageBottomSheet(questionLanguage, languages, onSelectLanguage = { newLang ->
                    questionLanguage = newLang
                    showLanguageDialog = false
                }) {
                    showLanguageDialog = false
                }
            }
        }

        //endregion
        //region super pitch popup sheet
        AnimatedVisibility(
            visible = showSuperPitchPopup,
            enter = slideInVertically(
                animationSpec = tween(250, easing = FastOutSlowInEasing),
                initialOffsetY = { 500 }
            ) + fadeIn(tween(500)),
            exit = slideOutVertically(
                animationSpec = tween(500, easing = FastOutSlowInEasing),
                targetOffsetY = { 0 }
            ) + fadeOut(tween(500))
        ) {
            // Emits POPUP_VIEWED from an effect, so it fires once per showing of the popup.
            superPitch?.run {
                // The effect is keyed on the pitch object, so a different pitch object arriving
                // while the popup is visible logs another view.
                LaunchedEffect(this@run) {
                    trackExploreNowClick(
                        context,
                        goalId,
                        goalProperties?.title,
                        isPaid,
                        isMcq,
                        SuperExploreNowClickedEvent2.Companion.EventType.POPUP_VIEWED
                    )
                }
                // The popup gets the pitch's goal id, properties, paid flag and cost. Closing
                // hides the popup and logs POPUP_CLOSED.
                SuperPitchPopup(
                    superPitchObject = SuperPitchPopupData(
                        goalId, goalProperties, isPaid, costToDisplay
                    ),
                    onClose = {
                        showSuperPitchPopup = false
                        trackExploreNowClick(
                            context,
                            goalId,
                            goalProperties?.title,
                            isPaid,
                            isMcq,
                            SuperExploreNowClickedEvent2.Companion.EventType.POPUP_CLOSED
                        )
                    }
                ) { goalId, goalTitle ->
                    showSuperPitchPopup = false
                    trackExploreNowClick(
                        context,
                        this@run.goalId,
                        goalProperties?.title,
                        isPaid,
                        isMcq,
                        SuperExploreNowClickedEvent2.Companion.EventType.POPUP_CLICKED
                    )
                    // The popup is already hidden and the click logged before the goal is selected
                    // on the view model.
                    viewModel.selectGoal(goalId, goalTitle)
                }
            }
        }

        //endregion
    }
}
