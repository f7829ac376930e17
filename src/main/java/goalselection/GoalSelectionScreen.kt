/*
 * Shows a goal selection screen in a modal bottom sheet layout, with a top bar, a content area
 * driven by the view model's goal selection state, and a sheet for picking a category filter. The
 * selected category is remembered state, and changing it reruns the effect that asks the view
 * model to load goals. The sheet and the side-scroll chips both update that state through the same
 * compare-then-track logic, so picking the current category again does nothing. The category list
 * shown in the sheet is refreshed from each successful state, and the default category tag is
 * prepended when the list lacks it.
 */
package goalselection

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dashboard.types.GoalCategorySelectionUiKt
import app.errors.NetworkUtils
import app.beldarix.ui.BeldaRixComposables
import app.config.AppPreferences
import app.ui.custom.showSnackBar
import app.ui.theme.ColorPalette
import app.ui.theme.swatch150
import app.ui.theme.swatch152
import app.ui.theme.swatch194
import theme.getTitleLargeMedium
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.base_tb_super.tellaNia.TellaNiaViewModel
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalCard
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalSelectionUIState
import com.dornerio.tbapp.tb_super.R
import kotlinx.coroutines.launch

/**
 * The top bar shows the title and back arrow only when isLoading is false, and a thin gradient bar
 * otherwise. The content area shows an error snackbar, the goal page, or a loading view according
 * to uiState.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun GoalSelectionScreen(
    viewModel: TellaNiaViewModel,
    goalIds: String,
    categoryIds: String,
    isLoading: Boolean,
    shouldSyncCategory: Boolean,
    goalTitle: String? = null,
    onGoalCardClicked: (GoalCard) -> Unit
) {

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val snackbarHostState = remember { SnackbarHostState() }
    // Collection follows the lifecycle, so updates stop while the screen is below the started
    // state and resume on return.
    val uiState by viewModel.goalSelectionStateFlow.collectAsStateWithLifecycle()
    // This and categoryFilter are plain locals, so they are recomputed from uiState on every
    // recomposition. Both are null unless the state is Success.
    var uiModel = (uiState as? GoalSelectionUIState.Success)?.uiModel
    var categoryFilter = uiModel?.categoryFilters
    // The selection starts at the view model's default category tag. It survives recomposition but
    // not removal of this composable.
    var selectedCategory = remember { mutableStateOf(viewModel.allCategoryTag()) }
    // The suffix is read from remote config once per composition of this screen, not on each
    // recomposition.
    val goalSuffix = remember { RemoteConfigManager2.getInstance().goalPagePassesPacksKey }
    // Every occurrence of "Passes" in the resource string is replaced by the remote config suffix.
    // This is the title shown until a Success state may override it.
    var goalTitleText = remember {
        mutableStateOf(
            context.getString(R.string.all_passes)
                .replace(
                    "Passes",
                    goalSuffix,
                )
        )
    }
    // Starts empty and is filled from preferences by the effect below before GoalSelectionPage
    // receives it.
    var goalId by remember { mutableStateOf("") }

    // Because selectedCategory.value is a key, the effect restarts whenever the user picks a
    // different category, as well as on first composition.
    LaunchedEffect(Unit, selectedCategory.value) {
        goalId = AppPreferences.getSelectedGoalId()
        // Category syncing needs both the flag and a non-empty categoryIds. Otherwise goals are
        // loaded by goalIds and categoryIds together.
        if (shouldSyncCategory && categoryIds.isNotEmpty()) {
            // A specific category loads only that category's goals. The default tag instead
            // reloads all of categoryIds and also asks for tags.
            if (selectedCategory.value.id != viewModel.allCategoryTag().id) {
                viewModel.getCategoryGoals(selectedCategory.value.id)
            } else viewModel.getCategoryGoals(categoryIds, getTags = true)
        } else viewModel.getGoalsForV2GoalSelection(goalIds, categoryIds)
    }

    // hide and show are suspending animations, so each launches a coroutine in the composition's
    // scope and returns its Job.
    fun closeBottomSheet() = coroutineScope.launch {
        modalSheetState.hide()
    }

    fun openBottomSheet() = coroutineScope.launch {
        modalSheetState.show()
    }

    ModalBottomSheetLayout(
        sheetContent = {
            val modifiedCategoryFilter = categoryFilter?.toMutableList()
            // The default category is offered first when the filters do not contain it
            if (categoryFilter?.any { it.id == viewModel.allCategoryTag().id } == false) {
                // This runs only when categoryFilter is non-null and lacks the default tag. A null
                // list compares unequal to false, so nothing is added and the sheet gets null.
                modifiedCategoryFilter?.add(0, viewModel.allCategoryTag())
            }
            GoalCategorySelectionUiKt.preSuperGoalCategorySelectionBottomSheet(
                modifiedCategoryFilter,
                selectedCategory.value,
                { currentSelectedTag ->
                if (selectedCategory.value.id != currentSelectedTag.id) {
                    // Assigning the new tag restarts the loading effect. Tracking fires only on a
                    // real change, tagged with the bottom sheet as its source.
                    selectedCategory.value = currentSelectedTag
                    viewModel.trackCategoryFiltersApplied(
                        currentSelectedTag.title,
                        "SelectionBottomSheet",
                        "ZalteTiaGoalSelectionPage",
                    )
                }
                // The sheet closes after any pick, including a pick of the category already
                // selected.
                closeBottomSheet()
            }, currentComposer, 0)
        },
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        scrimColor = Color(0xCC000000), // 80% opacity black
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                if (!isLoading) {
                    // Back arrow and title sit in an inner row on the left. SpaceBetween has only
                    // that one child here.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colors.primarySurface)
                            .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_left_dark_mode),
                                contentDescription = "Back icon",
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) {
                                        // The screen closes only when the context is an Activity.
                                        // For any other context the tap does nothing.
                                        context
                                            .let { it as? Activity }
                                            ?.finish()
                                    }
                            )
                            Text(
                                text = goalTitleText.value,
                                color = swatch194,
                                style = getTitleLargeMedium()
                            )
                        }
                    }
                } else {
                    // While loading, a 4 dp gradient strip replaces the whole title row.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(4.dp)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        swatch152,
                                        swatch150,
                                    )
                                )
                            )
                    )
                }
            },
            content = {
                when (uiState) {
                    is GoalSelectionUIState.Error ->
                        showSnackBar(
                            NetworkUtils.getErrorDetails(context, (uiState as GoalSelectionUIState.Error).error),
                            stringResource(R.string.retry_caps),
                            snackbarHostState,
                        )

                    is GoalSelectionUIState.Success -> {
                        // This shadows the outer uiModel with the non-null Success model.
                        val uiModel = (uiState as GoalSelectionUIState.Success).uiModel
                        if (shouldSyncCategory) {
                            // With syncing on, a supplied goalTitle replaces the title. Without
                            // one, the title is reset to the suffixed default.
                            goalTitleText.value = goalTitle
                                ?: context.getString(R.string.all_passes)
                                    .replace("Passes", goalSuffix)
                        }
                        // Writing the latest filters here lets the sheet content, which reads
                        // categoryFilter, show the current categories.
                        categoryFilter = uiModel.categoryFilters
                        // The chip callback matches the sheet callback, but it logs a different
                        // source and does not close the sheet. openBottomSheet is passed so the
                        // page can open the category sheet.
                        GoalSelectionPage(
                            uiModel, goalId, categoryIds, viewModel, shouldSyncCategory,
                            isLoading, selectedCategory.value, { currentSelectedTag ->
                                if (selectedCategory.value.id != currentSelectedTag.id) {
                                    selectedCategory.value = currentSelectedTag
                                    viewModel.trackCategoryFiltersApplied(
                                        currentSelectedTag.title,
                                        "SelectionSideScrollChips",
                                        "ZalteTiaGoalSelectionPage",
                                    )
                                }
                            }, ::openBottomSheet, onGoalCardClicked,
                        )
                    }

                    else -> BeldaRixComposables.BeldaRixLoadingUi(currentComposer, 0)
                }
            },
        )
    }
}
