/*
 * Draws the course listing for a goal from the state of GalraVelCourseViewModel, with flows and
 * LiveData turned into Compose state. On entry, and again whenever the selected locale changes, it
 * asks the view model for course tags. It then shows an error snackbar, the GalraVelCourseV2Page,
 * or a centered progress spinner, depending on the UI state. The chosen tab index and the language
 * title live in remembered local state. Load-more requests go back to the view model, but only
 * while no load is already running.
 */
package coursecard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.matchParentSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.decoration.GalraVelCourseViewModel
import app.errors.NetworkUtils
import app.ui.custom.showSnackBar
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.tb_super.postPurchase.courseV2.models.GalraVelCourseV2UiState
import galravel.GalraVelSharedViewModel

@Composable
fun GalraVelCourseV2Screen(
    goalId: String,
    goalName: String,
    viewModel: GalraVelCourseViewModel,
    sharedViewModel: GalraVelSharedViewModel,
    refresh: Boolean = false,
    onLanguageClick:()-> Unit
) {
    // Each collectAsState or observeAsState read recomposes the screen when its source emits.
    // enrollMessage can be null until the LiveData has a value.
    val state = viewModel.courseV2StateFlow.collectAsState().value
    val enrollMessage = viewModel.enrollMessage.observeAsState().value
    val isLoadingMore = viewModel.isLoadingMore.collectAsState().value
    val hasMoreTags = viewModel.hasMoreCourses.collectAsState().value
    // The goalTitle value is used as a language id: it is matched against languageData ids and
    // passed to getCourseTagForSuperV2.
    val selectedLocale = viewModel.goalTitle.collectAsState().value
    val mContext = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    // remember keeps this tab index, which starts at 0, only across recompositions of this call.
    val selectedIndex = remember { mutableStateOf(0) }

    // This default title stays in place until a success state contains a language whose id matches
    // the selected locale.
    val selectedTitle = remember { mutableStateOf("All Languages") }

    // The keys are Unit and selectedLocale, so the request runs once on entry and runs again
    // whenever selectedLocale changes. refresh is not a key, so a change to refresh alone does not
    // rerun the request.
    LaunchedEffect(Unit,selectedLocale) {
        viewModel.getCourseTagForSuperV2(goalId, refresh, selectedLocale)
    }

    // Update selectedTitle when state changes
    LaunchedEffect(state) {
        // If no languageData entry has an id equal to selectedLocale, find returns null and the
        // title falls back to the default.
        if (state is GalraVelCourseV2UiState.SuccessState) {
            val data = (state as GalraVelCourseV2UiState.SuccessState).data
            val selectedLang = data.languageData.find { it.id == selectedLocale }
            selectedTitle.value = selectedLang?.titles ?: "All Languages"
        }
    }

    Scaffold(
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding()
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Any state other than error or success, such as loading, falls to the else branch
                // and shows the spinner.
                when (state) {
                    is GalraVelCourseV2UiState.ErrorState -> {
                        val error = (state as GalraVelCourseV2UiState.ErrorState).error
                        // The error is turned into readable text by NetworkUtils and shown with a
                        // retry label in snackbarHostState.
                        showSnackBar(
                            NetworkUtils.getErrorDetails(mContext, error),
                            stringResource(id = R.string.retry_caps),
                            snackbarHostState
                        )
                    }

                    is GalraVelCourseV2UiState.SuccessState -> {
                        val data = (state as GalraVelCourseV2UiState.SuccessState).data
                        // An empty string stands in when no enroll message has arrived.
                        val message = enrollMessage ?: ""
                        val mainTagList = data.mainTagList
                        val enrolledCourseData = data.enrolledCourseData
                        val forYou = data.forYou
                        val customTagList = data.customTagList
                        val selectedIndexV = selectedIndex.value
                        // This is null when goalPreferences has no value or any property on the
                        // chain is null.
                        val preferences = sharedViewModel.goalPreferences.value?.goalProperties?.preferences
                        val hasPreferences = sharedViewModel.isHasPreferences
                        val allCourseCount = data.allCoursesCount
                        val enrolledCourseCount = data.enrolledCoursesCount
                        val allCoursesData = data.allCoursesData
                        // This is true only when no load is running and more courses remain. For
                        // example, isLoadingMore false with hasMoreTags true gives true, while
                        // either one flipped gives false.
                        val shouldLoadMore = !isLoadingMore && hasMoreTags
                        val selectedLangTitle = selectedTitle.value

                        // The tab callback stores only the index and ignores the title. The new
                        // index comes back as selectedProfileTabPosition on the next
                        // recomposition.
                        GalraVelCourseV2Page(
                            message = message,
                            mainTags = mainTagList,
                            goalId = goalId,
                            goalTitle = goalName,
                            customTags = customTagList,
                            enrolledCourseData = enrolledCourseData,
                            forYou = forYou,
                            selectedProfileTabPosition = selectedIndexV,
                            onProfileTabSelected = { index, title ->
                                selectedIndex.value = index
                            },
                            onCustomTagSelected = {
                                viewModel.postEnrollCourseId(it)
                            },
                            preferences = preferences,
                            hasPreferences = hasPreferences,
                            allCourseCount = allCourseCount,
                            enrolledCourseCount = enrolledCourseCount,
                            allCoursesData = allCoursesData,
                            onCourseTagSelected = { tag ->
                                if (!isLoadingMore) {
                                    // The isLoadingMore checked here is the value from this
                                    // composition, so a call is skipped while an earlier load is
                                    // still marked as running.
                                    viewModel.loadMoreAllCourses(goalId, tag)
                                }
                            },
                            shouldLoadMore = shouldLoadMore,
                            onLanguageClick = onLanguageClick,
                            selectedLangTitle = selectedLangTitle
                        )
                    }

                    else -> {
                        // matchParentSize makes this box fill the outer Box, so the spinner sits
                        // in the middle of the content area.
                        Box(
                            modifier = Modifier.matchParentSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = MaterialTheme.colors.primary)
                        }
                    }
                }
            }
        }
    )
}
