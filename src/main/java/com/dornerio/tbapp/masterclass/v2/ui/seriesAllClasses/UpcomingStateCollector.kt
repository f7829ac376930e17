/*
 * Collects a Boolean flow and, while the flag state is true and the loading state is known and not
 * in progress, sets the label to upcoming and requests the series' upcoming lessons.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import allcourses.tagwise.ui.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import masterclass.landing.MasterclassSeriesAllClassesViewModel

class UpcomingStateCollector(
    private val flag: State<Boolean>,
    private val loadingState: LoadingState?,
    private val viewModel: MasterclassSeriesAllClassesViewModel,
    private val seriesId: String,
    private val textState: MutableState<String?>
) : FlowCollector<Boolean> {
    /**
     * The emitted value is unused. The flag is read at each emission, but loadingState stays as
     * captured at construction, so a null value blocks every request.
     */
    override suspend fun emit(value: Boolean) {
        if (flag.value) {
            if (loadingState != null && loadingState != LoadingState.IN_PROGRESS) {
                textState.value = "upcoming"
                viewModel.loadLessonsBySeriesId(
                    seriesId, "upcoming"
                )
            }
        }
    }
}
