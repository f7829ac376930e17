/*
 * Acts as a plain no-argument callback that unjoins the series currently held in joinData. If the
 * device is online, it asks the view model to unjoin and records the unjoin for analytics, tagged
 * with source and referrer. If offline, it shows the no-connection error instead. In both cases it
 * then runs onDone and ignores the Job that onDone returns.
 */
package com.dornerio.tbapp.masterclass.v2.ui.seriesAllClasses

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import kotlinx.coroutines.Job
import masterclass.landing.MasterclassSeriesAllClassesViewModel
import app.errors.NetworkUtils
import app.masterclass.schedule.ScheduleHelper

class JoinSeriesAction(
    private val context: Context,
    private val viewModel: MasterclassSeriesAllClassesViewModel,
    private val source: String,
    private val referrer: String,
    private val onDone: () -> Job,
    private val joinData: MutableState<MasterclassJoinUnjoinData>,
) : () -> Unit {

    override fun invoke() {
        if (NetworkUtils.isOnline(context)) {
            // Passing isJoining as false selects the unjoin path, and the same id is read again
            // for tracking.
            viewModel.joinUnjoinSeries(isJoining = false, id = readJoinData(joinData).id)
            viewModel.trackSeriesUnjoined(
                seriesId = readJoinData(joinData).id,
                seriesTitle = readJoinData(joinData).seriesTitle,
                source = source,
                referrer = referrer,
            )
        } else {
            viewModel.showErrorState(ScheduleHelper.ErrorState.NO_CONNECTION)
        }
        // This sits outside the branch, so the completion step runs whether or not the request was
        // sent.
        onDone.invoke()
    }
}
