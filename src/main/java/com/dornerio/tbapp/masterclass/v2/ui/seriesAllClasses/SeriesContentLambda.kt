/*
 * Builds the series screen top app bar from the UI state and routes its callbacks. Back and menu
 * go to the given lambdas. Subscribe records joinData, then either joins and tracks the join or
 * opens the bottom sheet. The reminder toggle goes to the view model with the series name, or an
 * empty name if there is none.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import components.seriesScreenTopAppBar
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import masterclass.landing.MasterclassSeriesAllClassesViewModel

@OptIn(ExperimentalMaterialApi::class)
class SeriesContentLambda(
    private val state: MasterclassSeriesAllClassesUiState,
    private val recentItemIndex: State<Int?>,
    private val flagState: State<Boolean>,
    private val onBack: () -> Unit,
    private val onMenuAction: () -> Unit,
    private val seriesId: String,
    private val viewModel: MasterclassSeriesAllClassesViewModel,
    private val sourceScreen: String,
    private val sourceSection: String,
    private val scope: CoroutineScope,
    private val joinData: MutableState<MasterclassJoinUnjoinData?>,
    private val bottomSheetState: ModalBottomSheetState
) {
    /**
     * The second argument is true only when recentItemIndex is above zero and there are more past
     * lessons or the flag is set. A null index becomes -1, so null or 0 gives false, while 3 with
     * hasMorePastLessons true gives true.
     */
    @Composable
    operator fun invoke() = seriesScreenTopAppBar(
        state.seriesDetail,
        (recentItemIndex.value ?: -1) > 0 && (state.hasMorePastLessons || flagState.value),
        state.instructorName ?: "",
        state.instructorImage ?: "",
        onBack,
        onAction = { onMenuAction() },
        onSubscribeAction = { isJoined ->
            state.seriesDetail?.seriesName?.apply {
                // This runs only when a series name exists; inside apply, this is that name.
                // joinData keeps the isJoined value from before the click.
                joinData.value = MasterclassJoinUnjoinData(seriesId, null, this, isJoined)
            }
            if (!isJoined) {
                viewModel.joinUnjoinSeries(true, seriesId)
                val seriesName = state.seriesDetail?.seriesName ?: ""
                viewModel.trackSeriesJoined(
                    seriesId = seriesId,
                    seriesName = seriesName,
                    sourceScreen = sourceScreen,
                    sourceSection = sourceSection
                )
            } else {
                // show suspends, so it runs in a coroutine launched in the given scope.
                scope.launch { bottomSheetState.show() }
            }
        },
        onReminderAction = { isReminderEnable ->
            val seriesName = state.seriesDetail?.seriesName ?: ""
            viewModel.setUnsetReminderMeForLesson(
                seriesId = seriesId,
                seriesName = seriesName,
                setReminder = isReminderEnable
            )
        }
    )
}
