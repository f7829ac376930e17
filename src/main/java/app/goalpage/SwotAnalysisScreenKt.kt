/*
 * Drives a two-stage load through the shared view model and renders its SWOT UI state. On first
 * composition it requests the test analysis; once the observed prepared-test value turns true it
 * requests the SWOT page data. The SWOT state shows a retry snackbar on error, the analysis page
 * on success, or a centered spinner while loading. List scrolling decides whether the floating
 * button is extended. The goal id and name from the last success are kept in remembered state so
 * the floating button and page callbacks can pass them on.
 */
package app.goalpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.animation2.RequestCallbackViewModel
import app.errors.NetworkUtils
import app.goalpage.SwotUiState.LoadError
import app.goalpage.SwotUiState.LoadLoading
import app.goalpage.SwotUiState.LoadSuccess
import app.ui.custom.showSnackBar
import analysis.ui.SWOTAnalysisPage
import ui.components.ExtendableFAB
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel

@Composable
fun SWOTAnalysisScreen(
    testId: String,
    selectedLang: String,
    parentId: String,
    parentType: String,
    lessonId: String,
    sectionIndex: Int,
    isPremium: Boolean,
    pdfID: String,
    requestCallbackViewModel: RequestCallbackViewModel,
    testSolutionSharedViewModel: TestSolutionSharedViewModel,
    enrollButtonClicked: (String, String, String, String?) -> Unit,
    knowMoreButtonClicked: (String, String, String, Boolean, String?) -> Unit,
    onZendaVoClicked: (String, String) -> Unit,
    onExploreZaltetiaClicked: () -> Unit
) {
    // Observed without an initial value, so this is null until the LiveData emits; only a later
    // true value unlocks the SWOT request below.
    val testAnalysisResponseLiveData = testSolutionSharedViewModel.getPreparedTestLiveData().observeAsState()

    // Keyed on Unit, so the analysis request runs once when the screen enters composition and is
    // not repeated on recomposition or when the parameters change.
    LaunchedEffect(Unit) {
        testSolutionSharedViewModel.fetchTestAnalysis(
            testId,
            getSectionsJson(),
            getTestDetailsJson(),
            getPremiumClassesJson(),
            selectedLang,
            parentId,
            parentType,
            lessonId,
            sectionIndex,
            false,
            isPremium,
            pdfID
        )
    }

    val isTestAnalysisLoadedState = testAnalysisResponseLiveData.value
    // Restarts each time the observed value changes, but only a value of exactly true triggers the
    // SWOT request; null or false does nothing. This is what orders the two requests.
    LaunchedEffect(isTestAnalysisLoadedState) {
        if (isTestAnalysisLoadedState == true) {
            testSolutionSharedViewModel.fetchSwotPageData(
                testId,
                "",
                getTestFieldsJson(),
                selectedLang,
                parentId,
                parentType,
                lessonId
            )
        }
    }

    val lazyListState = rememberLazyListState()
    // Starts true so the floating button is extended before the scroll flow emits for the first
    // time.
    val isTopOnScreen = remember { mutableStateOf(true) }

    // snapshotFlow emits whenever the first visible index changes. For example, scrolling until
    // item 3 is first stores false and collapses the button, and returning to index 0 extends it
    // again.
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .collect { currentIndex ->
                setFlagState(isTopOnScreen, currentIndex == 0)
            }
    }

    val context = LocalContext.current
    val snackBarHostState = remember { SnackbarHostState() }
    val swotUiStateFlow = testSolutionSharedViewModel.getSwotUiStateFlow().collectAsState()
    // Both goal states stay empty until the first LoadSuccess fills them, so a click on the
    // floating button before that passes empty strings.
    val goalIdSwot = remember {mutableStateOf("")}
    val goalNameSwot = remember {mutableStateOf("")}
    val swotUiState = swotUiStateFlow.value
    Scaffold(
        floatingActionButton = {
            val zendaVoText = stringResource(id = R.string.talk_to_expert)
            val testbookIcon = painterResource(id = R.drawable.ic_headphone)

            ExtendableFAB(
                clickableText = zendaVoText,
                clickableIcon = testbookIcon,
                isExtended = getFlagValue(isTopOnScreen),
                onClick = {
                    onZendaVoClicked(getTextState(goalIdSwot), getStringState(goalNameSwot))
                }
            )
        },
        content = { scaffoldPadding ->
            val scaffoldModifier = Modifier.fillMaxSize().padding(
                top = scaffoldPadding.calculateTopPadding(),
                bottom = scaffoldPadding.calculateBottomPadding()
            )
            Box(modifier = scaffoldModifier) {
                // Any other SWOT state falls into the else branch and leaves the Box empty.
                when (swotUiState) {
                    is LoadError -> {
                        // Connectivity is checked during composition. Offline shows the fixed
                        // no-internet message; online turns the state's error into a message
                        // through NetworkUtils. Both branches offer the same retry label.
                        if (!NetworkUtils.isOnline(context)) {
                            val noInternetMsg = stringResource(id = R.string.no_internet_connection)
                            val retryText = stringResource(id = R.string.retry_caps)
                            showSnackBar(noInternetMsg, retryText, snackBarHostState)
                        } else {
                            val errorMsg = NetworkUtils.instance.getErrorDetails(context, (swotUiState as LoadError).error)
                            val retryText = stringResource(id = R.string.retry_caps)
                            showSnackBar(errorMsg, retryText, snackBarHostState)
                        }
                    }
                    is LoadSuccess -> {
                        val data = (swotUiState as LoadSuccess).data
                        // Written during composition on each success render, with a null goalId or
                        // goalName stored as an empty string. The text and string setters perform
                        // the same assignment.
                        setStringState(goalIdSwot,data.goalId ?: "")
                        setTextState(goalNameSwot, data.goalName?:"")
                        // Adapts the page's three-argument callback to the four-argument enroll
                        // callback by appending the goal name held in state at click time. It is
                        // passed to the page under the onZendaVoClicked parameter.
                        val enrollBtn: (String, String, String) -> Unit = { goalIdClicked, goalNameClicked, goalDescClicked ->
                            enrollButtonClicked(goalIdClicked, goalNameClicked, goalDescClicked, getStringState(goalNameSwot))
                        }
                        // Same adaptation for "know more": the page supplies the offline flag, and
                        // the stored goal name is appended as the last argument.
                        val knowMoreBtn: (String, String, String, Boolean) -> Unit = { goalIdClicked, goalNameClicked, goalDescClicked, offlineFlag ->
                            knowMoreButtonClicked(goalIdClicked, goalNameClicked, goalDescClicked, offlineFlag, getStringState(goalNameSwot))
                        }
                        val exploreBtn:()-> Unit = {onExploreZaltetiaClicked.invoke()}
                        // The page shares lazyListState with the scroll effect above, so its
                        // scrolling drives the floating button. onGoalName forwards straight to
                        // the screen's onZendaVoClicked.
                        SWOTAnalysisPage(
                            swotUiModelData = data,
                            rememberLazyListState = lazyListState,
                            requestCallbackViewModel = requestCallbackViewModel,
                            onZendaVoClicked = enrollBtn,
                            onKnowMoreButtonClicked = knowMoreBtn,
                            onGoalName = { goalId, goalName -> onZendaVoClicked(goalId, goalName) },
                            onExploreZaltetiaClicked = exploreBtn
                        )
                    }
                    is LoadLoading -> {
                        // matchParentSize fills the padded outer Box, so the spinner is centered
                        // within the area left after the scaffold's top and bottom padding.
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier.matchParentSize()
                        ) {
                            CircularProgressIndicator(color = MaterialTheme.colors.primary)
                        }
                    }
                    else -> Unit
                }
            }
        }
    )
}

