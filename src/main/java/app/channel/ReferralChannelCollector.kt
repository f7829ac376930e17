/*
 * Collects events from ReferralEvents.eventFlow and turns each payload, chosen by its runtime
 * type, into a navigation: a course or passes screen, the dashboard's referral drawer page, a UPI
 * cashback bottom sheet, or a deeplink. The first member of each event is treated as the context
 * and the second as the payload. Payloads of any other type are ignored, and collect only returns
 * when the flow completes.
 */
package app.channel

import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import app.referral.ReferralEvents
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.android.referral.addUpiForCashback.AddUpiForCashbackBottomSheetFragment
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.PassesActivity
import com.dornerio.tbapp.models.velviRa.VelviRaStartParams
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.referral.ReferralModule
import com.dornerio.tbapp.models.referral.referAndEarnPopup.ReferredCourse
import com.dornerio.tbapp.models.upiCashback.VpaStatusData
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import crash.CrashReporter

/**
 * Receives the referral module's channel events and opens
 * the requested screen, sheet or deeplink.
 */
internal class ReferralChannelCollector(
) {

    suspend fun collect() {
        ReferralEvents.eventFlow.collect { channelData ->
            val context = channelData.first
            when (val data = channelData.second) {

                is ReferredCourse -> {

                    val startParams = VelviRaStartParams(
                        data.courseId,
                        false
                    )
                    // When isSelectCourse is set, VelviRaActivity opens with the course ID.
                    // Otherwise the prepared params go unused and PassesActivity opens without a
                    // course.
                    if (data.isSelectCourse) {
                        VelviRaActivity.start(context as Context, startParams)
                    } else {
                        PassesActivity.start(context as Context)
                    }
                }

                is ReferralModule -> {
                    val bundle = Bundle().also {
                        it.putString(
                            "handle_drawer_page_navigation",
                            "testbook://tbapp/referral"
                        )
                    }
                    // Unlike the ReferredCourse branch, this one skips the launch when the event
                    // came without a context.
                    if (context != null) {
                        DashboardActivity.start(context as Context, bundle)
                    }
                }

                is VpaStatusData -> {
                    // The as? cast yields null instead of throwing when the first member is not a
                    // Context. The sheet is tagged with its own class name.
                    AppNavigator.showBottomSheet(
                        AddUpiForCashbackBottomSheetFragment.newInstance(data.amount),
                        "AddUpiForCashbackBottomSheetFragment",
                        context as? Context
                    )
                }

                is SuperPitchDeeplinkParams -> {
                    // return@collect ends handling of this event only; collection goes on with the
                    // next one.
                    if (context !is Context) return@collect
                    try {
                        val intent = AppNavigator.buildDeeplinkIntent(data.deeplink, context)
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // A deeplink that no activity can handle is recorded rather than thrown,
                        // since an exception escaping here would end collect and stop all later
                        // events.
                        CrashReporter.getInstance().recordException(e)
                    }
                }
            }
        }
    }
}
