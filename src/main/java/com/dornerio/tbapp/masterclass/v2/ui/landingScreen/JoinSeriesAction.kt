/*
 * When online, it sends a joinUnjoinSeries request with false for the stored series id and tracks
 * it. When offline, it records a no-connection error instead. It then calls onDone.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.masterclass.v2.models.MasterclassJoinUnjoinData
import app.masterclass.schedule.ScheduleHelper.ErrorState
import kotlinx.coroutines.Job
import app.errors.NetworkUtils
import masterclass.landing.MasterclassLandingViewModel

class JoinSeriesAction(
    private val onDone: () -> Job,
    private val joinData: MutableState<MasterclassJoinUnjoinData>,
    private val context: Context,
    private val viewModel: MasterclassLandingViewModel
) : () -> Unit {
    override fun invoke() {
        // Nothing is sent or tracked when index is null, though onDone still runs.
        joinData.value.index?.let {
            if (NetworkUtils.isOnline(context)) {
                viewModel.joinUnjoinSeries(false, joinData.value.id)
                viewModel.trackSeriesUnjoined(
                    joinData.value.id,
                    joinData.value.seriesTitle
                )
            } else {
                viewModel.setErrorType(ErrorState.NO_CONNECTION)
            }
        }
        // Runs on every path, so the caller's Job-returning follow-up always happens.
        onDone()
    }
}