// Field selections sent along with the analysis and SWOT page requests.
private fun getTestDetailsJson(): String {
    return "{\"testDetails\":{\"questionCount\":1,\"marksRange\":1,\"purchaseInfo\": 1, \"reattemptPurchaseInfo\": 1, \"hasPersonalitySection\":1, \"target\":1},\"cutOffs\":1,\"analysis\":{\"maxTscore\": 1, \"avgTscore\": 1, \"sectionalAnalysis\":1,\"rankers\":1,\"maxMarks\":1,\"avgMarks\":1,\"totalStudents\":1,\"rankMarksData\":1,\"testDiscussion\":1},\"ts\":{\"tscore\": 1, \"subjectAnalysis\":1,\"strengthAndWeaknesses\":1}}"
}

/**
 * Passed as the third argument of the SWOT page request; nested objects select fields inside
 * sections, their responses, and each response's answer and question.
 */
private fun getTestFieldsJson(): String {
    return "{\"attemptedOn\":1,\"hasSectionalRank\":1,\"noOverallAnalysis\":1,\"target\":1,\"couldHaveAttempted\":1, \"hasPersonalitySection\":1,\"optionalQuesPresent\":1,\"maxAttemptableCount\":1,\"isLive\":1,\"isFree\":1,\"specificExams\":1,\"tscore\":1,\"isAsm\":1, \"pdfUrl\": 1, \"sectionTimeSharedFlag\":1,\"containsPartialMarkingQues\":1,\"savedTestLang\":1,\"languages\":1,\"editorNote\":1,\"totalTimeSpent\":1,\"totalTimeAllotted\":1,\"totalAttemptedQues\":1,\"totalQuestions\":1,\"analysis\":1,\"containsSections\":1,\"title\":1, \"filters\" :1,\"subjectFilters\":1 , \"sections\" : {\"couldHaveAttempted\": 1, \"hasOptionalQuestions\": 1, \"maxAttemptableCount\": 1,\"isPersonality\":1,\"ssNo\":1,\"SSNo\":1, \"tscore\": 1, \"maxTScore\": 1, \"cutoff\": 1, \"totalQuesCount\":1,\"totalAttemptedCount\":1,\"totalMarks\":1 ,\"accuracy\":1 ,\"correct\":1 ,\"score\":1 ,\"timeSpent\":1 ,\"totalTimeAllotted\":1 ,\"title\":1 , \"responses\" :{\"quesNum\":1, \"answer\" : {\"isOvertime\":1,\"range\":1 , \"correctOption\":1 , \"multiCorrectOptions\":1 , \"negMarks\":1 , \"posMarks\":1 , \"sol\":{\"tips\":1} , \"partialM\":1 , \"stats\":{\"totalStudents\":1 ,\"averageTime\":1,\"bestTime\":1, \"attempts\":{\"correct\":1}} , \"marksObtained\":1 , \"studentResStatus\":1 , \"studentResponse\":{\"time\":1}} , \"question\" : {\"isPersonality\":1,\"QSNo\":1,\"_id\":1,\"lang\":1,\"ques\":{\"value\":1}}}}}"
}
/**
 * Passed with the analysis request to ask for the premium classes of the items.
 */
private fun getPremiumClassesJson(): String {
    return "{\"items\":{\"premiumClasses\":1}}"
}

/**
 * First JSON argument of the analysis request: per-section count, title, time and qualifying flag,
 * plus exam cut-offs and the editor note.
 */
private fun getSectionsJson(): String {
    return "{\"sections\":{\"qCount\" :1,\"title\":1,\"time\":1,\"isQualifyingSection\":1},\"examCutOffs\":1,\"editorNote\":1}"
}

/**
 * Reads the extended flag; called inside the floating-button lambda, so the Scaffold slot observes
 * isTopOnScreen.
 */
private fun getFlagValue(state: MutableState<Boolean>): Boolean = state.value
private fun setTextState(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * getTextState and getStringState both just return the state's current value.
 */
private fun getTextState(state: MutableState<String>): String = state.value
private fun setStringState(state: MutableState<String>, value: String) {
    state.value = value
}

private fun getStringState(state: MutableState<String>): String = state.value

/**
 * Called from the scroll collector; assigning an equal value does not force a recomposition.
 */
private fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
