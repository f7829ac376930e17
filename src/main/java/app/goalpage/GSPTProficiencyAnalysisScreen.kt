/*
 * Shows a proficiency analysis screen for a test inside a Scaffold whose floating "talk to expert"
 * button collapses once the list scrolls. On first composition it asks the shared solution view
 * model to fetch test analysis. Once that view model's prepared-test LiveData reports true, it
 * requests the analysis page data as a second call. The view model's analysis UI state flow then
 * selects between a centered spinner, the analysis page and an error snackbar. Goal title and
 * description from a successful state are kept in remembered state so the FAB and the page's
 * callbacks can pass them on to the caller.
 */
package app.goalpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.animation2.RequestCallbackViewModel
import app.errors.NetworkUtils
import app.goalpage.AnalysisUiState.FetchError
import app.goalpage.AnalysisUiState.FetchLoading
import app.goalpage.AnalysisUiState.FetchSuccess
import app.ui.custom.showSnackBar
import com.dornerio.tbapp.mivivo.testSeriesAnalysis.uiComponent.GSPTAnalysisPage
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.test.solutions.TestSolutionSharedViewModel
import ui.components.ExtendableFAB
import components.isDarkMode

/**
 * JSON object naming test detail, cut-off, analysis and ts fields, each with value 1, passed as
 * testDetailFields to fetchTestAnalysis. It is a getter, so the string is built again on each
 * read.
 */
private val testDetailFields: String
    get() = """{"testDetails":{"questionCount":1,"marksRange":1,"purchaseInfo": 1, "reattemptPurchaseInfo": 1, "hasPersonalitySection":1, "target":1},"cutOffs":1,"analysis":{"maxTscore": 1, "avgTscore": 1, "sectionalAnalysis":1,"rankers":1,"maxMarks":1,"avgMarks":1,"totalStudents":1,"rankMarksData":1,"testDiscussion":1},"ts":{"tscore": 1, "subjectAnalysis":1,"strengthAndWeaknesses":1}}"""

/**
 * Nested field selection for the analysis page request, sent only by fetchAnalysisPageData after
 * the prepared flag turns true. Sections nest responses, which in turn nest answer and question
 * fields.
 */
private val analysisFields: String
    get() = """{"attemptedOn":1,"hasSectionalRank":1,"noOverallAnalysis":1,"target":1,"couldHaveAttempted":1, "hasPersonalitySection":1,"optionalQuesPresent":1,"maxAttemptableCount":1,"isLive":1,"isFree":1,"specificExams":1,"tscore":1,"isAsm":1, "pdfUrl": 1, "sectionTimeSharedFlag":1,"containsPartialMarkingQues":1,"savedTestLang":1,"languages":1,"editorNote":1,"totalTimeSpent":1,"totalTimeAllotted":1,"totalAttemptedQues":1,"totalQuestions":1,"analysis":1,"containsSections":1,"title":1, "filters" :1,"subjectFilters":1 , "sections" : {"couldHaveAttempted": 1, "hasOptionalQuestions": 1, "maxAttemptableCount": 1,"isPersonality":1,"ssNo":1,"SSNo":1, "tscore": 1, "maxTScore": 1, "cutoff": 1, "totalQuesCount":1,"totalAttemptedCount":1,"totalMarks":1 ,"accuracy":1 ,"correct":1 ,"score":1 ,"timeSpent":1 ,"totalTimeAllotted":1 ,"title":1 , "responses" :{"quesNum":1, "answer" : {"isOvertime":1,"range":1 , "correctOption":1 , "multiCorrectOptions":1 , "negMarks":1 , "posMarks":1 , "sol":{"tips":1} , "partialM":1 , "stats":{"totalStudents":1 ,"averageTime":1,"bestTime":1, "attempts":{"correct":1}} , "marksObtained":1 , "studentResStatus":1 , "studentResponse":{"time":1}} , "question" : {"isPersonality":1,"QSNo":1,"_id":1,"lang":1,"ques":{"value":1}}}}}"""

/**
 * Field selection for premium classes under items, sent with the first fetch.
 */
private val premiumClassesFields: String
    get() = """{"items":{"premiumClasses":1}}"""

/**
 * Field selection for sections, exam cut-offs and editor note, sent with the first fetch.
 */
private val sectionFields: String
    get() = """{"sections":{"qCount" :1,"title":1,"time":1,"isQualifyingSection":1},"examCutOffs":1,"editorNote":1}"""

/**
 * Navigation and actions leave through the callback parameters; the screen itself only reads the
 * two view models and the composition-local context.
 */
@Composable
fun GSPTProficiencyAnalysisScreen(
    testId: String,
    selectedLang: String,
    parentId: String,
    parentType: String,
    lessonId: String,
    position: Int,
    isPremium: Boolean,
    pdfID: String,
    requestCallbackViewModel: RequestCallbackViewModel,
    testSolutionSharedViewModel: TestSolutionSharedViewModel,
    enrollButtonClicked: (String, String, String, String) -> Unit,
    knowMoreButtonClicked: (String, String, String, Boolean, String) -> Unit,
    onFABClick: (String, String) -> Unit,
    openPopUp: (GoalFeatureDetailsPopupData, String) -> Unit,
    openDeeplink: (String) -> Unit,
    downloadBrochure: (List<CurrPdf>, String, String) -> Unit,
    onExploreZaltetiaClicked: () -> Unit
) {
    // Null until the LiveData emits; only a value of true starts the second fetch below.
    val isQuestionPrepared = testSolutionSharedViewModel.getPreparedTestLiveData().observeAsState().value

    // Keyed on Unit, so the fetch runs once when the screen enters composition and not on
    // recomposition; new testId or language values passed later do not refetch.
    LaunchedEffect(Unit) {
        // isTestFromTestSeries is fixed to false here, and empty parentId or lessonId strings are
        // passed through unchanged.
        testSolutionSharedViewModel.fetchTestAnalysis(
            testId = testId,
            sectionFields = sectionFields,
            testDetailFields = testDetailFields,
            premiumClassesFields = premiumClassesFields,
            language = selectedLang,
            parentId = parentId,
            parentType = parentType,
            lessonId = lessonId,
            position = position,
            isTestFromTestSeries = false,
            isPremiumTest = isPremium,
            pdfId = pdfID
        )
    }
    // Restarts whenever the prepared flag changes, so a change from false to true triggers the
    // page-data request; a repeated true with no change in between does not.
    LaunchedEffect(key1 = isQuestionPrepared) {
        if (isQuestionPrepared == true) {
            // The second argument is always an empty string.
            testSolutionSharedViewModel.fetchAnalysisPageData(testId, "", analysisFields, selectedLang, parentId, parentType, lessonId, position)
        }
    }

    val listState = rememberLazyListState()
    // Starts expanded so the FAB shows its text before any scroll position has been observed.
    val showTop = remember { mutableStateOf(true) }
    LaunchedEffect(listState) {
        // Emits each time the first visible index changes; for example, 0 to 3 emits 3 and
        // collapses the FAB, and a return to 0 expands it again. The collector restarts only if
        // listState changes identity.
        snapshotFlow {
            listState.firstVisibleItemIndex
        }.collect {
            showTop.value = (it == 0)
        }
    }

    // Used by the error branch for the connectivity check and the error text.
    val context = LocalContext.current
    val snackBarHost = remember {
        SnackbarHostState()
    }
    // Empty until a FetchSuccess arrives; the FAB and the popup and brochure callbacks read it at
    // click time, so a click before success sends an empty string.
    var goalTitle = remember {
        mutableStateOf("")
    }

    var description = remember {
        mutableStateOf("")
    }

    // Read as a plain value, so each new state emitted recomposes the screen and picks the branch
    // below again.
    val goalFeatureData = testSolutionSharedViewModel.getAnalysisUiStateFlow().collectAsState().value

    Scaffold(
        floatingActionButton = {
            ExtendableFAB(
                text = stringResource(id = R.string.talk_to_expert),
                icon = painterResource(id = R.drawable.ic_headphone),
                isExpanded = showTop.value,
                onFABClicked = {
                    onFABClick(goalTitle.value, description.value)
                }
            )
        }
    ) {
        // Applies only the Scaffold's top and bottom padding so the content sits clear of the
        // bars; no horizontal padding is added.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding())
        ) {
            // There is no else branch: FetchLoading, FetchSuccess and FetchError are the states
            // handled.
            when (val uiState = goalFeatureData) {
                is FetchLoading -> Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.matchParentSize()
                ) {
                    // Centered by the enclosing Box, which matches the size of the padded parent.
                    CircularProgressIndicator(
                        color = MaterialTheme.colors.primary
                    )
                }

                is FetchSuccess -> {
                    // A null title or description falls back to an empty string. Both are set each
                    // time this branch composes, so they follow the latest successful state.
                    goalTitle.value = uiState.data.goalTitle ?: ""
                    description.value = uiState.data.goalDescription ?: ""

                    // With a null skill list, the success branch draws nothing inside the box.
                    uiState.data.skillList?.let { skillList ->
                        GSPTAnalysisPage(
                            headerDetails = uiState.data.newsLetterData,
                            proficiencySections = uiState.data.proficiencySections,
                            tabsList = listOf("Proficiency Score", "Detail Evaluation", "Personalized Solution", "live_courses", "Request Callback"),
                            proficiencyMsg = if (isDarkMode()) uiState.data.proficiencyMsgDark ?: "" else uiState.data.proficiencyMsg ?: "",
                            syriLinLiveCoursesData = uiState.data.liveCoursesData,
                            proficiencyScore = uiState.data.proficiencyScore ?: 0,
                            maxProficiencyScore = uiState.data.maxProficiencyScore ?: 0,
                            skillList = skillList,
                            headerTitle = uiState.data.goalTitle ?: "",
                            headerDescription = uiState.data.goalDescription ?: "",
                            lazyListState = listState,
                            currPdf = uiState.data.currPdf,
                            requestCallbackViewModel = requestCallbackViewModel,
                            enrollButtonClicked = { id, goal, desc ->
                                enrollButtonClicked(
                                    id,
                                    goal,
                                    desc,
                                    description.value
                                )
                            },
                            knowMoreButtonClicked = { id, goal, desc, isBlocked ->
                                knowMoreButtonClicked(id, goal, desc, isBlocked, description.value)
                            },
                            onShowPopUp = { goalFeatureDetails ->
                                openPopUp(goalFeatureDetails, goalTitle.value)
                            },
                            openUrl = {
                                openDeeplink(it)
                            },
                            onFABClick = { goalId, goalTitle ->
                                onFABClick(goalId, goalTitle)
                            },
                            downloadBrochure = { currPdf ->
                                downloadBrochure(currPdf, goalTitle.value, description.value)
                            },
                            navigateToZalteTia = {
                                onExploreZaltetiaClicked.invoke()
                            }
                        )
                    }
                }

                is FetchError -> {
                    // When offline, a generic no-internet message is chosen; otherwise
                    // NetworkUtils.getErrorDetails turns the error object into text. Both calls
                    // pass the retry label and the screen's snackbar host.
                    if (!NetworkUtils.isOnline(context)) {
                        showSnackBar(stringResource(R.string.no_internet_connection), stringResource(R.string.retry_caps), snackBarHost)
                    } else {
                        showSnackBar(NetworkUtils.getErrorDetails(context, uiState.error), stringResource(R.string.retry_caps), snackBarHost)
                    }
                }
            }
        }
    }
}
